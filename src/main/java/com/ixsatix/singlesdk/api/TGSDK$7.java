/*
 * Image-loading listener that logs the start and completion of each load. On completion it posts a
 * TGSDK$7$1 task to the SDK activity's UI thread, passing the image URI on.
 */
package com.ixsatix.singlesdk.api;

import android.graphics.Bitmap;
import android.view.View;

import com.ixsatix.olsdk.v3.ui.ext.universalimageloader.core.listener.SimpleImageLoadingListener;

public class TGSDK$7 extends SimpleImageLoadingListener {
	public static final long serialVersionUID = 0L;
	public final TGSDK tgsdk;

	public TGSDK$7(TGSDK tgsdk) {
		this.tgsdk = tgsdk;
	}

	@Override
	public void onLoadingStarted(final String imageUri, final View view) {
		TGSDK.getLogger().dev("onLoadingStarted Img url : " + imageUri).show();
	}

	@Override
	public void onLoadingComplete(final String imageUri, final View view, final Bitmap loadedImage) {
		TGSDK.getLogger().dev("onLoadingComplete Img url : " + imageUri).show();
		// runOnUiThread runs the task at once when already on the UI thread, and otherwise queues
		// it there.
		tgsdk.getActivity().runOnUiThread(new TGSDK$7$1(this, imageUri));
	}
}
