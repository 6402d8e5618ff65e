/*
 * Posted to the UI thread once an ad image has loaded. It records the image under the MD5 of its
 * URI, then shows the image ad and flags it as shown. It does this only if ads are enabled, the
 * dashboard and ads-loaded flags are set, and the cached ads array is non-empty.
 */
package com.ixsatix.singlesdk.api;

import com.ixsatix.singlesdk.util.TGCache;
import com.ixsatix.singlesdk.util.TGSecurityUtil;
import com.ixsatix.singlesdk.util.TGSharedPreferencesUtil;
import com.ixsatix.olsdk.v3.ui.TGImageAdsView;

public class TGSDK$7$1 implements Runnable {
	public static final long serialVersionUID = 0L;
	public final TGSDK$7 parentListener;
	public final String imageUri;

	public TGSDK$7$1(final TGSDK$7 parentListener, final String imageUri) {
		this.parentListener = parentListener;
		this.imageUri = imageUri;
	}

	@Override
	public void run() {
		// The entry is written before any check, so every loaded image is recorded even when no ad
		// is shown.
		TGCache.getInstance().getAdsStatusMap().put(TGSecurityUtil.md5Encode(imageUri), true);
		if (TGSharedPreferencesUtil.isShowAds() && TGCache.getInstance().isDashboardFlag() && TGCache.getInstance().isAdsLoaded()) {
			if (TGCache.getInstance().getAdsJArr() != null && TGCache.getInstance().getAdsJArr().length() > 0) {
				TGImageAdsView.getInstance().showAds();
				TGSharedPreferencesUtil.flagAds();
			}
		}
	}
}
