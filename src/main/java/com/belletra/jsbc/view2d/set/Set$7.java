/*
 * Forwards a click to its enclosing Set by calling Set.access$100 with the stored Set; the clicked
 * View is not consulted. When the static $change hook holds reloaded Instant Run code, onClick and
 * construction are routed to it instead. The first constructor captures the hook, the second asks
 * it for init$args, and the third stores the Set and lets the hook run init$body on the finished
 * instance. The access$super switch and the super$ helpers give reloaded code a way back to this
 * instance's Object methods.
 */
package com.belletra.jsbc.view2d.set;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class Set$7
  implements View.OnClickListener
{
  // Instant Run hook: when set, every call is routed to the reloaded code
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;
  /**
   * The Set this listener acts on; assigned once during construction.
   */
  public final Set this$0;
  
  public Set$7(Set paramSet)
  {
    this(paramSet, $change);
  }
  
  private Set$7(Set paramSet, IncrementalChange change)
  {
    // The receiver slot is null because the instance does not exist yet. With no hook, initArgs is
    // null and the next constructor only stores the field.
    this(paramSet, change, change != null ? (Object[])change._access$dispatch("init$args.([Lcom/belletra/jsbc/view2d/set/Set$7;Lcom/belletra/jsbc/view2d/set/Set;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, paramSet, new Object[0] }) : null);
  }
  
  private Set$7(Set paramSet, IncrementalChange change, Object[] initArgs)
  {
    this$0 = paramSet;
    if (change != null)
    {
      // initArgs[0] is the argument array for init$body and initArgs[1] is the constructor
      // signature the hook chose. Slot 0 is replaced with this before the body call.
      Object[] bodyArgs = (Object[])initArgs[0];
      checkInitTarget((String)initArgs[1]);
      bodyArgs[0] = this;
      change._access$dispatch("init$body.(Lcom/belletra/jsbc/view2d/set/Set$7;Lcom/belletra/jsbc/view2d/set/Set;[Ljava/lang/Object;)V", bodyArgs);
    }
  }
  
  // The reloaded code names the constructor to run; unknown ones are rejected
  private static void checkInitTarget(String s)
  {
    // Only two hash values are accepted; any other name throws InstantReloadException through
    // rethrow$.
    switch (s.hashCode())
    {
    case -1968665286: 
    case -398601047: 
      break;
    default: 
      throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "com/belletra/jsbc/view2d/set/Set$7")));
    }
  }
  
  public void onClick(View paramView)
  {
    // A single read of the volatile hook keeps the check and the dispatch consistent.
    IncrementalChange change = $change;
    if (change != null)
    {
      change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[] { this, paramView });
      return;
    }
    // This call on the stored Set is the whole local effect of a click.
    Set.access$100(this$0);
  }
  
  // Lets reloaded code reach the superclass methods
  public static Object access$super(Set$7 o, String s, Object... os)
  {
    try
    {
      Object o1;
      // The hash of the signature string s picks the super call, and os supplies its arguments.
      // Void calls yield null and primitive results come back boxed.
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
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "com/belletra/jsbc/view2d/set/Set$7"));
      }
      return o1;
    }
    catch (Throwable undeclared$)
    {
      // Checked exceptions from the super calls escape without wrapping.
      throw rethrow$(undeclared$);
    }
  }
  
  // Throws any exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
    throws T
  {
    // Erasure makes the cast a no-op, so the original throwable is thrown. The RuntimeException
    // return type lets callers write throw before the call.
    throw (T)thrown;
  }
  
  /**
   * Each super$ helper runs Object's version directly for reloaded code.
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
