/*
 * A class with no state or behaviour of its own apart from the $change field. Its one constructor
 * accepts a single constructor name, found by hash code, returning at once, and throws
 * InstantReloadException for any other. access$super lets the $change object call the Object
 * methods of an instance by name, boxing primitive results and passing any thrown exception
 * through unchanged.
 */
package com.ixsatix.olsdk.v3.ui.ext.universalimageloader.core.assist.deque;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class LinkedBlockingDeque$1 {
    // Instant Run hook; set when a patched version of this class is loaded.
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    /**
     * Because a constructor is declared, Java generates no default one, so this package-private
     * constructor is the only way to create an instance.
     */
    LinkedBlockingDeque$1(Object[] args, InstantReloadException e) {
        String name = (String) args[1];
        switch (name.hashCode()) {
            case -1968665286:
                // On a match it returns at once, and the implicit Object constructor has already
                // run.
                return;
            default:
                // For an unknown name the message holds the name, its hash code and this class's
                // path, for example '%s' replaced by the name given.
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        name, Integer.valueOf(name.hashCode()),
                        "com/ixsatix/olsdk/v3/ui/ext/universalimageloader/core/assist/deque/LinkedBlockingDeque$1"));
        }
    }

    // Lets patched code call the superclass methods of this instance.
    public static Object access$super(LinkedBlockingDeque$1 target, String name, Object... args) {
        try {
            Object result;
            // Each case calls a private super$ helper. hashCode and equals results are boxed, and
            // finalize and wait return null.
            switch (name.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // args[0] must be a Number giving the timeout in milliseconds. Object.wait
                    // also requires the caller to hold target's monitor, or it throws
                    // IllegalMonitorStateException.
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 1403628309:
                    result = new Integer(target.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(target.super$equals(args[0]));
                    break;
                case 2025021518:
                    // Object.clone throws CloneNotSupportedException here, since this class does
                    // not implement Cloneable; rethrow$ passes that exception on.
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()),
                            "com/ixsatix/olsdk/v3/ui/ext/universalimageloader/core/assist/deque/LinkedBlockingDeque$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Any throwable leaves unchanged through rethrow$, which always throws, so this throw
            // statement is never reached.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and erased, so a checked exception is thrown without a throws
        // clause.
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
