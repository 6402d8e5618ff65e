/*
 * Gives a TGDialog a click listener that cancels the object TGDialog.getDialog returns for it. The
 * constructor stores the dialog and, only if the shared static $change is set, hands construction
 * to an Instant Run replacement through two dispatch calls, init$args then init$body. onClick
 * follows the same rule: with $change set it forwards the click, and otherwise it cancels. The
 * remaining members rebuild the field from a selector array and give a replacement access to
 * Object's methods, each chosen by the hashCode of a string key.
 */
package com.ixsatix.olsdk.v3.ui;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Click handler that cancels whatever TGDialog.getDialog returns for the dialog it was built
 * with. It holds no other state.
 */
public class TGDialogCloseClickListener
    implements View.OnClickListener
{

    public TGDialogCloseClickListener(TGDialog dialog)
    {
        // Copying the volatile static into a local ensures the test and the dispatch see one
        // value.
        IncrementalChange change = $change;
        // The field is written first, so the replacement constructor body starts with dialog
        // already set.
        this.dialog = dialog;
        // Instant Run hook: a hot-swapped class supplies its own constructor body
        if (change != null)
        {
            // The first dispatch gets {null, dialog, empty array}; element 0 of its result is the
            // locals array for the second dispatch.
            Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/ixsatix/olsdk/v3/ui/TGDialog$1;Lcom/ixsatix/olsdk/v3/ui/TGDialog;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[] {null, dialog, new Object[0]});
            Object[] locals = (Object[]) args[0];
            // The replacement needs its receiver in slot 0 before init$body runs.
            locals[0] = this;
            change._access$dispatch("init$body.(Lcom/ixsatix/olsdk/v3/ui/TGDialog$1;Lcom/ixsatix/olsdk/v3/ui/TGDialog;[Ljava/lang/Object;)V",
                    locals);
        }
    }

    public void onClick(View v)
    {
        IncrementalChange change = $change;
        // With a replacement installed, this and v go to it and the local body is skipped.
        if (change != null)
        {
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[] {this, v});
        }
        else
        {
            // The click ends here with cancel on getDialog's result; if that result is null,
            // NullPointerException is thrown.
            TGDialog.getDialog(dialog).cancel();
        }
    }
/**
 * Static, so setting it affects every instance at once.
 */
public static transient volatile com.android.tools.fd.runtime.IncrementalChange $change;
public static final long serialVersionUID = 0L;
/**
 * Final: assigned on each constructor path and fixed afterwards; null is possible.
 */
public final TGDialog dialog;

TGDialogCloseClickListener(Object as[], com.android.tools.fd.runtime.InstantReloadException instantreloadexception)
{
    // as[1] is the selector and as[2] the dialog; the switch compares only the selector's
    // hashCode.
    String s = (String)as[1];
    switch(s.hashCode())
    {
    default:
        // An unmatched selector throws with the string, its hash and the descriptor class name.
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] {
            s, Integer.valueOf(s.hashCode()), "com/ixsatix/olsdk/v3/ui/TGDialog$1"
        }));

    case -1968665286: 
        // This descriptor leaves dialog null, so onClick on such an instance has no dialog to pass
        // to getDialog.
        dialog = null;
        break;

    case -1620157949: 
        dialog = (TGDialog)as[2];
        break;
    }
    return;
}

    // Instant Run hook: lets a hot-swapped class reach the superclass methods
    public static Object access$super(TGDialogCloseClickListener o, String s, Object... os)
    {
        try
        {
            Object result;
            // A hash not listed goes to default and throws InstantReloadException.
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
                // The timeout is taken from os[0] through Number.longValue, so any boxed number is
                // accepted.
                o.super$wait(((Number) os[0]).longValue());
                result = null;
                break;
            case 201261558:
                result = o.super$getClass();
                break;
            case 1403628309:
                // Boxing lets int and boolean results share the Object return; void helpers give
                // null.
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
                    s, Integer.valueOf(s.hashCode()), "com/ixsatix/olsdk/v3/ui/TGDialog$1"
                }));
            }
            return result;
        }
        catch (Throwable undeclared)
        {
            // Anything thrown in the switch, checked or not, is passed on unchanged through
            // rethrow$.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // The cast is erased at run time, so the original throwable is thrown without being
        // declared; the RuntimeException return type only lets callers write throw, and the method
        // never returns.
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
        // The caller must hold this object's monitor, or wait throws IllegalMonitorStateException.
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
        // Since the class is not Cloneable, this throws CloneNotSupportedException.
        return super.clone();
    }
}
