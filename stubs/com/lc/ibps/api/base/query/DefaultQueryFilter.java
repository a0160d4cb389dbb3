// Small working replacement of a platform class: the plain QueryFilter that callers fill.
package com.lc.ibps.api.base.query;

import java.util.HashMap;
import java.util.Map;

public class DefaultQueryFilter implements QueryFilter {

	private final Map<String, Object> params = new HashMap<>();

	public DefaultQueryFilter addFilter(String name, Object value) {
		params.put(name, value);
		return this;
	}

	@Override
	public Map<String, Object> getParams() {
		return params;
	}
}
