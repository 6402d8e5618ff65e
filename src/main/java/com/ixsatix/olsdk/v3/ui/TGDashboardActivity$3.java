/*
 * Click listener that opens the dashboard indirectly: it posts message 98 to the shared handler,
 * which then opens the dashboard on its own thread.
 */
package com.ixsatix.olsdk.v3.ui;

import android.view.View;

public class TGDashboardActivity$3 implements View.OnClickListener {
	public static final long serialVersionUID = 0;
	public final TGDashboardActivity activity;

	public TGDashboardActivity$3(TGDashboardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		// ask the handler to show the dashboard
		TGDashboardActivity.mHandler.sendEmptyMessage(98);
	}
}
