/*
 * Handles a click on a view for its enclosing Store by passing 1 to Store.access$000 and then to
 * Store.access$100, the same pair Store$1 calls with 0. A static IncrementalChange hook, $change,
 * can take over construction and the click through _access$dispatch, keyed by a signature string.
 * reloadTarget, the second constructor and access$super serve that routed code, and rethrow$ hands
 * failures on unchanged.
 */
package com.belletra.jsbc.view2d.store;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class Store$2 implements View.OnClickListener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The enclosing Store is passed to both accessors; the public constructor assigns it before
     * the hook check.
     */
    public final Store this$0;

    public Store$2(Store this$0) {
        IncrementalChange change = $change;
        this.this$0 = this$0;
        if (change != null) {
            Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/belletra/jsbc/view2d/store/Store$2;Lcom/belletra/jsbc/view2d/store/Store;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, this$0, new Object[0]});
            Object[] os1 = (Object[]) os[0];
            // checks the constructor chosen by the reloaded class; an unknown one fails
            try {
                // The returned signature is only checked here. The Store it maps to is discarded,
                // since this$0 was already assigned.
                reloadTarget(os);
            } catch (InstantReloadException undeclared$) {
                throw rethrow$(undeclared$);
            }
            os1[0] = this;
            change._access$dispatch("init$body.(Lcom/belletra/jsbc/view2d/store/Store$2;Lcom/belletra/jsbc/view2d/store/Store;[Ljava/lang/Object;)V",
                    os1);
        }
    }

    @Override
    public void onClick(View v) {
        IncrementalChange change = $change;
        if (change != null) {
            // With a hook, this listener and the view are passed on, and the local calls are
            // skipped entirely.
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
        } else {
            // Without a hook, access$000 runs before access$100, and both receive 1.
            Store.access$000(this$0, 1);
            Store.access$100(this$0, 1);
        }
    }

    /**
     * Alternate constructor in which e only gives it a distinct signature. this$0 comes from
     * reloadTarget, which returns null for one known signature.
     */
    Store$2(Object[] os, InstantReloadException e) throws InstantReloadException {
        this.this$0 = reloadTarget(os);
    }

    // Picks the outer instance for the constructor signature whose hash is in os[1].
    private static Store reloadTarget(Object[] os) throws InstantReloadException {
        String s = (String) os[1];
        switch (s.hashCode()) {
            case -1968665286:
                return null;
            case 1396914596:
                return (Store) os[2];
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "com/belletra/jsbc/view2d/store/Store$2"));
        }
    }

    /**
     * Lets callers outside the class run Object's toString, finalize, wait, getClass, hashCode,
     * equals or clone on o, chosen by the hash of s.
     */
    public static Object access$super(Store$2 o, String s, Object... os) {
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
                        // If os is empty, reading os[0] throws, and that error leaves through
                        // rethrow$.
                        boolean equals = o.super$equals(os[0]);
                        o1 = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/belletra/jsbc/view2d/store/Store$2"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Always throws its argument, unchanged and unwrapped, even when it is a checked exception.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Private wrappers around Object's methods, called within this class only from access$super.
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
