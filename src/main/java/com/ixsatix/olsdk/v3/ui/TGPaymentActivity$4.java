/*
 * Once the animation ends, the order view is made unclickable and set to GONE so it takes no
 * layout space; the other callbacks do nothing.
 */
package com.ixsatix.olsdk.v3.ui;

import android.view.View;
import android.view.animation.Animation;

/**
 * 动画结束时隐藏订单视图
 */
public final class TGPaymentActivity$4 implements Animation.AnimationListener {
	
	public void onAnimationEnd(Animation animation) {
		TGPaymentActivity.sl_order.setClickable(false);
		TGPaymentActivity.sl_order.setVisibility(View.GONE);
	}
	
	public void onAnimationRepeat(Animation animation) {
		
	}
	
	public void onAnimationStart(Animation animation) {
		
	}
	
}
