/*
 * Handles a dialog button press for its enclosing Store by dismissing the dialog and doing nothing
 * else; the local body uses neither the button index nor the outer Store. When the static
 * IncrementalChange hook $change is set, construction and onClick go through _access$dispatch
 * instead. reloadTarget, the second constructor and access$super support that path, and rethrow$
 * passes errors on unchanged.
 */
package com.belletra.jsbc.view2d.store;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class Store$11 implements DialogInterface.OnClickListener {
    /**
     * Each method copies this into a local once, so a hook set during a call does not split that
     * call between two paths.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final Store this$0;

    public Store$11(Store this$0) {
        IncrementalChange change = $change;
        this.this$0 = this$0;
        if (change != null) {
            // init$args receives the outer Store and an empty argument array. Its result holds the
            // init$body arguments in slot 0, a signature string in slot 1 and the outer Store in
            // slot 2.
            Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/belletra/jsbc/view2d/store/Store$11;Lcom/belletra/jsbc/view2d/store/Store;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, this$0, new Object[0]});
            Object[] os1 = (Object[]) os[0];
            // checks the constructor chosen by the reloaded class; an unknown one fails
            try {
                reloadTarget(os);
            } catch (InstantReloadException undeclared$) {
                throw rethrow$(undeclared$);
            }
            os1[0] = this;
            change._access$dispatch("init$body.(Lcom/belletra/jsbc/view2d/store/Store$11;Lcom/belletra/jsbc/view2d/store/Store;[Ljava/lang/Object;)V",
                    os1);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V",
                    new Object[]{this, dialog, new Integer(which)});
        } else {
            // Only the dialog is dismissed and which is ignored, unlike Store$10, which also calls
            // Store.access$800.
            dialog.dismiss();
        }
    }

    /**
     * Reload-path constructor in which reloadTarget decides this$0: it throws for an unknown
     * signature and gives null for the other known one.
     */
    Store$11(Object[] os, InstantReloadException e) throws InstantReloadException {
        this.this$0 = reloadTarget(os);
    }

    // Picks the outer instance for the constructor signature whose hash is in os[1].
    private static Store reloadTarget(Object[] os) throws InstantReloadException {
        String s = (String) os[1];
        switch (s.hashCode()) {
            case -1968665286:
                return null;
            case -1040488992:
                return (Store) os[2];
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "com/belletra/jsbc/view2d/store/Store$11"));
        }
    }

    /**
     * The switch tests only the hash of s, and an unmatched hash throws InstantReloadException.
     * The result is the helper's value, with null for finalize and wait.
     */
    public static Object access$super(Store$11 o, String s, Object... os) {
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
                    // os[0] must be a Number; it is narrowed with longValue, so an Integer 250
                    // turns into 250L.
                    o.super$wait(((Number) os[0]).longValue());
                    o1 = null;
                    break;
                case 201261558:
                    o1 = o.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = o.super$hashCode();
                        // hashCode and equals give primitives, which are boxed here because the
                        // method returns Object.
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
                            s, Integer.valueOf(s.hashCode()), "com/belletra/jsbc/view2d/store/Store$11"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Generic throw helper: callers write throw rethrow$(x), and the erased cast lets a checked
     * throwable pass undeclared.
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
