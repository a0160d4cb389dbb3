/*
 * Read side for attachments. getByMd5 and getByPath give one record, while queryByMd5 and
 * getAllByExt give lists.
 */
package com.lc.ibps.common.file.repository;

import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.common.file.persistence.entity.AttachmentPo;

import java.util.List;

public interface AttachmentRepository {

	AttachmentPo get(String id);

	List<AttachmentPo> query(QueryFilter queryFilter);

	List<AttachmentPo> getAllByExt(String[] allowFiles);

	AttachmentPo getByMd5(String md5);

	List<AttachmentPo> queryByMd5(String md5);

	AttachmentPo getByPath(String path);
}
