/*
 * Holds the outcome that the command center's worker hands to main-thread listeners. Its
 * constructor is package-private, so only code in this package builds one.
 */
package com.talentframework.commandcenter;

import com.talentframework.talentexception.TalentException;

/**
 * The outcome of a command: Success with the method's return value, or Failed with the exception
 * that the module or its interceptor threw.
 */
public class CommandResult {

	public enum ResultType {
		Success, Failed
	}

	private final ResultType resultType;
	private final Object returnObject;
	/**
	 * Null on Success; returnObject is null on Failed and also after a successful void method.
	 */
	private final TalentException exception;

	CommandResult(ResultType resultType, Object returnObject, TalentException exception) {
		this.resultType = resultType;
		this.returnObject = returnObject;
		this.exception = exception;
	}

	public ResultType getResultType() {
		return resultType;
	}

	public Object getReturnObject() {
		return returnObject;
	}

	public TalentException getException() {
		return exception;
	}
}
