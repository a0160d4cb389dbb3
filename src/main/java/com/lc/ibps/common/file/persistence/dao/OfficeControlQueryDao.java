/*
 * Reads office control records by a string id or a query filter.
 */
package com.lc.ibps.common.file.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.file.persistence.entity.OfficeControlPo;

public interface OfficeControlQueryDao extends IQueryDao<String, OfficeControlPo> {
}
