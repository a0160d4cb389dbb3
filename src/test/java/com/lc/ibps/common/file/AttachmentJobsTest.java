/*
 * Tests the attachment side end to end. Records are written through the upload persistence
 * service, the Attachment domain bean or the repository. They are read back through
 * AttachmentServiceImpl, whose JSON is parsed with Jackson. Each test runs in a transaction that
 * is rolled back at its end, so rows from one test never reach another.
 */
package com.lc.ibps.common.file;

import static org.junit.jupiter.api.Assertions.*;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.lc.ibps.api.base.query.DefaultQueryFilter;
import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.common.file.domain.Attachment;
import com.lc.ibps.common.file.persistence.entity.AttachmentPo;
import com.lc.ibps.common.file.repository.AttachmentRepository;
import com.lc.ibps.common.file.service.impl.AttachmentServiceImpl;
import com.lc.ibps.components.upload.service.IFileInfoPersistenceService;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.transaction.annotation.Transactional;

@SpringJUnitConfig(FileConfig.class)
@Transactional
class AttachmentJobsTest {

	private static final ObjectMapper JSON = new ObjectMapper();

	@Resource
	private IFileInfoPersistenceService<AttachmentPo> defaultUploadPersistenceService;
	@Resource
	private AttachmentServiceImpl attachmentService;
	@Resource
	private AttachmentRepository attachmentRepository;
	@Resource
	private Attachment attachment;

	/**
	 * Builds a record as the upload side does, with a random id and the path "<id>/<name>.<ext>".
	 * It saves the record with the given parameters and returns what save returns.
	 */
	private AttachmentPo upload(String name, String ext, String md5, Map<String, Object> params) {
		AttachmentPo po = defaultUploadPersistenceService.initFileInfo();
		po.setId(UUID.randomUUID().toString());
		po.setFileName(name);
		po.setExt(ext);
		po.setFilePath(po.getId() + "/" + name + "." + ext);
		po.setMd5(md5);
		return defaultUploadPersistenceService.save(po, params);
	}

	private AttachmentPo upload(String name, String ext, String md5) {
		return upload(name, ext, md5, Map.of("curUserId", "u1", "curUserName", "Ann"));
	}

	@Test
	void uploadRecordIsSavedUpdatedReadAndDeleted() {
		// The record's md5 is "" while the parameters carry fileMd5 m1, fileType, typeId and note.
		// The assertions therefore expect save to take those values from the parameters and to set
		// storeType to disk by itself.
		AttachmentPo saved = upload("report", "pdf", "", Map.of("curUserId", "u1", "curUserName", "Ann", "fileMd5", "m1",
				"fileType", "doc", "typeId", "t1", "note", "n1"));
		AttachmentPo row = defaultUploadPersistenceService.getLoaclUpload(saved.getId());
		assertEquals("Ann", row.getCreatorName());
		assertEquals("disk", row.getStoreType());
		assertEquals("m1|doc|t1|n1", String.join("|", row.getMd5(), row.getFileType(), row.getTypeId(), row.getNote()));

		row.setFileName("renamed");
		row.setTypeId("t2");
		// The row's typeId t2 is expected to win over the parameter t3. curUserId u2 is expected
		// to become the creator, and md5 m1 is expected to survive.
		defaultUploadPersistenceService.update(row, Map.of("curUserId", "u2", "typeId", "t3"));
		row = defaultUploadPersistenceService.getLoaclUpload(saved.getId());
		assertEquals("renamed|u2|t2|m1", String.join("|", row.getFileName(), row.getCreator(), row.getTypeId(), row.getMd5()));

		defaultUploadPersistenceService.deleteInfo(saved.getId());
		assertNull(defaultUploadPersistenceService.getLoaclUpload(saved.getId()));
		// A null record is expected to save nothing and return null.
		assertNull(defaultUploadPersistenceService.save(null, Map.of()));
	}

	@Test
	void uploadsAreFoundByMd5() {
		upload("a", "txt", "dup");
		// This is a failed upload of the same content: isFail is 1, there is no id and the
		// parameters are empty. The record that save returns supplies the id compared below.
		AttachmentPo failed = defaultUploadPersistenceService.initFileInfo();
		failed.setMd5("dup");
		failed.setIsFail((short) 1);
		failed = defaultUploadPersistenceService.save(failed, Map.of());
		AttachmentPo single = upload("c", "txt", "single");

		assertEquals("dup", defaultUploadPersistenceService.getByMd5("dup").getMd5());
		assertNull(defaultUploadPersistenceService.getByMd5("none"));
		assertEquals(failed.getId(), defaultUploadPersistenceService.getByIsFail("dup").getId());
		assertNull(defaultUploadPersistenceService.getByIsFail("single"));
		// isUnique is expected to be true for exactly one row with that md5 (single). It is false
		// for two rows (dup) and false for none (single after its md5 changes to none, unsaved).
		assertTrue(defaultUploadPersistenceService.isUnique(single));
		assertFalse(defaultUploadPersistenceService.isUnique(failed));
		single.setMd5("none");
		assertFalse(defaultUploadPersistenceService.isUnique(single));
	}

