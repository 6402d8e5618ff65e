/*
 * Keeps a lookup table from CommandResult.ResultType ordinals to small case numbers: Success maps
 * to 1, Failed to 2, and every other slot stays 0. It also gives an IncrementalChange runtime a
 * way to build the class and to reach Object's own methods. The static initializer fills the table
 * once, when the class loads. access$super sends a method key to one of the private super$
 * wrappers, and rethrow$ lets checked exceptions from those wrappers pass through unwrapped.
 */
package com.ixsatix.olsdk.v3.ui;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.talentframework.commandcenter.CommandResult;

public class TGForgotResultType {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;
    /**
     * Sized to the number of enum constants, so any ordinal is a valid index; constants not
     * assigned below keep the default 0.
     */
    public static final int[] $SwitchMap$com$talentframework$commandcenter$CommandResult$ResultType = new int[CommandResult.ResultType.values().length];

    // Maps result types to switch case labels
    static {
        // Each assignment has its own try block, so a constant missing at runtime
        // (NoSuchFieldError) leaves only its own entry at 0 and does not stop the other from being
        // set.
        try {
            $SwitchMap$com$talentframework$commandcenter$CommandResult$ResultType[CommandResult.ResultType.Success.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$talentframework$commandcenter$CommandResult$ResultType[CommandResult.ResultType.Failed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }

    TGForgotResultType(Object[] objects, InstantReloadException instantReloadException) {
        // Takes the method key from objects[1]. The one recognized hash returns without doing any
        // work, and any other key throws InstantReloadException with the key, its hash and a class
        // path. The second parameter is not read.
        String methodKey = (String)objects[1];
        switch (methodKey.hashCode()) {
            default: {
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{methodKey, Integer.valueOf((int)methodKey.hashCode()), "com/ixsatix/olsdk/v3/ui/TGForgotActivity$8"}));
            }
            case -1968665286: {
                return;
            }
        }
    }

    public static Object access$super(TGForgotResultType target, String methodKey, Object... args) {
        try {
            Object result;
            // Compares methodKey's hashCode with fixed values and calls the matching super$
            // wrapper; wait reads its timeout from args[0] as any Number, and equals takes args[0]
            // as the other object.
            switch (methodKey.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 1403628309: {
                    int hashCode = target.super$hashCode();
                    // Primitive results are boxed so that every branch can return through the same
                    // Object result; void wrappers yield null.
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = target.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodKey, Integer.valueOf(methodKey.hashCode()), "com/ixsatix/olsdk/v3/ui/TGForgotActivity$8"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Checked exceptions from finalize, wait and clone, and the InstantReloadException,
            // are rethrown as they are rather than wrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unchanged, while
        // the RuntimeException return type lets callers write throw rethrow$(...) and still
        // satisfy Java's flow analysis.
        throw (T) thrown;
    }

    /**
     * Each super$ wrapper calls Object's implementation directly, so access$super reaches the base
     * method and skips any override.
     */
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
