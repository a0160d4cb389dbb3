// Small working replacement of a platform class: the upload settings.
package com.lc.ibps.components.upload.util;

import com.lc.ibps.base.core.util.AppUtil;

public class FileUploadUtil {

	/** The store type, one of SaveType's names, from the setting file.saveType. */
	public static String getSaveType() {
		return AppUtil.getProperty("file.saveType");
	}
}