	@Test
	void attachmentIsReadById() throws Exception {
		AttachmentPo po = upload("a", "txt", "m");
		assertEquals("a", attachmentService.getAttachment(po.getId()).getFileName());
		assertEquals("u1", JSON.readTree(attachmentService.getAttachmentJson(po.getId())).get("creator").asText());
		// An unknown id is expected to raise BaseException, both for the record and for its JSON.
		assertThrows(BaseException.class, () -> attachmentService.getAttachment("unknown"));
		assertThrows(BaseException.class, () -> attachmentService.getAttachmentJson("unknown"));
	}

	@Test
	void bytesComeFromDiskOrDatabase() throws Exception {
		AttachmentPo plain = upload("photo", "png", "m");
		// fileType small makes getBytes read "<id>/photo_small.png" instead of the record's path.
		// That file gets 2 bytes, while the plain record's file gets 3.
		AttachmentPo small = upload("photo", "png", "m", Map.of("fileType", "small"));
		Path root = Paths.get(AppUtil.getProperty("file.upload"));
		Files.createDirectories(root.resolve(plain.getId()));
		Files.write(root.resolve(plain.getFilePath()), new byte[3]);
		Files.createDirectories(root.resolve(small.getId()));
		Files.write(root.resolve(small.getId() + "/photo_small.png"), new byte[2]);

		AttachmentPo stored = new AttachmentPo();
		stored.setStoreType("db");
		stored.setFileBytes(new byte[] {7, 8});
		// This db record has no id until save gives it one. Its bytes come back from the row, not
		// from disk.
		attachment.save(stored);

		assertEquals(3, attachmentService.getBytes(plain.getId()).length);
		assertEquals(2, attachmentService.getBytes(small.getId()).length);
		assertArrayEquals(new byte[] {7, 8}, attachmentService.getBytes(stored.getId()));
		// A blank id is expected to give null, not an exception.
		assertNull(attachmentService.getBytes(""));
	}

	@Test
	void fileNamesAreListedAsJson() {
		AttachmentPo a = upload("a", "txt", "m");
		AttachmentPo b = upload("b", "png", "m");
		// Each name is joined to its ext (a + txt = a.txt). The list follows the order of the
		// comma-separated ids, with fileName before id.
		assertEquals("[{\"fileName\":\"a.txt\",\"id\":\"" + a.getId() + "\"},{\"fileName\":\"b.png\",\"id\":\"" + b.getId() + "\"}]",
				attachmentService.getFileNameJson(a.getId() + "," + b.getId()));
		// An empty id string gives "[]". One unknown id among known ones makes the whole call
		// fail.
		assertEquals("[]", attachmentService.getFileNameJson(""));
		assertThrows(BaseException.class, () -> attachmentService.getFileNameJson(a.getId() + ",unknown"));
	}

	@Test
	void attachmentIsFoundByPath() throws Exception {
		AttachmentPo po = upload("a", "txt", "m");
		// The lookup uses the exact stored path, here "<id>/a.txt".
		assertEquals(po.getId(), JSON.readTree(attachmentService.getAttachmentByPathJson(po.getFilePath())).get("id").asText());
		assertThrows(BaseException.class, () -> attachmentService.getAttachmentByPathJson("no/such.txt"));
	}

	@Test
	void queryReturnsMatchingRowsAsJson() throws Exception {
		upload("a", "doc", "m");
		upload("b", "doc", "m");
		upload("a", "pdf", "m");
		// Both filters must match, so of a.doc, b.doc and a.pdf only a.doc passes.
		JsonNode rows = JSON.readTree(attachmentService.query(new DefaultQueryFilter().addFilter("fileName", "a").addFilter("ext", "doc")));
		assertEquals(1, rows.size());
		assertEquals("doc", rows.get(0).get("ext").asText());
		// An empty filter returns all three rows. This holds only because every other test's rows
		// are rolled back.
		assertEquals(3, JSON.readTree(attachmentService.query(new DefaultQueryFilter())).size());
		// No match gives "{}", an empty object, not "[]".
		assertEquals("{}", attachmentService.query(new DefaultQueryFilter().addFilter("ext", "zip")));
	}

	@Test
	void rowsAreFoundByExtension() {
		upload("a", "doc", "m");
		upload("b", "png", "m");
		upload("c", "pdf", "m");
		// doc and pdf are in the list while png is not, so the result is 2 of the 3 rows.
		assertEquals(2, attachmentRepository.getAllByExt(new String[] {"doc", "pdf"}).size());
	}
}
