/*
 * Closes the dialog of its BigGiftBagLayer when the view it is attached to is clicked, and does
 * nothing else. If the static Instant Run hook $change is set, construction and onClick are handed
 * to it. access$super, backed by the private super$ helpers, gives patched code a way to call
 * Object's methods on this instance, and rethrow$ lets their failures pass through unchanged.
 */
package org.mf.lb;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class BigGiftBagLayer$4
        implements View.OnClickListener {
    // Instant Run hook; when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The layer whose hideDialog a click calls.
     */
    public final BigGiftBagLayer this$0;

    public BigGiftBagLayer$4(BigGiftBagLayer layer) {
        // A single read of the volatile hook keeps the check and the dispatch consistent.
        IncrementalChange change = $change;
        // The final field has to be set before the early return below, so it is assigned first.
        this.this$0 = layer;
        if (change != null) {
            // slot 0 is left for the patch to fill in
            Object[] args = new Object[3];
            args[1] = layer;
            args[2] = new Object[0];
            // Slot 0 is returned filled with the argument array that the body call needs.
            args = (Object[]) change._access$dispatch("init$args.([Lorg/mf/lb/BigGiftBagLayer$4;Lorg/mf/lb/BigGiftBagLayer;[Ljava/lang/Object;)Ljava/lang/Object;", args);
            Object[] bodyArgs = (Object[]) args[0];
            // The body call expects the instance being built in slot 0.
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lorg/mf/lb/BigGiftBagLayer$4;Lorg/mf/lb/BigGiftBagLayer;[Ljava/lang/Object;)V", bodyArgs);
            return;
        }
    }

    // Used by Instant Run to pick the constructor to run
    BigGiftBagLayer$4(Object[] args, InstantReloadException marker) {
        String constructorId = (String) args[1];
        // Only the hash of args[1] is compared; a string with the same hash takes the same branch.
        switch (constructorId.hashCode()) {
            case -1968665286:
                // This branch ignores args[2] and leaves the owning layer unset.
                this.this$0 = null;
                break;
            case -1073454540:
                this.this$0 = (BigGiftBagLayer) args[2];
                break;
            default:
                // Unmatched ids raise InstantReloadException naming the id, its hash and this
                // class.
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        constructorId, Integer.valueOf(constructorId.hashCode()), "org/mf/lb/BigGiftBagLayer$4"));
        }
    }

    public void onClick(View view) {
        IncrementalChange change = $change;
        if (change != null) {
            // The patch gets this and the view; the local body is skipped.
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            return;
        }
        this.this$0.hideDialog();
    }

    // Lets patched code call the superclass methods of this instance
    public static Object access$super(BigGiftBagLayer$4 instance, String methodId, Object... args) {
        try {
            Object result;
            // Dispatches on the hash of methodId to one of the super$ helpers.
            switch (methodId.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309: {
                    int hashCode = instance.super$hashCode();
                    // The int is boxed so the method can return it as an Object.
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
                            methodId, Integer.valueOf(methodId.hashCode()), "org/mf/lb/BigGiftBagLayer$4"));
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions from finalize, wait or clone pass through here without being
            // declared.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Since the cast to T does nothing at run time, the same throwable object is thrown.
        throw (T) thrown;
    }

    /**
     * Private bridges to Object's implementations, needed because a static method cannot call
     * super.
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
