/*
 * A dialog button listener that reads a quantity from a text view in the captured layout and
 * starts a gold payment through the Fee singleton for the captured item and price. The outcome
 * arrives through a new Store$9$1, which keeps a reference to this listener so it can reach the
 * Store and the item afterwards. As in that callback, each method checks $change first and hands
 * its arguments to that object when it is set. initSuper and access$super map names, by their hash
 * codes, to constructor bodies and Object methods.
 */
package com.belletra.jsbc.view2d.store;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belletra.jsbc.thridparty.Fee;

public class Store$9 implements DialogInterface.OnClickListener {
    // Instant Run hook; set when a patched version of this class is loaded.
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Enclosing Store. It is passed to access$400 here, and Store$9$1 passes it to the other Store
     * accessors.
     */
    public Store this$0;
    /**
     * Layout that is searched for the quantity view at click time, not when this listener is
     * built.
     */
    public ViewGroup val$layout;
    /**
     * Passed to Store.access$400 here and, through the callback, to Store.access$700 on success.
     */
    public int val$item;
    /**
     * Passed to payWithGold as it stands; this class never changes it.
     */
    public int val$price;

    public Store$9(Store this$0, ViewGroup layout, int item, int price) {
        initInstance(this$0, layout, item, price);
    }

    private void initInstance(Store this$0, ViewGroup layout, int item, int price) {
        IncrementalChange incrementalChange = $change;
        // The captured values are stored before $change is checked, so they are set whether or not
        // construction is handed off.
        this.this$0 = this$0;
        this.val$layout = layout;
        this.val$item = item;
        this.val$price = price;
        if (incrementalChange != null) {
            // Slot 0 of the result holds the init$body arguments, and slot 1 names the constructor
            // that initSuper runs.
            Object[] args = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/belletra/jsbc/view2d/store/Store$9;Lcom/belletra/jsbc/view2d/store/Store;Landroid/view/ViewGroup;II[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$0, layout, new Integer(item), new Integer(price), new Object[0]});
            Object[] bodyArgs = (Object[]) args[0];
            initSuper(args, null);
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/belletra/jsbc/view2d/store/Store$9;Lcom/belletra/jsbc/view2d/store/Store;Landroid/view/ViewGroup;II[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[]{this, dialog, new Integer(which)});
            return;
        }
        // The view is looked up by numeric id and cast to TextView. If findViewById returns null,
        // getText throws NullPointerException.
        String text = ((TextView) this.val$layout.findViewById(2131624204)).getText().toString();
        // parseInt accepts an optional sign: "12" gives 12 and "-2" gives -2. An empty string or
        // text like "3a" throws NumberFormatException, and then no payment starts.
        int num = Integer.parseInt(text);
        // The same num goes to payWithGold and into the callback, so paySuccess later reports the
        // quantity that was charged for.
        Fee.getSingleton().payWithGold(Store.access$400(this.this$0, this.val$item), num, this.val$price, new Store$9$1(this, num));
    }

    Store$9(Object[] args, InstantReloadException e) {
        initSuper(args, e);
    }

    // Runs the constructor named by args[1]: the superclass one or this class's own.
    private void initSuper(Object[] args, InstantReloadException e) {
        String name = (String) args[1];
        // The first case does no further work. The second re-runs initInstance from args[2] to
        // args[5], with the two ints read as Numbers. Any other name throws InstantReloadException
        // naming the class.
        switch (name.hashCode()) {
            case -1968665286:
                break;
            case -41028214:
                initInstance((Store) args[2], (ViewGroup) args[3], ((Number) args[4]).intValue(), ((Number) args[5]).intValue());
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        name, Integer.valueOf(name.hashCode()), "com/belletra/jsbc/view2d/store/Store$9"));
        }
    }

    // Lets patched code call the superclass methods of this instance.
    public static Object access$super(Store$9 target, String name, Object... args) {
        try {
            Object result;
            // Void helpers yield null and primitive results are boxed, so every branch produces an
            // Object.
            switch (name.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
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
                            name, Integer.valueOf(name.hashCode()), "com/belletra/jsbc/view2d/store/Store$9"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // rethrow$ throws the original throwable unchanged, checked ones included, so this
            // throw statement is never reached.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast is erased, so any Throwable passes through without being wrapped.
        throw (T) thrown;
    }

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
