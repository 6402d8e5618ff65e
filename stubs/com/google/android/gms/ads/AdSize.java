/*
 * Stand-in for AdMob (Google Mobile Ads): the size of a banner.
 */
package com.google.android.gms.ads;

public final class AdSize {
	/**
	 * This AdSize holds no width or height; AdMob's reports both through getWidth and getHeight.
	 */
	public static final AdSize SMART_BANNER = new AdSize();
}
