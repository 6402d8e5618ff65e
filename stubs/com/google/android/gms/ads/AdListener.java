/*
 * Stand-in for AdMob (Google Mobile Ads), which no registry serves in this form: an ad's listener.
 * The stand-in fetches no ad, so no event comes.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}

	public void onAdLoaded() {
	}

	public void onAdOpened() {
	}

	public void onAdLeftApplication() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
