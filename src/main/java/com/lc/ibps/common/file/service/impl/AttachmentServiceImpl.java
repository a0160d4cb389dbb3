/*
 * Reads attachment records through AttachmentRepository and turns them into bytes or JSON text.
 * getAttachment is the shared lookup and throws a BaseException for an id with no record; getBytes
 * and getFileNameJson build on it. Content comes either from disk under the file.upload property
 * or from bytes held on the record, chosen by the record's store type.
 */
package com.lc.ibps.common.file.service.impl;

import com.fasterxml.jackson.core.io.JsonStringEncoder;
import com.lc.ibps.api.base.constants.StateEnum;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.FileUtil;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.common.file.persistence.entity.AttachmentPo;
import com.lc.ibps.common.file.repository.AttachmentRepository;
import com.lc.ibps.common.file.service.AttachmentService;
import com.lc.ibps.components.upload.constants.SaveType;

import java.io.File;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 附件服务类。
 */
@Service("attachmentService")
@Transactional(readOnly = false)
public class AttachmentServiceImpl implements AttachmentService {

	@Resource
	@Lazy
	private AttachmentRepository attachmentRepository;

	/**
	 * Never returns an empty result: a missing record raises a BaseException carrying the
	 * not-found state code and text.
	 */
	@Override
	public AttachmentPo getAttachment(String fileId) {
		// 2.获取附件相关信息
		AttachmentPo attachmentPo = attachmentRepository.get(fileId);
		if (BeanUtils.isEmpty(attachmentPo)) {
			throw new BaseException(StateEnum.ERROR_FILE_APPENDIX_MATCHING_INFORMATION_NO_FOUND.getCode(),
					StateEnum.ERROR_FILE_APPENDIX_MATCHING_INFORMATION_NO_FOUND.getText());
		}
		return attachmentPo;
	}

	public byte[] getBytes(String fileId) {
		byte[] fileBytes = null;
		// An empty id yields null without touching the repository; an id with no record throws
		// from getAttachment instead.
		if (StringUtil.isEmpty(fileId)) {
			return fileBytes;
		}
		// 2.获取附件相关信息
		AttachmentPo attachmentPo = getAttachment(fileId);

		// 2.附件存储在磁盘上
		if (SaveType.disk.name().equals(attachmentPo.getStoreType())) {
			String filePath = attachmentPo.getFilePath();// 存路径
			String upload = AppUtil.getProperty("file.upload");
			// Joins the upload root, with any trailing separator trimmed, to the stored relative
			// path, turning slashes into the platform separator. For example, root /data/upload/
			// and path files/a.png give /data/upload/files/a.png on Unix.
			String fullPath = StringUtil.build(StringUtil.trimSuffix(upload, File.separator), File.separator,
					filePath.replace("/", File.separator));// 文件完整路径
			// 5.1缩略图
			if ("small".equals(attachmentPo.getFileType())) {
				// 在最后一个.之前插入_small
				String filePrex = fullPath.substring(0, fullPath.lastIndexOf("."));
				// Continuing the example, /data/upload/files/a.png becomes
				// /data/upload/files/a_small.png; the path must contain a dot or substring fails.
				fullPath = StringUtil.build(filePrex, "_small", fullPath.substring(filePrex.length()));
			}
			
			fileBytes = FileUtil.readByte(fullPath);
		}

		// 3.附件存储在数据库中
		if (SaveType.db.name().equals(attachmentPo.getStoreType())) {
			fileBytes = attachmentPo.getFileBytes();// 2.获取文件字节
		}
		return fileBytes;
	}

	/**
	 * <pre>
	* 功能描述 获取文件名称列表
	 * </pre>
	 *
	 * @param fileId
	 * @return
	 * @see com.lc.ibps.common.file.service.AttachmentService#getFileNameJson(java.lang.String)
	 */
	@Override
	public String getFileNameJson(String fileId) {
		// 1.验证文件ID
		if (StringUtil.isEmpty(fileId)) {
			// Empty input gives an empty JSON array rather than null.
			return "[]";
		}

		StringBuilder json = new StringBuilder();
		// 2.遍历生成json fileNameList
		if (fileId.split(",").length > 0) {
			String[] ids = fileId.split(",");
			json.append("[");
			for (String id : ids) {
				// getAttachment throws for an id without a record, so one unknown id fails the
				// whole call instead of being skipped.
				AttachmentPo attachmentPo = getAttachment(id);
				if (BeanUtils.isNotEmpty(attachmentPo)) {

					String fileName = attachmentPo.getFileName();
					String ext = attachmentPo.getExt();

					// Each entry looks like {"fileName":"report.pdf","id":"42"}, with the name and
					// extension joined by a dot and escaped as a JSON string.
					json.append("{").append("\"fileName\"").append(":").append("\"")
							.append(JsonStringEncoder.getInstance().quoteAsString(fileName + "." + ext)).append("\"")
							.append(",").append("\"id\"").append(":").append("\"").append(id)
							.append("\"").append("},");

				}
			}
			// Removes the comma after the last entry before closing the array, so ids 1,2 give
			// [{...},{...}] with no trailing comma.
			if (json.length() > 1) {
				json.setLength(json.length() - 1);
				json.append("]");
			}
		}
		return json.toString();
	}

	@Override
	public String getAttachmentByPathJson(String path) {
		// 2.获取附件相关信息
		AttachmentPo attachmentPo = attachmentRepository.getByPath(path);
		if (BeanUtils.isEmpty(attachmentPo)) {
			throw new BaseException(StateEnum.ERROR_FILE_APPENDIX_MATCHING_INFORMATION_NO_FOUND.getCode(),
					StateEnum.ERROR_FILE_APPENDIX_MATCHING_INFORMATION_NO_FOUND.getText());
		}
		return attachmentPo.toJsonString();
	}

	/**
	 * <pre>
	* 功能描述  根据附件id获取附件信息
	 * </pre>
	 *
	 * @param fileId
	 * @return
	 * @see com.lc.ibps.common.file.service.AttachmentService#getAttachmentJson(java.lang.String)
	 */
	@Override
	public String getAttachmentJson(String fileId) {
		// 2.获取附件相关信息
		AttachmentPo attachmentPo = attachmentRepository.get(fileId);
		if (BeanUtils.isEmpty(attachmentPo)) {
			throw new BaseException(StateEnum.ERROR_FILE_APPENDIX_MATCHING_INFORMATION_NO_FOUND.getCode(),
					StateEnum.ERROR_FILE_APPENDIX_MATCHING_INFORMATION_NO_FOUND.getText());
		}
		return attachmentPo.toJsonString();
	}

	/**
	 * <pre>
	* 功能描述 查询附件列表
	 * </pre>
	 *
	 * @param queryFilter
	 * @return
	 * @see com.lc.ibps.common.file.service.AttachmentService#query(com.lc.ibps.api.base.query.QueryFilter)
	 */
	@Override
	public String query(QueryFilter queryFilter) {
		// 1.获取附件相关信息
		List<AttachmentPo> list = attachmentRepository.query(queryFilter);
		// An empty result is reported as {}, while a non-empty one uses List.toString, whose
		// element text comes from AttachmentPo.toString.
		return BeanUtils.isEmpty(list) ? "{}" : list.toString();
	}
}
