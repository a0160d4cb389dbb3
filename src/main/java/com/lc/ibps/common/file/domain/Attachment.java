/*
 * Gives the generic AbstractDomain base what it needs to persist AttachmentPo records keyed by
 * String: the entity class, a write DAO and a query DAO. Neither DAO is injected. Each is fetched
 * by type from the application context on first use and kept in a field for later calls.
 */
package com.lc.ibps.common.file.domain;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.file.persistence.dao.AttachmentDao;
import com.lc.ibps.common.file.persistence.dao.AttachmentQueryDao;
import com.lc.ibps.common.file.persistence.entity.AttachmentPo;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method of this bean runs in a read-write Spring transaction.
 */
@Transactional(readOnly = false)
@Service
public class Attachment extends AbstractDomain<String, AttachmentPo> {


	/**
	 * 用于序列化
	 */
	private static final long serialVersionUID = -2400132325414002344L;

	private AttachmentDao attachmentDao;
	
	private AttachmentQueryDao attachmentQueryDao;
	
	/**
	 * Looks the bean up only while the field is null, so the lookup happens once per instance.
	 */
	private AttachmentDao attachmentDao() {
		if (attachmentDao == null) {
			attachmentDao = AppUtil.getBean(AttachmentDao.class);
		}
		return attachmentDao;
	}

	private AttachmentQueryDao attachmentQueryDao() {
		if (attachmentQueryDao == null) {
			attachmentQueryDao = AppUtil.getBean(AttachmentQueryDao.class);
		}
		return attachmentQueryDao;
	}

	@Override
	protected void init() {
	}

	@Override
	public Class<AttachmentPo> getPoClass() {
		return AttachmentPo.class;
	}

	@Override
	protected IDao<String, AttachmentPo> getInternalDao() {
		return attachmentDao();
	}

	@Override
	protected IQueryDao<String, AttachmentPo> getInternalQueryDao() {
		return attachmentQueryDao();
	}

}
