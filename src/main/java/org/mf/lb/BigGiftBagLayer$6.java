/*
 * Closes the exit dialog of its BigGiftBagLayer, through hideExitDialog, when clicked. If the
 * static Instant Run hook $change is set, the constructor and onClick route their work through it.
 * access$super and the private super$ helpers let patched code call Object's methods on this
 * instance, and rethrow$ lets any failure escape without wrapping.
 */
package org.mf.lb;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class BigGiftBagLayer$6
        implements View.OnClickListener {
    // Instant Run hook; when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The layer whose exit dialog a click hides.
     */
    public final BigGiftBagLayer this$0;

    public BigGiftBagLayer$6(BigGiftBagLayer layer) {
        // The volatile hook is read once so a concurrent change cannot split the test from the
        // dispatch.
        IncrementalChange change = $change;
        // Assigned ahead of the check because the final field must be set on every path, the early
        // return included.
        this.this$0 = layer;
        if (change != null) {
            // slot 0 is left for the patch to fill in
            Object[] args = new Object[3];
            args[1] = layer;
            args[2] = new Object[0];
            // Slot 0 is empty going in and, in the returned array, holds the argument array for
            // the body call.
            args = (Object[]) change._access$dispatch("init$args.([Lorg/mf/lb/BigGiftBagLayer$6;Lorg/mf/lb/BigGiftBagLayer;[Ljava/lang/Object;)Ljava/lang/Object;", args);
            Object[] bodyArgs = (Object[]) args[0];
            bodyArgs[0] = this;
            // After the patch runs the body, the return skips the local constructor body.
            change._access$dispatch("init$body.(Lorg/mf/lb/BigGiftBagLayer$6;Lorg/mf/lb/BigGiftBagLayer;[Ljava/lang/Object;)V", bodyArgs);
            return;
        }
    }

    // Used by Instant Run to pick the constructor to run
    BigGiftBagLayer$6(Object[] args, InstantReloadException marker) {
        String constructorId = (String) args[1];
        // The branch depends only on the hash of the id string in args[1].
        switch (constructorId.hashCode()) {
            case -1968665286:
                this.this$0 = null;
                break;
            case -798694926:
                // Takes the owning layer from args[2]; the other known branch leaves it null.
                this.this$0 = (BigGiftBagLayer) args[2];
                break;
            default:
                // An unknown id ends with InstantReloadException carrying the id, its hash and
                // this class's path.
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        constructorId, Integer.valueOf(constructorId.hashCode()), "org/mf/lb/BigGiftBagLayer$6"));
        }
    }

    public void onClick(View view) {
        IncrementalChange change = $change;
        if (change != null) {
            // Sends this and the view to the patch, then returns before the local body.
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            return;
        }
        // Unlike the other listeners on this layer, this one calls hideExitDialog and no
        // accessors.
        this.this$0.hideExitDialog();
    }

    // Lets patched code call the superclass methods of this instance
    public static Object access$super(BigGiftBagLayer$6 instance, String methodId, Object... args) {
        try {
            Object result;
            // Each hash selects a super$ helper; void ones give null, primitives come back boxed.
            switch (methodId.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The timeout is unboxed from any Number through longValue.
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
                            methodId, Integer.valueOf(methodId.hashCode()), "org/mf/lb/BigGiftBagLayer$6"));
            }
            return result;
        } catch (Throwable thrown) {
            // Failures, including the default's InstantReloadException, propagate unchanged.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable is what gets thrown.
        throw (T) thrown;
    }

    /**
     * Bridges to Object's implementations, needed because static code cannot call super.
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
