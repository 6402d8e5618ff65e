/*
 * Handles the result of the dashboard page fetch: on success it stores the returned HTML in the
 * shared field for the handler to load, and on failure it shows an error tip.
 */
package com.ixsatix.olsdk.v3.ui;

import com.talentframework.commandcenter.Command;
import com.talentframework.commandcenter.CommandResult;
import com.ixsatix.singlesdk.util.TGErrorUtil;

public final class TGDashboardActivity$4 implements Command.OnCommandResultListener {
	public static final long serialVersionUID = 0;

	public TGDashboardActivity$4() {
	}

	public void onCommandResult(CommandResult result) {
		String rtnStr = (String) result.getReturnObject();
		switch (result.getResultType()) {
		case Success:
			// This is set before the message is sent, because the handler reads this field when it
			// gets message 1.
			TGDashboardActivity.html = rtnStr;
			// ask the handler to load the fetched page
			TGDashboardActivity.mHandler.sendEmptyMessage(1);
			break;
		case Failed:
			TGErrorUtil.showErrorTip(TGDashboardActivity.activity, result);
			break;
		default:
			break;
		}
		// The loading indicator is hidden for every result type, including unlisted ones.
		TGDashboardActivity.dashboardView.hideLoading();
	}
}
