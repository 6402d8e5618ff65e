/*
 * A checked exception that carries a message together with a string-resource id for the user.
 */
package com.talentframework.talentexception;

/**
 * A failure of a module call. The id is a string resource that tells the user what went wrong; 0
 * when the thrower gave none.
 */
public class TalentException extends Exception {

	private final int errorResId;

	public TalentException(String message, int errorResId) {
		super(message);
		this.errorResId = errorResId;
	}

	public TalentException(String message, String detail) {
		// The detail is appended only when it is non-null and non-empty, so ("Login failed",
		// "timeout") gives "Login failed: timeout", while this constructor always leaves the id at
		// 0.
		super(detail == null || detail.isEmpty() ? message : message + ": " + detail);
		this.errorResId = 0;
	}

	public int getErrorResId() {
		return errorResId;
	}
}
