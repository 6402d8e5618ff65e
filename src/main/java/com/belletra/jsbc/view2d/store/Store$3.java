/*
 * Handles a click on a view for its enclosing Store by passing 2 first to Store.access$000 and
 * then to Store.access$100, matching Store$1 and Store$2, which use 0 and 1. Setting the static
 * IncrementalChange hook $change reroutes construction and the click through _access$dispatch by
 * signature string. reloadTarget checks the constructor the routed code picks, access$super
 * exposes this class's Object methods, and rethrow$ passes errors on unchanged.
 */
package com.belletra.jsbc.view2d.store;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class Store$3 implements View.OnClickListener {
    /**
     * While this is null the local bodies run; volatile lets a hook installed on one thread be
     * seen by listeners used on another.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final Store this$0;

    public Store$3(Store this$0) {
        IncrementalChange change = $change;
        this.this$0 = this$0;
        if (change != null) {
            Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/belletra/jsbc/view2d/store/Store$3;Lcom/belletra/jsbc/view2d/store/Store;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, this$0, new Object[0]});
            // os[0] holds the argument array for init$body, os[1] the chosen constructor's
            // signature and os[2] the outer Store read by reloadTarget.
            Object[] os1 = (Object[]) os[0];
            // checks the constructor chosen by the reloaded class; an unknown one fails
            try {
                reloadTarget(os);
            } catch (InstantReloadException undeclared$) {
                throw rethrow$(undeclared$);
            }
            os1[0] = this;
            change._access$dispatch("init$body.(Lcom/belletra/jsbc/view2d/store/Store$3;Lcom/belletra/jsbc/view2d/store/Store;[Ljava/lang/Object;)V",
                    os1);
        }
    }

    @Override
    public void onClick(View v) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
        } else {
            // Without a hook, access$000 gets 2 before access$100 gets 2.
            Store.access$000(this$0, 2);
            Store.access$100(this$0, 2);
        }
    }

    /**
     * Second constructor, used on the reload path; it takes this$0 from reloadTarget instead of
     * from a parameter.
     */
    Store$3(Object[] os, InstantReloadException e) throws InstantReloadException {
        this.this$0 = reloadTarget(os);
    }

    // Picks the outer instance for the constructor signature whose hash is in os[1].
    private static Store reloadTarget(Object[] os) throws InstantReloadException {
        String s = (String) os[1];
        switch (s.hashCode()) {
            // One known signature maps to a null outer Store and the other to os[2]; any other
            // hash throws.
            case -1968665286:
                return null;
            case 474231013:
                return (Store) os[2];
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "com/belletra/jsbc/view2d/store/Store$3"));
        }
    }

    /**
     * Returns the helper's result as Object. toString and getClass results pass as they are,
     * hashCode and equals results are boxed, and finalize and wait give null.
     */
    public static Object access$super(Store$3 o, String s, Object... os) {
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
                    // A non-Number os[0] fails the cast with ClassCastException, which leaves
                    // through rethrow$.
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
                            s, Integer.valueOf(s.hashCode()), "com/belletra/jsbc/view2d/store/Store$3"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T lets the checked exceptions of finalize, wait and clone escape
     * access$super, which declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Private wrappers so the static access$super can reach Object's implementation on a given
     * instance.
     */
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
