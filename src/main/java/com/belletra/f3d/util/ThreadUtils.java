/*
 * Static thread helpers only; the private constructor keeps the class from being instantiated.
 */
package com.belletra.f3d.util;

public final class ThreadUtils {
	private ThreadUtils() {
	}

	/**
	 * Sleeps without a checked exception; an interrupt ends the sleep early and stays set on the
	 * thread.
	 */
	public static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
