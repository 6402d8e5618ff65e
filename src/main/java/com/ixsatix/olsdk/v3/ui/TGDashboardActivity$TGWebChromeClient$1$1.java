/*
 * UI-thread task for an accepted page alert: it hides the loading indicator, then confirms the
 * JavaScript result so the page can resume.
 */
package com.ixsatix.olsdk.v3.ui;

public class TGDashboardActivity$TGWebChromeClient$1$1 implements Runnable {
	public static final long serialVersionUID = 0;
	public final TGDashboardActivity$TGWebChromeClient$1 listener;

	public TGDashboardActivity$TGWebChromeClient$1$1(TGDashboardActivity$TGWebChromeClient$1 listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		TGDashboardActivity.dashboardView.hideLoading();
		this.listener.result.confirm();
	}
}
