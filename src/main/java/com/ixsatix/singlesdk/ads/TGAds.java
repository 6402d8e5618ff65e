/*
 * A singleton that holds one advert listener. TGSDK.showPageAds stores the listener here before it
 * asks for an ad, and each call replaces the one before.
 */
package com.ixsatix.singlesdk.ads;

import com.ixsatix.olsdk.v3.api.result.ITGAdvertResult;

/**
 * The game's listener of the ad being shown, and the kinds and places of ads.
 */
public class TGAds {

	public enum TGAdsType {
		AdMob
	}

	public enum TGAdsGravity {
		TOP, BOTTOM
	}

	private static final TGAds instance = new TGAds();
	private ITGAdvertResult itgAdvertResult;

	public static TGAds getInstance() {
		return instance;
	}

	public ITGAdvertResult getItgAdvertResult() {
		return itgAdvertResult;
	}

	public void setItgAdvertResult(ITGAdvertResult itgAdvertResult) {
		this.itgAdvertResult = itgAdvertResult;
	}
}
