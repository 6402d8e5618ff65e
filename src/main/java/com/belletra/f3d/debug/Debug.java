/*
 * Debug-only helpers: assertions, a fatal error call, and named timers that log elapsed
 * milliseconds through WLog. The plain assertTrue, assertNotNull and the profiling pair do nothing
 * unless Config3D.debug is set, while the _r assertions and die act whatever that flag says. Each
 * public method first reads the shared static $change hook; when a patch is installed there, the
 * call is forwarded to it as a descriptor string plus an argument array, and the method's own body
 * is skipped. Start times live in one static map keyed by name, so startProfiling must come before
 * endProfiling for the same name.
 */
package com.belletra.f3d.debug;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belletra.f3d.config.Config3D;

import java.util.HashMap;

import junit.framework.Assert;

public final class Debug {
	
	public Debug() {
		init$0();
	}
	/**
	 * Start times from System.nanoTime, keyed by timer name; starting a name twice keeps only the
	 * later time, and endProfiling removes the entry.
	 */
	private static HashMap<String, Long> mTimeMap = new HashMap<String, Long>(64);

	/**
	 * 可在release版设置关闭
	 */
	public static final void assertTrue(boolean expr)
	{
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("assertTrue.(Z)V", new Object[] { new Boolean(expr) });
			return;
		} else if(Config3D.debug)
		{
			// JUnit throws AssertionFailedError on a false expr, so the caller stops here.
			Assert.assertTrue(expr);
		}
	}
	
	public static final void assertNotNull(Object obj)
	{
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("assertNotNull.(Ljava/lang/Object;)V", new Object[] { obj });
			return;
		} else if(Config3D.debug)
		{
			Assert.assertNotNull(obj);
		}
	}

	
	/**
	 * 无论如何设置都会执行
	 */
	public static final void assertTrue_r(boolean expr)
	{
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("assertTrue_r.(Z)V", new Object[] { new Boolean(expr) });
			return;
		}
		// There is no Config3D.debug check, so this assertion also fires when debug is off.
		Assert.assertTrue(expr);
	}
	
	public static final void assertNotNull_r(Object obj)
	{
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("assertNotNull_r.(Ljava/lang/Object;)V", new Object[] { obj });
			return;
		}
		Assert.assertNotNull(obj);
	}
	
	public static final void die(String msg)
	{
		IncrementalChange change = $change;
		// Without a patch this always throws; with one, the patch decides and nothing is thrown
		// here.
		if (change == null) {
			throw new RuntimeException(msg);
		}
		change._access$dispatch("die.(Ljava/lang/String;)V", new Object[] { msg });
	}
	
	public static final void startProfiling(String name)
	{
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("startProfiling.(Ljava/lang/String;)V", new Object[] { name });
			return;
		} else if(Config3D.debug)
		{
			long time = System.nanoTime();
			mTimeMap.put(name,time);
		}
	}
	
	public static final void endProfiling(String name)
	{
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("endProfiling.(Ljava/lang/String;)V", new Object[] { name });
			return;
		} else if(Config3D.debug)
		{
			// Unboxes the stored start, so if startProfiling never ran for this name, get returns
			// null and this throws NullPointerException. Nanoseconds times 1e-6 give milliseconds:
			// 2,500,000 ns logs 2.5 ms.
			long time = System.nanoTime() - mTimeMap.get(name);
			WLog.d("######### "+ name +": "+(time * 1e-6)+" ms");
			mTimeMap.remove(name);
		}
	}

	Debug(Object[] os, InstantReloadException e) {
		init$1(os, e);
	}

	/**
	 * Gives patched code access to the Object methods of an instance.
	 */
	public static Object access$super(Debug debug, String s, Object... os) {
		try {
			Object o;
			// Picks the Object method by the hash of s; an unknown s throws
			// InstantReloadException, and any throwable from the call leaves through rethrow$
			// unchanged.
			switch (s.hashCode()) {
				case -2128160755:
					o = debug.super$toString();
					break;
				case -1554832987:
					debug.super$finalize();
					o = null;
					break;
				case -1021472056:
					debug.super$wait(((Number) os[0]).longValue());
					o = null;
					break;
				case 201261558:
					o = debug.super$getClass();
					break;
				case 1403628309:
					{
						int hashCode = debug.super$hashCode();
						o = new Integer(hashCode);
						break;
					}
				case 1814730534:
					{
						boolean equals = debug.super$equals(os[0]);
						o = new Boolean(equals);
						break;
					}
				case 2025021518:
					o = debug.super$clone();
					break;
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							s, Integer.valueOf(s.hashCode()), "com/shjc/f3d/debug/Debug"));
			}
			return o;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Without a patch this does nothing. With one, init$args supplies the arguments, init$1 runs
	 * the selected constructor, and init$body then runs with this placed in slot 0.
	 */
	private void init$0() {
		IncrementalChange change = $change;
		if (change != null) {
			Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/belletra/f3d/debug/Debug;[Ljava/lang/Object;)Ljava/lang/Object;",
					new Object[]{null, new Object[0]});
			Object[] os1 = (Object[]) os[0];
			init$1(os, null);
			os1[0] = this;
			change._access$dispatch("init$body.(Lcom/belletra/f3d/debug/Debug;[Ljava/lang/Object;)V", os1);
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
			case -1205091469:
				init$0();
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						s, Integer.valueOf(s.hashCode()), "com/shjc/f3d/debug/Debug"));
		}
	}

	/**
	 * T is erased, so the cast is never checked and any Throwable, checked or not, leaves without
	 * a throws clause; the return type only lets callers write throw rethrow$(...).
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
	 * Patch hook shared by every instance; volatile, so a patch stored by one thread is seen by
	 * calls on other threads.
	 */
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;

}
