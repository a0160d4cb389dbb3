/*
 * MyBatis-backed query DAO for OfficeControlPo, with no finders beyond those of its base class.
 */
package com.lc.ibps.common.file.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.common.file.persistence.dao.OfficeControlQueryDao;
import com.lc.ibps.common.file.persistence.entity.OfficeControlPo;

import org.springframework.stereotype.Repository;

@Repository
public class OfficeControlQueryDaoImpl extends  MyBatisQueryDaoImpl<String, OfficeControlPo> implements OfficeControlQueryDao {


	/**
	 * 用于序列化
	 */
	private static final long serialVersionUID = 7770475883998559454L;

	@Override
	public String getNamespace() {
		// Matches the namespace of OfficeControlDaoImpl, so both DAOs resolve statements in one
		// mapper.
		return OfficeControlPo.class.getName();
	}
}
