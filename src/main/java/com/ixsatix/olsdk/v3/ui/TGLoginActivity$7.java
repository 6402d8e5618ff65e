/*
 * Handles a click on a view of TGLoginActivity by posting empty message 4 to that class's static
 * mHandler. The work therefore happens when the handler processes the message, not during onClick.
 * The static $change hook selects the path for each call: null runs the bodies below, otherwise
 * the constructor and onClick forward their arguments to the installed implementation.
 * access$super, the super$ helpers and rethrow$ serve that path.
 */
package com.ixsatix.olsdk.v3.ui;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class TGLoginActivity$7 implements View.OnClickListener {
    /**
     * Volatile, so an implementation installed on one thread is used by the next call on any
     * other. Null keeps the bodies below.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    public TGLoginActivity$7(TGLoginActivity activity) {
        // Copied to a local so the null check and the dispatches use one value.
        IncrementalChange incrementalChange = $change;
        this.activity = activity;
        if (incrementalChange != null) {
            // Sends null, the activity and an empty array. The reply's index 0 holds the body
            // arguments and index 1 holds the constructor key.
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/ixsatix/olsdk/v3/ui/TGLoginActivity$7;Lcom/ixsatix/olsdk/v3/ui/TGLoginActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, activity, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            String target = (String) initArgs[1];
            // the reloaded constructor may only chain to Object or to this constructor
            switch (target.hashCode()) {
                // Only these two hash values pass; any other key's hash throws
                // InstantReloadException before any body runs.
                case -1968665286:
                case 1763140523:
                    break;
                default:
                    throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            target, Integer.valueOf(target.hashCode()), "com/ixsatix/olsdk/v3/ui/TGLoginActivity$7")));
            }
            // Index 0 was left for the instance, which only exists at this point.
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/ixsatix/olsdk/v3/ui/TGLoginActivity$7;Lcom/ixsatix/olsdk/v3/ui/TGLoginActivity;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }
    /**
     * Final and assigned in the constructor before the hook is checked.
     */
    public final TGLoginActivity activity;
    @Override
    public void onClick(View arg0) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{
                this,arg0
            });
        } else {
            // sendEmptyMessage only enqueues a message whose what is 4, so the call returns at
            // once. The message is handled later on the handler's own looper.
            TGLoginActivity.mHandler.sendEmptyMessage(4);
        }
    }

    // Lets a reloaded class call the Object methods of this instance
    public static Object access$super(TGLoginActivity$7 instance, String methodKey, Object... args) {
        try {
            Object result;
            // Matched by hash code alone; each branch reaches the Object method through a private
            // helper.
            switch (methodKey.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The boxed timeout is unwrapped through Number, so Integer and Long both
                    // work.
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        // Boxed so that it fits the Object result.
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = instance.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodKey, Integer.valueOf(methodKey.hashCode()), "com/ixsatix/olsdk/v3/ui/TGLoginActivity$7"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Also catches the InstantReloadException thrown by the default branch and rethrows it
            // as is.
            throw rethrow$(undeclared$);
        }
    }

    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions escape; callers write throw rethrow$(...)
        // only to satisfy flow analysis.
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
