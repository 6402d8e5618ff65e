/*
 * Treats a press released within 500 milliseconds as a tap and plays the order animation with
 * false; returning false lets the view's own touch handling still run.
 */
package com.ixsatix.olsdk.v3.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * 按下与抬起间隔小于500毫秒时执行动画
 */
public class TGPaymentActivity$3 implements View.OnTouchListener {
	public final TGPaymentActivity activity;
	
	public TGPaymentActivity$3(TGPaymentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		TGPaymentActivity.log.dev("onTouchEvent").show();
		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
			TGPaymentActivity.log.dev("ACTION_DOWN").show();
			TGPaymentActivity.downTime = System.currentTimeMillis();
			break;
		case MotionEvent.ACTION_UP:
			TGPaymentActivity.log.dev("ACTION_UP").show();
			// Down at 1000 ms and up at 1300 ms gives 300, under the limit, so the animation runs.
			if (Math.abs(System.currentTimeMillis() - TGPaymentActivity.downTime) < 500) {
				TGPaymentActivity.log.dev(" < 500").show();
				TGPaymentActivity.animStart(false);
			}
			break;
		default:
			break;
		}
		return false;
	}
}
