/*
 * MyBatis-backed write DAO for OfficeTemplatePo, fetched by type from the application context by
 * the OfficeTemplate domain.
 */
package com.lc.ibps.common.file.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.common.file.persistence.dao.OfficeTemplateDao;
import com.lc.ibps.common.file.persistence.entity.OfficeTemplatePo;

import org.springframework.stereotype.Repository;

/**
 * 文档记录模板 dao实现
 */
@Repository
public class OfficeTemplateDaoImpl extends MyBatisDaoImpl<String, OfficeTemplatePo> implements OfficeTemplateDao {


	/**
	 * 用于序列化
	 */
	private static final long serialVersionUID = 1786531413398475064L;

	@Override
	public String getNamespace() {
		// Shared with OfficeTemplateQueryDaoImpl, so reads and writes resolve statements in one
		// mapper namespace.
		return OfficeTemplatePo.class.getName();
	}
}
