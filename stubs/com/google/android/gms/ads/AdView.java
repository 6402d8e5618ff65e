/*
 * Stand-in for AdMob (Google Mobile Ads): a banner view. It takes its place in the layout, fetches
 * no ad and stays empty.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * The listener is dropped in this stub; AdMob keeps it and calls it as the banner loads,
	 * fails, opens and closes.
	 */
	public void setAdListener(AdListener listener) {
	}

	public void loadAd(AdRequest request) {
	}

	public void resume() {
	}

	public void pause() {
	}

	public void destroy() {
	}
}
