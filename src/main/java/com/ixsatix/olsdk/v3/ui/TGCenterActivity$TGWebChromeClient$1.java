/*
 * Listener for the SDK's own dialog box, which answers a page's JavaScript dialog. It keeps the
 * WebChromeClient that built it and the JsResult the WebView is waiting on. confirm, and cancel
 * through it, posts a TGCenterActivity$TGWebChromeClient$1$1 to the activity's UI thread, and that
 * runnable hides the loading indicator and confirms the JsResult. The page's script stays blocked
 * until that happens.
 */
package com.ixsatix.olsdk.v3.ui;

import android.webkit.JsResult;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class TGCenterActivity$TGWebChromeClient$1
  implements TGDialog.OnTGDialogListener
{
  // Instant Run hook; when set, calls are routed to the hot-swapped implementation
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;
  public final TGCenterActivity.TGWebChromeClient client;
  /**
   * This class only confirms the result and never cancels it, so the page sees an OK answer
   * whichever way the box is closed.
   */
  public final JsResult jsResult;
  
  public TGCenterActivity$TGWebChromeClient$1(TGCenterActivity.TGWebChromeClient webChromeClient, JsResult result)
  {
    IncrementalChange change = $change;
    // Both fields are set before any patch runs, so a patched constructor body already sees them.
    this.client = webChromeClient;
    this.jsResult = result;
    if (change != null)
    {
        Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/ixsatix/olsdk/v3/ui/TGCenterActivity$TGWebChromeClient$1;Lcom/ixsatix/olsdk/v3/ui/TGCenterActivity$TGWebChromeClient;Landroid/webkit/JsResult;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, webChromeClient, result, new Object[0] });
        Object[] bodyArgs = (Object[]) initArgs[0];
        bodyArgs[0] = this;
        change._access$dispatch("init$body.(Lcom/ixsatix/olsdk/v3/ui/TGCenterActivity$TGWebChromeClient$1;Lcom/ixsatix/olsdk/v3/ui/TGCenterActivity$TGWebChromeClient;Landroid/webkit/JsResult;[Ljava/lang/Object;)V", bodyArgs);
    }
  }
  
  public void confirm()
  {
    IncrementalChange change = $change;
    if (change != null) {
      change._access$dispatch("confirm.()V", new Object[] { this });
      return;
    }
    // runOnUiThread runs the runnable at once when called on the UI thread and posts it otherwise,
    // so the JsResult is answered on the UI thread either way. If getActivity() returns null, this
    // line throws NullPointerException.
    TGCenterActivity.getActivity().runOnUiThread(new TGCenterActivity$TGWebChromeClient$1$1(this));
  }

  // Closing the box another way answers the page's alert as OK does.
  public void cancel()
  {
    // Has no $change check of its own; a patch still applies through the check in confirm.
    confirm();
  }
  
  // Lets hot-swapped code reach the superclass implementations of this class
  public static Object access$super(TGCenterActivity$TGWebChromeClient$1 instance, String methodName, Object... args)
  {
    try
    {
      Object result;
      // Dispatch is by the hash of methodName alone, and any unmatched name throws
      // InstantReloadException.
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
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, Integer.valueOf(methodName.hashCode()), "com/ixsatix/olsdk/v3/ui/TGCenterActivity$TGWebChromeClient$1"));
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
    // The caller must hold this object's monitor, or IllegalMonitorStateException is thrown.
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
    return super.clone();
  }
}
