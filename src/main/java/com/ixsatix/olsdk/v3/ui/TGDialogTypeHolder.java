/*
 * Fills a lookup table that turns a TGDialog.TGDialogType constant into a small case number:
 * ACTION_TIP 1, CONFIRM_TIP 2, CONFIRM_CANCEL_TIP 3, CONFIRM_OK 4. The table is filled once, when
 * the class is first initialised. Code that switches on a dialog type can index the table by the
 * constant's ordinal and switch on the number it reads, so the case numbers stay the same whatever
 * order the enum declares its constants in. Any slot not assigned stays 0. The Instant Run members
 * follow the same pattern as the dialog listeners, but with no instance state to restore.
 */
package com.ixsatix.olsdk.v3.ui;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Has no instance fields; its one constructor takes only the selector array.
 */
public class TGDialogTypeHolder
{

    /**
     * Shared static hook; this class has no hooked method of its own that reads it.
     */
    public static transient volatile com.android.tools.fd.runtime.IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    // Maps TGDialogType ordinals to switch case labels
    public static final int[] DIALOG_TYPE_SWITCH_MAP = new int[TGDialog.TGDialogType.values().length];

    /**
     * Runs once at class initialisation; the array already has one slot per enum constant, and
     * each slot starts at 0.
     */
    static
    {
        // Constants missing from the enum at runtime are skipped
        try
        {
            // Example: if ACTION_TIP has ordinal 0, slot 0 becomes 1; a type that is never
            // assigned reads 0, which matches none of 1 to 4.
            DIALOG_TYPE_SWITCH_MAP[TGDialog.TGDialogType.ACTION_TIP.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            // Each assignment has its own try, so a constant that is absent at run time leaves
            // only its own slot at 0 while the others still fill.
            DIALOG_TYPE_SWITCH_MAP[TGDialog.TGDialogType.CONFIRM_TIP.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            DIALOG_TYPE_SWITCH_MAP[TGDialog.TGDialogType.CONFIRM_CANCEL_TIP.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            // The numbers run 1 to 4 with no gaps, in the order written here, not the enum's
            // order.
            DIALOG_TYPE_SWITCH_MAP[TGDialog.TGDialogType.CONFIRM_OK.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
    }

    TGDialogTypeHolder(Object as[], com.android.tools.fd.runtime.InstantReloadException instantreloadexception)
    {
        String s = (String)as[1];
        // Only one selector hash is recognised, and its case sets nothing because there is no
        // field to restore.
        switch(s.hashCode())
        {
        default:
            // Any other selector throws, naming the string, its hash and the descriptor class.
            throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] {
                s, Integer.valueOf(s.hashCode()), "com/ixsatix/olsdk/v3/ui/TGDialog$6"
            }));

        case -1968665286: 
            break;
        }
    }

    // Instant Run hook: lets a hot-swapped class reach the superclass methods
    public static Object access$super(TGDialogTypeHolder o, String s, Object... os)
    {
        try
        {
            Object result;
            // Helpers are chosen by the key's hashCode alone.
            switch(s.hashCode())
            {
            case -2128160755:
                result = o.super$toString();
                break;
            case -1554832987:
                o.super$finalize();
                result = null;
                break;
            case -1021472056:
                // The boxed timeout in os[0] is read through Number.longValue.
                o.super$wait(((Number) os[0]).longValue());
                result = null;
                break;
            case 201261558:
                result = o.super$getClass();
                break;
            case 1403628309:
                // Boxing lets int and boolean results share the Object return; the void helpers
                // give null.
                result = new Integer(o.super$hashCode());
                break;
            case 1814730534:
                result = new Boolean(o.super$equals(os[0]));
                break;
            case 2025021518:
                result = o.super$clone();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] {
                    s, Integer.valueOf(s.hashCode()), "com/ixsatix/olsdk/v3/ui/TGDialog$6"
                }));
            }
            return result;
        }
        catch (Throwable undeclared)
        {
            // Caught throwables, checked or not, are rethrown unchanged.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // The cast is erased, so the original throwable escapes undeclared; nothing is returned.
        throw (T) thrown;
    }

    private String super$toString()
    {
        return super.toString();
    }

    private void super$finalize() throws Throwable
    {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException
    {
        // Throws IllegalMonitorStateException unless the caller holds this object's monitor.
        super.wait(timeout);
    }

    private Class super$getClass()
    {
        return super.getClass();
    }

    private int super$hashCode()
    {
        return super.hashCode();
    }

    private boolean super$equals(Object other)
    {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException
    {
        // The class is not Cloneable, so this always throws CloneNotSupportedException.
        return super.clone();
    }
}
