// Small working replacement of a platform class: the base of the POs, an id and a JSON form.
package com.lc.ibps.base.framework.persistence.entity;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

public abstract class AbstractPo {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String toJsonString() {
		try {
			return MAPPER.writeValueAsString(this);
		} catch (JsonProcessingException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public String toString() {
		return toJsonString();
	}
}
