/*
 * Turns numbered messages into UI work for the payment screen: 1 loads the stored page, 2 and 3
 * report success or failure to the registered payment callback, 99 closes the screen, 98 starts
 * the order animation and 97 hides the loading indicator.
 */
package com.ixsatix.olsdk.v3.ui;

import android.os.Handler;
import android.os.Message;

import com.ixsatix.singlesdk.api.TGSDK;
import com.ixsatix.singlesdk.util.TGHelper;

public final class TGPaymentActivity$1 extends Handler {

	@Override
	public void handleMessage(Message msg) {
		switch(msg.what) {
		case 1:
			TGPaymentActivity.getTGWebView().loadDataWithBaseURL(TGHelper.getHost(), TGPaymentActivity.html, "text/html", "utf-8", null);
			// The page text is dropped once handed over, so a later message 1 needs html set again
			// first.
			TGPaymentActivity.html = null;
			break;
		case 2:
			if (TGSDK.getInstance().getTGPaymentResult() != null) {
				TGSDK.getInstance().getTGPaymentResult().paymentSuccess(TGPaymentActivity.orderId, TGPaymentActivity.productId);
			}
			break;
		case 3:
			if (TGSDK.getInstance().getTGPaymentResult() != null) {
				TGSDK.getInstance().getTGPaymentResult().paymentFail();
			}
			break;
		
		case 99:
			TGPaymentActivity.activity.finish();
			break;
		case 98:
			TGPaymentActivity.animStart(true);
			break;
		case 97:
			TGPaymentActivity.getTGWebView().hideLoading();
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}
	
}
