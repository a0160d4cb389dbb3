/*
 * Lets the generic AbstractDomain base persist OfficeControlPo records keyed by String, through a
 * write DAO fetched from the application context on first use. Unlike Attachment, it overrides no
 * query DAO.
 */
package com.lc.ibps.common.file.domain;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.common.file.persistence.dao.OfficeControlDao;
import com.lc.ibps.common.file.persistence.entity.OfficeControlPo;

import org.springframework.stereotype.Service;

/**
 * 记录office控件领域模型
 */
@Service
public class OfficeControl extends AbstractDomain<String, OfficeControlPo>{

	/**
	 * 用于序列化
	 */
	private static final long serialVersionUID = 2027904991689314856L;

	private OfficeControlDao officeControlDao;

	/**
	 * Resolves the DAO by type only while the field is null, then reuses the cached instance.
	 */
	private OfficeControlDao officeControlDao() {
		if (officeControlDao == null) {
			officeControlDao = AppUtil.getBean(OfficeControlDao.class);
		}
		return officeControlDao;
	}

	@Override
	protected void init() {
		
	}

	@Override
	public Class<OfficeControlPo> getPoClass() {
		return OfficeControlPo.class;
	}

	@Override
	protected IDao<String, OfficeControlPo> getInternalDao() {
		return officeControlDao();
	}
}
