/*
 * Callbacks the game implements to hear each stage of one ad request, from loading or a failed
 * load through opening and closing.
 */
package com.ixsatix.olsdk.v3.api.result;

/**
 * What happens to an ad that the game asked for.
 */
public interface ITGAdvertResult {

	void onAdLoaded();

	void onAdFailedToLoad(int errorCode);

	void onAdOpened();

	void onAdLeftApplication();

	void onAdClosed();

	/** No ad was ready to show. */
	void onAdUnloaded();
}
