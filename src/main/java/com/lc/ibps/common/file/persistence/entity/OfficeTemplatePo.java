/*
 * Record of an office template: a name on top of the inherited id and JSON form.
 */
package com.lc.ibps.common.file.persistence.entity;

import com.lc.ibps.base.framework.persistence.entity.AbstractPo;

/**
 * 文档记录模板实体
 */
public class OfficeTemplatePo extends AbstractPo {

	private String name;

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
}
