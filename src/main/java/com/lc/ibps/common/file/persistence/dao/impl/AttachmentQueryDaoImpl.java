/*
 * MyBatis-backed query DAO for AttachmentPo. Each custom finder runs a mapped statement named
 * after the method, under the namespace taken from the entity's class name.
 */
package com.lc.ibps.common.file.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.common.file.persistence.dao.AttachmentQueryDao;
import com.lc.ibps.common.file.persistence.entity.AttachmentPo;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AttachmentQueryDaoImpl extends MyBatisQueryDaoImpl<String, AttachmentPo> implements AttachmentQueryDao {


	/**
	 * 用于序列化
	 */
	private static final long serialVersionUID = 523320581229458734L;

	@Override
	public String getNamespace() {
		return AttachmentPo.class.getName();
	}
	
	
	@Override
	public List<AttachmentPo> getAllByExt(String[] allowFiles) {
		return this.findByKey("getAllByExt", b().a("allowFiles", allowFiles).p());
	}
	
	@Override
	public List<AttachmentPo> findByMd5(String md5) {
		// The MD5 and path finders return every matching row; AttachmentRepositoryImpl narrows
		// them to the first row when one record is wanted.
		return this.findByKey("findByMd5", md5);
	}
	
	@Override
	public List<AttachmentPo> findByPath(String path) {
		return this.findByKey("findByPath", path);
	}
}
