/*
 * Turns the outcome of a command into screen updates. onCommandResult maps the result type through
 * the table in TGCenterActivity$5. On success it stores the returned HTML with setHtml and posts
 * message 1 to mHandler; on failure it shows an error tip. In each case that does not throw, it
 * then hides the loading indicator. Construction differs from the sibling classes: dispatchInit
 * and selectConstructor let a patch choose which constructor body runs, and the second constructor
 * is the entry point used for that choice.
 */
package com.ixsatix.olsdk.v3.ui;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.talentframework.commandcenter.Command;
import com.talentframework.commandcenter.CommandResult;
import com.ixsatix.singlesdk.util.TGErrorUtil;

public final class TGCenterActivity$4
  implements Command.OnCommandResultListener
{
  // Instant Run hook; when set, calls are routed to the hot-swapped implementation
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;
  
  public TGCenterActivity$4()
  {
    // Without a patch this does nothing, because the listener keeps no state of its own.
    dispatchInit();
  }
  
  public void onCommandResult(CommandResult result)
  {
    IncrementalChange change = $change;
    if (change != null) {
      change._access$dispatch("onCommandResult.(Lcom/talentframework/commandcenter/CommandResult;)V", new Object[] { this, result });
      return;
    }
    TGCenterActivity.getLog().dev("viewPageListener").show();
    // Switching through the $5 table makes the labels 1 and 2 mean Success and Failed, whatever
    // ordinals those constants have. Any other type maps to 0 and falls to default.
    switch (TGCenterActivity$5.$SwitchMap$com$talentframework$commandcenter$CommandResult$ResultType[result.getResultType().ordinal()])
    {
    default: 
      break;
    case 1: 
      // A success result must carry a String. Any other object fails this cast with
      // ClassCastException, and hideLoading is then never reached.
      String str = (String)result.getReturnObject();
      TGCenterActivity.getLog().dev("viewPageListener :" + str).show();
      // The HTML is stored before the message is sent because the handler reads it with getHtml
      // when message 1 arrives and then clears it.
      TGCenterActivity.setHtml(str);
      TGCenterActivity.mHandler.sendEmptyMessage(1);
      break;
    case 2: 
      TGErrorUtil.showErrorTip(TGCenterActivity.getActivity(), result);
    }
    // Runs after success, failure and every other type alike, so the indicator is hidden for each
    // result that gets this far.
    TGCenterActivity.centerView.hideLoading();
  }
  
  TGCenterActivity$4(Object[] initArgs, InstantReloadException e)
  {
    // Used when a patch constructs through this signature; it resolves the same choice that
    // dispatchInit makes.
    selectConstructor(initArgs, e);
  }
  
  // Lets hot-swapped code reach the superclass implementations of this class
  public static Object access$super(TGCenterActivity$4 instance, String methodName, Object... args)
  {
    try
    {
      Object result;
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
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, Integer.valueOf(methodName.hashCode()), "com/ixsatix/olsdk/v3/ui/TGCenterActivity$4"));
      }
      return result;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  // Runs the hot-swapped constructor when a patch is installed
  private void dispatchInit()
  {
    IncrementalChange change = $change;
    if (change != null)
    {
      Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/ixsatix/olsdk/v3/ui/TGCenterActivity$4;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, new Object[0] });
      Object[] bodyArgs = (Object[]) initArgs[0];
      // selectConstructor runs before this is placed in slot 0 and before init$body, so whichever
      // constructor the patch named has already run.
      selectConstructor(initArgs, null);
      bodyArgs[0] = this;
      change._access$dispatch("init$body.(Lcom/ixsatix/olsdk/v3/ui/TGCenterActivity$4;[Ljava/lang/Object;)V", bodyArgs);
    }
  }
  
  // Follows the constructor chosen by the patch
  private void selectConstructor(Object[] initArgs, InstantReloadException e)
  {
    // initArgs[1] holds the signature the patch chose. One known hash does nothing more. The other
    // reruns dispatchInit, which asks the patch again. Any other signature throws
    // InstantReloadException through rethrow.
    String signature = (String) initArgs[1];
    switch (signature.hashCode())
    {
    case -1968665286:
      break;
    case 1619099509:
      dispatchInit();
      break;
    default:
      throw rethrow(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/ixsatix/olsdk/v3/ui/TGCenterActivity$4")));
    }
  }
  
  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The erased cast lets a checked throwable leave unchanged; the return type exists only so
    // that callers can write throw rethrow(...).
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
