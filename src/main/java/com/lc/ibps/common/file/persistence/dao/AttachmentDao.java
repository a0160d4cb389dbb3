/*
 * Creates, updates and deletes attachment records keyed by a string id.
 */
package com.lc.ibps.common.file.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.common.file.persistence.entity.AttachmentPo;

public interface AttachmentDao extends IDao<String, AttachmentPo> {
}
