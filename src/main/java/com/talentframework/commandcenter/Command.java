/*
 * A command carries its call and its listeners. A null args becomes an empty array, so getArgs
 * never returns null. The package-private getters keep reading a command within the commandcenter
 * package.
 */
package com.talentframework.commandcenter;

import java.util.ArrayList;
import java.util.List;

/**
 * A call of one method of a module, named by the module interface's simple name and the method
 * name, with its arguments. The listeners hear the result.
 */
public class Command {

	public interface OnCommandResultListener {
		void onCommandResult(CommandResult result);
	}

	private final String moduleName;
	private final String methodName;
	private final Object[] args;
	/**
	 * Not synchronized, so listeners are added before the command is sent, as TGSDK.send does.
	 */
	private final List<OnCommandResultListener> listeners = new ArrayList<OnCommandResultListener>();

	public Command(String moduleName, String methodName, Object[] args) {
		this.moduleName = moduleName;
		this.methodName = methodName;
		this.args = args == null ? new Object[0] : args;
	}

	public void addOnCommandResultListener(OnCommandResultListener listener) {
		listeners.add(listener);
	}

	String getModuleName() {
		return moduleName;
	}

	String getMethodName() {
		return methodName;
	}

	Object[] getArgs() {
		return args;
	}

	List<OnCommandResultListener> getListeners() {
		return listeners;
	}
}
