// Small working replacement of a platform class: the state codes the module raises.
package com.lc.ibps.api.base.constants;

public enum StateEnum {

	ERROR_FILE_APPENDIX_MATCHING_INFORMATION_NO_FOUND(6040404, "No attachment matches this information");

	private final int code;
	private final String text;

	StateEnum(int code, String text) {
		this.code = code;
		this.text = text;
	}

	public int getCode() {
		return code;
	}

	public String getText() {
		return text;
	}
}
