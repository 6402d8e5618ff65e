/*
 * Handles a dialog click for a SelectCar by dismissing the dialog and then calling
 * SelectCar.access$900 on the enclosing instance. Every method checks the static $change first
 * and, if it is set, hands the call with its arguments to access$dispatch. The constructor,
 * checkConstructor, access$super and the super$ helpers let that replacement create the object and
 * call the inherited Object methods. Failures go out through rethrow$.
 */
package com.belletra.jsbc.view2d.selectcar;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class SelectCar$7 implements android.content.DialogInterface.OnClickListener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The enclosing SelectCar. It is assigned before any dispatch in the constructor, so a
     * replaced body can read it, and onClick passes it to access$900.
     */
    public final SelectCar this$0;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Taken once into a local, so a change to the field during the call cannot split the check
        // from the dispatch.
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[]{this, dialog, new Integer(which)});
            // Returning here stops both the dismiss and the access$900 call from running after the
            // replacement has handled the click.
            return;
        }
        // The dialog is dismissed first, and only then is access$900 called with this$0.
        dialog.dismiss();
        SelectCar.access$900(this$0);
    }

    public SelectCar$7(SelectCar selectCar) {
        IncrementalChange change = $change;
        this.this$0 = selectCar;
        if (change != null) {
            // The returned array holds the argument array at index 0, whose first slot is still
            // null, and a descriptor string at index 1.
            Object[] os = (Object[]) change.access$dispatch("init$args.([Lcom/belletra/jsbc/view2d/selectcar/SelectCar$7;Lcom/belletra/jsbc/view2d/selectcar/SelectCar;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, selectCar, new Object[0]});
            Object[] args = (Object[]) os[0];
            // The descriptor is validated before this object is stored in args, so a rejected
            // descriptor stops construction before init$body.
            checkConstructor(os);
            args[0] = this;
            change.access$dispatch("init$body.(Lcom/belletra/jsbc/view2d/selectcar/SelectCar$7;Lcom/belletra/jsbc/view2d/selectcar/SelectCar;[Ljava/lang/Object;)V", args);
        }
    }

    // Accepts only the constructor descriptors known to this class, as chosen by init$args.
    private static void checkConstructor(Object[] os) {
        String s = (String) os[1];
        // Matching uses the string's hash alone. Two hashes pass, and any other throws
        // InstantReloadException with the string, its hash and this class name.
        switch (s.hashCode()) {
            case -1968665286:
                break;
            case -930494167:
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "com/belletra/jsbc/view2d/selectcar/SelectCar$7"));
        }
    }

    public static Object access$super(SelectCar$7 o, String s, Object... os) {
        try {
            Object o1;
            // Dispatches to the super$ helper whose hash matches s. The helper reads os[0] as a
            // Number for wait and as the other object for equals.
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
                        // Primitive results are boxed because access$super returns Object. Methods
                        // without a result return null instead.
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
                            s, Integer.valueOf(s.hashCode()), "com/belletra/jsbc/view2d/selectcar/SelectCar$7"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // rethrow$ always throws itself, so no value is ever returned to this throw.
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
