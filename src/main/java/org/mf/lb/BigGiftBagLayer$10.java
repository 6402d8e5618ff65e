/*
 * Holds a Runnable bound to one BigGiftBagLayer whose run does no local work. It forwards to the
 * static $change hook when that hook is set, and otherwise returns at once. The constructor stores
 * the outer layer before consulting the hook. init$1 validates the signature the hook supplies
 * when it builds an instance, and access$super lets the hook call the inherited Object methods.
 */
package org.mf.lb;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class BigGiftBagLayer$10 implements Runnable {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;
    /**
     * Outer layer captured at construction. Because it is final, each constructor assigns it
     * exactly once.
     */
    public final BigGiftBagLayer this$0;

    public BigGiftBagLayer$10(BigGiftBagLayer layer) {
        IncrementalChange incrementalChange = $change;
        // Assigned first, so the field holds the caller's layer before any hook code runs.
        this.this$0 = layer;
        if (incrementalChange != null) {
            // The hook receives a null slot, the layer and an empty array. initArgs[0] becomes the
            // body arguments, with slot 0 replaced by this.
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lorg/mf/lb/BigGiftBagLayer$10;Lorg/mf/lb/BigGiftBagLayer;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, layer, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            // The return value is ignored. The call only checks the signature in initArgs[1],
            // throwing InstantReloadException for an unknown one.
            init$1(initArgs);
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lorg/mf/lb/BigGiftBagLayer$10;Lorg/mf/lb/BigGiftBagLayer;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void run() {
        IncrementalChange incrementalChange = $change;
        // With no hook set, run has no body and returns silently; with one, the whole call goes to
        // the hook.
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("run.()V", new Object[]{this});
        }
    }

    BigGiftBagLayer$10(Object[] args, InstantReloadException instantReloadException) {
        // The final field must be assigned exactly once here, so init$1 supplies either the layer
        // from args[2] or null.
        this.this$0 = init$1(args);
    }

    // Checks the constructor signature in args[1] and returns the outer layer it carries, if any.
    private static BigGiftBagLayer init$1(Object[] args) {
        String str = (String) args[1];
        // A null args[1] throws NullPointerException at hashCode, and an unrecognised hash throws
        // InstantReloadException naming the signature, its hash and this class.
        switch (str.hashCode()) {
            case -1968665286:
                return null;
            case 1518235991:
                // The cast throws ClassCastException if args[2] is not a BigGiftBagLayer.
                return (BigGiftBagLayer) args[2];
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "org/mf/lb/BigGiftBagLayer$10"}));
        }
    }

    public static Object access$super(BigGiftBagLayer$10 instance, String signature, Object... args) {
        try {
            Object result;
            // Each case calls the super$ helper whose signature hash matches, boxing int and
            // boolean results; unknown hashes throw InstantReloadException.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // args[0] is unboxed through Number, so any numeric wrapper works as the
                    // timeout.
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "org/mf/lb/BigGiftBagLayer$10"}));
            }
            return result;
        } catch (Throwable undeclared$) {
            // The caught Throwable is rethrown unchanged through rethrow$, which never returns.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so checked exceptions pass through without wrapping.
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
