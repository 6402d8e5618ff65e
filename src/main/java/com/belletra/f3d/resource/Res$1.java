/*
 * Holds an int array that maps each Res.LoadType constant to a switch case number, filled once
 * when the class loads: ASSETS gets 1, SD gets 2, and any other constant keeps the default 0. The
 * other members serve the IncrementalChange runtime: a constructor that accepts a single signature
 * hash, access$super, which reaches an instance's Object methods by signature hash, and rethrow$,
 * which lets them throw checked exceptions without declaring them.
 */
package com.belletra.f3d.resource;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class Res$1 {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;
    /**
     * Sized from values().length and indexed by ordinal(), so a lookup for any constant stays in
     * range; a constant not set in the static block reads as 0.
     */
    public static final int[] $SwitchMap$com$shjc$f3d$resource$Res$LoadType = new int[Res.LoadType.values().length];

    // Maps each load type to the case index used by switches on it
    static {
        // Each assignment has its own try, so a NoSuchFieldError for one constant still leaves the
        // other entry set and does not stop class initialisation.
        try {
            $SwitchMap$com$shjc$f3d$resource$Res$LoadType[Res.LoadType.ASSETS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$shjc$f3d$resource$Res$LoadType[Res.LoadType.SD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }

    Res$1(Object[] args, InstantReloadException exception) {
        // One signature hash returns with nothing to set up; any other throws
        // InstantReloadException naming the signature, its hash and this class.
        String signature = (String) args[1];
        switch (signature.hashCode()) {
            case -1968665286:
                return;
            default:
                throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, String.valueOf(signature.hashCode()), "com/belletra/f3d/resource/Res$1"})));
        }
    }

    // Lets a hot-swapped class call the superclass methods of this instance
    public static Object access$super(Res$1 target, String signature, Object... args) {
        // Switches on the signature's hashCode and forwards to the matching private super$ helper,
        // boxing int and boolean results and returning null for void ones. An unknown hash throws
        // InstantReloadException, which the catch passes through rethrow$ unchanged, as it does
        // checked exceptions from finalize, wait or clone.
        try {
            Object result;
            switch (signature.hashCode()) {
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
                case 1403628309:
                    result = new Integer(target.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(target.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, String.valueOf(signature.hashCode()), "com/belletra/f3d/resource/Res$1"}));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type lets callers write throw rethrow$(...) as a complete statement.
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
