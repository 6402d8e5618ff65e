/*
 * Extends PayResult to credit the player after a successful payment. paySuccess looks up the
 * "Gold" pay item from the Fee singleton. Only when that item exists does it add the amount from
 * BigGiftBagLayer.access$900 to PlayerInfo's money and call Init.save with the object from
 * access$400. payFail is inherited. access$super has an extra case so the $change hook can still
 * reach that inherited payFail alongside the Object methods.
 */
package org.mf.lb;

import android.content.Context;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belletra.jsbc.thridparty.Fee;
import com.belletra.jsbc.thridparty.PayResult;
import com.belletra.jsbc.view2d.init2d.Init;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;

public class BigGiftBagLayer$12 extends PayResult {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;
    /**
     * Outer layer, final and set once. paySuccess uses it to get the amount to add and the object
     * passed to Init.save.
     */
    public final BigGiftBagLayer this$0;

    public BigGiftBagLayer$12(BigGiftBagLayer layer) {
        IncrementalChange incrementalChange = $change;
        // Assigned before the hook check, so the field is set whatever the hook does afterwards.
        this.this$0 = layer;
        if (incrementalChange != null) {
            // initArgs[0] becomes the body arguments, with slot 0 replaced by this before
            // init$body is dispatched.
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lorg/mf/lb/BigGiftBagLayer$12;Lorg/mf/lb/BigGiftBagLayer;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, layer, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            init$1(initArgs);
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lorg/mf/lb/BigGiftBagLayer$12;Lorg/mf/lb/BigGiftBagLayer;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    public void paySuccess() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // With the hook set, the whole payment handling goes to it and the local crediting
            // below does not run.
            incrementalChange._access$dispatch("paySuccess.()V", new Object[]{this});
            return;
        }
        // Only whether the "Gold" item exists is checked; nothing is read from the item. If it is
        // null, no money is added and nothing is saved.
        Fee.PayItem payItem = Fee.getSingleton().getPayItem("Gold");
        if (payItem != null) {
            // For example, money 500 and access$900 returning 200 stores 700. The sum is read from
            // getMoney just before setMoney.
            PlayerInfo.setMoney(PlayerInfo.getMoney() + BigGiftBagLayer.access$900(this.this$0));
            // Init.save runs after setMoney, so whatever it persists sees the updated total.
            Init.save(BigGiftBagLayer.access$400(this.this$0));
        }
    }

    BigGiftBagLayer$12(Object[] args, InstantReloadException instantReloadException) {
        // init$1 supplies the layer from args[2] or null, assigning the final field exactly once.
        this.this$0 = init$1(args);
    }

    // Checks the constructor signature in args[1] and returns the outer layer it carries, if any.
    private static BigGiftBagLayer init$1(Object[] args) {
        String str = (String) args[1];
        // One hash yields null and the other the layer in args[2]; any other signature throws
        // InstantReloadException, and a null args[1] fails at hashCode.
        switch (str.hashCode()) {
            case -2142004964:
                return null;
            case 1792995605:
                return (BigGiftBagLayer) args[2];
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "org/mf/lb/BigGiftBagLayer$12"}));
        }
    }

    public static Object access$super(BigGiftBagLayer$12 instance, String signature, Object... args) {
        try {
            Object result;
            // Beyond the Object methods, the only inherited method reachable here is payFail;
            // unknown hashes throw InstantReloadException.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1902392472:
                    // args[0] is cast to Context, and args[1] is unboxed through Number to the int
                    // code.
                    instance.super$payFail((Context) args[0], ((Number) args[1]).intValue());
                    result = null;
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "org/mf/lb/BigGiftBagLayer$12"}));
            }
            return result;
        } catch (Throwable undeclared$) {
            // The caught Throwable leaves unwrapped through rethrow$, which never returns.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The erased cast lets any Throwable pass without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    /**
     * Calls PayResult's payFail directly, so the hook can reach the inherited behaviour.
     */
    private void super$payFail(Context context, int code) {
        super.payFail(context, code);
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
