/*
 * Handles clicks on a view of TGLoginActivity, calling its static toggleAccounts helper only after
 * its isMoreShow check passes for the captured activity. The static $change hook decides each
 * call's path: when it is null the bodies below run, otherwise the constructor and onClick hand
 * their arguments to the installed implementation. access$super and the private super$ methods
 * expose the Object methods of an instance to that implementation, and rethrow$ throws exceptions
 * without declaring them.
 */
package com.ixsatix.olsdk.v3.ui;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class TGLoginActivity$6 implements View.OnClickListener {
    /**
     * Volatile and shared by all instances; null means no replacement is installed.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    /**
     * Captured outer activity; both isMoreShow and toggleAccounts receive this same reference.
     */
    public final TGLoginActivity activity;

    public TGLoginActivity$6(TGLoginActivity activity) {
        IncrementalChange incrementalChange = $change;
        // Set before the reload check so activity is never left unassigned, whichever constructor
        // body runs.
        this.activity = activity;
        if (incrementalChange != null) {
            // The reply must be an array with the body arguments at index 0 and a String key at
            // index 1; the casts below fail otherwise.
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/ixsatix/olsdk/v3/ui/TGLoginActivity$6;Lcom/ixsatix/olsdk/v3/ui/TGLoginActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, activity, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            String target = (String) initArgs[1];
            // the reloaded constructor may only chain to Object or to this constructor
            switch (target.hashCode()) {
                // Two accepted hash values; any other key's hash makes the constructor throw
                // InstantReloadException through rethrow$.
                case -1968665286:
                case 793559500:
                    break;
                default:
                    throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            target, Integer.valueOf(target.hashCode()), "com/ixsatix/olsdk/v3/ui/TGLoginActivity$6")));
            }
            // Fills in the instance before init$body runs so that the replacement body can work on
            // this object.
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/ixsatix/olsdk/v3/ui/TGLoginActivity$6;Lcom/ixsatix/olsdk/v3/ui/TGLoginActivity;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    @Override
    public void onClick(View v) {
        IncrementalChange incrementalChange = $change;
        // On this path the installed onClick gets this and the view, and the isMoreShow check
        // below is skipped entirely.
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{
                this,v
            });
        } else {
            // toggleAccounts runs only when isMoreShow returns true; otherwise the click has no
            // effect.
            if (TGLoginActivity.isMoreShow(activity)) {
                TGLoginActivity.toggleAccounts(activity);
            }
        }
    }

    // Lets a reloaded class call the Object methods of this instance
    public static Object access$super(TGLoginActivity$6 instance, String methodKey, Object... args) {
        try {
            Object result;
            // Keyed on the hash of methodKey; each case calls one private super$ helper.
            switch (methodKey.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // args[0] must be a boxed number; if it is absent, the array access throws and
                    // the catch rethrows that.
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        // Boxed because the result returns as Object.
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
                            methodKey, Integer.valueOf(methodKey.hashCode()), "com/ixsatix/olsdk/v3/ui/TGLoginActivity$6"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Checked exceptions from finalize, wait or clone leave here unwrapped, as does the
            // InstantReloadException from the default case.
            throw rethrow$(undeclared$);
        }
    }

    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so callers can throw checked exceptions without a throws
        // clause.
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
        // This class does not implement Cloneable, so Object.clone throws
        // CloneNotSupportedException here.
        return super.clone();
    }
}
