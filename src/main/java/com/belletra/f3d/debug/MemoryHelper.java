/*
 * Reports memory figures in megabytes: the per-app heap class from ActivityManager and the memory
 * the system still has available. One instance is kept in a static field; createSingleton must run
 * once with a Context before getSingleton, which otherwise throws. updateMemState refreshes the
 * two public fields, reading the process limit only once but the available memory on every call.
 * getMemoryLimit gives the same heap class from any Context without using the singleton. Each
 * method first forwards to the static $change patch when one is installed.
 */
package com.belletra.f3d.debug;

import android.app.ActivityManager;
import android.content.Context;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MemoryHelper {
	private ActivityManager mActivityManager;
	private ActivityManager.MemoryInfo mInfo;
	/**
	 * Set once by createSingleton and never replaced.
	 */
	private static MemoryHelper mInstance;

	public static void createSingleton(Context ctx) {

		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("createSingleton.(Landroid/content/Context;)V", new Object[] { ctx });
			return;
		}
		// Later calls keep the first instance and ignore their Context.
		if (mInstance == null) {
			mInstance = new MemoryHelper(ctx);
		}
	}

	public static MemoryHelper getSingleton() {
		IncrementalChange change = $change;
		if (change != null) {
			return (MemoryHelper)change._access$dispatch("getSingleton.()Lcom/belletra/f3d/debug/MemoryHelper;", new Object[] { });
		}
		if (mInstance == null) {
			// Thrown when createSingleton has not run yet.
			throw new RuntimeException("先调用MemoryHelper.CreateSingleton进行初始化！");
		}
		return mInstance;
	}

	private MemoryHelper(Context ctx) {
		init$0(ctx);
	}

	public void updateMemState() {

		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("updateMemState.()V", new Object[] { this });
			return;
		}
		updateMemProcessLimit();
		updateMemSystemAvail();
	}

	/**
	 * 单位:m
	 */
	public float memProcessLimit;
	/**
	 * 单位:m
	 */
	public float memSystemAvail;

	private void updateMemSystemAvail() {

		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("updateMemSystemAvail.()V", new Object[] { this });
			return;
		}

		mActivityManager.getMemoryInfo(mInfo);
		// availMem is in bytes; shifting right by 20 divides by 1,048,576 and drops the remainder
		// before the float store, so 1,610,612,736 bytes gives 1536.
		memSystemAvail = mInfo.availMem >> 20;
	}

	private void updateMemProcessLimit() {

		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("updateMemProcessLimit.()V", new Object[] { this });
			return;
		}

		// Zero means not read yet, so the memory class is fetched on the first update only and
		// later calls keep the cached value.
		if (memProcessLimit == 0) {
			// getMemoryClass returns the per-app heap limit in megabytes, for example 256.
			memProcessLimit = mActivityManager.getMemoryClass();
		}
	}

	public static int getMemoryLimit(Context ctx)
	{
		IncrementalChange change = $change;
		if (change != null) {
			return ((Number)change._access$dispatch("getMemoryLimit.(Landroid/content/Context;)I", new Object[] { ctx })).intValue();
		}

		ActivityManager am = (ActivityManager) ctx
				.getSystemService(Context.ACTIVITY_SERVICE);
		// Static and not cached, so it works even before createSingleton.
		return am.getMemoryClass();
	}

	MemoryHelper(Object[] os, InstantReloadException e) {
		init$1(os, e);
	}

	/**
	 * Gives patched code access to the Object methods of an instance.
	 */
	public static Object access$super(MemoryHelper helper, String s, Object... os) {
		try {
			Object o;
			// Picks the Object method by the hash of s; an unknown s throws
			// InstantReloadException.
			switch (s.hashCode()) {
				case -2128160755:
					o = helper.super$toString();
					break;
				case -1554832987:
					helper.super$finalize();
					o = null;
					break;
				case -1021472056:
					helper.super$wait(((Number) os[0]).longValue());
					o = null;
					break;
				case 201261558:
					o = helper.super$getClass();
					break;
				case 1403628309:
					{
						int hashCode = helper.super$hashCode();
						o = new Integer(hashCode);
						break;
					}
				case 1814730534:
					{
						boolean equals = helper.super$equals(os[0]);
						o = new Boolean(equals);
						break;
					}
				case 2025021518:
					o = helper.super$clone();
					break;
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							s, Integer.valueOf(s.hashCode()), "com/shjc/f3d/debug/MemoryHelper"));
			}
			return o;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private void init$0(Context ctx) {
		IncrementalChange change = $change;
		if (change != null) {
			Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/belletra/f3d/debug/MemoryHelper;Landroid/content/Context;[Ljava/lang/Object;)Ljava/lang/Object;",
					new Object[]{null, ctx, new Object[0]});
			Object[] os1 = (Object[]) os[0];
			init$1(os, null);
			os1[0] = this;
			change._access$dispatch("init$body.(Lcom/belletra/f3d/debug/MemoryHelper;Landroid/content/Context;[Ljava/lang/Object;)V",
					os1);
		} else {
			// Made once here; each updateMemSystemAvail call fills it again in place.
			mInfo = new ActivityManager.MemoryInfo();
			mActivityManager = (ActivityManager) ctx
					.getSystemService(Context.ACTIVITY_SERVICE);
		}
	}

	/**
	 * Runs the constructor selected by the patch.
	 */
	private void init$1(Object[] os, InstantReloadException e) {
		// Runs the constructor whose descriptor hash is in os[1]: one case does nothing, and the
		// other re-enters init$0 with the Context in os[2].
		String s = (String) os[1];
		switch (s.hashCode()) {
			case -1968665286:
				break;
			case -648209013:
				init$0((Context) os[2]);
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						s, Integer.valueOf(s.hashCode()), "com/shjc/f3d/debug/MemoryHelper"));
		}
	}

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
