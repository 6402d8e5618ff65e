/*
 * Click listener that closes the dashboard by finishing the activity held in the shared static
 * field.
 */
package com.ixsatix.olsdk.v3.ui;

import android.view.View;

public class TGDashboardActivity$2 implements View.OnClickListener {
	public static final long serialVersionUID = 0;
	public final TGDashboardActivity activity;

	public TGDashboardActivity$2(TGDashboardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		TGDashboardActivity.activity.finish();
	}
}
