/*
 * Links a dialog shown for a page's JavaScript alert to that alert's JsResult; confirming posts
 * the answer to the activity's UI thread, where the loading view is hidden and the result
 * confirmed.
 */
package com.ixsatix.olsdk.v3.ui;

import android.webkit.JsResult;

public class TGDashboardActivity$TGWebChromeClient$1 implements TGDialog.OnTGDialogListener {
	public static final long serialVersionUID = 0;
	public final TGDashboardActivity.TGWebChromeClient client;
	public final JsResult result;

	public TGDashboardActivity$TGWebChromeClient$1(TGDashboardActivity.TGWebChromeClient client, JsResult result) {
		this.client = client;
		this.result = result;
	}

	@Override
	public void confirm() {
		TGDashboardActivity.activity.runOnUiThread(new TGDashboardActivity$TGWebChromeClient$1$1(this));
	}

	/** Closing the box another way answers the page's alert as OK does. */
	@Override
	public void cancel() {
		confirm();
	}
}
