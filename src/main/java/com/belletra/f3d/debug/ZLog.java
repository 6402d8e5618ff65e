/*
 * Static wrapper over android.util.Log guarded by one flag: d, d2 and w log at debug, verbose and
 * warning levels only while the flag is set.
 */
package com.belletra.f3d.debug;

import android.util.Log;

/**
 * Log wrapper that can be switched off as a whole; GameFactory turns it on only when
 * Config3D.debug is set. Errors are always logged.
 */
public final class ZLog {
	/**
	 * Starts true, so messages are logged until disable is called. It is a plain static with no
	 * synchronization.
	 */
	private static boolean sEnabled = true;

	private ZLog() {
	}

	public static void enable() {
		sEnabled = true;
	}

	public static void disable() {
		sEnabled = false;
	}

	public static void d(String tag, String msg) {
		if (sEnabled) {
			Log.d(tag, msg);
		}
	}

	/** Second, more verbose debug level. */
	public static void d2(String tag, String msg) {
		if (sEnabled) {
			Log.v(tag, msg);
		}
	}

	public static void w(String tag, String msg) {
		if (sEnabled) {
			Log.w(tag, msg);
		}
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
