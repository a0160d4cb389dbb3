// Small working replacement of a platform class: a runtime exception with a state code.
package com.lc.ibps.base.core.exception;

public class BaseException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final int code;

	public BaseException(int code, String message) {
		super(message);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
