// Small working replacement of a platform class: IDao over MyBatis, statement id = namespace.key.
package com.lc.ibps.base.db.ddd.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;

import javax.annotation.Resource;

import org.mybatis.spring.SqlSessionTemplate;

public abstract class MyBatisDaoImpl<PK, P> implements IDao<PK, P> {

	@Resource
	protected SqlSessionTemplate sqlSessionTemplate;

	public abstract String getNamespace();

	@Override
	public void create(P po) {
		sqlSessionTemplate.insert(getNamespace() + ".create", po);
	}

	@Override
	public void update(P po) {
		sqlSessionTemplate.update(getNamespace() + ".update", po);
	}

	@Override
	public void delete(PK id) {
		sqlSessionTemplate.delete(getNamespace() + ".delete", id);
	}
}
