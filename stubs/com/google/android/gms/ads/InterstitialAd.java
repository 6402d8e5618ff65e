/*
 * Stand-in for AdMob (Google Mobile Ads): a full-page ad. It fetches no ad, so it is never loaded
 * and its listener hears nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
	}

	public void loadAd(AdRequest request) {
	}

	public boolean isLoaded() {
		return false;
	}

	/**
	 * show does nothing in this stub; AdMob's shows a loaded ad over the whole screen.
	 */
	public void show() {
	}
}
