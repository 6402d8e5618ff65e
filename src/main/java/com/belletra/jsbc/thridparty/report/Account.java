/*
 * Abstract base for account reporting: subclasses supply setLv, setAccount and doRegister, and the
 * final register method calls doRegister. Each hooked method first reads the static $change
 * dispatcher and, only when it is non-null, hands the call to $change._access$dispatch instead of
 * running its own body. The static currentAccount and mFeeKey are shared by all instances, and
 * Pay.createOrderId puts mFeeKey at the front of every order id, so a null mFeeKey there shows up
 * as the text "null".
 */
package com.belletra.jsbc.thridparty.report;

import android.content.Context;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public abstract class Account {
	/**
	 * Static and volatile, so every instance and thread reads the same dispatcher; while it stays
	 * null each method runs its own body.
	 */
	public static transient volatile IncrementalChange $change;
	public static String currentAccount;
	public static String mFeeKey;
	public static final long serialVersionUID = 0L;

	public Account() {
		// initialize does nothing unless $change is already set when the object is built.
		initialize();
	}

	public abstract void setLv(int level);

	public abstract void setAccount(String account);

	public abstract String doRegister(Context context);

	// Instant Run hook: a hot-swapped class may take over this call
	public final void register(Context context) {
		if($change != null) {
			$change._access$dispatch("register.(Landroid/content/Context;)V",new Object[]{this,context});
		} else doRegister(context);
	}

	/**
	 * Second construction path: initializeFrom throws InstantReloadException unless the name in
	 * args[1] matches one of its two cases.
	 */
	Account(Object[] args, InstantReloadException e) {
		initializeFrom(args, e);
	}

	/**
	 * Calls the java.lang.Object version of a method on the given instance, skipping any subclass
	 * override. The method name is matched only by its hashCode, and a name with no case throws
	 * InstantReloadException carrying the name, its hash and this class.
	 */
	public static Object access$super(Account account, String name, Object... args) {
		try {
			Object result;
			switch (name.hashCode()) {
				case -2128160755:
					result = account.super$toString();
					break;
				case -1554832987:
					account.super$finalize();
					result = null;
					break;
				case -1021472056:
					account.super$wait(((Number) args[0]).longValue());
					result = null;
					break;
				case 201261558:
					result = account.super$getClass();
					break;
				case 1403628309:
					{
						int hashCode = account.super$hashCode();
						// The result slot is an Object, so primitive results are boxed before they
						// are returned.
						result = new Integer(hashCode);
						break;
					}
				case 1814730534:
					{
						boolean equals = account.super$equals(args[0]);
						result = new Boolean(equals);
						break;
					}
				case 2025021518:
					result = account.super$clone();
					break;
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							name, Integer.valueOf(name.hashCode()), "com/belletra/jsbc/thridparty/report/Account"));
			}
			return result;
		} catch (Throwable undeclared$) {
			// Every Throwable, checked ones included, is passed on unchanged through rethrow$.
			throw rethrow$(undeclared$);
		}
	}

	private void initialize() {
		IncrementalChange change = $change;
		if (change != null) {
			// The init$args reply is read by position: element 0 is itself an array that becomes
			// bodyArgs, and element 1 is the name string that initializeFrom checks. The name
			// check runs before anything is written into bodyArgs, and this instance then goes
			// into slot 0 so init$body receives the object being built.
			Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/belletra/jsbc/thridparty/report/Account;[Ljava/lang/Object;)Ljava/lang/Object;",
					new Object[]{null, new Object[0]});
			Object[] bodyArgs = (Object[]) args[0];
			initializeFrom(args, null);
			bodyArgs[0] = this;
			change._access$dispatch("init$body.(Lcom/belletra/jsbc/thridparty/report/Account;[Ljava/lang/Object;)V", bodyArgs);
		}
	}

	private void initializeFrom(Object[] args, InstantReloadException e) {
		// args[1] must be a String; any other type fails here with ClassCastException before the
		// switch runs.
		String name = (String) args[1];
		switch (name.hashCode()) {
			case -1968665286:
				break;
			case 349861225:
				initialize();
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						name, Integer.valueOf(name.hashCode()), "com/belletra/jsbc/thridparty/report/Account"));
		}
	}

	/**
	 * The cast to T is erased at run time, so a checked Throwable leaves the method without a
	 * throws clause. The RuntimeException return type lets callers write "throw rethrow$(...)",
	 * which tells the compiler that path ends.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * The super$ helpers are private bridges so access$super can reach Object's own
	 * implementations, which code outside the class cannot call through super.
	 */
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
