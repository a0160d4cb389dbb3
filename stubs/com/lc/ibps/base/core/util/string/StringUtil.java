// Small working replacement of a platform class: the string helpers the module calls.
package com.lc.ibps.base.core.util.string;

public class StringUtil {

	public static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}

	public static String build(Object... parts) {
		StringBuilder sb = new StringBuilder();
		for (Object part : parts) {
			sb.append(part);
		}
		return sb.toString();
	}

	public static String trimSuffix(String s, String suffix) {
		return s != null && s.endsWith(suffix) ? s.substring(0, s.length() - suffix.length()) : s;
	}
}
