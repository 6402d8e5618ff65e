/*
 * Defines the calling surface for a standalone payment flow. An instance from getInstance is
 * initialised with an app ID, product key and secret plus a DKInitializedCallBack, then given a
 * DKPaymentResultListener, and then asked to pay through doPay. Each of these four methods checks
 * the static $change hook and, when it is set, forwards the receiver and all arguments to it as an
 * Object array in parameter order, boxing int and boolean values. The nested interfaces carry
 * results back: the first reports orders delivered after initialisation and the non-consumable
 * product IDs, and the second reports the outcome of one purchase. access$super and
 * constructFromArgs let the hook reach Object's methods and the constructor logic.
 */
package com.belletra.jsbc.thridparty;

import android.content.Context;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.ArrayList;

public class DKStandAlonePayment {
    /**
     * When non-null, init, setPaymentCallback, doPay, getInstance and the constructor body route
     * their calls here; volatile so every thread sees a newly installed hook.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    public DKStandAlonePayment() {
        constructBody();
    }

    private void constructBody() {
        // Copied to a local so the check and the dispatch use one hook even if the field changes
        // concurrently.
        com.android.tools.fd.runtime.IncrementalChange change = $change;
        if (change != null) {
            // init$args gets null in place of the instance, which does not exist yet, and an empty
            // array because this constructor takes no arguments.
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/belletra/jsbc/thridparty/DKStandAlonePayment;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, new Object[0] });
            Object[] bodyArgs = (Object[]) initArgs[0];
            constructFromArgs(initArgs, (InstantReloadException) null);
            // The receiver slot is filled only after construction has run, so init$body operates
            // on this object.
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/belletra/jsbc/thridparty/DKStandAlonePayment;[Ljava/lang/Object;)V", bodyArgs);
            return;
        }
    }

    public static DKStandAlonePayment getInstance() {
        com.android.tools.fd.runtime.IncrementalChange change = $change;
        if (change != null) {
            // Being static, the call passes an empty array with no receiver; the hook's result is
            // cast to DKStandAlonePayment, so any other returned type fails with
            // ClassCastException.
            return (DKStandAlonePayment) change._access$dispatch("getInstance.()Lcom/belletra/jsbc/thridparty/DKStandAlonePayment;", new Object[0]);
        }

        return null;
    }

    /**
     * 初始化信息
     *
     * @param context               调用的context
     * @param appId                 应用ID
     * @param productKey            产品key
     * @param productSecret         产品secret
     * @param dkInitializedCallBack 初始化回调
     */
    public void init(Context context, String appId, String productKey, String productSecret, DKInitializedCallBack dkInitializedCallBack) {
        com.android.tools.fd.runtime.IncrementalChange change = $change;
        if (change != null) {
            // Receiver first, then the five arguments in parameter order; the descriptor string
            // must match the hook's entry exactly or dispatch finds no target.
            change._access$dispatch("init.(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lcom/belletra/jsbc/thridparty/DKStandAlonePayment$DKInitializedCallBack;)V", new Object[] { this, context, appId, productKey, productSecret, dkInitializedCallBack });
            return;
        }

    }

    /**
     * 设置支付时候的事件回调
     *
     * @param dkPaymentResultListener 事件回调
     */
    public void setPaymentCallback(DKPaymentResultListener dkPaymentResultListener) {
        com.android.tools.fd.runtime.IncrementalChange change = $change;
        if (change != null) {
            // The listener is handed over as-is inside the argument array alongside the receiver.
            change._access$dispatch("setPaymentCallback.(Lcom/belletra/jsbc/thridparty/DKStandAlonePayment$DKPaymentResultListener;)V", new Object[] { this, dkPaymentResultListener });
            return;
        }

    }

    /**
     * 支付
     *
     * @param payId          付费点过来的产品ID
     * @param price          售价
     * @param name           计费点过来的计费名字
     * @param isRepeat       是否可重复购买
     * @param isSandBoxLocal 是否是沙箱模式 true 是沙箱  false 不是沙箱
     */
    public void doPay(String payId, int price, String name, boolean isRepeat, boolean isSandBoxLocal) {
        com.android.tools.fd.runtime.IncrementalChange change = $change;
        if (change != null) {
            // price and both flags are boxed with valueOf because the dispatch array holds only
            // objects; isSandBoxLocal is last, so swapping it with isRepeat would reach the hook
            // silently reversed.
            change._access$dispatch("doPay.(Ljava/lang/String;ILjava/lang/String;ZZ)V", new Object[] { this, payId, Integer.valueOf(price), name, Boolean.valueOf(isRepeat), Boolean.valueOf(isSandBoxLocal) });
            return;
        }

    }


    /**
     * 初始化回调，用于初始化之后的订单发货，以及是否有非消耗型商品的购买
     */
    public static abstract interface DKInitializedCallBack {
        public abstract void onOrderPaymentSuccess(String orderId, String productId, String devPayload);

        /**
         * The list holds product ID strings; an implementation should accept an empty list.
         */
        public abstract void onNonConsumerListReceived(ArrayList<String> nonConsumerList);
    }

    /**
     * 购买时候的事件回调
     */
    public static abstract interface DKPaymentResultListener {
        /**
         * orderId comes before productId here, whereas onPaymentException and onPaymentFailed take
         * productId first, so implementers must not assume a common order.
         */
        public abstract void onPaymentSuccess(String orderId, String productId);

        public abstract void onPaymentException(String productId, String orderId, int resultCode, String errorInfo);

        /**
         * Only the product ID is reported on cancellation, with no order ID or result code.
         */
        public abstract void onPaymentCanceled(String productId);

        public abstract void onPaymentFailed(String productId, String orderId, int resultCode, String errorInfo);
    }

    /**
     * Lets the hook create an instance by feeding its argument array directly into
     * constructFromArgs.
     */
    DKStandAlonePayment(Object[] args, InstantReloadException exception) {
        constructFromArgs(args, exception);
    }

    // 供热替换后的类调用父类方法
    public static Object access$super(DKStandAlonePayment payment, String methodName, Object... args) {
        try {
            Object result;
            // Cases are keyed by the hashCode of a method-name string and each calls the matching
            // Object method on payment; wait takes its timeout from args[0] as any Number, and
            // unmatched names throw InstantReloadException naming the method and this class.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = payment.superToString();
                    break;
                case -1554832987:
                    payment.superFinalize();
                    result = null;
                    break;
                case -1021472056:
                    payment.superWait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = payment.superGetClass();
                    break;
                case 1403628309:
                    result = Integer.valueOf(payment.superHashCode());
                    break;
                case 1814730534:
                    result = Boolean.valueOf(payment.superEquals(args[0]));
                    break;
                case 2025021518:
                    result = payment.superClone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, Integer.valueOf(methodName.hashCode()), "com/belletra/jsbc/thridparty/DKStandAlonePayment"));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 按热替换参数中的构造方法签名执行对应的构造逻辑
    private void constructFromArgs(Object[] args, InstantReloadException exception) {
        String signature = (String) args[1];
        // args[1] selects the constructor path: one case returns without work, the other runs
        // constructBody.
        switch (signature.hashCode()) {
            case -1968665286:
                break;
            case -1917319119:
                constructBody();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/belletra/jsbc/thridparty/DKStandAlonePayment"));
        }
    }

    // 不声明受检异常而直接抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause; nothing
        // is ever returned.
        throw (T) thrown;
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

    private Class superGetClass() {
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
}
