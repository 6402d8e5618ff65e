/*
 * Click listener whose only local action is to post message 99 to BindTGameActivity's static
 * mHandler; BindTGameActivityHandler reacts to that value by finishing the activity that
 * BindTGameActivity.getActivity() returns. The public constructor and onClick both check the
 * static $change slot first. When a patch sits there, they hand the call to its _access$dispatch
 * by signature string instead. The package-private constructor and access$super let such a patch
 * build instances and reach Object's own methods, and they throw InstantReloadException for any
 * signature hash they do not list.
 */
package com.ixsatix.olsdk.v3.ui;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class BindTGameActivityCloseListener implements View.OnClickListener {

    public static final long serialVersionUID = 0L;
    /**
     * Static and volatile, so one installed patch covers every instance and is visible across
     * threads; the public constructor and onClick copy it into a local once, so the null test and
     * the dispatch see the same value.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Every constructor path assigns it: the special constructor stores null or args[2] depending
     * on the signature, and its default case throws, so the final field is never left unset.
     */
    public final BindTGameActivity activity;

    // Used by Instant Run to pick the constructor by signature hash.
    BindTGameActivityCloseListener(Object[] args, InstantReloadException unused) {
        String signature = (String) args[1];
        switch(signature.hashCode()) {
            case -1968665286:
                this.activity = null;
                break;
            case 1078273194:
                this.activity = (BindTGameActivity) args[2];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()), "com/ixsatix/olsdk/v3/ui/BindTGameActivity$2"));
        }

    }

    public BindTGameActivityCloseListener(BindTGameActivity activity) {
        IncrementalChange change = $change;
        this.activity = activity;
        if(change != null) {
            Object[] initArgs = (Object[])change._access$dispatch("init$args.([Lcom/ixsatix/olsdk/v3/ui/BindTGameActivity$2;Lcom/ixsatix/olsdk/v3/ui/BindTGameActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, new Object[0]});
            // init$args answers with an array whose first element is the argument array for
            // init$body; slot 0 of that array becomes this, so the body runs against the new
            // instance.
            Object[] bodyArgs = (Object[])((Object[])initArgs[0]);
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/ixsatix/olsdk/v3/ui/BindTGameActivity$2;Lcom/ixsatix/olsdk/v3/ui/BindTGameActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void onClick(View view) {
        IncrementalChange change = $change;
        if(change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else {
            // This only enqueues what 99; anything that reacts to it runs later, when the
            // handler's looper processes the message, not inside this click callback.
            BindTGameActivity.mHandler.sendEmptyMessage(99);
        }
    }

    // Lets Instant Run patches call superclass methods by signature.
    public static Object access$super(BindTGameActivityCloseListener listener, String methodSignature, Object... args) {
        try {
            Object result;
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    result = listener.super$toString();
                    break;
                case -1554832987:
                    listener.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    listener.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = listener.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = listener.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = listener.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = listener.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/ixsatix/olsdk/v3/ui/BindTGameActivity$2"));
            }
            return result;
        } catch (Throwable thrown) {
            // Catches every Throwable, including this method's own InstantReloadException and the
            // checked exceptions of finalize, wait and clone, and lets rethrow pass it on
            // unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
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
