/*
 * On a click, marks its BigGiftBagLayer through access$202 with true, calls access$300 on it, then
 * hides its dialog. A non-null static Instant Run hook $change takes over the constructor and
 * onClick in place of the code here. Patched code uses access$super, which calls the private
 * super$ helpers, to reach Object's methods on this instance.
 */
package org.mf.lb;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class BigGiftBagLayer$5
        implements View.OnClickListener {
    // Instant Run hook; when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The outer layer; all three click actions are applied to it.
     */
    public final BigGiftBagLayer this$0;

    public BigGiftBagLayer$5(BigGiftBagLayer layer) {
        // Copies the volatile hook to a local so one value serves both the test and the call.
        IncrementalChange change = $change;
        // A final field must be assigned before any return, hence before the hook check.
        this.this$0 = layer;
        if (change != null) {
            // slot 0 is left for the patch to fill in
            Object[] args = new Object[3];
            args[1] = layer;
            args[2] = new Object[0];
            // Sends [empty, layer, empty array]; the result's slot 0 carries the argument array
            // for the body call.
            args = (Object[]) change._access$dispatch("init$args.([Lorg/mf/lb/BigGiftBagLayer$5;Lorg/mf/lb/BigGiftBagLayer;[Ljava/lang/Object;)Ljava/lang/Object;", args);
            Object[] bodyArgs = (Object[]) args[0];
            // The instance is placed in slot 0 so the patched body can initialise it.
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lorg/mf/lb/BigGiftBagLayer$5;Lorg/mf/lb/BigGiftBagLayer;[Ljava/lang/Object;)V", bodyArgs);
            return;
        }
    }

    // Used by Instant Run to pick the constructor to run
    BigGiftBagLayer$5(Object[] args, InstantReloadException marker) {
        String constructorId = (String) args[1];
        // Matches the hash of the constructor id held in args[1].
        switch (constructorId.hashCode()) {
            case -1968665286:
                this.this$0 = null;
                break;
            case 1211408915:
                // The owning layer is taken from args[2] in this branch only.
                this.this$0 = (BigGiftBagLayer) args[2];
                break;
            default:
                // The message reports the unmatched id, its hash and this class's path.
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        constructorId, Integer.valueOf(constructorId.hashCode()), "org/mf/lb/BigGiftBagLayer$5"));
        }
    }

    public void onClick(View view) {
        IncrementalChange change = $change;
        if (change != null) {
            // Dispatch passes this first so the patch can reach this listener's state.
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            return;
        }
        // The accessor calls come first and hideDialog last; an exception from either accessor
        // leaves the dialog open.
        BigGiftBagLayer.access$202(this.this$0, true);
        BigGiftBagLayer.access$300(this.this$0);
        this.this$0.hideDialog();
    }

    // Lets patched code call the superclass methods of this instance
    public static Object access$super(BigGiftBagLayer$5 instance, String methodId, Object... args) {
        try {
            Object result;
            // void helpers produce null, and int or boolean results are boxed.
            switch (methodId.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // args[0] must be a Number; anything else fails with ClassCastException, which
                    // is rethrown below.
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
                            methodId, Integer.valueOf(methodId.hashCode()), "org/mf/lb/BigGiftBagLayer$5"));
            }
            return result;
        } catch (Throwable thrown) {
            // Every throwable, including the default branch's InstantReloadException, is rethrown
            // as is.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // An erased cast means no check happens, and the RuntimeException return type lets the
        // caller use throw.
        throw (T) thrown;
    }

    /**
     * A static method cannot use super, so these instance helpers make the calls for it.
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
