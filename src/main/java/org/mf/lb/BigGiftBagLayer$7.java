/*
 * On a click, calls access$202 with true and then access$300 on its BigGiftBagLayer, leaving the
 * dialog open. When the static Instant Run hook $change is non-null, the constructor and onClick
 * hand their work to it. access$super gives patched code a route to Object's methods on this
 * instance through the private super$ helpers, and rethrow$ passes failures on unwrapped.
 */
package org.mf.lb;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class BigGiftBagLayer$7
        implements View.OnClickListener {
    // Instant Run hook; when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The layer on which the two accessor calls are made.
     */
    public final BigGiftBagLayer this$0;

    public BigGiftBagLayer$7(BigGiftBagLayer layer) {
        // The volatile hook is copied to a local so the same value is tested and used.
        IncrementalChange change = $change;
        // The final field is set first, as it must be assigned before the early return.
        this.this$0 = layer;
        if (change != null) {
            // slot 0 is left for the patch to fill in
            Object[] args = new Object[3];
            args[1] = layer;
            args[2] = new Object[0];
            // The returned array's slot 0 carries the argument array for the body call.
            args = (Object[]) change._access$dispatch("init$args.([Lorg/mf/lb/BigGiftBagLayer$7;Lorg/mf/lb/BigGiftBagLayer;[Ljava/lang/Object;)Ljava/lang/Object;", args);
            Object[] bodyArgs = (Object[]) args[0];
            // The body call needs the instance under construction in slot 0.
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lorg/mf/lb/BigGiftBagLayer$7;Lorg/mf/lb/BigGiftBagLayer;[Ljava/lang/Object;)V", bodyArgs);
            return;
        }
    }

    // Used by Instant Run to pick the constructor to run
    BigGiftBagLayer$7(Object[] args, InstantReloadException marker) {
        String constructorId = (String) args[1];
        // Chooses a branch from the hash of the constructor id in args[1].
        switch (constructorId.hashCode()) {
            case -1968665286:
                // This branch ignores args[2] and leaves the owning layer null.
                this.this$0 = null;
                break;
            case 1486168529:
                this.this$0 = (BigGiftBagLayer) args[2];
                break;
            default:
                // An unmatched id fails with its text, its hash and this class's path in the
                // message.
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        constructorId, Integer.valueOf(constructorId.hashCode()), "org/mf/lb/BigGiftBagLayer$7"));
        }
    }

    public void onClick(View view) {
        IncrementalChange change = $change;
        if (change != null) {
            // Passes this and the clicked view to the patch and skips the local body.
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            return;
        }
        // Same first two steps as BigGiftBagLayer$3 and $5, but without hideDialog, so the dialog
        // stays open.
        BigGiftBagLayer.access$202(this.this$0, true);
        BigGiftBagLayer.access$300(this.this$0);
    }

    // Lets patched code call the superclass methods of this instance
    public static Object access$super(BigGiftBagLayer$7 instance, String methodId, Object... args) {
        try {
            Object result;
            // void methods return null here, and int or boolean results are wrapped.
            switch (methodId.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The wait timeout may be any Number; longValue narrows it.
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309: {
                    int hashCode = instance.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = instance.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodId, Integer.valueOf(methodId.hashCode()), "org/mf/lb/BigGiftBagLayer$7"));
            }
            return result;
        } catch (Throwable thrown) {
            // Anything thrown, including the default branch's InstantReloadException, leaves as
            // is.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast has no run-time effect; the RuntimeException return type lets callers
        // write throw.
        throw (T) thrown;
    }

    /**
     * These exist because access$super is static and cannot call super directly.
     */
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
