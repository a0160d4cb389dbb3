// Small working replacement of a platform interface: a query's conditions as named values.
package com.lc.ibps.api.base.query;

import java.util.Map;

public interface QueryFilter {

	/** The parameter map of the mapper's query statement. */
	Map<String, Object> getParams();
}
