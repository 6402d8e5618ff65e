/*
 * Implements the second dialog button listener under BigGiftBagLayer$13. A click finishes the
 * activity returned by BigGiftBagLayer.access$400 and exits the process with System.exit(0),
 * without opening any settings screen. It reaches the layer through this$1 and its this$0. It
 * shares the $change hook checks, init$1 validation and access$super dispatch with
 * BigGiftBagLayer$13$1.
 */
package org.mf.lb;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class BigGiftBagLayer$13$2 implements DialogInterface.OnClickListener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;
    /**
     * Final enclosing BigGiftBagLayer$13, whose this$0 leads to the layer.
     */
    public final BigGiftBagLayer$13 this$1;

    public BigGiftBagLayer$13$2(BigGiftBagLayer$13 parent) {
        IncrementalChange incrementalChange = $change;
        // Set before the hook check, so the parent is recorded whatever the hook does next.
        this.this$1 = parent;
        if (incrementalChange != null) {
            // The hook returns constructor arguments; initArgs[0] is the body array, whose slot 0
            // is replaced by this.
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lorg/mf/lb/BigGiftBagLayer$13$2;Lorg/mf/lb/BigGiftBagLayer$13;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, parent, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            // Validates the signature in initArgs[1] and discards the result.
            init$1(initArgs);
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lorg/mf/lb/BigGiftBagLayer$13$2;Lorg/mf/lb/BigGiftBagLayer$13;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // which is boxed into an Integer for the Object[] sent to the hook; the return skips
            // the local exit path.
            incrementalChange._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[]{this, dialog, new Integer(which)});
            return;
        }
        // dialog and which are ignored, so every button using this listener closes the activity.
        BigGiftBagLayer.access$400(this.this$1.this$0).finish();
        // Ends the process immediately after finish, so later lifecycle work of the activity is
        // not guaranteed to run.
        System.exit(0);
    }

    BigGiftBagLayer$13$2(Object[] args, InstantReloadException instantReloadException) {
        // init$1 supplies the parent from args[2] or null, so the final field is assigned once.
        this.this$1 = init$1(args);
    }

    // Checks the constructor signature in args[1] and returns the outer listener it carries, if any.
    private static BigGiftBagLayer$13 init$1(Object[] args) {
        String str = (String) args[1];
        // A null args[1] fails at hashCode, and an unknown hash throws InstantReloadException
        // naming the signature, its hash and this class.
        switch (str.hashCode()) {
            case -1968665286:
                return null;
            case 1070196836:
                // Throws ClassCastException if args[2] is not a BigGiftBagLayer$13.
                return (BigGiftBagLayer$13) args[2];
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "org/mf/lb/BigGiftBagLayer$13$2"}));
        }
    }

    public static Object access$super(BigGiftBagLayer$13$2 instance, String signature, Object... args) {
        try {
            Object result;
            // Matches the signature hash to a super$ helper and boxes primitive results.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The boxed timeout is unboxed through Number to a long.
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    result = new Integer(instance.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(instance.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "org/mf/lb/BigGiftBagLayer$13$2"}));
            }
            return result;
        } catch (Throwable undeclared$) {
            // The Throwable leaves unwrapped, since rethrow$ never returns.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The erased cast lets checked exceptions pass undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These helpers let access$super call the inherited Object methods.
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
