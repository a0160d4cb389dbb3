/*
 * Read-side repository for attachments. The generic AbstractRepository base runs its queries
 * through the injected AttachmentQueryDao, and the extra lookups delegate to that DAO's finders.
 * The single-result lookups reduce a list of matches to its first element, or to null.
 */
package com.lc.ibps.common.file.repository.impl;

import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.common.file.domain.Attachment;
import com.lc.ibps.common.file.persistence.dao.AttachmentQueryDao;
import com.lc.ibps.common.file.persistence.entity.AttachmentPo;
import com.lc.ibps.common.file.repository.AttachmentRepository;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Repository
public class AttachmentRepositoryImpl extends AbstractRepository<String, AttachmentPo ,Attachment > implements AttachmentRepository {

	
	/**
	 * Lazy injection supplies a proxy that resolves the DAO on first use.
	 */
	@Resource
	@Lazy
	private AttachmentQueryDao attachmentQueryDao;
	
	

	@Override
	public Class<AttachmentPo> getPoClass() {
		return AttachmentPo.class;
	}
	

	@Override
	protected IQueryDao<String, AttachmentPo> getQueryDao() {
		
		return attachmentQueryDao;
	}
	

	@Override
	public List<AttachmentPo> getAllByExt(String[] allowFiles) {
		return attachmentQueryDao.getAllByExt(allowFiles);
	}

	@Override
	public AttachmentPo getByMd5(String md5) {
		List<AttachmentPo> list =attachmentQueryDao.findByMd5(md5);
		// Several rows can share one MD5, so the first returned row is taken; an empty result
		// gives null.
		if(BeanUtils.isNotEmpty(list)) {
			return list.get(0);
		}
		return null;
	}
	
	@Override
	public List<AttachmentPo> queryByMd5(String md5) {
		return attachmentQueryDao.findByMd5(md5);
	}


	@Override
	public AttachmentPo getByPath(String path) {
		List<AttachmentPo> list= attachmentQueryDao.findByPath(path);
		// Same rule as getByMd5: the first matching row, or null when the path matches nothing.
		return BeanUtils.isNotEmpty(list)? list.get(0) : null;
	}

}
