/*
 * Abstract base for lifecycle reporting: subclasses implement enableDebug plus onResume and
 * onPause for an Activity. The static $change dispatcher is read at construction, and only a
 * non-null value changes behaviour, through init$args and init$body calls. access$super and the
 * private super$ bridges expose Object's own methods by name, while rethrow$ passes on any
 * Throwable unchanged.
 */
package com.belletra.jsbc.thridparty.report;

import android.app.Activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public abstract class Base {
	/**
	 * Shared by every Base instance; null leaves construction as a plain call to Object's
	 * constructor.
	 */
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;

	public Base() {
		// With $change null this returns at once, so subclasses see ordinary construction.
		initialize();
	}

	public abstract void enableDebug(boolean enabled);

	public abstract void onResume(Activity activity);

	public abstract void onPause(Activity activity);

	/**
	 * Construction through this path succeeds only if initializeFrom accepts the name in args[1];
	 * otherwise it throws InstantReloadException.
	 */
	Base(Object[] args, InstantReloadException e) {
		initializeFrom(args, e);
	}

	/**
	 * Names are matched by hashCode alone; for example a name whose hash matches the getClass case
	 * returns super.getClass(), and an unmatched name throws InstantReloadException.
	 */
	public static Object access$super(Base base, String name, Object... args) {
		try {
			Object result;
			switch (name.hashCode()) {
				case -2128160755:
					result = base.super$toString();
					break;
				case -1554832987:
					base.super$finalize();
					result = null;
					break;
				case -1021472056:
					// args[0] may be any Number; longValue() turns it into the wait timeout in
					// milliseconds.
					base.super$wait(((Number) args[0]).longValue());
					result = null;
					break;
				case 201261558:
					result = base.super$getClass();
					break;
				case 1403628309:
					{
						int hashCode = base.super$hashCode();
						result = new Integer(hashCode);
						break;
					}
				case 1814730534:
					{
						boolean equals = base.super$equals(args[0]);
						result = new Boolean(equals);
						break;
					}
				case 2025021518:
					result = base.super$clone();
					break;
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							name, Integer.valueOf(name.hashCode()), "com/belletra/jsbc/thridparty/report/Base"));
			}
			return result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private void initialize() {
		// $change is copied into a local once, so both dispatch calls below use the same
		// dispatcher even if the volatile field changes in between.
		IncrementalChange change = $change;
		if (change != null) {
			Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/belletra/jsbc/thridparty/report/Base;[Ljava/lang/Object;)Ljava/lang/Object;",
					new Object[]{null, new Object[0]});
			Object[] bodyArgs = (Object[]) args[0];
			initializeFrom(args, null);
			// slot 0 of the argument array is filled with this instance only after initializeFrom
			// has accepted the name.
			bodyArgs[0] = this;
			change._access$dispatch("init$body.(Lcom/belletra/jsbc/thridparty/report/Base;[Ljava/lang/Object;)V", bodyArgs);
		}
	}

	private void initializeFrom(Object[] args, InstantReloadException e) {
		String name = (String) args[1];
		// One accepted name ends with nothing done, the other runs initialize again; any other
		// name throws.
		switch (name.hashCode()) {
			case -1968665286:
				break;
			case 657820099:
				initialize();
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						name, Integer.valueOf(name.hashCode()), "com/belletra/jsbc/thridparty/report/Base"));
		}
	}

	/**
	 * The unchecked cast lets checked exceptions from the super$ bridges escape access$super,
	 * which declares none.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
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
