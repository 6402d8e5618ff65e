/*
 * On success, stores the returned page text and sends message 1 so the handler loads it; on
 * failure, shows an error tip.
 */
package com.ixsatix.olsdk.v3.ui;

import com.talentframework.commandcenter.Command;
import com.talentframework.commandcenter.CommandResult;
import com.ixsatix.singlesdk.util.TGErrorUtil;

/**
 * 充值方法回调，成功时加载返回的页面
 */
public final class TGPaymentActivity$6 implements Command.OnCommandResultListener {
	
	@Override
	public void onCommandResult(CommandResult result) {
		final String rtnStr = (String) result.getReturnObject();
		switch (result.getResultType()) {
		case Success:
			TGPaymentActivity.html = rtnStr;
			TGPaymentActivity.mHandler.sendEmptyMessage(1);
			break;
		case Failed:
			TGErrorUtil.showErrorTip(TGPaymentActivity.activity, result);
			break;
		default:
			break;
		}
		// Message 97 goes out whatever the outcome, so the loading indicator is hidden after
		// success, failure or any other result type.
		TGPaymentActivity.mHandler.sendEmptyMessage(97);
	}
}
