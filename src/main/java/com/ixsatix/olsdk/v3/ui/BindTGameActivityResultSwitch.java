/*
 * Holds a lookup table from CommandResult.ResultType ordinals to small case numbers, filled once
 * during class initialisation: Success maps to 1, Failed to 2, and every other type stays 0. Code
 * that switches on RESULT_TYPE_SWITCH_MAP[type.ordinal()] therefore sees fixed labels even if the
 * enum's constants are reordered. The only constructor is the package-private, signature-checked
 * one, alongside access$super for Instant Run patches.
 */
package com.ixsatix.olsdk.v3.ui;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.talentframework.commandcenter.CommandResult;

public class BindTGameActivityResultSwitch {

    public static final long serialVersionUID = 0L;
    public static transient volatile IncrementalChange $change;
    // Maps CommandResult.ResultType ordinals to switch case labels.
    public static final int[] RESULT_TYPE_SWITCH_MAP = new int[CommandResult.ResultType.values().length];

    static {
        // The table is sized by values().length, so each ordinal is a valid index; if Success has
        // ordinal k, slot k becomes 1. A missing constant raises NoSuchFieldError at link time,
        // and the catch leaves that slot 0 so class initialisation still succeeds.
        try {
            RESULT_TYPE_SWITCH_MAP[CommandResult.ResultType.Success.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            RESULT_TYPE_SWITCH_MAP[CommandResult.ResultType.Failed.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
    }

    /**
     * Declaring this constructor removes the default one, so this is the only way to create an
     * instance, and only the one listed signature hash is accepted.
     */
    BindTGameActivityResultSwitch(Object[] args, InstantReloadException unused) {
        String signature = (String) args[1];
        switch(signature.hashCode()) {
            case -1968665286:
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()), "com/ixsatix/olsdk/v3/ui/BindTGameActivity$10"));
        }

    }

    // Lets Instant Run patches call superclass methods by signature.
    public static Object access$super(BindTGameActivityResultSwitch instance, String methodSignature, Object... args) {
        try {
            Object result;
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = instance.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/ixsatix/olsdk/v3/ui/BindTGameActivity$10"));
            }
            return result;
        } catch (Throwable thrown) {
            // Passes any Throwable on unchanged, so InstantReloadException and checked exceptions
            // reach the patch as thrown.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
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
        // Object.getClass is final, so this matches getClass().
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        // With no Cloneable in this class's declaration, Object.clone throws
        // CloneNotSupportedException.
        return super.clone();
    }
}
