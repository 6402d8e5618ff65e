/*
 * Abstract base for payment reporting: subclasses handle onPayRequest, onPaySuccess and onReward.
 * The static createOrderId builds an order id from the shared Account.mFeeKey, the current local
 * time and the given payId. Every constructor and createOrderId first check the static $change
 * dispatcher and hand work to it only when it is non-null.
 */
package com.belletra.jsbc.thridparty.report;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class Pay {
	/**
	 * Read by createOrderId and by every constructor; null means their own bodies run.
	 */
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;

	public Pay() {
		initialize();
	}

	/**
	 * The result has the form mFeeKey#yyyy-MM-dd HH:mm:ss#payId, so with mFeeKey "k" and payId
	 * "p1" it is "k#" followed by the formatted time and "#p1". Time is kept to whole seconds in
	 * the device's default time zone, so two calls with the same payId in the same second give
	 * equal ids. A null mFeeKey or payId appears as the text "null".
	 */
	public static String createOrderId(String payId) {
		if($change != null) return ((String)$change._access$dispatch("createOrderId.(Ljava/lang/String;)Ljava/lang/String;",new Object[]{payId})); else {
			// A new formatter per call means no formatter state is shared between threads;
			// Locale.ENGLISH keeps the digits in ASCII whatever the device locale.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
			String time = sdf.format(new Date());
			return Account.mFeeKey + "#" + time + "#" + payId;
		}
	}

	/**
	 * orderId is expected to come from createOrderId; amount and virtualAmount reach the subclass
	 * unrounded.
	 */
	public abstract void onPayRequest(String orderId, String productId, double amount, String currencyType, double virtualAmount, String payChannel);

	public abstract void onPaySuccess(String orderId);

	public abstract void onReward(double amount, String reason);

	Pay(Object[] args, InstantReloadException e) {
		// Fails with InstantReloadException when args[1] names neither accepted case.
		initializeFrom(args, e);
	}

	/**
	 * Only names whose hashCode matches one of the cases reach a bridge; any other name throws.
	 */
	public static Object access$super(Pay pay, String name, Object... args) {
		try {
			Object result;
			switch (name.hashCode()) {
				case -2128160755:
					result = pay.super$toString();
					break;
				case -1554832987:
					pay.super$finalize();
					result = null;
					break;
				case -1021472056:
					pay.super$wait(((Number) args[0]).longValue());
					result = null;
					break;
				case 201261558:
					result = pay.super$getClass();
					break;
				case 1403628309:
					{
						int hashCode = pay.super$hashCode();
						result = new Integer(hashCode);
						break;
					}
				case 1814730534:
					{
						boolean equals = pay.super$equals(args[0]);
						result = new Boolean(equals);
						break;
					}
				case 2025021518:
					result = pay.super$clone();
					break;
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							name, Integer.valueOf(name.hashCode()), "com/belletra/jsbc/thridparty/report/Pay"));
			}
			return result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private void initialize() {
		IncrementalChange change = $change;
		if (change != null) {
			// The reply array supplies the body arguments in element 0 and the checked name in
			// element 1.
			Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/belletra/jsbc/thridparty/report/Pay;[Ljava/lang/Object;)Ljava/lang/Object;",
					new Object[]{null, new Object[0]});
			Object[] bodyArgs = (Object[]) args[0];
			initializeFrom(args, null);
			bodyArgs[0] = this;
			change._access$dispatch("init$body.(Lcom/belletra/jsbc/thridparty/report/Pay;[Ljava/lang/Object;)V", bodyArgs);
		}
	}

	private void initializeFrom(Object[] args, InstantReloadException e) {
		String name = (String) args[1];
		// One accepted name ends with nothing done, the other runs initialize again; anything else
		// throws.
		switch (name.hashCode()) {
			case -1968665286:
				break;
			case -1958754076:
				initialize();
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						name, Integer.valueOf(name.hashCode()), "com/belletra/jsbc/thridparty/report/Pay"));
		}
	}

	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// Sneaky rethrow: the erased cast lets checked throwables leave access$super undeclared.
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
