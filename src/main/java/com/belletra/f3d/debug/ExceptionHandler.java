/*
 * Uncaught-exception handler that reduces a crash to its innermost cause, tells an optional
 * callback, builds a text trace of that cause, and then starts an ExceptionHandler$1 built with
 * this handler. The context passed to the constructor and the built trace are kept in mContext and
 * mErrorTrace, and the static access$000 and access$100 methods let other classes read them.
 * setCallBack can be called any time before a crash; a null callback is skipped. Each method first
 * forwards to the static $change patch when one is installed.
 */
package com.belletra.f3d.debug;

import android.content.Context;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ExceptionHandler  implements
		Thread.UncaughtExceptionHandler {
	/**
	 * Set by the constructor only when no patch is installed.
	 */
	Context mContext;
	/**
	 * Null until the first crash, then rebuilt on each uncaughtException call.
	 */
	String mErrorTrace;
	private CallBack mCallBack;
	public interface CallBack
	{
		/**
		 * Receives the innermost cause, not the exception the thread threw.
		 */
		void onExceptionHappen(Context ctx,Throwable err);
	}

	public static String access$000(ExceptionHandler handler) {
		IncrementalChange change = $change;
		return change != null
				? (String) change._access$dispatch("access$000.(Lcom/belletra/f3d/debug/ExceptionHandler;)Ljava/lang/String;",
				new Object[]{handler}) : handler.mErrorTrace;
	}

	public static Context access$100(ExceptionHandler handler) {
		IncrementalChange change = $change;
		return change != null
				? (Context) change._access$dispatch("access$100.(Lcom/belletra/f3d/debug/ExceptionHandler;)Landroid/content/Context;",
				new Object[]{handler}) : handler.mContext;
	}

	public ExceptionHandler(Context context) {
		init$0(context);
	}
	
	public void setCallBack(CallBack call)
	{
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("setCallBack.(Lcom/belletra/f3d/debug/ExceptionHandler$CallBack;)V", new Object[] { this, call });
			return;
		}
		mCallBack = call;
	}
	
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("uncaughtException.(Ljava/lang/Thread;Ljava/lang/Throwable;)V", new Object[] { this, thread, ex });
			return;
		}
		// Prints the full exception, causes included, before it is reduced to the innermost one.
		ex.printStackTrace();
		Throwable next = ex;
		// Follows getCause to the end: an IllegalStateException caused by an IOException leaves ex
		// as the IOException.
		do{
			ex = next;
			next = ex.getCause();
		}while(next != null);
				
		// The callback runs before mErrorTrace is rebuilt, so during it the field still holds the
		// previous crash's trace, or null.
		if( mCallBack != null ){
			mCallBack.onExceptionHappen(mContext,ex);
		}
		StackTraceElement[] stack = ex.getStackTrace();
		String msg = ex.getMessage();
		// Class.toString gives "class java.io.IOException"; removing "class " leaves the plain
		// type name.
		String errBase = ex.getClass().toString().replace("class ", "");
		// A null message becomes empty, so the first line reads "java.io.IOException: ", and one
		// stack frame per line follows.
		mErrorTrace = errBase + ": " + (msg == null ? "":msg) + "\n";
		for (StackTraceElement s : stack) {
			mErrorTrace += s.toString() + "\n";
		}
		// Started only after mErrorTrace has been fully built.
		new ExceptionHandler$1(this).start();
	}

	ExceptionHandler(Object[] os, InstantReloadException e) {
		init$1(os, e);
	}

	/**
	 * Gives patched code access to the Object methods of an instance.
	 */
	public static Object access$super(ExceptionHandler handler, String s, Object... os) {
		try {
			Object o;
			switch (s.hashCode()) {
				case -2128160755:
					o = handler.super$toString();
					break;
				case -1554832987:
					handler.super$finalize();
					o = null;
					break;
				case -1021472056:
					handler.super$wait(((Number) os[0]).longValue());
					o = null;
					break;
				case 201261558:
					o = handler.super$getClass();
					break;
				case 1403628309:
					{
						int hashCode = handler.super$hashCode();
						o = new Integer(hashCode);
						break;
					}
				case 1814730534:
					{
						boolean equals = handler.super$equals(os[0]);
						o = new Boolean(equals);
						break;
					}
				case 2025021518:
					o = handler.super$clone();
					break;
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							s, Integer.valueOf(s.hashCode()), "com/shjc/f3d/debug/ExceptionHandler"));
			}
			return o;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Without a patch this only stores the context. With one, init$args supplies the arguments,
	 * init$1 runs the chosen constructor, and init$body follows with this in slot 0.
	 */
	private void init$0(Context context) {
		IncrementalChange change = $change;
		if (change != null) {
			Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/belletra/f3d/debug/ExceptionHandler;Landroid/content/Context;[Ljava/lang/Object;)Ljava/lang/Object;",
					new Object[]{null, context, new Object[0]});
			Object[] os1 = (Object[]) os[0];
			init$1(os, null);
			os1[0] = this;
			change._access$dispatch("init$body.(Lcom/belletra/f3d/debug/ExceptionHandler;Landroid/content/Context;[Ljava/lang/Object;)V",
					os1);
		} else {
			mContext = context;
		}
	}

	/**
	 * Runs the constructor selected by the patch.
	 */
	private void init$1(Object[] os, InstantReloadException e) {
		String s = (String) os[1];
		switch (s.hashCode()) {
			case -1968665286:
				break;
			case 524467359:
				init$0((Context) os[2]);
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						s, Integer.valueOf(s.hashCode()), "com/shjc/f3d/debug/ExceptionHandler"));
		}
	}

	/**
	 * T is erased, so any Throwable is thrown without being declared.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private String super$toString() {
		return super.toString();
	}

	private void super$finalize() throws Throwable {
		super.finalize();
	}

	private void super$wait(long p0) throws InterruptedException {
		super.wait(p0);
	}

	private Class super$getClass() {
		return super.getClass();
	}

	private int super$hashCode() {
		return super.hashCode();
	}

	private boolean super$equals(Object p0) {
		return super.equals(p0);
	}

	private Object super$clone() throws CloneNotSupportedException {
		return super.clone();
	}

	/**
	 * Static patch hook; volatile, so all threads see it once stored.
	 */
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;

}
