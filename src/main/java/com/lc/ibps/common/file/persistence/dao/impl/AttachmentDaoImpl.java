/*
 * MyBatis-backed write DAO for AttachmentPo, reached by the Attachment domain through a lookup by
 * type.
 */
package com.lc.ibps.common.file.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.common.file.persistence.dao.AttachmentDao;
import com.lc.ibps.common.file.persistence.entity.AttachmentPo;

import org.springframework.stereotype.Repository;

@Repository
public class AttachmentDaoImpl extends MyBatisDaoImpl<String, AttachmentPo> implements AttachmentDao {


	/**
	 * 用于序列化
	 */
	private static final long serialVersionUID = 1459554612671710370L;

	@Override
	public String getNamespace() {
		// The query DAO returns the same name, so both share one mapper namespace.
		return AttachmentPo.class.getName();
	}
}
