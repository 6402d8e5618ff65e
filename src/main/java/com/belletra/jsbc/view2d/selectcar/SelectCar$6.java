/*
 * Closes the clicked dialog for a SelectCar screen and does nothing else. Each method first reads
 * the static $change. While it is null, the code here runs as written. Once it is set, the call
 * goes to its access$dispatch instead. The constructor, access$super and the super$ helpers let
 * that replacement build the object and reach the Object methods this class inherits.
 */
package com.belletra.jsbc.view2d.selectcar;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class SelectCar$6 implements android.content.DialogInterface.OnClickListener {
    /**
     * Static and volatile, so one value serves every instance and every thread, and null keeps the
     * code in this class in use.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final SelectCar this$0;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Read once into a local so that the null check and the dispatch see the same value, even
        // if the field changes in between.
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[]{this, dialog, new Integer(which)});
        } else {
            dialog.dismiss();
        }
    }

    public SelectCar$6(SelectCar selectCar) {
        IncrementalChange change = $change;
        this.this$0 = selectCar;
        if (change != null) {
            // init$args gets a null slot for the new object, the SelectCar and an empty array. It
            // returns an array whose element 0 is the argument array and whose element 1 is a
            // descriptor string.
            Object[] os = (Object[]) change.access$dispatch("init$args.([Lcom/belletra/jsbc/view2d/selectcar/SelectCar$6;Lcom/belletra/jsbc/view2d/selectcar/SelectCar;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, selectCar, new Object[0]});
            Object[] args = (Object[]) os[0];
            // This runs before args[0] is filled, so an unknown descriptor throws
            // InstantReloadException and init$body never runs.
            checkConstructor(os);
            args[0] = this;
            change.access$dispatch("init$body.(Lcom/belletra/jsbc/view2d/selectcar/SelectCar$6;Lcom/belletra/jsbc/view2d/selectcar/SelectCar;[Ljava/lang/Object;)V", args);
        }
    }

    // Accepts only the constructor descriptors known to this class, as chosen by init$args.
    private static void checkConstructor(Object[] os) {
        String s = (String) os[1];
        // Only the hash of the string is compared. Two values are accepted, and any other raises
        // an exception naming the string, its hash and this class.
        switch (s.hashCode()) {
            case -1968665286:
                break;
            case 1393533672:
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "com/belletra/jsbc/view2d/selectcar/SelectCar$6"));
        }
    }

    public static Object access$super(SelectCar$6 o, String s, Object... os) {
        try {
            Object o1;
            // Picks an inherited Object method by the hash of s. The array os carries that
            // method's arguments, such as the timeout for wait or the other object for equals.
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
                            s, Integer.valueOf(s.hashCode()), "com/belletra/jsbc/view2d/selectcar/SelectCar$6"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Checked throwables such as InterruptedException or CloneNotSupportedException pass
            // out unchanged, even though this method declares none.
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
