/*
 * Handles a click on a view of a BigGiftBagLayer by calling the layer's access$202 with true, then
 * its access$300, then hiding its dialog. When the static Instant Run hook $change is non-null,
 * the constructor and onClick hand their work to it instead. access$super and the private super$
 * helpers let patched code reach Object's methods on this instance.
 */
package org.mf.lb;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class BigGiftBagLayer$3
        implements View.OnClickListener {
    // Instant Run hook; when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The owning layer that onClick acts on; the Instant Run constructor can leave it null.
     */
    public final BigGiftBagLayer this$0;

    public BigGiftBagLayer$3(BigGiftBagLayer layer) {
        // Reads the volatile hook once so the null check and the dispatch below use the same value
        // even if it is swapped meanwhile.
        IncrementalChange change = $change;
        // Set before the hook check because the field is final and must be assigned on every path,
        // including the early return.
        this.this$0 = layer;
        if (change != null) {
            // slot 0 is left for the patch to fill in
            Object[] args = new Object[3];
            args[1] = layer;
            args[2] = new Object[0];
            // The patch receives [empty, layer, empty array] and returns an array whose slot 0
            // holds the argument array for the body call.
            args = (Object[]) change._access$dispatch("init$args.([Lorg/mf/lb/BigGiftBagLayer$3;Lorg/mf/lb/BigGiftBagLayer;[Ljava/lang/Object;)Ljava/lang/Object;", args);
            Object[] bodyArgs = (Object[]) args[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lorg/mf/lb/BigGiftBagLayer$3;Lorg/mf/lb/BigGiftBagLayer;[Ljava/lang/Object;)V", bodyArgs);
            // Returning here skips the normal constructor body, which the patch has just run.
            return;
        }
    }

    // Used by Instant Run to pick the constructor to run
    BigGiftBagLayer$3(Object[] args, InstantReloadException marker) {
        String constructorId = (String) args[1];
        // The branch is chosen from the hash of the constructor id in args[1], not from the string
        // itself.
        switch (constructorId.hashCode()) {
            case -1968665286:
                this.this$0 = null;
                break;
            case 936649301:
                this.this$0 = (BigGiftBagLayer) args[2];
                break;
            default:
                // An unknown id fails with a message giving the id, its hash and this class's
                // path.
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        constructorId, Integer.valueOf(constructorId.hashCode()), "org/mf/lb/BigGiftBagLayer$3"));
        }
    }

    public void onClick(View view) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            return;
        }
        // With no patch, the two accessor calls run in this order before the dialog is hidden; if
        // either throws, hideDialog is not reached.
        BigGiftBagLayer.access$202(this.this$0, true);
        BigGiftBagLayer.access$300(this.this$0);
        this.this$0.hideDialog();
    }

    // Lets patched code call the superclass methods of this instance
    public static Object access$super(BigGiftBagLayer$3 instance, String methodId, Object... args) {
        try {
            Object result;
            // Void methods yield null and primitive results are boxed, so every branch produces
            // one Object.
            switch (methodId.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The timeout arrives boxed, so any Number is accepted and narrowed with
                    // longValue.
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
                            methodId, Integer.valueOf(methodId.hashCode()), "org/mf/lb/BigGiftBagLayer$3"));
            }
            return result;
        } catch (Throwable thrown) {
            // Any throwable, including the InstantReloadException from the default branch, leaves
            // unchanged rather than wrapped.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * These helpers exist because the static access$super cannot use super itself.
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
