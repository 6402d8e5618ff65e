/*
 * Click handler that closes the payment screen through the static activity reference, not the
 * stored constructor argument.
 */
package com.ixsatix.olsdk.v3.ui;

import android.view.View;

/**
 * 更改充值方式
 */
public class TGPaymentActivity$2 implements View.OnClickListener {
	public final TGPaymentActivity activity;

	public TGPaymentActivity$2(TGPaymentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		TGPaymentActivity.activity.finish();
	}
}
