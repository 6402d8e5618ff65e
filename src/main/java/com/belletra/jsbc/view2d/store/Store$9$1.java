/*
 * A PayResultGold callback that Store$9.onClick creates for one gold purchase, holding the
 * listener that made it and the quantity read from the dialog. hasEnoughGold compares the player's
 * money with a value from Store.access$500. paySuccess passes the listener's item and this
 * quantity to Store.access$700, and payFail calls Store.access$600. Each method first reads the
 * static $change field and, when it is non-null, hands its arguments to that object and returns
 * its result instead of running the local body. initSuper and access$super pick constructor bodies
 * and superclass methods by matching the hash code of a name string.
 */
package com.belletra.jsbc.view2d.store;

import android.content.Context;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belletra.jsbc.thridparty.PayResultGold;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;

public class Store$9$1 extends PayResultGold {
    // Instant Run hook; set when a patched version of this class is loaded.
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The listener that built this callback; the Store is reached through its this$0 field, and
     * paySuccess also reads the item from it.
     */
    public Store$9 this$1;
    /**
     * Quantity parsed from the dialog's text view in Store$9.onClick; the same value was passed to
     * payWithGold.
     */
    public int val$num;

    public Store$9$1(Store$9 listener, int num) {
        initInstance(listener, num);
    }

    private void initInstance(Store$9 listener, int num) {
        IncrementalChange incrementalChange = $change;
        // The fields are assigned before $change is checked, so they hold the captured values even
        // when construction is handed off.
        this.this$1 = listener;
        this.val$num = num;
        if (incrementalChange != null) {
            // The returned array carries the argument array for init$body in slot 0 and, in slot
            // 1, the constructor name that initSuper switches on.
            Object[] args = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/belletra/jsbc/view2d/store/Store$9$1;Lcom/belletra/jsbc/view2d/store/Store$9;I[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, listener, new Integer(num), new Object[0]});
            Object[] bodyArgs = (Object[]) args[0];
            initSuper(args, null);
            // Slot 0 of the body arguments is set to this instance just before init$body runs, so
            // that call works on the real object.
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/belletra/jsbc/view2d/store/Store$9$1;Lcom/belletra/jsbc/view2d/store/Store$9;I[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    public boolean hasEnoughGold() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return ((Boolean) incrementalChange._access$dispatch("hasEnoughGold.()Z", new Object[]{this})).booleanValue();
        }
        // The comparison is strict. With money 100 and a Store value of 100 the result is false;
        // with money 101 it is true.
        return PlayerInfo.getMoney() > Store.access$500(this.this$1.this$0);
    }

    public void paySuccess() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("paySuccess.()V", new Object[]{this});
            return;
        }
        // The item comes from the enclosing listener and the quantity from this callback, so both
        // match what onClick sent to payWithGold.
        Store.access$700(this.this$1.this$0, this.this$1.val$item, this.val$num);
    }

    @Override
    public void payFail(Context cxt, int code) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("payFail.(Landroid/content/Context;I)V", new Object[]{this, cxt, new Integer(code)});
            return;
        }
        // Neither cxt nor code is passed on; only the Store instance reaches access$600.
        Store.access$600(this.this$1.this$0);
    }

    /**
     * Constructor for the $change object, which supplies the name and arguments that initSuper
     * reads.
     */
    Store$9$1(Object[] args, InstantReloadException e) {
        initSuper(args, e);
    }

    // Runs the constructor named by args[1]: the superclass one or this class's own.
    private void initSuper(Object[] args, InstantReloadException e) {
        String name = (String) args[1];
        // The first case does no further work. The second runs initInstance with args[2] as the
        // listener and args[3] as a Number quantity. Any other name throws InstantReloadException,
        // and the message carries the name, its hash and the class path.
        switch (name.hashCode()) {
            case -797902052:
                break;
            case -630396576:
                initInstance((Store$9) args[2], ((Number) args[3]).intValue());
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        name, Integer.valueOf(name.hashCode()), "com/belletra/jsbc/view2d/store/Store$9$1"));
        }
    }

    // Lets patched code call the superclass methods of this instance.
    public static Object access$super(Store$9$1 target, String name, Object... args) {
        try {
            Object result;
            // Void helpers yield null and primitive results are boxed as Integer or Boolean, so
            // the caller always receives an Object.
            switch (name.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1902392472:
                    target.super$payFail((Context) args[0], ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 1403628309:
                    result = new Integer(target.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(target.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/belletra/jsbc/view2d/store/Store$9$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Checked exceptions such as InterruptedException from wait escape unchanged, because
            // rethrow$ throws the original throwable; the outer throw is never reached.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the same throwable object is
        // thrown, checked or not, without a throws clause.
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$payFail(Context cxt, int code) {
        // Runs PayResultGold's payFail rather than this class's override, which only calls
        // Store.access$600.
        super.payFail(cxt, code);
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
