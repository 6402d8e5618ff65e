/*
 * Maps each Buff.BuffType constant to a small case number held in a static int table, so a switch
 * over a BuffType can branch on that table entry. The rest is Instant Run plumbing: a reload
 * constructor that accepts only one signature hash, and access$super, which routes a hashed name
 * to one of the private super* wrappers around java.lang.Object methods.
 */
package com.belletra.jsbc.car;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class Buff$1 {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Indexed by ordinal and sized from values() when the class loads. SPEED is set to 1 and every
     * other slot stays 0, so if SPEED were the first of three constants the array would read {1,
     * 0, 0}.
     */
    public static final int[] $SwitchMap$com$shjc$jsbc$car$Buff$BuffType = new int[Buff.BuffType.values().length];

    static {
        // If the running BuffType has no SPEED constant, the lookup throws NoSuchFieldError.
        // Swallowing it leaves that slot at 0 instead of failing class initialisation.
        try {
            $SwitchMap$com$shjc$jsbc$car$Buff$BuffType[Buff.BuffType.SPEED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }

    /**
     * args[1] must be a String naming the constructor signature. Only the one known hash returns
     * normally; any other string ends in an InstantReloadException that reports the string, its
     * hash and this class.
     */
    Buff$1(Object[] args, InstantReloadException instantReloadException) {
        String str = (String) args[1];
        // Selects the constructor by the hash of its signature string.
        switch (str.hashCode()) {
            case -1968665286:
                return;
            default:
                InstantReloadException reloadException = new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "com/belletra/jsbc/car/Buff$1"}));
                throw reloadException;
        }
    }

    // Instant Run hook: invokes an Object method of the given instance, chosen by the hash of its signature.
    public static Object access$super(Buff$1 instance, String name, Object... args) {
        try {
            Object result;
            switch (name.hashCode()) {
                case -2128160755:
                    result = instance.superToString();
                    break;
                case -1554832987:
                    instance.superFinalize();
                    result = null;
                    break;
                case -1021472056:
                    // args[0] may be any Number and is narrowed to long for the timeout. As with
                    // Object.wait, the caller must hold the instance's monitor.
                    instance.superWait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.superGetClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.superHashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = instance.superEquals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = instance.superClone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{name, Integer.valueOf(name.hashCode()), "com/belletra/jsbc/car/Buff$1"}));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable passes out unchanged,
        // whether checked or not. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

    private String superToString() {
        return super.toString();
    }

    private void superFinalize() throws Throwable {
        super.finalize();
    }

    private void superWait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class superGetClass() {
        return super.getClass();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private boolean superEquals(Object other) {
        return super.equals(other);
    }

    private Object superClone() throws CloneNotSupportedException {
        return super.clone();
    }
}
