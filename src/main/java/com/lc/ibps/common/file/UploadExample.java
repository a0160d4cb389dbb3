/*
 * Runs the upload flow from the command line. It starts the context from FileConfig, then handles
 * each path argument in turn. For each file it reads the bytes, fills a new upload record, keeps
 * the bytes on the record or writes them under the file.upload folder, and saves the record with
 * fixed user parameters. It then prints the name-list JSON for all saved ids, and for each id the
 * record's JSON and the number of bytes read back. The context is closed when main ends.
 */
package com.lc.ibps.common.file;

import com.lc.ibps.api.base.file.FileInfo;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.common.file.service.impl.AttachmentServiceImpl;
import com.lc.ibps.components.upload.constants.SaveType;
import com.lc.ibps.components.upload.service.IFileInfoPersistenceService;
import com.lc.ibps.components.upload.util.FileUploadUtil;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Example host: does the platform's upload part for each file path given, then reads the records back.
 */
public class UploadExample {

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(FileConfig.class)) {
			IFileInfoPersistenceService<FileInfo> uploadService = context.getBean("defaultUploadPersistenceService", IFileInfoPersistenceService.class);
			Map<String, Object> params = Map.of("curUserId", "1", "curUserName", "admin");
			List<String> ids = new ArrayList<>();
			for (String arg : args) {
				Path source = Paths.get(arg);
				byte[] bytes = Files.readAllBytes(source);
				String name = source.getFileName().toString();
				// The name is split at the last dot. archive.tar.gz gives name archive.tar and ext
				// gz. README (dot -1) gives ext "". .bashrc (dot 0) gives an empty name.
				int dot = name.lastIndexOf('.');
				FileInfo fileInfo = uploadService.initFileInfo();
				fileInfo.setId(UUID.randomUUID().toString());
				fileInfo.setFileName(dot < 0 ? name : name.substring(0, dot));
				fileInfo.setExt(dot < 0 ? "" : name.substring(dot + 1));
				fileInfo.setFilePath(fileInfo.getId() + "/" + name);
				// This is the MD5 of the whole content as 32 lowercase hex characters.
				fileInfo.setMd5(HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(bytes)));
				// Any other value takes the disk branch, including a missing setting (null).
				if (SaveType.db.name().equals(FileUploadUtil.getSaveType())) {
					fileInfo.setFileBytes(bytes);
				} else {
					// The file goes to the record's relative path under file.upload. Without that
					// setting, Paths.get throws a NullPointerException.
					Path target = Paths.get(AppUtil.getProperty("file.upload"), fileInfo.getFilePath());
					Files.createDirectories(target.getParent());
					Files.write(target, bytes);
				}
				// With no arguments, ids stays empty and the join below passes "".
				ids.add(uploadService.save(fileInfo, params).getId());
			}
			AttachmentServiceImpl attachmentService = context.getBean(AttachmentServiceImpl.class);
			System.out.println(attachmentService.getFileNameJson(String.join(",", ids)));
			for (String id : ids) {
				System.out.println(attachmentService.getAttachmentJson(id));
				System.out.println(attachmentService.getBytes(id).length + " bytes");
			}
		}
	}
}
