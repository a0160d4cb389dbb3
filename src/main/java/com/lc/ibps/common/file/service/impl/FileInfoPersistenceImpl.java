/*
 * Stores upload metadata for the upload component by mapping its generic FileInfo type onto
 * AttachmentPo. Writes go through the Attachment domain after convert merges the caller's params
 * into the record. Reads go through AttachmentRepository, mostly by MD5. Results are cast
 * unchecked to T, so the component's FileInfo type must be compatible with AttachmentPo.
 */
package com.lc.ibps.common.file.service.impl;

import com.lc.ibps.api.base.file.FileInfo;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.common.file.domain.Attachment;
import com.lc.ibps.common.file.persistence.entity.AttachmentPo;
import com.lc.ibps.common.file.repository.AttachmentRepository;
import com.lc.ibps.components.upload.service.IFileInfoPersistenceService;
import com.lc.ibps.components.upload.util.FileUploadUtil;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = false)
@Service("defaultUploadPersistenceService")
public class FileInfoPersistenceImpl<T extends FileInfo> implements IFileInfoPersistenceService<T> {

	/**
	 * Value of the fail flag that getByIsFail looks for. The comparison uses equals, so a match
	 * needs getIsFail to return a Short equal to 1.
	 */
	private static Short FAIL_SIGN = 1;

	@Resource
	@Lazy
	private AttachmentRepository attachmentRepository;
	
	@Resource
	@Lazy
	private Attachment attachment;

	/**
	 * <pre>
	* 功能描述 根据id获取表数据
	 * </pre>
	 *
	 * @param id
	 * @return
	 * @see com.lc.ibps.components.upload.service.IFileInfoPersistenceService#getLoaclUpload(java.lang.String)
	 */
	@Override
	public T getLoaclUpload(String id) {
		// The cast is unchecked: if T is not a supertype of AttachmentPo, the ClassCastException
		// appears only where the caller uses the result.
		return (T) attachmentRepository.get(id);
	}

	/**
	 * <pre>
	* 功能描述 删除表数据(根据id)
	 * </pre>
	 *
	 * @param id
	 * @see com.lc.ibps.components.upload.service.IFileInfoPersistenceService#deleteInfo(java.lang.String)
	 */
	@Override
	public void deleteInfo(String id) {
		attachment.delete(id);
	}

	/**
	 * <pre>
	* 功能描述 初始化
	 * </pre>
	 *
	 * @return
	 * @see com.lc.ibps.components.upload.service.IFileInfoPersistenceService#initFileInfo()
	 */
	@Override
	public T initFileInfo() {
		return (T) new AttachmentPo();
	}

	/**
	 * <pre>
	* 功能描述 保存表数据
	 * </pre>
	 *
	 * @param fileInfo
	 * @param params
	 * @return
	 * @see com.lc.ibps.components.upload.service.IFileInfoPersistenceService#save(com.lc.ibps.api.base.file.FileInfo, java.util.Map)
	 */
	@Override
	public T save(T fileInfo,Map<String, Object> params) {
		// Empty input stores nothing and returns null.
		if(BeanUtils.isEmpty(fileInfo)) {
			return null;
		}
		AttachmentPo po = convert(fileInfo,params);
		attachment.save(po);
		// Returns the converted record rather than the argument, so the caller sees the store type
		// and creator set during conversion.
		return (T) po;
	}

	/**
	 * <pre>
	* 功能描述 转换业务实体
	 * </pre>
	 *
	 * @param fileInfo
	 * @param params
	 * @return
	 */
	private AttachmentPo convert(T fileInfo,Map<String, Object> params) {
		AttachmentPo po = new AttachmentPo(fileInfo);
		//创建人 防止外置扩展重写
		po.setCreator(BeanUtils.isEmpty(params.get("curUserId")) ? "" : params.get("curUserId").toString());
		po.setCreatorName(BeanUtils.isEmpty(params.get("curUserName")) ? "" : params.get("curUserName").toString());
		//重写id
		po.setId(fileInfo.getId());
		//存储类型
		po.setStoreType(FileUploadUtil.getSaveType());
		if(BeanUtils.isNotEmpty(params)) {
			// Params only fill fields left empty on fileInfo: an MD5 already on the record wins
			// over fileMd5 in params.
			if(StringUtil.isEmpty(po.getMd5())) {
				po.setMd5(getString(params,"fileMd5"));
			}
			if(StringUtil.isEmpty(po.getFileType())) {
				po.setFileType(getString(params,"fileType"));
			}
			if(StringUtil.isEmpty(po.getTypeId())) {
				po.setTypeId(getString(params,"typeId"));
			}
			if(StringUtil.isEmpty(po.getNote())) {
				po.setNote(getString(params,"note"));
			}
		}
		return po;
	}
	
	private static String getString(Map<String, Object> params, String key) {
		Object val = params.get(key);
		if(BeanUtils.isEmpty(val)){
			return "";
		}
		// A non-String value, such as Integer 5, fails the cast, is printed and becomes an empty
		// string.
		try {
			return (String)val;
		}catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		
	}
	
	/**
	 * <pre>
	* 功能描述 根据md5码查询表数据
	 * </pre>
	 *
	 * @param md5
	 * @return
	 * @see com.lc.ibps.components.upload.service.IFileInfoPersistenceService#getByMd5(java.lang.String)
	 */
	@Override
	public T getByMd5(String md5) {
		return (T) attachmentRepository.getByMd5(md5);
	}

	/**
	 * <pre>
	* 功能描述 查询Md5和是否失败标志
	 * </pre>
	 *
	 * @param md5
	 * @return
	 * @see com.lc.ibps.components.upload.service.IFileInfoPersistenceService#getByIsFail(java.lang.String)
	 */
	@Override
	public T getByIsFail(String md5) {
		// Scans every record with this MD5 and returns the first one flagged as failed, or null
		// when none is.
		List<AttachmentPo> list = attachmentRepository.queryByMd5(md5);
		for (AttachmentPo attachmentPo : list) {
			if(FAIL_SIGN.equals(attachmentPo.getIsFail())) {
				return (T) attachmentPo; 
			}
		}
		return null;
	}

	@Override
	public T update(T fileInfo, Map<String, Object> params) {
		if(BeanUtils.isEmpty(fileInfo)) {
			return null;
		}
		AttachmentPo po = convert(fileInfo,params);
		// Uses the same conversion as save, so update also resets creator and store type from
		// params and FileUploadUtil.
		attachment.update(po);
		return (T) po;
	}

	/**
	 * <pre>
	* 功能描述 判断该md5是否只对应一条附件记录
	 * </pre>
	 *
	 * @param fileInfo
	 * @return
	 * @see com.lc.ibps.components.upload.service.IFileInfoPersistenceService#isUnique(com.lc.ibps.api.base.file.FileInfo)
	 */
	@Override
	public boolean isUnique(T fileInfo) {
		List<AttachmentPo> list = attachmentRepository.queryByMd5(fileInfo.getMd5());
		// True only for exactly one record; zero records, or two or more, give false.
		return list.size()==1;
	}

}
