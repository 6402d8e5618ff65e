/*
 * Measures as an ImageView first, then replaces the size with the one ViewMeasureUtils works out
 * for this view.
 */
package com.belletra.gui;

import android.content.Context;
import android.widget.ImageView;

/**
 * ImageView that sizes itself to its background, scaled to the screen with ViewMeasureUtils.
 */
public class ImageView2 extends ImageView {

	public ImageView2(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// super.onMeasure runs first, and its size is then overwritten; the measure pass keeps
		// only this last size.
		setMeasuredDimension(ViewMeasureUtils.getMeasuredWidth(this), ViewMeasureUtils.getMeasuredHeight(this));
	}
}
