/*
 * Holds the details of one purchase: product id, quantity, price, product name, extra info and
 * currency. The constructor sets them once, and they are read back through getters; no setters
 * exist. Each getter and initSelf first check the shared static $change hook, and when it is set
 * they return what the forwarded call gives instead of using the stored fields. Construction goes
 * through initSelf. Without a hook it stores the six values directly; with a hook it runs the
 * two-step hooked init and returns before the fields are assigned here. access$super exposes
 * Object's inherited methods to forwarded code.
 */
package com.ixsatix.singlesdk.payment;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class PaymentObjectByReinit {

	/**
	 * Values are stored as given, with no checks. Any of the six may be null, since quantity and
	 * price are boxed types too.
	 */
	public PaymentObjectByReinit(String productId, Integer buyNum, Float realPrice, String productName, String extInfo, String currency) {
		{
			this.initSelf(productId, buyNum, realPrice, productName, extInfo, currency);
		}
	}

	public String getProductId() {
		{
			IncrementalChange change = $change;
			if (change != null) {
				// With a hook set, the result comes from the forwarded call and the stored field
				// is never read. The same pattern repeats in each getter below.
				return (String) change._access$dispatch(
						"getProductId.()Ljava/lang/String;",
						new Object[] { this });
			}
		}

		return productId;
	}

	public Integer getBuyNum() {
		{
			IncrementalChange change = $change;
			if (change != null) {
				return (Integer) change._access$dispatch(
						"getBuyNum.()Ljava/lang/Integer;",
						new Object[] { this });
			}
		}

		return buyNum;
	}

	public Float getRealPrice() {
		{
			IncrementalChange change = $change;
			if (change != null) {
				// The forwarded result is cast to Float, so a hook that returns any other type
				// makes this getter throw ClassCastException.
				return (Float) change._access$dispatch(
						"getRealPrice.()Ljava/lang/Float;",
						new Object[] { this });
			}
		}

		return realPrice;
	}

	public String getProductName() {
		{
			IncrementalChange change = $change;
			if (change != null) {
				return (String) change._access$dispatch(
						"getProductName.()Ljava/lang/String;",
						new Object[] { this });
			}
		}

		return productName;
	}

	public String getExtInfo() {
		{
			IncrementalChange change = $change;
			if (change != null) {
				return (String) change._access$dispatch(
						"getExtInfo.()Ljava/lang/String;",
						new Object[] { this });
			}
		}

		return extInfo;
	}

	/**
	 * 币种
	 */
	public String getCurrency() {
		{
			IncrementalChange change = $change;
			if (change != null) {
				return (String) change._access$dispatch(
						"getCurrency.()Ljava/lang/String;",
						new Object[] { this });
			}
		}

		return currency;
	}

	/**
	 * Static and shared by all instances. It is volatile so a hook set on one thread is seen by
	 * getters running on another thread.
	 */
	public transient static volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;

	private void initSelf(String productId, Integer buyNum, Float realPrice, String productName, String extInfo, String currency) {
		{
			IncrementalChange change = $change;
			if (change != null) {
				// The six boxed constructor arguments come after a null receiver slot and are
				// followed by an empty array, in the order the signature string lists.
				Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/ixsatix/singlesdk/payment/PaymentObjectByReinit;Ljava/lang/String;Ljava/lang/Integer;Ljava/lang/Float;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null,
						productId, buyNum, realPrice, productName, extInfo, currency, new Object[0] });
				Object[] argsClone = (Object[]) args[0];
				// When initFromArgs takes its initSelf branch, it reads the six values from
				// args[2] to args[7] in constructor order.
				this.initFromArgs(args, null);
				argsClone[0] = this;
				change._access$dispatch("init$body.(Lcom/ixsatix/singlesdk/payment/PaymentObjectByReinit;Ljava/lang/String;Ljava/lang/Integer;Ljava/lang/Float;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;[Ljava/lang/Object;)V", argsClone);
				// Returning skips the assignments below, so with a hook set the fields hold only
				// what the hooked body writes.
				return;
			}
		}

		// Without a hook, each field keeps the reference it was passed. String, Integer and Float
		// are immutable, so the caller cannot change these values later through its own
		// references.
		this.productId = productId;
		this.buyNum = buyNum;
		this.realPrice = realPrice;
		this.productName = productName;
		this.extInfo = extInfo;
		this.currency = currency;
	}

	private void initFromArgs(Object[] args, InstantReloadException instantReloadException) {
		{
			String methodName = (String) args[1];
			// Matching uses the hash alone. The first case re-enters initSelf with args[2] to
			// args[7] cast to the constructor's types, so a wrongly typed entry throws
			// ClassCastException.
			switch (methodName.hashCode()) {
				case -2095103170:
					this.initSelf((String) args[2], (Integer) args[3], (Float) args[4], (String) args[5], (String) args[6], (String) args[7]);
					break;
				case -1968665286:
					break;
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, methodName.hashCode(), "com/ixsatix/singlesdk/payment/PaymentObjectByReinit"));
			}
		}
	}

	// Calls the Object implementation of the method named by its signature, for reloaded code
	public static Object access$super(PaymentObjectByReinit reinit, String methodName, Object... args) {
		try {
			// Primitive results from hashCode and equals are boxed into Integer and Boolean, and
			// wait reads its timeout from args[0] as any Number.
			switch (methodName.hashCode()) {
				case -2128160755:
					return reinit.superToString();
				case -1554832987:
					reinit.superFinalize();
					return null;
				case -1021472056:
					reinit.superWait(((Number) args[0]).longValue());
					return null;
				case 201261558:
					return reinit.superGetClass();
				case 1403628309:
					return new Integer(reinit.superHashCode());
				case 1814730534:
					return new Boolean(reinit.superEquals(args[0]));
				case 2025021518:
					return reinit.superClone();
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, methodName.hashCode(), "com/ixsatix/singlesdk/payment/PaymentObjectByReinit"));
			}
		} catch (Throwable throwable) {
			// Checked exceptions from the super helpers pass through without being wrapped.
			throw rethrow(throwable);
		}
	}

	/**
	 * The erased cast lets a checked throwable be thrown without being declared. The
	 * RuntimeException return type lets the caller write throw in front of the call.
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
	 * Skips initSelf and sends the argument array straight to initFromArgs, so the fields are set
	 * only if that path calls initSelf.
	 */
	PaymentObjectByReinit(Object args[], InstantReloadException instantReloadException) {
		this.initFromArgs(args, instantReloadException);
	}
	/**
	 * 商品ID
	 */
	private String productId;

	/**
	 * 购买数量
	 */
	private Integer buyNum;
	/**
	 * 真实付款数
	 */
	private Float realPrice;
	/**
	 * 商品名
	 */
	private String productName;
	/**
	 * 透传信息
	 */
	private String extInfo;
	/**
	 * 币种
	 */
	private String currency;
}
