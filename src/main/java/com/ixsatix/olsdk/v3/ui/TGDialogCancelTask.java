/*
 * Wraps a TGDialog in a Runnable whose run calls cancel on whatever TGDialog.getDialog returns for
 * it. Each constructor and run first check the shared static $change. A non-null value means an
 * Instant Run replacement is installed, and the work is sent through _access$dispatch under a
 * descriptor string instead. The selector constructor, access$super, rethrow$ and the super$
 * helpers let that replacement rebuild the dialog field and call Object's own methods by string
 * key. Nothing here fixes which thread runs the task; that is left to whoever posts it.
 */
package com.ixsatix.olsdk.v3.ui;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Runnable that cancels whatever TGDialog.getDialog returns for its dialog. It does the same work
 * as the dismiss listener, but as a task rather than a click.
 */
public class TGDialogCancelTask
        implements Runnable
{

    public TGDialogCancelTask(TGDialog dialog)
    {
        // One read of the volatile static keeps the check and the dispatch on the same value.
        IncrementalChange change = $change;
        // Assigned before the hook, so the field holds the argument even when a replacement body
        // runs afterwards.
        this.dialog = dialog;
        // Instant Run hook: a hot-swapped class supplies its own constructor body
        if (change != null)
        {
            // The returned array's element 0 is the locals array; it gets this in slot 0 before
            // init$body runs with it.
            Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/ixsatix/olsdk/v3/ui/TGDialog$5;Lcom/ixsatix/olsdk/v3/ui/TGDialog;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[] {null, dialog, new Object[0]});
            Object[] locals = (Object[]) args[0];
            locals[0] = this;
            change._access$dispatch("init$body.(Lcom/ixsatix/olsdk/v3/ui/TGDialog$5;Lcom/ixsatix/olsdk/v3/ui/TGDialog;[Ljava/lang/Object;)V",
                    locals);
        }
    }

    public void run()
    {
        IncrementalChange change = $change;
        // When a replacement exists, run forwards itself as the only argument and the local cancel
        // does not run.
        if (change != null)
        {
            change._access$dispatch("run.()V", new Object[] {this});
        }
        else
        {
            // A null from getDialog makes this cancel call throw NullPointerException.
            TGDialog.getDialog(dialog).cancel();
        }
    }
/**
 * One value for all instances; it changes only when a replacement is installed or removed.
 */
public static transient volatile com.android.tools.fd.runtime.IncrementalChange $change;
public static final long serialVersionUID = 0L;
/**
 * Public and final; it is set exactly once on each constructor path.
 */
public final TGDialog dialog;

TGDialogCancelTask(Object as[], com.android.tools.fd.runtime.InstantReloadException instantreloadexception)
{
    // The selector string in as[1] is matched by hashCode; the case that copies as[2] is the one
    // that restores a real dialog.
    String s = (String)as[1];
    switch(s.hashCode())
    {
    default:
        // Unmatched selectors throw, reporting the string, its hash and the descriptor class.
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] {
            s, Integer.valueOf(s.hashCode()), "com/ixsatix/olsdk/v3/ui/TGDialog$5"
        }));

    case -772864505: 
        dialog = (TGDialog)as[2];
        break;

    case -1968665286: 
        // This path leaves dialog null, so run() would pass null to getDialog.
        dialog = null;
        break;
    }
    return;
}

    // Instant Run hook: lets a hot-swapped class reach the superclass methods
    public static Object access$super(TGDialogCancelTask o, String s, Object... os)
    {
        try
        {
            Object result;
            // Each case calls one super$ helper; arguments come from os in order.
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
                // Only os[0] is read, as a long timeout.
                o.super$wait(((Number) os[0]).longValue());
                result = null;
                break;
            case 201261558:
                result = o.super$getClass();
                break;
            case 1403628309:
                // hashCode and equals results are boxed into Integer and Boolean to return as
                // Object.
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
                    s, Integer.valueOf(s.hashCode()), "com/ixsatix/olsdk/v3/ui/TGDialog$5"
                }));
            }
            return result;
        }
        catch (Throwable undeclared)
        {
            // Caught throwables, the default InstantReloadException among them, are rethrown as
            // they are, not wrapped.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // Erasure turns the cast to T into a no-op, so checked exceptions pass through; the method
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
        // Throws IllegalMonitorStateException if the caller does not hold the monitor.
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
        // Without Cloneable this always throws CloneNotSupportedException.
        return super.clone();
    }
}
