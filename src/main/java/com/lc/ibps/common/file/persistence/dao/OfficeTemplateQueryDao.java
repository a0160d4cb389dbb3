/*
 * Reads office template records by a string id or a query filter.
 */
package com.lc.ibps.common.file.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.file.persistence.entity.OfficeTemplatePo;

public interface OfficeTemplateQueryDao extends IQueryDao<String, OfficeTemplatePo> {
}
