/*
 * Builds a click listener that, on each click, asks TGDialog.getDialog for the object belonging to
 * the TGDialog it holds and calls cancel on it. Every constructor and method first reads the
 * shared static $change. When Instant Run has installed a replacement, $change is non-null and the
 * call goes to its _access$dispatch with a descriptor string and the arguments, instead of running
 * the local body. The second constructor, access$super and the super$ helpers serve that
 * replacement: they rebuild the field from an argument array and reach Object's own methods by a
 * string key.
 */
package com.ixsatix.olsdk.v3.ui;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Click handler that cancels whatever TGDialog.getDialog returns for its dialog. Its click body
 * matches the close listener's.
 */
public class TGDialogCancelClickListener
    implements android.view.View.OnClickListener
{

    public TGDialogCancelClickListener(TGDialog dialog)
    {
        // $change is read once into a local, so the null check and the dispatch use the same value
        // even if another thread swaps the static in between.
        IncrementalChange change = $change;
        // The field is set before the hook runs, so dialog holds the argument whether or not a
        // replacement takes over.
        this.dialog = dialog;
        // Instant Run hook: a hot-swapped class supplies its own constructor body
        if (change != null)
        {
            // init$args receives a null receiver slot, the dialog and an empty array; element 0 of
            // the array it returns is the locals array that init$body then runs with.
            Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/ixsatix/olsdk/v3/ui/TGDialog$2;Lcom/ixsatix/olsdk/v3/ui/TGDialog;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[] {null, dialog, new Object[0]});
            Object[] locals = (Object[]) args[0];
            // Slot 0 is given this so the replacement body has a receiver.
            locals[0] = this;
            change._access$dispatch("init$body.(Lcom/ixsatix/olsdk/v3/ui/TGDialog$2;Lcom/ixsatix/olsdk/v3/ui/TGDialog;[Ljava/lang/Object;)V",
                    locals);
        }
    }

    public void onClick(View v)
    {
        IncrementalChange change = $change;
        // A non-null value forwards the whole click, with this and v, and skips the local cancel.
        if (change != null)
        {
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[] {this, v});
        }
        else
        {
            // cancel is called on whatever getDialog returns, with no check here, so a null result
            // throws NullPointerException.
            TGDialog.getDialog(dialog).cancel();
        }
    }
 
/**
 * Static and shared by every instance; null means each method runs its own body.
 */
public static transient volatile com.android.tools.fd.runtime.IncrementalChange $change;
public static final long serialVersionUID = 0L;
/**
 * Final, so it is fixed once a constructor path ends; it may hold null.
 */
public final TGDialog dialog;

TGDialogCancelClickListener(Object as[], com.android.tools.fd.runtime.InstantReloadException instantreloadexception)
{
    // as[1] names the constructor shape to rebuild and is matched only by its hashCode; on the
    // matching case as[2] supplies the dialog.
    String s = (String)as[1];
    switch(s.hashCode())
    {
    default:
        // An unknown selector fails at once, with the string, its hash and the descriptor class in
        // the message.
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] {
            s, Integer.valueOf(s.hashCode()), "com/ixsatix/olsdk/v3/ui/TGDialog$2"
        }));

    case -1968665286: 
        // This path leaves dialog null, so a later click has no dialog to hand to getDialog.
        dialog = null;
        break;

    case 739149060: 
        dialog = (TGDialog)as[2];
        break;
    }
    return;
}

    // Instant Run hook: lets a hot-swapped class reach the superclass methods
    public static Object access$super(TGDialogCancelClickListener o, String s, Object... os)
    {
        try
        {
            Object result;
            // Keys are compared by hashCode alone; a string whose hash is not listed falls to
            // default.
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
                // The timeout arrives boxed, and reading it through Number accepts any numeric
                // box.
                o.super$wait(((Number) os[0]).longValue());
                result = null;
                break;
            case 201261558:
                result = o.super$getClass();
                break;
            case 1403628309:
                // Primitive results are boxed so each case fits the single Object result; the void
                // cases yield null.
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
                    s, Integer.valueOf(s.hashCode()), "com/ixsatix/olsdk/v3/ui/TGDialog$2"
                }));
            }
            return result;
        }
        catch (Throwable undeclared)
        {
            // Every Throwable, including the InstantReloadException from default and checked ones
            // such as InterruptedException, leaves unwrapped.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // The cast to T is erased, so the same object is thrown without a checked-exception
        // declaration; the RuntimeException return type only lets callers write throw
        // rethrow$(...), and no value is ever returned.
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
        // As with Object.wait, this throws IllegalMonitorStateException unless the caller holds
        // this object's monitor.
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
        // The class does not implement Cloneable, so Object.clone throws
        // CloneNotSupportedException here.
        return super.clone();
    }
}
