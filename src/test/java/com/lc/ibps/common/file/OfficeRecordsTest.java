/*
 * Runs round trips for office control and office template records. Each record is saved through
 * its domain bean and read through its query DAO. It is then updated, found by a name filter and
 * deleted, all inside a transaction that is rolled back after the test.
 */
package com.lc.ibps.common.file;

import static org.junit.jupiter.api.Assertions.*;

import com.lc.ibps.api.base.query.DefaultQueryFilter;
import com.lc.ibps.common.file.domain.OfficeControl;
import com.lc.ibps.common.file.domain.OfficeTemplate;
import com.lc.ibps.common.file.persistence.dao.OfficeControlQueryDao;
import com.lc.ibps.common.file.persistence.dao.OfficeTemplateQueryDao;
import com.lc.ibps.common.file.persistence.entity.OfficeControlPo;
import com.lc.ibps.common.file.persistence.entity.OfficeTemplatePo;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.transaction.annotation.Transactional;

@SpringJUnitConfig(FileConfig.class)
@Transactional
class OfficeRecordsTest {

	@Resource
	private OfficeControl officeControl;
	@Resource
	private OfficeControlQueryDao officeControlQueryDao;
	@Resource
	private OfficeTemplate officeTemplate;
	@Resource
	private OfficeTemplateQueryDao officeTemplateQueryDao;

	@Test
	void officeControlRecordsAreSavedUpdatedAndDeleted() {
		OfficeControlPo po = new OfficeControlPo();
		po.setName("word");
		// The PO has no id. The test reads po.getId() afterwards, so save is expected to set a new
		// id on the object passed in.
		officeControl.save(po);
		assertEquals("word", officeControlQueryDao.get(po.getId()).getName());
		po.setName("excel");
		// A row with this id now exists, so the name filter on "excel" is expected to return that
		// row first.
		officeControl.update(po);
		assertEquals(po.getId(), officeControlQueryDao.query(new DefaultQueryFilter().addFilter("name", "excel")).get(0).getId());
		officeControl.delete(po.getId());
		// After delete, get by that id is expected to give null rather than throw.
		assertNull(officeControlQueryDao.get(po.getId()));
	}

	@Test
	void officeTemplateRecordsAreSavedUpdatedAndDeleted() {
		OfficeTemplatePo po = new OfficeTemplatePo();
		po.setName("letter");
		// As with the control, save must fill po.getId(), because the lookups below use it.
		officeTemplate.save(po);
		assertEquals("letter", officeTemplateQueryDao.get(po.getId()).getName());
		po.setName("invoice");
		officeTemplate.update(po);
		assertEquals(po.getId(), officeTemplateQueryDao.query(new DefaultQueryFilter().addFilter("name", "invoice")).get(0).getId());
		officeTemplate.delete(po.getId());
		assertNull(officeTemplateQueryDao.get(po.getId()));
	}
}
