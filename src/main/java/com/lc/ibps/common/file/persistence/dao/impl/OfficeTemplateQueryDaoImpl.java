/*
 * MyBatis-backed query DAO for OfficeTemplatePo that adds no finders of its own, only the
 * namespace its base class needs.
 */
package com.lc.ibps.common.file.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.common.file.persistence.dao.OfficeTemplateQueryDao;
import com.lc.ibps.common.file.persistence.entity.OfficeTemplatePo;

import org.springframework.stereotype.Repository;

/**
 * 文档记录模板 dao实现
 */
@Repository
public class OfficeTemplateQueryDaoImpl extends MyBatisQueryDaoImpl<String, OfficeTemplatePo> implements OfficeTemplateQueryDao {

	/**
	 * 用于序列化
	 */
	private static final long serialVersionUID = 2942487136774506250L;

	@Override
	public String getNamespace() {
		// Equal to the write DAO's namespace, so both use the mapper named after OfficeTemplatePo.
		return OfficeTemplatePo.class.getName();
	}
}
