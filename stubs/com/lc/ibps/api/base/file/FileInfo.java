// Small working replacement of a platform interface: the file record the upload side fills.
package com.lc.ibps.api.base.file;

public interface FileInfo {

	String getId();
	void setId(String id);
	String getFileName();
	void setFileName(String fileName);
	String getExt();
	void setExt(String ext);
	String getFilePath();
	void setFilePath(String filePath);
	String getMd5();
	void setMd5(String md5);
	Short getIsFail();
	void setIsFail(Short isFail);
	byte[] getFileBytes();
	void setFileBytes(byte[] fileBytes);
}
