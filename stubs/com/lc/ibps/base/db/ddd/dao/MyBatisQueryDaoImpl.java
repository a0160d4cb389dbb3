// Small working replacement of a platform class: IQueryDao over MyBatis, statement id = namespace.key.
package com.lc.ibps.base.db.ddd.dao;

import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.mybatis.spring.SqlSessionTemplate;

public abstract class MyBatisQueryDaoImpl<PK, P> implements IQueryDao<PK, P> {

	@Resource
	protected SqlSessionTemplate sqlSessionTemplate;

	public abstract String getNamespace();

	@Override
	public P get(PK id) {
		return sqlSessionTemplate.selectOne(getNamespace() + ".get", id);
	}

	@Override
	public List<P> query(QueryFilter queryFilter) {
		return findByKey("query", queryFilter.getParams());
	}

	public List<P> findByKey(String key, Object param) {
		return sqlSessionTemplate.selectList(getNamespace() + "." + key, param);
	}

	protected MapBuilder b() {
		return new MapBuilder();
	}

	/** Builds a statement's parameter map. */
	public static class MapBuilder {

		private final Map<String, Object> map = new HashMap<>();

		public MapBuilder a(String key, Object value) {
			map.put(key, value);
			return this;
		}

		public Map<String, Object> p() {
			return map;
		}
	}
}
