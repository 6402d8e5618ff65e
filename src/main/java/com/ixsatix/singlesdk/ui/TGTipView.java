/*
 * Holds a public static flag, confirmFinishFlag, that starts as true, and declares
 * ConfirmTipListener, a callback interface with one method. No code in this class reads the flag
 * or calls the interface. The rest is the $change plumbing shared with the neighbouring classes: a
 * constructor that can be handed off, a main that does nothing when $change is unset, and the
 * name-based initSuper and access$super.
 */
package com.ixsatix.singlesdk.ui;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class TGTipView {
    // Instant Run hook; set when a patched version of this class is loaded.
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Static, so one value is shared by every user in the process. It is neither volatile nor
     * guarded, and each write is a plain assignment.
     */
    public static boolean confirmFinishFlag = true;

    /**
     * Has a single abstract no-argument method, so a lambda or anonymous class can implement it.
     */
    public interface ConfirmTipListener {
        void confirm();
    }

    /**
     * All the state is static, so an instance serves only the Object methods reached through
     * access$super.
     */
    public TGTipView() {
        initInstance();
    }

    private void initInstance() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/ixsatix/singlesdk/ui/TGTipView;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, new Object[0] });
            Object[] bodyArgs = (Object[])args[0];
            initSuper(args, null);
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/ixsatix/singlesdk/ui/TGTipView;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    public static void main(String[] args)
    {
        // Nothing else runs here, so the call has an effect only when $change is set.
        IncrementalChange change = $change;
        if (change != null)
        {
            change._access$dispatch("main.([Ljava/lang/String;)V", new Object[] { args });
            return;
        }
    }

    TGTipView(Object[] args, InstantReloadException e) {
        initSuper(args, e);
    }

    // Runs the constructor named by args[1]: the superclass one or this class's own.
    private void initSuper(Object[] args, InstantReloadException e) {
        String name = (String) args[1];
        // The first case does no further work. The second runs the no-argument initInstance. Any
        // other name throws InstantReloadException, and the message carries the name and its hash.
        switch (name.hashCode()) {
            case -1968665286:
                break;
            case -1217810782:
                initInstance();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        name, Integer.valueOf(name.hashCode()), "com/ixsatix/singlesdk/ui/TGTipView"));
        }
    }

    // Lets patched code call the superclass methods of this instance.
    public static Object access$super(TGTipView view, String name, Object... args) {
        try {
            Object result;
            // Each case calls a private super$ helper, boxing int and boolean results and
            // returning null for void ones.
            switch (name.hashCode()) {
                case -2128160755:
                    result = view.super$toString();
                    break;
                case -1554832987:
                    view.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    view.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = view.super$getClass();
                    break;
                case 1403628309:
                    result = new Integer(view.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(view.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = view.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/ixsatix/singlesdk/ui/TGTipView"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // rethrow$ always throws the original throwable, so this throw statement is never
            // reached.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so checked throwables pass through undeclared
        // and unwrapped.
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
