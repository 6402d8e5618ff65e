package com.ixsatix.olsdk.v3.ui;

import android.webkit.JsResult;

/**
 * JS alert对话框确认后关闭加载并确认结果
 */
public class TGPaymentActivity$TGWebChromeClient$1 implements TGDialog.OnTGDialogListener {
	public final TGPaymentActivity.TGWebChromeClient client;
	/**
	 * The page's JS alert stays blocked until this result is confirmed.
	 */
	public final JsResult result;

	public TGPaymentActivity$TGWebChromeClient$1(TGPaymentActivity.TGWebChromeClient client, JsResult result) {
		this.client = client;
		this.result = result;
	}

	/**
	 * The web view work is posted to the UI thread whichever thread calls confirm.
	 */
	@Override
	public void confirm() {
		TGPaymentActivity.activity.runOnUiThread(new TGPaymentActivity$TGWebChromeClient$1$1(this));
	}

	/** Closing the box another way answers the page's alert as OK does. */
	@Override
	public void cancel() {
		confirm();
	}
}
