/*
 * Handles a click on a view for its enclosing Store by calling Store.access$200 and then passing 3
 * to Store.access$100; unlike Store$1 to Store$3, it does not call access$000. When the static
 * IncrementalChange hook $change is set, construction and onClick are routed through
 * _access$dispatch by signature string. reloadTarget, the second constructor and access$super
 * serve the routed code, and rethrow$ passes errors on unchanged.
 */
package com.belletra.jsbc.view2d.store;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class Store$4 implements View.OnClickListener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Final outer Store, which the public constructor sets before consulting the hook.
     */
    public final Store this$0;

    public Store$4(Store this$0) {
        IncrementalChange change = $change;
        this.this$0 = this$0;
        if (change != null) {
            // The dispatch gets a null first slot, the outer Store and an empty array. It returns
            // the arguments for init$body together with a signature and a Store.
            Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/belletra/jsbc/view2d/store/Store$4;Lcom/belletra/jsbc/view2d/store/Store;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, this$0, new Object[0]});
            Object[] os1 = (Object[]) os[0];
            // checks the constructor chosen by the reloaded class; an unknown one fails
            try {
                // Only validates the signature; an unknown one turns the InstantReloadException
                // into an unchecked throw through rethrow$.
                reloadTarget(os);
            } catch (InstantReloadException undeclared$) {
                throw rethrow$(undeclared$);
            }
            os1[0] = this;
            change._access$dispatch("init$body.(Lcom/belletra/jsbc/view2d/store/Store$4;Lcom/belletra/jsbc/view2d/store/Store;[Ljava/lang/Object;)V",
                    os1);
        }
    }

    @Override
    public void onClick(View v) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
        } else {
            // Without a hook, access$200 takes only the outer Store and runs before access$100 is
            // called with 3.
            Store.access$200(this$0);
            Store.access$100(this$0, 3);
        }
    }

    /**
     * Reload-path constructor; this$0 is whatever reloadTarget returns, which is null for one
     * known signature.
     */
    Store$4(Object[] os, InstantReloadException e) throws InstantReloadException {
        this.this$0 = reloadTarget(os);
    }

    // Picks the outer instance for the constructor signature whose hash is in os[1].
    private static Store reloadTarget(Object[] os) throws InstantReloadException {
        String s = (String) os[1];
        switch (s.hashCode()) {
            case -1968665286:
                return null;
            case -448452570:
                return (Store) os[2];
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "com/belletra/jsbc/view2d/store/Store$4"));
        }
    }

    /**
     * Maps the hash of s to Object's toString, finalize, wait, getClass, hashCode, equals or clone
     * on o; an unknown hash throws InstantReloadException.
     */
    public static Object access$super(Store$4 o, String s, Object... os) {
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
                // This class does not implement Cloneable, so Object.clone throws
                // CloneNotSupportedException here, and rethrow$ passes it on.
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/belletra/jsbc/view2d/store/Store$4"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Always throws. The erased cast lets a checked throwable pass unchanged, and the return type
     * only lets callers write throw rethrow$(x).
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

    /**
     * Private, so only access$super in this class reaches Object's versions through these helpers.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
