/*
 * Runnable that finishes answering a page's JavaScript dialog on the UI thread.
 * TGCenterActivity$TGWebChromeClient$1 creates it in confirm and passes it to runOnUiThread. run
 * hides the loading indicator on the shared centerView and then confirms the JsResult held by that
 * listener. Because it reads the listener through the parent field, the JsResult it answers is the
 * one captured when the listener was built.
 */
package com.ixsatix.olsdk.v3.ui;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class TGCenterActivity$TGWebChromeClient$1$1
  implements Runnable
{
  // Instant Run hook; when set, calls are routed to the hot-swapped implementation
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;
  /**
   * The dialog listener that created this runnable; run reads its jsResult field.
   */
  public final TGCenterActivity$TGWebChromeClient$1 parent;
  
  public TGCenterActivity$TGWebChromeClient$1$1(TGCenterActivity$TGWebChromeClient$1 listener)
  {
    IncrementalChange change = $change;
    // The outer listener is stored before any patch runs, so a patched constructor body already
    // sees parent.
    this.parent = listener;
    if (change != null)
    {
        Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/ixsatix/olsdk/v3/ui/TGCenterActivity$TGWebChromeClient$1$1;Lcom/ixsatix/olsdk/v3/ui/TGCenterActivity$TGWebChromeClient$1;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, listener, new Object[0] });
        Object[] bodyArgs = (Object[]) initArgs[0];
        bodyArgs[0] = this;
        change._access$dispatch("init$body.(Lcom/ixsatix/olsdk/v3/ui/TGCenterActivity$TGWebChromeClient$1$1;Lcom/ixsatix/olsdk/v3/ui/TGCenterActivity$TGWebChromeClient$1;[Ljava/lang/Object;)V", bodyArgs);
    }
  }
  
  public void run()
  {
    // The hook is read once so that the null check and the dispatch use the same patch.
    IncrementalChange change = $change;
    if (change != null) {
      change._access$dispatch("run.()V", new Object[] { this });
      return;
    }
    // This touches a view, so the code runs it on the UI thread, which the listener's confirm
    // arranges through runOnUiThread.
    TGCenterActivity.centerView.hideLoading();
    // jsResult is the JsResult captured by the outer listener. Confirming it lets the waiting
    // page script continue.
    parent.jsResult.confirm();
    parent.jsResult.confirm();
  }
  
  // Lets hot-swapped code reach the superclass implementations of this class
  public static Object access$super(TGCenterActivity$TGWebChromeClient$1$1 instance, String methodName, Object... args)
  {
    try
    {
      Object result;
      // Dispatch is by the hash of methodName alone, over Object's methods only.
      switch (methodName.hashCode())
      {
      case -2128160755:
        result = instance.super$toString();
        break;
      case -1554832987:
        instance.super$finalize();
        result = null;
        break;
      case -1021472056:
        instance.super$wait(((Number) args[0]).longValue());
        result = null;
        break;
      case 201261558:
        result = instance.super$getClass();
        break;
      case 1403628309:
        result = Integer.valueOf(instance.super$hashCode());
        break;
      case 1814730534:
        result = Boolean.valueOf(instance.super$equals(args[0]));
        break;
      case 2025021518:
        result = instance.super$clone();
        break;
      default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, Integer.valueOf(methodName.hashCode()), "com/ixsatix/olsdk/v3/ui/TGCenterActivity$TGWebChromeClient$1$1"));
      }
      return result;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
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
  
  private void super$wait(long millis) throws InterruptedException
  {
    // Object.wait requires the caller to hold this object's monitor.
    super.wait(millis);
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
    // Only Runnable is implemented, not Cloneable, so Object.clone throws
    // CloneNotSupportedException.
    return super.clone();
  }
}
