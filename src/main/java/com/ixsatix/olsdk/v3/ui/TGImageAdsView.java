/*
 * Builds a new dialog on each call, listing every cached ad as an image in a vertical column.
 * Universal Image Loader fills each image from the ad's image address in the background. An
 * image's click cancels the dialog and then opens the ad's url. The column's own click, heard only
 * where no image takes the tap, just cancels.
 */
package com.ixsatix.olsdk.v3.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixsatix.singlesdk.R;
import com.ixsatix.singlesdk.api.TGSDK;
import com.ixsatix.singlesdk.ui.TGActivityTransform;
import com.ixsatix.singlesdk.util.TGCache;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The image ads of the SDK server's "promotion" list, shown over the game once the SDK has loaded
 * their images (TGSDK$7$1). A tap on an image opens its link; a tap beside them closes the ads.
 */
public class TGImageAdsView {

	private static final TGImageAdsView instance = new TGImageAdsView();

	public static TGImageAdsView getInstance() {
		return instance;
	}

	public void showAds() {
		final Dialog dialog = new Dialog(TGSDK.getInstance().getAct(), R.style.Theme_dialog);
		LinearLayout list = new LinearLayout(dialog.getContext());
		list.setOrientation(LinearLayout.VERTICAL);
		JSONArray ads = TGCache.getInstance().getAdsJArr();
		// An empty list still shows the dialog, with nothing in it but a surface that closes on
		// tap.
		for (int i = 0; i < ads.length(); i++) {
			final JSONObject ad = ads.optJSONObject(i);
			ImageView image = new ImageView(dialog.getContext());
			ImageLoader.getInstance().displayImage(ad.optString("image"), image);
			image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The cancel comes before openURL, so the dialog is gone before the link
					// opens.
					dialog.cancel();
					TGActivityTransform.openURL(ad.optString("url"));
				}
			});
			list.addView(image);
		}
		list.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		dialog.setContentView(list);
		dialog.show();
	}
}
