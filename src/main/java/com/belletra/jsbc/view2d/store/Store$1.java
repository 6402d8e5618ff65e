/*
 * Handles a click on a view for its enclosing Store by passing 0 first to Store.access$000 and
 * then to Store.access$100. A static IncrementalChange hook, $change, can take over both
 * construction and the click. When the hook is set, each call goes through _access$dispatch under
 * a signature string instead of running the local body. reloadTarget, the second constructor and
 * access$super let that routed code rebuild the object and reach this class's Object methods,
 * while rethrow$ passes failures on unchanged.
 */
package com.belletra.jsbc.view2d.store;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class Store$1 implements View.OnClickListener {
    /**
     * Each method reads this once into a local, so one call works with a single value; volatile
     * makes a newly set hook visible to other threads.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final Store this$0;

    /**
     * this$0 is assigned before the hook check, so it is set even when the hook runs the body.
     * init$args returns an array with the init$body arguments in slot 0, a signature string in
     * slot 1 and the outer Store in slot 2.
     */
    public Store$1(Store this$0) {
        IncrementalChange change = $change;
        this.this$0 = this$0;
        if (change != null) {
            Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/belletra/jsbc/view2d/store/Store$1;Lcom/belletra/jsbc/view2d/store/Store;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, this$0, new Object[0]});
            Object[] os1 = (Object[]) os[0];
            // checks the constructor chosen by the reloaded class; an unknown one fails
            try {
                reloadTarget(os);
            } catch (InstantReloadException undeclared$) {
                throw rethrow$(undeclared$);
            }
            os1[0] = this;
            change._access$dispatch("init$body.(Lcom/belletra/jsbc/view2d/store/Store$1;Lcom/belletra/jsbc/view2d/store/Store;[Ljava/lang/Object;)V",
                    os1);
        }
    }

    @Override
    public void onClick(View v) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
        } else {
            // Runs only without a hook. Store$2 and Store$3 make the same two calls with 1 and 2,
            // while Store$4 calls access$200 and then passes 3 to access$100.
            Store.access$000(this$0, 0);
            Store.access$100(this$0, 0);
        }
    }

    /**
     * Alternate constructor for the reload path. this$0 comes from reloadTarget, so an unknown
     * signature throws and the other known signature leaves this$0 null; e only tells this
     * signature apart.
     */
    Store$1(Object[] os, InstantReloadException e) throws InstantReloadException {
        this.this$0 = reloadTarget(os);
    }

    // Picks the outer instance for the constructor signature whose hash is in os[1].
    private static Store reloadTarget(Object[] os) throws InstantReloadException {
        String s = (String) os[1];
        switch (s.hashCode()) {
            case -1975369117:
                return (Store) os[2];
            case -1968665286:
                return null;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "com/belletra/jsbc/view2d/store/Store$1"));
        }
    }

    /**
     * Runs an Object method on instance o. The hash of name s picks one of seven super$ helpers,
     * os carries the arguments, and int and boolean results come back boxed.
     */
    public static Object access$super(Store$1 o, String s, Object... os) {
        try {
            Object o1;
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1554832987:
                    o.super$finalize();
                    o1 = null;
                    break;
                case -1021472056:
                    // The timeout may be any Number and is narrowed with longValue, so an Integer
                    // 500 becomes 500L.
                    o.super$wait(((Number) os[0]).longValue());
                    o1 = null;
                    break;
                case 201261558:
                    o1 = o.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = o.super$hashCode();
                        o1 = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = o.super$equals(os[0]);
                        o1 = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/belletra/jsbc/view2d/store/Store$1"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws thrown as it is while hiding its checked type. The cast to T is erased and never
     * checked at run time, and the RuntimeException return type lets callers write throw
     * rethrow$(x) so that path counts as ended.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
