/*
 * Handles a click by posting an empty message with what-code 99 to TGForgotActivity's static
 * mHandler; the handler decides what happens next. The constructor stores the activity. While
 * $change is set, both the constructor and onClick forward to it instead of running their own
 * bodies.
 */
package com.ixsatix.olsdk.v3.ui;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class TGForgotActivity$3 implements View.OnClickListener {
    /**
     * Volatile and shared by every instance, so a patch installed from another thread is seen on
     * the next call. Each method copies it to a local once before testing it.
     */
    public static transient volatile IncrementalChange $change;
    public final static long serialVersionUID = 0L;
    public final TGForgotActivity activity;

    public TGForgotActivity$3(TGForgotActivity initParams) {
        final IncrementalChange localChange = $change;
        final TGForgotActivity activityLocal = initParams;
        // The field is set before $change is checked, so it holds the activity even when a patched
        // body takes over.
        this.activity = activityLocal;
        if (localChange != null) {
            // The first element of what init$args returns is the argument array handed on to
            // init$body.
            final Object[] initialDataLocal = (Object[]) localChange._access$dispatch("init$args.([Lcom/ixsatix/olsdk/v3/ui/TGForgotActivity$3;Lcom/ixsatix/olsdk/v3/ui/TGForgotActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activityLocal, new Object[0]});
            // The patched constructor body gets this instance as its first argument
            final Object[] bodyArgsLocal = (Object[]) initialDataLocal[0];
            bodyArgsLocal[0] = this;
            localChange._access$dispatch("init$body.(Lcom/ixsatix/olsdk/v3/ui/TGForgotActivity$3;Lcom/ixsatix/olsdk/v3/ui/TGForgotActivity;[Ljava/lang/Object;)V", bodyArgsLocal);
            return;
        }
    }

    @Override
    public void onClick(View v) {
        IncrementalChange localChange = $change;
        if (localChange != null) {
            // The patch receives this and the view, and no message is posted on this path.
            localChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
        } else {
            // sendEmptyMessage only queues the message and returns; mHandler handles it later on
            // its looper's thread. Because mHandler is static, the click reaches it without going
            // through activity.
            TGForgotActivity.mHandler.sendEmptyMessage(99);
        }
    }

    // Lets hot-swapped code call the Object implementations inherited by this class
    public static Object access$super(TGForgotActivity$3 instance, String methodSignature, Object... args) {
        try {
            // The signature is compared by hashCode alone against seven Object methods. Any other
            // hash throws InstantReloadException naming the signature and this class.
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    return instance.super$toString();
                case -1554832987:
                    instance.super$finalize();
                    return null;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    return null;
                case 201261558:
                    return instance.super$getClass();
                case 1403628309:
                    return Integer.valueOf(instance.super$hashCode());
                case 1814730534:
                    return Boolean.valueOf(instance.super$equals(args[0]));
                case 2025021518:
                    return instance.super$clone();
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/ixsatix/olsdk/v3/ui/TGForgotActivity$3"));
            }
        } catch (Throwable thrown) {
            // rethrow$ throws the original throwable unchanged. The throw keyword here lets the
            // compiler treat the call as ending the method.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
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
