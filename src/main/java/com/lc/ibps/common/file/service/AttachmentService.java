/*
 * Reads attachments for callers. It returns a record by id, and JSON for a name list, a path
 * lookup, a single record or a filtered query.
 */
package com.lc.ibps.common.file.service;

import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.common.file.persistence.entity.AttachmentPo;

/**
 * 附件服务接口
 */
public interface AttachmentService {

	AttachmentPo getAttachment(String fileId);

	String getFileNameJson(String fileId);

	String getAttachmentByPathJson(String path);

	String getAttachmentJson(String fileId);

	String query(QueryFilter queryFilter);
}
