/*
 * Lets the generic AbstractDomain base persist OfficeTemplatePo records keyed by String. It
 * supplies the entity class and a write DAO fetched from the application context on first use, and
 * overrides no query DAO.
 */
package com.lc.ibps.common.file.domain;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.common.file.persistence.dao.OfficeTemplateDao;
import com.lc.ibps.common.file.persistence.entity.OfficeTemplatePo;

import org.springframework.stereotype.Service;

/**
 * Office模板领域模型
 */
@Service
public class OfficeTemplate extends AbstractDomain<String, OfficeTemplatePo>{

	/**
	 * 用于序列化
	 */
	private static final long serialVersionUID = 7046261999019711641L;

	private OfficeTemplateDao officeTemplateDao;
	
	/**
	 * Looks the DAO up by type only while the field is null, then returns the cached bean.
	 */
	private OfficeTemplateDao officeTemplateDao() {
		if(officeTemplateDao==null) {
			officeTemplateDao = AppUtil.getBean(OfficeTemplateDao.class);
		}
		return officeTemplateDao;
	}

	@Override
	protected void init() {
		
	}

	@Override
	public Class<OfficeTemplatePo> getPoClass() {
		return OfficeTemplatePo.class;
	}

	@Override
	protected IDao<String, OfficeTemplatePo> getInternalDao() {
		return officeTemplateDao();
	}
}
