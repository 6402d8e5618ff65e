/*
 * Handles a dialog button press for its enclosing Store by dismissing the dialog and then calling
 * Store.access$800 on that Store. When the static IncrementalChange hook $change is set,
 * construction and onClick are instead routed through _access$dispatch with a signature string.
 * reloadTarget, the second constructor and access$super support that routed code, and rethrow$
 * passes failures on unchanged.
 */
package com.belletra.jsbc.view2d.store;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class Store$10 implements DialogInterface.OnClickListener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The outer Store used by the click is final, and it is set before the hook check so the
     * routed constructor also sees it.
     */
    public final Store this$0;

    public Store$10(Store this$0) {
        IncrementalChange change = $change;
        this.this$0 = this$0;
        if (change != null) {
            Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/belletra/jsbc/view2d/store/Store$10;Lcom/belletra/jsbc/view2d/store/Store;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, this$0, new Object[0]});
            Object[] os1 = (Object[]) os[0];
            // checks the constructor chosen by the reloaded class; an unknown one fails
            try {
                reloadTarget(os);
            } catch (InstantReloadException undeclared$) {
                throw rethrow$(undeclared$);
            }
            // The instance under construction fills slot 0 of the init$body arguments, so the
            // routed body acts on this object.
            os1[0] = this;
            change._access$dispatch("init$body.(Lcom/belletra/jsbc/view2d/store/Store$10;Lcom/belletra/jsbc/view2d/store/Store;[Ljava/lang/Object;)V",
                    os1);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IncrementalChange change = $change;
        if (change != null) {
            // The int which is boxed into an Integer because the dispatch arguments are an Object
            // array; this listener goes in first.
            change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V",
                    new Object[]{this, dialog, new Integer(which)});
        } else {
            // Without a hook, the dialog is dismissed before access$800 is called; the which
            // argument is not used here.
            dialog.dismiss();
            Store.access$800(this$0);
        }
    }

    Store$10(Object[] os, InstantReloadException e) throws InstantReloadException {
        this.this$0 = reloadTarget(os);
    }

    // Picks the outer instance for the constructor signature whose hash is in os[1].
    private static Store reloadTarget(Object[] os) throws InstantReloadException {
        String s = (String) os[1];
        switch (s.hashCode()) {
            // The other known signature returns null. The public constructor ignores the result,
            // while the reload constructor stores it in this$0.
            case -1968665286:
                return null;
            case -117805409:
                return (Store) os[2];
            // A signature matching neither hash fails, with its string, its hash and this class's
            // path in the message.
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "com/belletra/jsbc/view2d/store/Store$10"));
        }
    }

    /**
     * Lets outside code run Object's own method on o. The hash of s selects a super$ helper, os
     * supplies the arguments, and the hashCode and equals results are boxed.
     */
    public static Object access$super(Store$10 o, String s, Object... os) {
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
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/belletra/jsbc/view2d/store/Store$10"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Every throwable leaves through rethrow$ as the same object, including the default
            // case's InstantReloadException and checked ones from finalize, wait or clone.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These private helpers call Object's versions through super, which the static access$super
     * cannot do itself.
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
