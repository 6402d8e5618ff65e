/*
 * Implements a dialog button listener nested in BigGiftBagLayer$13. A click starts the system
 * airplane-mode settings screen from the activity returned by BigGiftBagLayer.access$400, finishes
 * that activity, then ends the process with System.exit(0). The layer is reached in two hops,
 * this$1 and then its this$0. Each entry point defers to the static $change hook when set, and the
 * constructor, init$1 and access$super follow the same protocol as BigGiftBagLayer$13$2.
 */
package org.mf.lb;

import android.content.DialogInterface;
import android.content.Intent;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class BigGiftBagLayer$13$1 implements DialogInterface.OnClickListener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;
    /**
     * Enclosing BigGiftBagLayer$13. Its this$0 leads to the layer whose access$400 object is the
     * activity used in onClick.
     */
    public final BigGiftBagLayer$13 this$1;

    public BigGiftBagLayer$13$1(BigGiftBagLayer$13 parent) {
        IncrementalChange incrementalChange = $change;
        // Stored before the hook check, so the field holds the given parent whatever the hook does
        // next.
        this.this$1 = parent;
        if (incrementalChange != null) {
            // initArgs[0] is the later body array, with slot 0 set to this before init$body.
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lorg/mf/lb/BigGiftBagLayer$13$1;Lorg/mf/lb/BigGiftBagLayer$13;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, parent, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            init$1(initArgs);
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lorg/mf/lb/BigGiftBagLayer$13$1;Lorg/mf/lb/BigGiftBagLayer$13;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // which is boxed into an Integer so it fits the Object[] handed to the hook.
            incrementalChange._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[]{this, dialog, new Integer(which)});
            return;
        }
        // dialog and which are ignored, so the same action runs for any button this listener is
        // attached to. The intent is started before finish, while the activity is still in use.
        BigGiftBagLayer.access$400(this.this$1.this$0).startActivity(new Intent("android.settings.AIRPLANE_MODE_SETTINGS"));
        BigGiftBagLayer.access$400(this.this$1.this$0).finish();
        // System.exit(0) ends the process right after finish, so lifecycle callbacks that would
        // follow finish are not guaranteed to run.
        System.exit(0);
    }

    BigGiftBagLayer$13$1(Object[] args, InstantReloadException instantReloadException) {
        // init$1 returns the parent from args[2] or null, assigning the final field once.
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
            case -655284061:
                // Throws ClassCastException if args[2] is not a BigGiftBagLayer$13.
                return (BigGiftBagLayer$13) args[2];
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "org/mf/lb/BigGiftBagLayer$13$1"}));
        }
    }

    public static Object access$super(BigGiftBagLayer$13$1 instance, String signature, Object... args) {
        try {
            Object result;
            // Calls the super$ helper whose signature hash matches, boxing int and boolean
            // results.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The boxed timeout is unboxed through Number.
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "org/mf/lb/BigGiftBagLayer$13$1"}));
            }
            return result;
        } catch (Throwable undeclared$) {
            // rethrow$ never returns, so the original Throwable escapes unwrapped.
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
     * These helpers give access$super named access to the inherited Object methods.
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
