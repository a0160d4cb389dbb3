/*
 * Reads attachment records by id or filter, and lists records by a set of extensions, by an MD5 or
 * by a stored path.
 */
package com.lc.ibps.common.file.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.file.persistence.entity.AttachmentPo;

import java.util.List;

public interface AttachmentQueryDao extends IQueryDao<String, AttachmentPo> {

	List<AttachmentPo> getAllByExt(String[] allowFiles);

	List<AttachmentPo> findByMd5(String md5);

	List<AttachmentPo> findByPath(String path);
}
