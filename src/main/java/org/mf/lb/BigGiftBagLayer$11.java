/*
 * Holds a Runnable that takes the object BigGiftBagLayer.access$400 returns for the owning layer,
 * casts it to SelectCar and calls updateMoney. Each entry point defers to the static $change hook
 * when it is set. The constructor records the outer layer before that check, and init$1 validates
 * the hook's constructor signature. access$super exposes the inherited Object methods to the hook.
 */
package org.mf.lb;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belletra.jsbc.view2d.selectcar.SelectCar;

public class BigGiftBagLayer$11 implements Runnable {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;
    /**
     * Final outer layer. Each constructor sets it once, and run uses it to reach the SelectCar.
     */
    public final BigGiftBagLayer this$0;

    public BigGiftBagLayer$11(BigGiftBagLayer layer) {
        IncrementalChange incrementalChange = $change;
        // Set before the hook check, so the field holds the given layer whatever the hook does
        // next.
        this.this$0 = layer;
        if (incrementalChange != null) {
            // initArgs[0] is the array later passed to init$body; slot 0 is replaced by this
            // before that call.
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lorg/mf/lb/BigGiftBagLayer$11;Lorg/mf/lb/BigGiftBagLayer;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, layer, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            // Only the check in init$1 matters here; its return value is discarded.
            init$1(initArgs);
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lorg/mf/lb/BigGiftBagLayer$11;Lorg/mf/lb/BigGiftBagLayer;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void run() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("run.()V", new Object[]{this});
            // This return keeps updateMoney from also running when the hook handles run. Below,
            // the value is cast through Object to SelectCar. A different type throws
            // ClassCastException, and a null value throws NullPointerException at updateMoney.
            return;
        }
        ((SelectCar) (Object) BigGiftBagLayer.access$400(this.this$0)).updateMoney();
    }

    BigGiftBagLayer$11(Object[] args, InstantReloadException instantReloadException) {
        // init$1 returns the layer from args[2] or null, so the final field is assigned exactly
        // once.
        this.this$0 = init$1(args);
    }

    // Checks the constructor signature in args[1] and returns the outer layer it carries, if any.
    private static BigGiftBagLayer init$1(Object[] args) {
        String str = (String) args[1];
        // A null args[1] fails at hashCode, and an unknown hash throws InstantReloadException with
        // the signature, its hash and this class.
        switch (str.hashCode()) {
            case -1968665286:
                return null;
            case -491867850:
                // Throws ClassCastException if args[2] is not a BigGiftBagLayer.
                return (BigGiftBagLayer) args[2];
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "org/mf/lb/BigGiftBagLayer$11"}));
        }
    }

    public static Object access$super(BigGiftBagLayer$11 instance, String signature, Object... args) {
        try {
            Object result;
            // Matches the hash of the signature string, calls the super$ helper of the same case,
            // and boxes primitive results so each branch returns an Object.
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "org/mf/lb/BigGiftBagLayer$11"}));
            }
            return result;
        } catch (Throwable undeclared$) {
            // rethrow$ never returns, so the Throwable escapes unwrapped and this throw is never
            // reached.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The erased cast lets checked exceptions leave without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These helpers let access$super reach the inherited Object methods.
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
