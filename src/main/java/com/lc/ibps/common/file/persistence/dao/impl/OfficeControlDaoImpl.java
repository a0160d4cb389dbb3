/*
 * MyBatis-backed write DAO for OfficeControlPo, fetched by type from the application context by
 * the OfficeControl domain.
 */
package com.lc.ibps.common.file.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.common.file.persistence.dao.OfficeControlDao;
import com.lc.ibps.common.file.persistence.entity.OfficeControlPo;

import org.springframework.stereotype.Repository;

/**
 * 文档记录控件 dao实现
 */
@Repository
public class OfficeControlDaoImpl extends MyBatisDaoImpl<String, OfficeControlPo> implements OfficeControlDao {


	/**
	 * 用于序列化
	 */
	private static final long serialVersionUID = 6495057596610777695L;

	@Override
	public String getNamespace() {
		// Same namespace as OfficeControlQueryDaoImpl, so reads and writes use one mapper.
		return OfficeControlPo.class.getName();
	}
}
