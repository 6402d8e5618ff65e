/*
 * As soon as the animation starts, the order view is shown and made clickable, so it is visible
 * while animating in; the other callbacks do nothing.
 */
package com.ixsatix.olsdk.v3.ui;

import android.view.View;
import android.view.animation.Animation;

/**
 * 动画开始时显示订单视图
 */
public final class TGPaymentActivity$5 implements Animation.AnimationListener {
	
	public void onAnimationEnd(Animation animation) {
		
	}
	
	public void onAnimationRepeat(Animation animation) {
		
	}
	
	public void onAnimationStart(Animation animation) {
		TGPaymentActivity.sl_order.setVisibility(View.VISIBLE);
		TGPaymentActivity.sl_order.setClickable(true);
	}
}
