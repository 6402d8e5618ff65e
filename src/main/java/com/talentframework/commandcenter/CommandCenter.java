/*
 * Runs registered modules' methods by reflection on one daemon worker thread and posts each result
 * to the command's listeners through the main looper. registerModule fills two maps under this
 * object's lock, and execute reads both under the same lock. execute then picks a method by name
 * and argument count and calls it directly or through an interceptor found by class name. Every
 * failure on the worker, from an unknown module to an exception inside the method, ends as a
 * Failed CommandResult and never escapes the executor.
 */
package com.talentframework.commandcenter;

import android.os.Handler;
import android.os.Looper;

import com.talentframework.talentexception.TalentException;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs commands one after another off the UI thread and reports each result on the main thread.
 * A command goes to the module registered under its interface's simple name. When the class
 * &lt;module package's parent&gt;.interceptors.&lt;Interface&gt;&lt;Method&gt;Interceptor exists, the call
 * goes through it, with the real module as the first argument of invoke, so that the
 * interceptor's method.invoke(proxy, args) reaches the module.
 */
public class CommandCenter {

	private static final CommandCenter instance = new CommandCenter();

	/**
	 * Both maps use the interface's simple name as key, so a second registration under the same
	 * simple name replaces the first in both.
	 */
	private final Map<String, Class<?>> interfaces = new HashMap<String, Class<?>>();
	private final Map<String, IModule> modules = new HashMap<String, IModule>();
	/**
	 * A single thread runs commands strictly in the order they were sent, so one slow command
	 * delays every later one; the daemon flag keeps this thread from holding the process alive.
	 */
	private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
		Thread thread = new Thread(r, "CommandCenter");
		thread.setDaemon(true);
		return thread;
	});

	public static CommandCenter getInstance() {
		return instance;
	}

	public synchronized <T extends IModule> void registerModule(Class<T> moduleInterface, T module) {
		interfaces.put(moduleInterface.getSimpleName(), moduleInterface);
		modules.put(moduleInterface.getSimpleName(), module);
	}

	public void sendCommandAsync(final Command command) {
		final Handler mainHandler = new Handler(Looper.getMainLooper());
		executor.execute(() -> {
			final CommandResult result = execute(command);
			mainHandler.post(() -> {
				for (Command.OnCommandResultListener listener : command.getListeners()) {
					listener.onCommandResult(result);
				}
			});
		});
	}

	private CommandResult execute(Command command) {
		try {
			Class<?> moduleInterface;
			IModule module;
			// Only the two map reads are locked and the call runs outside the lock, so a long
			// command never blocks registerModule.
			synchronized (this) {
				moduleInterface = interfaces.get(command.getModuleName());
				module = modules.get(command.getModuleName());
			}
			// An unknown name leaves moduleInterface null as well, so this check has to come
			// before findMethod.
			if (module == null) {
				throw new TalentException("No module " + command.getModuleName(), 0);
			}
			// The first public method with a matching name and argument count wins, whatever its
			// parameter types; a null args array throws NullPointerException here, and the catch
			// turns it into a Failed result.
			Method method = findMethod(moduleInterface, command.getMethodName(), command.getArgs().length);
			InvocationHandler interceptor = findInterceptor(moduleInterface, method.getName());
			Object returnObject = interceptor != null
					? interceptor.invoke(module, method, command.getArgs())
					: method.invoke(module, command.getArgs());
			return new CommandResult(CommandResult.ResultType.Success, returnObject, null);
		} catch (Throwable t) {
			// Unwraps the InvocationTargetException that Method.invoke adds, so a TalentException
			// thrown by the module reaches the listener with its own resource id and not as a
			// generic failure with id 0.
			while (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			TalentException exception = t instanceof TalentException
					? (TalentException) t : new TalentException(String.valueOf(t), 0);
			return new CommandResult(CommandResult.ResultType.Failed, null, exception);
		}
	}

	private static Method findMethod(Class<?> moduleInterface, String name, int argCount) throws TalentException {
		for (Method method : moduleInterface.getMethods()) {
			if (method.getName().equals(name) && method.getParameterTypes().length == argCount) {
				return method;
			}
		}
		throw new TalentException("No method " + moduleInterface.getSimpleName() + "." + name, 0);
	}

	private static InvocationHandler findInterceptor(Class<?> moduleInterface, String methodName) throws Exception {
		String modulePackage = moduleInterface.getPackage().getName();
		// For com.app.modules.IAccount and method login this yields
		// com.app.interceptors.IAccountLoginInterceptor; a package name with no dot makes
		// substring throw, which fails the command.
		String basePackage = modulePackage.substring(0, modulePackage.lastIndexOf('.'));
		String className = basePackage + ".interceptors." + moduleInterface.getSimpleName()
				+ Character.toUpperCase(methodName.charAt(0)) + methodName.substring(1) + "Interceptor";
		try {
			// Only a missing class falls back to the direct call; a constructor that throws, or a
			// class that is not an InvocationHandler, propagates and fails the command.
			return (InvocationHandler) Class.forName(className).getDeclaredConstructor().newInstance();
		} catch (ClassNotFoundException e) {
			return null;
		}
	}
}
