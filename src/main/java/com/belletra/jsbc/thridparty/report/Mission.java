/*
 * Abstract base for mission reporting: subclasses are told when a mission starts with onBegin,
 * ends with onCompleted, or ends with onFailed and a reason. The static $change dispatcher is read
 * at construction and, when non-null, runs init$args and init$body around this object;
 * access$super reaches Object's own methods by name hash, and rethrow$ passes on any Throwable.
 */
package com.belletra.jsbc.thridparty.report;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public abstract class Mission {
	/**
	 * A single dispatcher shared across all Mission instances.
	 */
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;

	public Mission() {
		// Construction stays an ordinary call to Object's constructor while $change is null.
		initialize();
	}

	public abstract void onBegin(String missionId);

	public abstract void onCompleted(String missionId);

	/**
	 * reason is a free-form string passed through unchanged.
	 */
	public abstract void onFailed(String missionId, String reason);

	Mission(Object[] args, InstantReloadException e) {
		// Accepts the construction only if initializeFrom recognises args[1]; otherwise
		// InstantReloadException is thrown.
		initializeFrom(args, e);
	}

	/**
	 * Any Throwable from a bridge, such as InterruptedException from wait, reaches the caller
	 * unchanged; unmatched names throw InstantReloadException.
	 */
	public static Object access$super(Mission mission, String name, Object... args) {
		try {
			Object result;
			switch (name.hashCode()) {
				case -2128160755:
					result = mission.super$toString();
					break;
				case -1554832987:
					mission.super$finalize();
					result = null;
					break;
				case -1021472056:
					mission.super$wait(((Number) args[0]).longValue());
					result = null;
					break;
				case 201261558:
					result = mission.super$getClass();
					break;
				case 1403628309:
					{
						int hashCode = mission.super$hashCode();
						// hashCode is boxed into an Integer because result is declared as Object.
						result = new Integer(hashCode);
						break;
					}
				case 1814730534:
					{
						boolean equals = mission.super$equals(args[0]);
						result = new Boolean(equals);
						break;
					}
				case 2025021518:
					result = mission.super$clone();
					break;
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							name, Integer.valueOf(name.hashCode()), "com/belletra/jsbc/thridparty/report/Mission"));
			}
			return result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private void initialize() {
		IncrementalChange change = $change;
		if (change != null) {
			// Both dispatch calls go through the local copy of $change, so a concurrent change to
			// the field cannot split them across two dispatchers.
			Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/belletra/jsbc/thridparty/report/Mission;[Ljava/lang/Object;)Ljava/lang/Object;",
					new Object[]{null, new Object[0]});
			Object[] bodyArgs = (Object[]) args[0];
			initializeFrom(args, null);
			bodyArgs[0] = this;
			// bodyArgs[0] is set only after the name check, so an unknown name aborts before
			// init$body runs.
			change._access$dispatch("init$body.(Lcom/belletra/jsbc/thridparty/report/Mission;[Ljava/lang/Object;)V", bodyArgs);
		}
	}

	private void initializeFrom(Object[] args, InstantReloadException e) {
		String name = (String) args[1];
		// args[1] must be a non-null String; a null name fails with NullPointerException when its
		// hashCode is taken.
		switch (name.hashCode()) {
			case -1968665286:
				break;
			case 866952520:
				initialize();
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						name, Integer.valueOf(name.hashCode()), "com/belletra/jsbc/thridparty/report/Mission"));
		}
	}

	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast is unchecked, so the original Throwable is thrown without wrapping.
		throw (T) thrown;
	}

	private String super$toString() {
		return super.toString();
	}

	private void super$finalize() throws Throwable {
		super.finalize();
	}

	private void super$wait(long timeout) throws InterruptedException {
		super.wait(timeout);
	}

	private Class super$getClass() {
		return super.getClass();
	}

	private int super$hashCode() {
		return super.hashCode();
	}

	private boolean super$equals(Object other) {
		return super.equals(other);
	}

	private Object super$clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
