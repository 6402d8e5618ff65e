/*
 * Runs dashboard actions sent as message codes on the handler's thread: closing the activity,
 * opening the dashboard, or loading the fetched page held in a shared static field.
 */
package com.ixsatix.olsdk.v3.ui;

import android.os.Handler;
import android.os.Message;

import com.ixsatix.singlesdk.util.TGHelper;

public final class TGDashboardActivity$1 extends Handler {
	public static final long serialVersionUID = 0;

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 99: // close the dashboard
			TGDashboardActivity.activity.finish();
			break;
		case 98: // show the dashboard
			TGDashboardActivity.openDashboard();
			break;
		case 1: // load the fetched dashboard page
			TGDashboardActivity.dashboardView.loadDataWithBaseURL(TGHelper.getHost(), TGDashboardActivity.html, "text/html", "utf-8", null);
			// The shared field is cleared once it has been handed to the view.
			TGDashboardActivity.html = null;
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}
}
