/*
 * Message handler that drives the center screen on the thread whose Looper it was created on. It
 * reads static state on TGCenterActivity: the stored HTML, the shared centerView and the current
 * activity. The HTML for a page load must be stored with setHtml before the message is sent, which
 * is what the result listener in TGCenterActivity$4 does before it sends message 1. The
 * constructor and handleMessage check the static $change first, and when a patch is present they
 * hand the whole call to it. access$super and the private super$ methods let such a patch reach
 * the Handler and Object versions of methods, including handleMessage, which this class overrides.
 */
package com.ixsatix.olsdk.v3.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Printer;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.ixsatix.singlesdk.util.TGHelper;

public final class TGCenterActivity$1 extends Handler
{
	// Instant Run hook; when set, calls are routed to the hot-swapped implementation
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;

	/**
	 * The implicit no-argument Handler constructor binds the instance to the Looper of the
	 * constructing thread, so every message is handled on that thread; building it on a thread
	 * without a Looper throws.
	 */
	public TGCenterActivity$1()
	{
		// The volatile hook is read once into a local, so the null check and the dispatch use the
		// same patch even if $change is replaced at that moment.
		IncrementalChange change = $change;
		if (change != null)
		{
			// A patched constructor runs in two steps: init$args returns an array whose element 0
			// is the argument array for the body, and slot 0 of that array is then set to this so
			// that init$body works on the new object. Without a patch nothing runs beyond the
			// Handler setup.
			Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/ixsatix/olsdk/v3/ui/TGCenterActivity$1;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, new Object[0] });
			Object[] bodyArgs = (Object[]) initArgs[0];
			bodyArgs[0] = this;
			change._access$dispatch("init$body.(Lcom/ixsatix/olsdk/v3/ui/TGCenterActivity$1;[Ljava/lang/Object;)V", bodyArgs);
		}
	}

	public void handleMessage(Message msg)
	{
		IncrementalChange change = $change;
		if (change != null)
		{
			// When a patch is installed it handles the message entirely; neither the switch nor
			// super.handleMessage below runs.
			change._access$dispatch("handleMessage.(Landroid/os/Message;)V", new Object[] { this, msg });
			return;
		}
		// 1: show the loaded page, 98: reopen the center, 99: close the activity
		switch (msg.what)
		{
		default:
			break;
		case 99:
			// Finishes whatever getActivity() returns. The call to super.handleMessage below still
			// runs afterwards.
			TGCenterActivity.getActivity().finish();
			break;
		case 1:
			// Loads the HTML last stored with setHtml and resolves relative links against
			// TGHelper.getHost(); no history URL is given.
			TGCenterActivity.centerView.loadDataWithBaseURL(TGHelper.getHost(), TGCenterActivity.getHtml(), "text/html", "utf-8", null);
			// Clears the stored HTML once it has been handed to the view, so a later message 1
			// needs a new setHtml before it is sent.
			TGCenterActivity.setHtml(null);
			break;
		case 98:
			// This is the last case, so it needs no break and ends at super.handleMessage like the
			// others.
			TGCenterActivity.openCenter();
		}
		// This runs for every what value, handled or not. The base Handler.handleMessage has an
		// empty body, so the call adds no behaviour.
		super.handleMessage(msg);
	}

	// Lets hot-swapped code reach the superclass implementations of this class
	public static Object access$super(TGCenterActivity$1 instance, String methodName, Object... args)
	{
		try
		{
			Object result;
			// The superclass method is chosen by the hash of methodName alone, and the string is
			// not compared again. Numeric arguments are unboxed through Number, so any boxed
			// numeric type is accepted, while an argument of the wrong object type fails its cast
			// with ClassCastException. Boolean and int results are returned boxed, and void calls
			// return null.
			switch (methodName.hashCode())
			{
			case -2128160755:
				result = instance.super$toString();
				break;
			case -2100490980:
				instance.super$removeCallbacksAndMessages(args[0]);
				result = null;
				break;
			case -1943593085:
				result = Boolean.valueOf(instance.super$postAtTime((Runnable) args[0], ((Number) args[1]).longValue()));
				break;
			case -1921215897:
				result = Boolean.valueOf(instance.super$postAtTime((Runnable) args[0], args[1], ((Number) args[2]).longValue()));
				break;
			case -1829913693:
				result = instance.super$getLooper();
				break;
			case -1759533234:
				result = Boolean.valueOf(instance.super$sendEmptyMessageAtTime(((Number) args[0]).intValue(), ((Number) args[1]).longValue()));
				break;
			case -1554832987:
				instance.super$finalize();
				result = null;
				break;
			case -1021472056:
				instance.super$wait(((Number) args[0]).longValue());
				result = null;
				break;
			case -842766737:
				result = instance.super$obtainMessage(((Number) args[0]).intValue());
				break;
			case -756875587:
				result = Boolean.valueOf(instance.super$sendMessage((Message) args[0]));
				break;
			case -732574752:
				result = instance.super$obtainMessage();
				break;
			case -686646420:
				instance.super$removeMessages(((Number) args[0]).intValue());
				result = null;
				break;
			case -580870615:
				result = Boolean.valueOf(instance.super$post((Runnable) args[0]));
				break;
			case -430052461:
				result = instance.super$obtainMessage(((Number) args[0]).intValue(), args[1]);
				break;
			case -99070389:
				instance.super$removeCallbacks((Runnable) args[0], args[1]);
				result = null;
				break;
			case 40891567:
				result = Boolean.valueOf(instance.super$sendMessageAtTime((Message) args[0], ((Number) args[1]).longValue()));
				break;
			case 72182663:
				instance.super$dispatchMessage((Message) args[0]);
				result = null;
				break;
			case 201261558:
				result = instance.super$getClass();
				break;
			case 312901767:
				instance.super$dump((Printer) args[0], (String) args[1]);
				result = null;
				break;
			case 417794120:
				instance.super$removeMessages(((Number) args[0]).intValue(), args[1]);
				result = null;
				break;
			case 459287294:
				result = Boolean.valueOf(instance.super$sendEmptyMessage(((Number) args[0]).intValue()));
				break;
			case 474783820:
				result = Boolean.valueOf(instance.super$sendEmptyMessageDelayed(((Number) args[0]).intValue(), ((Number) args[1]).longValue()));
				break;
			case 620931958:
				result = Boolean.valueOf(instance.super$hasMessages(((Number) args[0]).intValue(), args[1]));
				break;
			case 655322159:
				instance.super$removeCallbacks((Runnable) args[0]);
				result = null;
				break;
			case 673877017:
				instance.super$handleMessage((Message) args[0]);
				result = null;
				break;
			case 684780417:
				result = Boolean.valueOf(instance.super$sendMessageAtFrontOfQueue((Message) args[0]));
				break;
			case 729126170:
				result = Boolean.valueOf(instance.super$hasMessages(((Number) args[0]).intValue()));
				break;
			case 739937715:
				result = instance.super$obtainMessage(((Number) args[0]).intValue(), ((Number) args[1]).intValue(), ((Number) args[2]).intValue(), args[3]);
				break;
			case 794156929:
				result = Boolean.valueOf(instance.super$postDelayed((Runnable) args[0], ((Number) args[1]).longValue()));
				break;
			case 876961291:
				result = Boolean.valueOf(instance.super$sendMessageDelayed((Message) args[0], ((Number) args[1]).longValue()));
				break;
			case 1115937034:
				result = instance.super$getMessageName((Message) args[0]);
				break;
			case 1306133805:
				result = Boolean.valueOf(instance.super$postAtFrontOfQueue((Runnable) args[0]));
				break;
			case 1403628309:
				result = Integer.valueOf(instance.super$hashCode());
				break;
			case 1515933839:
				result = instance.super$obtainMessage(((Number) args[0]).intValue(), ((Number) args[1]).intValue(), ((Number) args[2]).intValue());
				break;
			case 1814730534:
				result = Boolean.valueOf(instance.super$equals(args[0]));
				break;
			case 2025021518:
				result = instance.super$clone();
				break;
			default:
				// An unknown name ends in an InstantReloadException whose message carries the
				// name, its hash and the path of this class.
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, Integer.valueOf(methodName.hashCode()), "com/ixsatix/olsdk/v3/ui/TGCenterActivity$1"));
			}
			return result;
		}
		catch (Throwable thrown)
		{
			// Every throwable passes through unchanged and unwrapped. This includes the
			// InstantReloadException above and checked exceptions from super$finalize, super$wait
			// or super$clone.
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is erased at run time, so it neither checks nor converts the throwable,
		// and the original is thrown as is. The RuntimeException return type is never reached; it
		// only lets callers write throw rethrow(...).
		throw (T) thrown;
	}

	/**
	 * Each super$ wrapper makes a single super call and nothing else. A super call is the only way
	 * to reach the base version of a method this class overrides.
	 */
	private String super$toString()
	{
		return super.toString();
	}

	private void super$removeCallbacksAndMessages(Object token)
	{
		super.removeCallbacksAndMessages(token);
	}

	private boolean super$postAtTime(Runnable runnable, long uptimeMillis)
	{
		return super.postAtTime(runnable, uptimeMillis);
	}

	private boolean super$postAtTime(Runnable runnable, Object token, long uptimeMillis)
	{
		return super.postAtTime(runnable, token, uptimeMillis);
	}

	private Looper super$getLooper()
	{
		return super.getLooper();
	}

	private boolean super$sendEmptyMessageAtTime(int what, long uptimeMillis)
	{
		return super.sendEmptyMessageAtTime(what, uptimeMillis);
	}

	private void super$finalize() throws Throwable
	{
		super.finalize();
	}

	private void super$wait(long millis) throws InterruptedException
	{
		// As with any Object.wait, the caller must hold this object's monitor, or
		// IllegalMonitorStateException is thrown.
		super.wait(millis);
	}

	private Message super$obtainMessage(int what)
	{
		return super.obtainMessage(what);
	}

	private boolean super$sendMessage(Message message)
	{
		return super.sendMessage(message);
	}

	private Message super$obtainMessage()
	{
		return super.obtainMessage();
	}

	private void super$removeMessages(int what)
	{
		super.removeMessages(what);
	}

	private boolean super$post(Runnable runnable)
	{
		return super.post(runnable);
	}

	private Message super$obtainMessage(int what, Object obj)
	{
		return super.obtainMessage(what, obj);
	}

	private void super$removeCallbacks(Runnable runnable, Object token)
	{
		super.removeCallbacks(runnable, token);
	}

	private boolean super$sendMessageAtTime(Message message, long uptimeMillis)
	{
		return super.sendMessageAtTime(message, uptimeMillis);
	}

	private void super$dispatchMessage(Message message)
	{
		super.dispatchMessage(message);
	}

	private Class super$getClass()
	{
		return super.getClass();
	}

	private void super$dump(Printer printer, String prefix)
	{
		super.dump(printer, prefix);
	}

	private void super$removeMessages(int what, Object obj)
	{
		super.removeMessages(what, obj);
	}

	private boolean super$sendEmptyMessage(int what)
	{
		return super.sendEmptyMessage(what);
	}

	private boolean super$sendEmptyMessageDelayed(int what, long delayMillis)
	{
		return super.sendEmptyMessageDelayed(what, delayMillis);
	}

	private boolean super$hasMessages(int what, Object obj)
	{
		return super.hasMessages(what, obj);
	}

	private void super$removeCallbacks(Runnable runnable)
	{
		super.removeCallbacks(runnable);
	}

	private void super$handleMessage(Message message)
	{
		// Reaches Handler.handleMessage directly, which skips both the override in this class and
		// its $change check.
		super.handleMessage(message);
	}

	private boolean super$sendMessageAtFrontOfQueue(Message message)
	{
		return super.sendMessageAtFrontOfQueue(message);
	}

	private boolean super$hasMessages(int what)
	{
		return super.hasMessages(what);
	}

	private Message super$obtainMessage(int what, int arg1, int arg2, Object obj)
	{
		return super.obtainMessage(what, arg1, arg2, obj);
	}

	private boolean super$postDelayed(Runnable runnable, long delayMillis)
	{
		return super.postDelayed(runnable, delayMillis);
	}

	private boolean super$sendMessageDelayed(Message message, long delayMillis)
	{
		return super.sendMessageDelayed(message, delayMillis);
	}

	private String super$getMessageName(Message message)
	{
		return super.getMessageName(message);
	}

	private boolean super$postAtFrontOfQueue(Runnable runnable)
	{
		return super.postAtFrontOfQueue(runnable);
	}

	private int super$hashCode()
	{
		return super.hashCode();
	}

	private Message super$obtainMessage(int what, int arg1, int arg2)
	{
		return super.obtainMessage(what, arg1, arg2);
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
