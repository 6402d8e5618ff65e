/*
 * Dismisses a dialog when it is clicked, on behalf of a SelectCar. A static $change field is
 * consulted at the start of each method: null runs the code shown, while a set value routes the
 * call to access$dispatch. The constructor, access$super and the super$ helpers give that
 * replacement a way to build instances and reach the inherited Object methods. checkConstructor
 * and rethrow$ handle rejected descriptors and thrown errors.
 */
package com.belletra.jsbc.view2d.selectcar;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class SelectCar$8 implements android.content.DialogInterface.OnClickListener {
    /**
     * Shared by all instances and marked volatile, so a value set on any thread is seen at once. A
     * null value means no replacement.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Set before the constructor dispatches, so a replacement constructor body already finds the
     * enclosing SelectCar in place.
     */
    public final SelectCar this$0;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IncrementalChange change = $change;
        if (change != null) {
            // The click arguments are passed as an Object array with which boxed as an Integer,
            // and dismiss is skipped.
            change.access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[]{this, dialog, new Integer(which)});
        } else {
            dialog.dismiss();
        }
    }

    public SelectCar$8(SelectCar selectCar) {
        IncrementalChange change = $change;
        this.this$0 = selectCar;
        if (change != null) {
            // The call passes null where the object belongs, because the object is not yet ready.
            // Index 0 of the result is the argument array and index 1 is the descriptor to check.
            Object[] os = (Object[]) change.access$dispatch("init$args.([Lcom/belletra/jsbc/view2d/selectcar/SelectCar$8;Lcom/belletra/jsbc/view2d/selectcar/SelectCar;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, selectCar, new Object[0]});
            Object[] args = (Object[]) os[0];
            checkConstructor(os);
            // Fills the null slot with this instance so that init$body operates on the object
            // under construction.
            args[0] = this;
            change.access$dispatch("init$body.(Lcom/belletra/jsbc/view2d/selectcar/SelectCar$8;Lcom/belletra/jsbc/view2d/selectcar/SelectCar;[Ljava/lang/Object;)V", args);
        }
    }

    // Accepts only the constructor descriptors known to this class, as chosen by init$args.
    private static void checkConstructor(Object[] os) {
        String s = (String) os[1];
        // Only the hash is tested. Two hashes are accepted, and any other string leads to
        // InstantReloadException naming it, its hash and this class.
        switch (s.hashCode()) {
            case -1968665286:
                break;
            case 1040445290:
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "com/belletra/jsbc/view2d/selectcar/SelectCar$8"));
        }
    }

    public static Object access$super(SelectCar$8 o, String s, Object... os) {
        try {
            Object o1;
            // Selects which inherited Object method to call from the hash of s, with os giving its
            // arguments. For example, os[0] is the wait timeout.
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1554832987:
                    o.super$finalize();
                    // Void methods give null back to the caller of access$super.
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
                            s, Integer.valueOf(s.hashCode()), "com/belletra/jsbc/view2d/selectcar/SelectCar$8"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Any throwable, including the checked ones from finalize, wait and clone, leaves this
            // method unchanged and undeclared.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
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
