/*
 * Gives a TGDialog a click listener that, in its local body, calls cancel on whatever
 * TGDialog.getDialog returns for it. The constructor and onClick read the shared static $change.
 * If it is set, an Instant Run replacement gets the call through _access$dispatch and the local
 * body does not run. The selector constructor rebuilds the dialog field from an argument array.
 * access$super, with rethrow$ and the super$ helpers, lets a replacement call Object's own methods
 * by the hashCode of a string key.
 */
package com.ixsatix.olsdk.v3.ui;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Click handler that cancels whatever TGDialog.getDialog returns for its dialog. Its click body
 * matches the close and cancel listeners'.
 */
public class TGDialogDismissClickListener
    implements android.view.View.OnClickListener
{

    public TGDialogDismissClickListener(TGDialog dialog)
    {
        // The local copy means that if $change is swapped mid-call, the test and the dispatch
        // still agree.
        IncrementalChange change = $change;
        // The field is written first, so it is set on both the hooked and the unhooked path.
        this.dialog = dialog;
        // Instant Run hook: a hot-swapped class supplies its own constructor body
        if (change != null)
        {
            // The first dispatch sends a null receiver, the dialog and an empty array; its result
            // holds the locals array at index 0.
            Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/ixsatix/olsdk/v3/ui/TGDialog$4;Lcom/ixsatix/olsdk/v3/ui/TGDialog;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[] {null, dialog, new Object[0]});
            Object[] locals = (Object[]) args[0];
            // The replacement body reads its receiver from slot 0.
            locals[0] = this;
            change._access$dispatch("init$body.(Lcom/ixsatix/olsdk/v3/ui/TGDialog$4;Lcom/ixsatix/olsdk/v3/ui/TGDialog;[Ljava/lang/Object;)V",
                    locals);
        }
    }

    public void onClick(View v)
    {
        IncrementalChange change = $change;
        // When a replacement is set, the click and its view go to it instead.
        if (change != null)
        {
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[] {this, v});
        }
        else
        {
            // The local path calls cancel on getDialog's result, and throws NullPointerException
            // if that result is null.
            TGDialog.getDialog(dialog).cancel();
        }
    }
/**
 * A single static for all instances; a non-null value redirects every hooked method.
 */
public static transient volatile com.android.tools.fd.runtime.IncrementalChange $change;
public static final long serialVersionUID = 0L;
/**
 * Final; it is fixed after construction and may be null.
 */
public final TGDialog dialog;

TGDialogDismissClickListener(Object as[], com.android.tools.fd.runtime.InstantReloadException instantreloadexception)
{
    // The selector in as[1] picks the case by hashCode; the matching case casts as[2] back to
    // TGDialog.
    String s = (String)as[1];
    switch(s.hashCode())
    {
    default:
        // Unmatched selectors throw, reporting the string, its hash and the descriptor class.
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] {
            s, Integer.valueOf(s.hashCode()), "com/ixsatix/olsdk/v3/ui/TGDialog$4"
        }));

    case -1968665286: 
        // This path leaves dialog null, so a click would pass null to getDialog.
        dialog = null;
        break;

    case 1162795782: 
        dialog = (TGDialog)as[2];
        break;
    }
    return;
}

    // Instant Run hook: lets a hot-swapped class reach the superclass methods
    public static Object access$super(TGDialogDismissClickListener o, String s, Object... os)
    {
        try
        {
            Object result;
            // Only listed hashes reach a helper; others fall through to default.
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
                // os[0] is read as a long through Number.
                o.super$wait(((Number) os[0]).longValue());
                result = null;
                break;
            case 201261558:
                result = o.super$getClass();
                break;
            case 1403628309:
                // int and boolean results are boxed to fit the Object return.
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
                    s, Integer.valueOf(s.hashCode()), "com/ixsatix/olsdk/v3/ui/TGDialog$4"
                }));
            }
            return result;
        }
        catch (Throwable undeclared)
        {
            // Throwables pass on unchanged, wrapped in nothing.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // Erasure makes the cast a no-op, so checked exceptions escape undeclared; the method
        // always throws.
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
        // The caller must hold this object's monitor first.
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
        // Not Cloneable, so this always throws CloneNotSupportedException.
        return super.clone();
    }
}
