/*
 * A translucent layer sized by the caller's layout params, with the loading animation centred in
 * it. The animation starts in the constructor, so it runs as soon as the layer is added.
 */
package com.ixsatix.olsdk.v3.ui;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixsatix.singlesdk.R;

/**
 * The loading overlay of a TGWebView: the SDK's loading animation in the middle of an area of the
 * given size.
 */
public class TGLoadingView extends RelativeLayout {

	public TGLoadingView(Context context, RelativeLayout.LayoutParams params) {
		super(context);
		setLayoutParams(params);
		// ARGB: black at half alpha, dimming what lies below.
		setBackgroundColor(0x80000000);
		ImageView animation = new ImageView(context);
		animation.setBackgroundResource(R.animator.tg_ani_loading);
		RelativeLayout.LayoutParams center = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		center.addRule(CENTER_IN_PARENT);
		addView(animation, center);
		((AnimationDrawable) animation.getBackground()).start();
	}
}
