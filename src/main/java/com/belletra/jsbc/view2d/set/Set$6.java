/*
 * Listens to a SeekBar for an enclosing Set: while the thumb moves it writes the raw progress into
 * the captured TextView, and when a drag ends it passes the final progress to Set.access$000. Each
 * callback first reads the static $change hook. If Instant Run has installed reloaded code, the
 * callback forwards its arguments there and skips the local body. The three constructors chain so
 * the hook can supply replacement arguments before the fields are set, then run its own
 * constructor body on the new instance.
 */
package com.belletra.jsbc.view2d.set;

import android.widget.SeekBar;
import android.widget.TextView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class Set$6
  implements SeekBar.OnSeekBarChangeListener
{
  // Instant Run hook: when set, every call is routed to the reloaded code
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;
  /**
   * Receives the final progress value when a touch ends.
   */
  public final Set this$0;
  /**
   * The label that is rewritten on every progress change.
   */
  public final TextView val$tv_damp;
  
  public Set$6(Set paramSet, TextView paramTextView)
  {
    // Reads $change once here, so both the init$args request and the init$body call below use the
    // same hook.
    this(paramSet, paramTextView, $change);
  }
  
  private Set$6(Set paramSet, TextView paramTextView, IncrementalChange change)
  {
    // The receiver slot is null because no instance exists yet. With no hook, initArgs is null and
    // the next constructor only stores the fields.
    this(paramSet, paramTextView, change, change != null ? (Object[])change._access$dispatch("init$args.([Lcom/belletra/jsbc/view2d/set/Set$6;Lcom/belletra/jsbc/view2d/set/Set;Landroid/widget/TextView;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, paramSet, paramTextView, new Object[0] }) : null);
  }
  
  private Set$6(Set paramSet, TextView paramTextView, IncrementalChange change, Object[] initArgs)
  {
    // Both fields are assigned before init$body runs, so reloaded constructor code sees a
    // populated instance.
    this$0 = paramSet;val$tv_damp = paramTextView;
    if (change != null)
    {
      // initArgs[0] is the argument array for the body call and initArgs[1] names the constructor
      // the hook chose. Slot 0 is then replaced with this, now that the instance exists.
      Object[] bodyArgs = (Object[])initArgs[0];
      checkInitTarget((String)initArgs[1]);
      bodyArgs[0] = this;
      change._access$dispatch("init$body.(Lcom/belletra/jsbc/view2d/set/Set$6;Lcom/belletra/jsbc/view2d/set/Set;Landroid/widget/TextView;[Ljava/lang/Object;)V", bodyArgs);
    }
  }
  
  // The reloaded code names the constructor to run; unknown ones are rejected
  private static void checkInitTarget(String s)
  {
    // Only the two hash values listed here pass. Any other name throws InstantReloadException
    // through rethrow$, so a reload aimed at a missing constructor fails at once.
    switch (s.hashCode())
    {
    case -1968665286: 
    case -1620367780: 
      break;
    default: 
      throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "com/belletra/jsbc/view2d/set/Set$6")));
    }
  }
  
  public void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean)
  {
    // Reads the volatile hook once, so the null test and the dispatch use the same object.
    IncrementalChange change = $change;
    if (change != null)
    {
      change._access$dispatch("onProgressChanged.(Landroid/widget/SeekBar;IZ)V", new Object[] { this, paramSeekBar, new Integer(paramInt), new Boolean(paramBoolean) });
      return;
    }
    // The empty-string concatenation turns the int into text, so progress 37 shows as "37". Set is
    // not told here; moving the thumb only updates the label.
    val$tv_damp.setText("" + paramInt);
  }
  
  public void onStartTrackingTouch(SeekBar paramSeekBar)
  {
    IncrementalChange change = $change;
    // Without a hook this callback does nothing.
    if (change != null) {
      change._access$dispatch("onStartTrackingTouch.(Landroid/widget/SeekBar;)V", new Object[] { this, paramSeekBar });
    }
  }
  
  public void onStopTrackingTouch(SeekBar paramSeekBar)
  {
    IncrementalChange change = $change;
    if (change != null)
    {
      change._access$dispatch("onStopTrackingTouch.(Landroid/widget/SeekBar;)V", new Object[] { this, paramSeekBar });
      return;
    }
    // Reads the bar's current progress rather than a cached value, so Set gets whatever the bar
    // holds when the touch ends.
    Set.access$000(this$0, paramSeekBar.getProgress());
  }
  
  // Lets reloaded code reach the superclass methods
  public static Object access$super(Set$6 o, String s, Object... os)
  {
    try
    {
      Object o1;
      // s is a method name-and-descriptor string whose hashCode picks the super call, and os
      // carries its arguments. For example, wait's timeout may be any Number and is converted with
      // longValue. Void calls yield null and primitive results come back boxed.
      switch (s.hashCode())
      {
      case -2128160755: 
        o1 = o.super$toString();
        break;
      case -1554832987: 
        o.super$finalize();
        o1 = null;
        break;
      case -1021472056: 
        o.super$wait(((Number)os[0]).longValue());
        o1 = null;
        break;
      case 201261558: 
        o1 = o.super$getClass();
        break;
      case 1403628309: 
        o1 = new Integer(o.super$hashCode());
        break;
      case 1814730534: 
        o1 = new Boolean(o.super$equals(os[0]));
        break;
      case 2025021518: 
        o1 = o.super$clone();
        break;
      default: 
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "com/belletra/jsbc/view2d/set/Set$6"));
      }
      return o1;
    }
    catch (Throwable undeclared$)
    {
      // Any failure from a super call, checked or not, propagates unchanged instead of being
      // wrapped.
      throw rethrow$(undeclared$);
    }
  }
  
  // Throws any exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
    throws T
  {
    // The cast to T is erased at runtime, so the original throwable is thrown as is. The
    // RuntimeException return type only lets callers write throw rethrow$(...).
    throw (T)thrown;
  }
  
  /**
   * Each super$ helper calls Object's own implementation directly, which reloaded code cannot do
   * from outside the instance.
   */
  private String super$toString()
  {
    return super.toString();
  }
  
  private void super$finalize()
    throws Throwable
  {
    super.finalize();
  }
  
  private void super$wait(long p0)
    throws InterruptedException
  {
    super.wait(p0);
  }
  
  private Class super$getClass()
  {
    return super.getClass();
  }
  
  private int super$hashCode()
  {
    return super.hashCode();
  }
  
  private boolean super$equals(Object p0)
  {
    return super.equals(p0);
  }
  
  private Object super$clone()
    throws CloneNotSupportedException
  {
    return super.clone();
  }
}
