/*
 * Answers a button click on a dialog for the listener BigGiftBagLayer$8 that created it. With the
 * static Instant Run hook $change set, onClick forwards the dialog and the button index to it;
 * with the hook unset, onClick returns without acting. The constructor follows the same hook
 * pattern, and access$super with the private super$ helpers lets patched code call Object's
 * methods on this instance.
 */
package org.mf.lb;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class BigGiftBagLayer$8$1
        implements DialogInterface.OnClickListener {
    // Instant Run hook; when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The enclosing BigGiftBagLayer$8 listener instance.
     */
    public final BigGiftBagLayer$8 this$1;

    public BigGiftBagLayer$8$1(BigGiftBagLayer$8 outer) {
        // Reads the volatile hook once for both the test and the dispatch.
        IncrementalChange change = $change;
        // The final field must be assigned before the early return, so it is set first.
        this.this$1 = outer;
        if (change != null) {
            // slot 0 is left for the patch to fill in
            Object[] args = new Object[3];
            args[1] = outer;
            args[2] = new Object[0];
            // Sends [empty, outer listener, empty array]; the returned slot 0 holds the argument
            // array for the body call.
            args = (Object[]) change._access$dispatch("init$args.([Lorg/mf/lb/BigGiftBagLayer$8$1;Lorg/mf/lb/BigGiftBagLayer$8;[Ljava/lang/Object;)Ljava/lang/Object;", args);
            Object[] bodyArgs = (Object[]) args[0];
            // The instance is put in slot 0 for the patched body, and the return skips the local
            // body.
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lorg/mf/lb/BigGiftBagLayer$8$1;Lorg/mf/lb/BigGiftBagLayer$8;[Ljava/lang/Object;)V", bodyArgs);
            return;
        }
    }

    // Used by Instant Run to pick the constructor to run
    BigGiftBagLayer$8$1(Object[] args, InstantReloadException marker) {
        String constructorId = (String) args[1];
        // Dispatches on the hash of the id string in args[1].
        switch (constructorId.hashCode()) {
            case -1968665286:
                this.this$1 = null;
                break;
            case 583849839:
                // Takes the enclosing listener from args[2]; the other known branch leaves it
                // null.
                this.this$1 = (BigGiftBagLayer$8) args[2];
                break;
            default:
                // An unknown id fails with the id, its hash and this class's path.
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        constructorId, Integer.valueOf(constructorId.hashCode()), "org/mf/lb/BigGiftBagLayer$8$1"));
        }
    }

    public void onClick(DialogInterface dialog, int which) {
        IncrementalChange change = $change;
        if (change != null) {
            // which is boxed into an Integer because the dispatch takes an Object array.
            change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[]{this, dialog, new Integer(which)});
            return;
        }
    }

    // Lets patched code call the superclass methods of this instance
    public static Object access$super(BigGiftBagLayer$8$1 instance, String methodId, Object... args) {
        try {
            Object result;
            // Maps the hash of methodId to a super$ helper; void calls give null and primitives
            // are boxed.
            switch (methodId.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // Any Number is accepted as the timeout and converted with longValue.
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
                            methodId, Integer.valueOf(methodId.hashCode()), "org/mf/lb/BigGiftBagLayer$8$1"));
            }
            return result;
        } catch (Throwable thrown) {
            // Every throwable, the default branch's InstantReloadException included, is rethrown
            // unchanged.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast lets a checked exception escape undeclared, and the return type lets the
        // caller write throw.
        throw (T) thrown;
    }

    /**
     * Instance helpers that call Object's methods through super, which the static access$super
     * cannot do itself.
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
