/*
 * Gives a TGDialog a click listener that first calls TGDialog.setConfirmed with true and then
 * cancels whatever TGDialog.getDialog returns for it. Because the flag is written before cancel,
 * anything that reads it during or after the cancel sees true. Every constructor and onClick first
 * test the shared static $change. When an Instant Run replacement is installed, they hand their
 * work to _access$dispatch instead of running locally. The selector constructor, access$super and
 * the super$ helpers rebuild the field and reach Object's methods for that replacement.
 */
package com.ixsatix.olsdk.v3.ui;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Click handler that sets a flag on its dialog and then cancels through getDialog. It is the only
 * listener here that does more than cancel.
 */
public class TGDialogConfirmClickListener
    implements android.view.View.OnClickListener
{

    public TGDialogConfirmClickListener(TGDialog dialog)
    {
        // Reading the volatile static into a local pins one value for both the check and the
        // dispatch.
        IncrementalChange change = $change;
        // The dialog is stored before any replacement code runs, so that code sees it set.
        this.dialog = dialog;
        // Instant Run hook: a hot-swapped class supplies its own constructor body
        if (change != null)
        {
            // Element 0 of the init$args result is the locals array that is handed to init$body.
            Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/ixsatix/olsdk/v3/ui/TGDialog$3;Lcom/ixsatix/olsdk/v3/ui/TGDialog;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[] {null, dialog, new Object[0]});
            Object[] locals = (Object[]) args[0];
            // this takes slot 0 as the receiver for the replacement body.
            locals[0] = this;
            change._access$dispatch("init$body.(Lcom/ixsatix/olsdk/v3/ui/TGDialog$3;Lcom/ixsatix/olsdk/v3/ui/TGDialog;[Ljava/lang/Object;)V",
                    locals);
        }
    }

    public void onClick(View v)
    {
        IncrementalChange change = $change;
        // A replacement, when present, receives this and v and performs the whole click, including
        // any flag setting.
        if (change != null)
        {
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[] {this, v});
        }
        else
        {
            // The order matters: setting the flag after cancel would leave a window in which the
            // cancel has happened but the flag still reads false.
            TGDialog.setConfirmed(dialog, true);
            // If getDialog returns null, this cancel throws NullPointerException after the flag
            // has already been set.
            TGDialog.getDialog(dialog).cancel();
        }
    }
/**
 * Shared by all instances; null means the local bodies run.
 */
public static transient volatile com.android.tools.fd.runtime.IncrementalChange $change;
public static final long serialVersionUID = 0L;
/**
 * Final and public; it holds whatever the chosen constructor path gave it, possibly null.
 */
public final TGDialog dialog;

TGDialogConfirmClickListener(Object as[], com.android.tools.fd.runtime.InstantReloadException instantreloadexception)
{
    // The selector in as[1] is matched by hashCode; the case that casts as[2] restores the dialog.
    String s = (String)as[1];
    switch(s.hashCode())
    {
    default:
        // Unknown selectors throw, naming the string, its hash and the descriptor class.
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] {
            s, Integer.valueOf(s.hashCode()), "com/ixsatix/olsdk/v3/ui/TGDialog$3"
        }));

    case -1196511227: 
        dialog = (TGDialog)as[2];
        break;

    case -1968665286: 
        // With this selector there is no dialog, so a later click would hand null to both
        // setConfirmed and getDialog.
        dialog = null;
        break;
    }
    return;
}

    // Instant Run hook: lets a hot-swapped class reach the superclass methods
    public static Object access$super(TGDialogConfirmClickListener o, String s, Object... os)
    {
        try
        {
            Object result;
            // Dispatch is by the key's hashCode only, and each case calls one super$ helper.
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
                // The timeout comes boxed in os[0] and is read through Number.
                o.super$wait(((Number) os[0]).longValue());
                result = null;
                break;
            case 201261558:
                result = o.super$getClass();
                break;
            case 1403628309:
                // Primitive results are boxed; void cases return null.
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
                    s, Integer.valueOf(s.hashCode()), "com/ixsatix/olsdk/v3/ui/TGDialog$3"
                }));
            }
            return result;
        }
        catch (Throwable undeclared)
        {
            // Every throwable, checked or not, propagates unchanged through rethrow$.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // The erased cast lets a checked throwable escape undeclared; the declared return value is
        // never produced.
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
        // Needs this object's monitor held, or IllegalMonitorStateException is thrown.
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
        // This always throws CloneNotSupportedException, because the class lacks Cloneable.
        return super.clone();
    }
}
