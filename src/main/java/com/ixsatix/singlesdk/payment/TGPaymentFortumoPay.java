/*
 * Keeps one eagerly created TGPaymentFortumoPay reachable through getInstance, with buy and
 * onActivityResult as its entry points. buy reads the payload string held by the TGCache singleton
 * and looks up its orderId key through TGStringUtil. onActivityResult, as shown, acts only by
 * forwarding to the hook. Each method first checks the shared static $change hook and forwards the
 * call when it is set. The constructor goes through initSelf's two-step hooked construction.
 */
package com.ixsatix.singlesdk.payment;

import android.content.Intent;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.ixsatix.singlesdk.util.TGCache;
import com.ixsatix.singlesdk.util.TGLogUtil;
import com.ixsatix.singlesdk.util.TGStringUtil;

/**
 * fortumoPay
 */

public class TGPaymentFortumoPay {

	public TGPaymentFortumoPay() {
		{
			this.initSelf();
		}
	}

	/**
	 * Gives back the single instance created at class initialisation unless a hook supplies
	 * another.
	 */
	public static TGPaymentFortumoPay getInstance() {
		{
			IncrementalChange change = $change;
			if (change != null) {
				return (TGPaymentFortumoPay) change._access$dispatch(
						"getInstance.()Lcom/ixsatix/singlesdk/payment/TGPaymentFortumoPay;",
						new Object[0]);
			}
		}

		return instance;
	}

	public void buy() {
		{
			IncrementalChange change = $change;
			if (change != null) {
				change._access$dispatch(
						"buy.()V",
						new Object[] { this });
				return;
			}
		}

		// The payload is fetched from TGCache on each call, so buy relies on it having been stored
		// before. What happens with a missing key or malformed JSON is decided inside
		// TGStringUtil.
		TGStringUtil.getStrFromJsonObjByKey("orderId", TGCache.getInstance().getPayLoad());
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		{
			IncrementalChange change = $change;
			if (change != null) {
				// Both int codes are boxed into Integer so they can go into the Object array with
				// the Intent.
				change._access$dispatch(
						"onActivityResult.(IILandroid/content/Intent;)V",
						new Object[] { this, new Integer(requestCode), new Integer(resultCode), data });
				return;
			}
		}

	}

	/**
	 * One static volatile hook serves all instances. Once it is written, calls on any thread
	 * forward through it.
	 */
	public transient static volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;

	private void initSelf() {
		{
			IncrementalChange change = $change;
			if (change != null) {
				// The null first element stands for the receiver before it exists. Index 0 of the
				// result holds the body arguments and index 1 holds the name that initFromArgs
				// switches on.
				Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/ixsatix/singlesdk/payment/TGPaymentFortumoPay;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null,
						new Object[0] });
				Object[] argsClone = (Object[]) args[0];
				this.initFromArgs(args, null);
				// this is stored only after initFromArgs has run, so the body dispatch sees the
				// real instance.
				argsClone[0] = this;
				change._access$dispatch("init$body.(Lcom/ixsatix/singlesdk/payment/TGPaymentFortumoPay;[Ljava/lang/Object;)V", argsClone);
				return;
			}
		}
	}

	private void initFromArgs(Object[] args, InstantReloadException instantReloadException) {
		{
			String methodName = (String) args[1];
			// Only the hash of the name is compared. One case re-runs initSelf, one does nothing,
			// and anything else throws InstantReloadException.
			switch (methodName.hashCode()) {
				case -1548867260:
					this.initSelf();
					break;
				case -1968665286:
					break;
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, methodName.hashCode(), "com/ixsatix/singlesdk/payment/TGPaymentFortumoPay"));
			}
		}

	}

	// Calls the Object implementation of the method named by its signature, for reloaded code
	public static Object access$super(TGPaymentFortumoPay pay, String methodName, Object... args) {
		try {
			// Wait takes its timeout from args[0] as any Number, and the hashCode and equals
			// results are boxed to fit the Object return.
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
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, methodName.hashCode(), "com/ixsatix/singlesdk/payment/TGPaymentFortumoPay"));
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The cast to T is erased, so any throwable, checked or not, leaves exactly as it was caught.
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

	/**
	 * Skips initSelf and goes straight to initFromArgs with the given array.
	 */
	TGPaymentFortumoPay(Object args[], InstantReloadException instantReloadException) {
		this.initFromArgs(args, instantReloadException);
	}

	/**
	 * Created when the class is initialised, while $change is still null, so this first
	 * construction runs without the hook.
	 */
	private static TGPaymentFortumoPay instance = new TGPaymentFortumoPay();
	/**
	 * Created once at class initialisation from this class object and shared by all instances.
	 */
	private static final TGLogUtil logUtil = new TGLogUtil(TGPaymentFortumoPay.class);

}
