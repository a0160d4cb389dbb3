/*
 * Record of an office control: a name on top of the inherited id and JSON form.
 */
package com.lc.ibps.common.file.persistence.entity;

import com.lc.ibps.base.framework.persistence.entity.AbstractPo;

/**
 * 文档记录控件实体
 */
public class OfficeControlPo extends AbstractPo {

	private String name;

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
}
