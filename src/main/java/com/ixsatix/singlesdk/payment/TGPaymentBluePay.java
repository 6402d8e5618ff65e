/*
 * Provides a TGPaymentBluePay instance through getInstance. The instance is created once when the
 * class is initialised, and init, bluePayBuy and onDestroy are its entry points. In the code
 * shown, each of those three methods does work only when the shared static $change hook is set: it
 * forwards the call with its arguments boxed and returns. Otherwise it returns with no effect. The
 * constructor runs initSelf for the hooked two-step construction, and access$super exposes
 * Object's inherited methods to forwarded code.
 */
package com.ixsatix.singlesdk.payment;

import android.annotation.SuppressLint;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * bluePay pay action
 */
public class TGPaymentBluePay {

	public TGPaymentBluePay() {
		{
			this.initSelf();
		}
	}

	/**
	 * Returns the same eagerly created instance on every call unless a hook returns a different
	 * one. The constructor is still public, so other instances can be made.
	 */
	public static TGPaymentBluePay getInstance() {
		{
			IncrementalChange change = $change;
			if (change != null) {
				return (TGPaymentBluePay) change._access$dispatch(
						"getInstance.()Lcom/ixsatix/singlesdk/payment/TGPaymentBluePay;",
						new Object[0]);
			}
		}

		return instance;
	}

	/**
	 * The HandlerLeak suppression only silences a lint warning and does not change what the method
	 * does.
	 */
	@SuppressLint("HandlerLeak")
	public void init() {
		{
			IncrementalChange change = $change;
			if (change != null) {
				change._access$dispatch(
						"init.()V",
						new Object[] { this });
				return;
			}
		}

	}

	/**
	 * The int cost_per_con is boxed into an Integer so it can travel in the Object array with tsn
	 * and scheduleID.
	 */
	public void bluePayBuy(String tsn, String scheduleID, int cost_per_con) {
		{
			IncrementalChange change = $change;
			if (change != null) {
				change._access$dispatch(
						"bluePayBuy.(Ljava/lang/String;Ljava/lang/String;I)V",
						new Object[] { this, tsn, scheduleID, new Integer(cost_per_con) });
				return;
			}
		}

	}

	public void onDestroy() {
		{
			IncrementalChange change = $change;
			if (change != null) {
				change._access$dispatch(
						"onDestroy.()V",
						new Object[] { this });
				return;
			}
		}

	}

	/**
	 * Static and volatile, so one hook covers every instance and becomes visible across threads as
	 * soon as it is written.
	 */
	public transient static volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;

	private void initSelf() {
		{
			IncrementalChange change = $change;
			if (change != null) {
				// The receiver slot is null because construction has not finished. The returned
				// array holds the body arguments at index 0 and the name for initFromArgs at index
				// 1.
				Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/ixsatix/singlesdk/payment/TGPaymentBluePay;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null,
						new Object[0] });
				Object[] argsClone = (Object[]) args[0];
				this.initFromArgs(args, null);
				// this is stored only after initFromArgs, so the init$body dispatch receives the
				// finished instance.
				argsClone[0] = this;
				change._access$dispatch("init$body.(Lcom/ixsatix/singlesdk/payment/TGPaymentBluePay;[Ljava/lang/Object;)V", argsClone);
				return;
			}
		}
	}

	private void initFromArgs(Object[] args, InstantReloadException instantReloadException) {
		{
			String methodName = (String) args[1];
			// The switch compares hashes, not strings. An unmatched name throws
			// InstantReloadException naming the string, its hash and this class path.
			switch (methodName.hashCode()) {
				case -977319628:
					this.initSelf();
					break;
				case -1968665286:
					break;
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, methodName.hashCode(), "com/ixsatix/singlesdk/payment/TGPaymentBluePay"));
			}
		}

	}

	// Calls the Object implementation of the method named by its signature, for reloaded code
	public static Object access$super(TGPaymentBluePay pay, String methodName, Object... args) {
		try {
			// Each case delegates to a super helper below and boxes primitive results, so every
			// branch returns an Object.
			switch (methodName.hashCode()) {
				case -2128160755:
					return pay.superToString();
				case -1554832987:
					pay.superFinalize();
					return null;
				case -1021472056:
					pay.superWait(((Number) args[0]).longValue());
					return null;
				case 201261558:
					return pay.superGetClass();
				case 1403628309:
					return new Integer(pay.superHashCode());
				case 1814730534:
					return new Boolean(pay.superEquals(args[0]));
				case 2025021518:
					return pay.superClone();
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, methodName.hashCode(), "com/ixsatix/singlesdk/payment/TGPaymentBluePay"));
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The erased cast rethrows even checked throwables as they are.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}

	private String superToString() {
		return super.toString();
	}

	private void superFinalize() throws Throwable {
		super.finalize();
	}

	private void superWait(long timeout) throws InterruptedException {
		super.wait(timeout);
	}

	private Class<?> superGetClass() {
		return super.getClass();
	}

	private int superHashCode() {
		return super.hashCode();
	}

	private boolean superEquals(Object other) {
		return super.equals(other);
	}

	private Object superClone() throws CloneNotSupportedException {
		return super.clone();
	}

	TGPaymentBluePay(Object args[], InstantReloadException instantReloadException) {
		this.initFromArgs(args, instantReloadException);
	}

	/**
	 * Built during class initialisation, when $change still has its default null, so creating this
	 * instance involves no hook.
	 */
	private static TGPaymentBluePay instance = new TGPaymentBluePay();
}
