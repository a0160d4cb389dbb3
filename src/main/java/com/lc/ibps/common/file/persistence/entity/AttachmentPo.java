/*
 * Holds a stored attachment record. It has the FileInfo fields that the upload side fills, plus
 * the storeType, fileType, typeId, note and creator fields. Its id and JSON output come from
 * AbstractPo.
 */
package com.lc.ibps.common.file.persistence.entity;

import com.lc.ibps.api.base.file.FileInfo;
import com.lc.ibps.base.framework.persistence.entity.AbstractPo;

/**
 * 附件实体
 */
public class AttachmentPo extends AbstractPo implements FileInfo {

	private String fileName;
	private String ext;
	private String filePath;
	/**
	 * Holds the content in the record itself when the store type is db rather than disk.
	 */
	private byte[] fileBytes;
	private String md5;
	/**
	 * Failure marker: the tests store 1 for a failed upload.
	 */
	private Short isFail;
	/**
	 * Says where the bytes live: the tests use "disk" and "db".
	 */
	private String storeType;
	private String fileType;
	private String typeId;
	private String note;
	private String creator;
	private String creatorName;

	public AttachmentPo() {
	}

	/**
	 * Copies what the upload side filled; the attachment's own fields too when it is one.
	 */
	public AttachmentPo(FileInfo fileInfo) {
		// storeType, creator and creatorName are not copied and stay null, so callers set them
		// afterwards. fileBytes points to the source's array, not to a copy.
		setId(fileInfo.getId());
		fileName = fileInfo.getFileName();
		ext = fileInfo.getExt();
		filePath = fileInfo.getFilePath();
		fileBytes = fileInfo.getFileBytes();
		md5 = fileInfo.getMd5();
		isFail = fileInfo.getIsFail();
		// Only another AttachmentPo supplies fileType, typeId and note. A plain FileInfo leaves
		// them null.
		if (fileInfo instanceof AttachmentPo) {
			AttachmentPo po = (AttachmentPo) fileInfo;
			fileType = po.fileType;
			typeId = po.typeId;
			note = po.note;
		}
	}

	public String getFileName() { return fileName; }
	public void setFileName(String fileName) { this.fileName = fileName; }
	public String getExt() { return ext; }
	public void setExt(String ext) { this.ext = ext; }
	public String getFilePath() { return filePath; }
	public void setFilePath(String filePath) { this.filePath = filePath; }
	public byte[] getFileBytes() { return fileBytes; }
	public void setFileBytes(byte[] fileBytes) { this.fileBytes = fileBytes; }
	public String getMd5() { return md5; }
	public void setMd5(String md5) { this.md5 = md5; }
	public Short getIsFail() { return isFail; }
	public void setIsFail(Short isFail) { this.isFail = isFail; }
	public String getStoreType() { return storeType; }
	public void setStoreType(String storeType) { this.storeType = storeType; }
	public String getFileType() { return fileType; }
	public void setFileType(String fileType) { this.fileType = fileType; }
	public String getTypeId() { return typeId; }
	public void setTypeId(String typeId) { this.typeId = typeId; }
	public String getNote() { return note; }
	public void setNote(String note) { this.note = note; }
	public String getCreator() { return creator; }
	public void setCreator(String creator) { this.creator = creator; }
	public String getCreatorName() { return creatorName; }
	public void setCreatorName(String creatorName) { this.creatorName = creatorName; }
}
