/*
 * Runs on the UI thread after the alert dialog is answered: it hides the loading indicator, then
 * confirms the page's JavaScript alert.
 */
package com.ixsatix.olsdk.v3.ui;

public class TGPaymentActivity$TGWebChromeClient$1$1 implements Runnable {
	public final TGPaymentActivity$TGWebChromeClient$1 listener;

	public TGPaymentActivity$TGWebChromeClient$1$1(TGPaymentActivity$TGWebChromeClient$1 listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		TGPaymentActivity.getTGWebView().hideLoading();
		listener.result.confirm();
		listener.result.confirm();
	}
}
