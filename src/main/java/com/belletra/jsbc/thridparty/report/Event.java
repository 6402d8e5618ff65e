/*
 * Abstract base for custom event reporting: subclasses implement onEvent, which receives an event
 * id and a parameter map. The static create helper builds that map for the common single-parameter
 * case. As in the other report bases, each constructor and create first check the static $change
 * dispatcher and hand work to it only when it is non-null.
 */
package com.belletra.jsbc.thridparty.report;

import android.content.Context;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.HashMap;
import java.util.Map;

public abstract class Event {
	/**
	 * One dispatcher for the whole class, read by create and by every constructor.
	 */
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;

	public Event() {
		initialize();
	}

	/**
	 * Returns a new mutable HashMap with exactly one entry; for example create("level", "3")
	 * yields {level=3}. HashMap accepts a null key or value, so nulls are stored as given. When
	 * $change is set, the dispatcher's return value is cast to Map without a check.
	 */
	public static Map<String, Object> create(String key, String value) {
		if($change != null) return ((Map<String, Object>)$change._access$dispatch("create.(Ljava/lang/String;Ljava/lang/String;)Ljava/util/Map;",new Object[]{key,value})); else {
			// Initial capacity 1 matches the single put below.
			Map<String, Object> param = new HashMap<String, Object>(1);
			param.put(key, value);
			return param;
		}
	}

	public abstract void onEvent(Context context, String eventId, Map<String, Object> params);

	Event(Object[] args, InstantReloadException e) {
		// initializeFrom reads args[1] as a String, so args needs at least two elements.
		initializeFrom(args, e);
	}

	/**
	 * Reaches Object's own toString, finalize, wait, getClass, hashCode, equals and clone on the
	 * given event. Names are matched only by hashCode, and unmatched names throw
	 * InstantReloadException.
	 */
	public static Object access$super(Event event, String name, Object... args) {
		try {
			Object result;
			switch (name.hashCode()) {
				case -2128160755:
					result = event.super$toString();
					break;
				case -1554832987:
					event.super$finalize();
					result = null;
					break;
				case -1021472056:
					event.super$wait(((Number) args[0]).longValue());
					result = null;
					break;
				case 201261558:
					result = event.super$getClass();
					break;
				case 1403628309:
					{
						int hashCode = event.super$hashCode();
						result = new Integer(hashCode);
						break;
					}
				case 1814730534:
					{
						boolean equals = event.super$equals(args[0]);
						// equals is boxed into a Boolean so it fits the Object result.
						result = new Boolean(equals);
						break;
					}
				case 2025021518:
					result = event.super$clone();
					break;
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							name, Integer.valueOf(name.hashCode()), "com/belletra/jsbc/thridparty/report/Event"));
			}
			return result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private void initialize() {
		IncrementalChange change = $change;
		// Dispatch happens only when a dispatcher was present at the moment of reading.
		if (change != null) {
			Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/belletra/jsbc/thridparty/report/Event;[Ljava/lang/Object;)Ljava/lang/Object;",
					new Object[]{null, new Object[0]});
			// init$args must return an array whose first element is itself an Object array;
			// otherwise the cast fails with ClassCastException.
			Object[] bodyArgs = (Object[]) args[0];
			initializeFrom(args, null);
			bodyArgs[0] = this;
			change._access$dispatch("init$body.(Lcom/belletra/jsbc/thridparty/report/Event;[Ljava/lang/Object;)V", bodyArgs);
		}
	}

	private void initializeFrom(Object[] args, InstantReloadException e) {
		String name = (String) args[1];
		// Unknown names throw InstantReloadException with the name, its hash and this class.
		switch (name.hashCode()) {
			case -1968665286:
				break;
			case 811804822:
				initialize();
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						name, Integer.valueOf(name.hashCode()), "com/belletra/jsbc/thridparty/report/Event"));
		}
	}

	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// Because T is erased, this throws the original Throwable object as it is.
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
