/*
 * Abstract base for item reporting: subclasses record purchases, with item, count and price,
 * through onPurchaseItem, and usage, with item and count, through onUseItem. The remaining members
 * follow the same pattern as the other report bases: construction consults the static $change
 * dispatcher, access$super reaches Object's own methods by name hash, and rethrow$ passes on any
 * Throwable.
 */
package com.belletra.jsbc.thridparty.report;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public abstract class Item {
	/**
	 * Null unless a dispatcher is installed; volatile so a change is seen by all threads.
	 */
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;

	public Item() {
		// Runs the dispatcher's init steps only when $change is non-null; otherwise construction
		// adds nothing.
		initialize();
	}

	/**
	 * No range or rounding rules are set here; count and price reach the subclass as given.
	 */
	public abstract void onPurchaseItem(String item, int count, double price);

	public abstract void onUseItem(String item, int count);

	/**
	 * initializeFrom rejects any name in args[1] other than its two cases.
	 */
	Item(Object[] args, InstantReloadException e) {
		initializeFrom(args, e);
	}

	/**
	 * Case order has no effect; each case matches one name hash and the default throws.
	 */
	public static Object access$super(Item item, String name, Object... args) {
		try {
			Object result;
			switch (name.hashCode()) {
				case -2128160755:
					result = item.super$toString();
					break;
				case -1554832987:
					item.super$finalize();
					result = null;
					break;
				case -1021472056:
					// A non-Number args[0] fails with ClassCastException, which is passed on
					// through rethrow$.
					item.super$wait(((Number) args[0]).longValue());
					result = null;
					break;
				case 201261558:
					result = item.super$getClass();
					break;
				case 1403628309:
					{
						int hashCode = item.super$hashCode();
						result = new Integer(hashCode);
						break;
					}
				case 1814730534:
					{
						boolean equals = item.super$equals(args[0]);
						result = new Boolean(equals);
						break;
					}
				case 2025021518:
					result = item.super$clone();
					break;
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							name, Integer.valueOf(name.hashCode()), "com/belletra/jsbc/thridparty/report/Item"));
			}
			return result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private void initialize() {
		IncrementalChange change = $change;
		if (change != null) {
			// The call passes a null first element and an empty argument array; the reply supplies
			// both the body arguments and the name.
			Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/belletra/jsbc/thridparty/report/Item;[Ljava/lang/Object;)Ljava/lang/Object;",
					new Object[]{null, new Object[0]});
			Object[] bodyArgs = (Object[]) args[0];
			initializeFrom(args, null);
			bodyArgs[0] = this;
			// init$body gets bodyArgs with this object in slot 0, so it acts on the instance being
			// constructed.
			change._access$dispatch("init$body.(Lcom/belletra/jsbc/thridparty/report/Item;[Ljava/lang/Object;)V", bodyArgs);
		}
	}

	private void initializeFrom(Object[] args, InstantReloadException e) {
		String name = (String) args[1];
		// Matching is by hashCode only, so the name string itself is never compared.
		switch (name.hashCode()) {
			case -1968665286:
				break;
			case -738128635:
				initialize();
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						name, Integer.valueOf(name.hashCode()), "com/belletra/jsbc/thridparty/report/Item"));
		}
	}

	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// Lets access$super throw checked exceptions such as InterruptedException or
		// CloneNotSupportedException without declaring them.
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
