/*
 * Handles clicks on one view of TGLoginActivity by passing the activity captured at construction
 * to its static toggleAccounts helper. While the static $change hook is null, each method runs its
 * own body. Once an implementation is installed there, the constructor and onClick hand their
 * arguments to it instead. access$super and the private super$ methods let that code reach the
 * Object methods of an instance, and rethrow$ lets any exception out without declaring it.
 */
package com.ixsatix.olsdk.v3.ui;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class TGLoginActivity$5 implements View.OnClickListener {
    /**
     * Shared by every instance and volatile, so the next call on any thread sees a newly installed
     * implementation. Null means the bodies below run.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    /**
     * Outer activity; onClick only forwards to it, so it must be non-null before the first click.
     */
    public final TGLoginActivity activity;

    public TGLoginActivity$5(TGLoginActivity activity) {
        // Read once into a local so that one call checks and uses the same value even if the field
        // is swapped meanwhile.
        IncrementalChange incrementalChange = $change;
        this.activity = activity;
        if (incrementalChange != null) {
            // Asks the installed implementation which constructor to run. The request holds null,
            // the activity and an empty array. The reply holds the body arguments at index 0 and a
            // target key at index 1.
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/ixsatix/olsdk/v3/ui/TGLoginActivity$5;Lcom/ixsatix/olsdk/v3/ui/TGLoginActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, activity, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            String target = (String) initArgs[1];
            // the reloaded constructor may only chain to Object or to this constructor
            switch (target.hashCode()) {
                // Only the hash code of the key is compared, not the string itself; any other hash
                // ends construction with InstantReloadException.
                case -1968665286:
                case -176021523:
                    break;
                default:
                    throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            target, Integer.valueOf(target.hashCode()), "com/ixsatix/olsdk/v3/ui/TGLoginActivity$5")));
            }
            // The body call needs the real instance, so it is written into index 0 of the
            // arguments the reply supplied.
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/ixsatix/olsdk/v3/ui/TGLoginActivity$5;Lcom/ixsatix/olsdk/v3/ui/TGLoginActivity;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    @Override
    public void onClick(View arg0) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{
                this,arg0
            });
        } else {
            // Every click goes straight to toggleAccounts on the outer activity, with no condition.
            TGLoginActivity.toggleAccounts(activity);
        }
    }

    // Lets a reloaded class call the Object methods of this instance
    public static Object access$super(TGLoginActivity$5 instance, String methodKey, Object... args) {
        try {
            Object result;
            // Dispatch uses only methodKey's hash. An unknown key throws InstantReloadException,
            // which the catch below passes on unchanged.
            switch (methodKey.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The timeout arrives boxed; casting to Number accepts either an Integer or a
                    // Long.
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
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
                            methodKey, Integer.valueOf(methodKey.hashCode()), "com/ixsatix/olsdk/v3/ui/TGLoginActivity$5"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original Throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow$(...).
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
