/*
 * Handles a CP payment's command result: on success the returned JSON goes to the activity's
 * payment-result handler; on failure the registered payment callback, if any, gets paymentFail.
 */
package com.ixsatix.olsdk.v3.ui;

import com.talentframework.commandcenter.Command;
import com.talentframework.commandcenter.CommandResult;
import com.ixsatix.singlesdk.api.TGSDK;

import org.json.JSONObject;

/**
 * CP充值结果回调
 */
public final class TGPaymentActivity$7 implements Command.OnCommandResultListener {
	@Override
	public void onCommandResult(CommandResult result) {
		// The cast runs before the switch, so every result type must carry a JSONObject or null.
		JSONObject jObj = (JSONObject) result.getReturnObject();
		switch (result.getResultType()) {
		case Success:
			TGPaymentActivity.onPayByCPResultGetPaymentResult(jObj);
			break;
		case Failed:
			if (TGSDK.getInstance().getTGPaymentResult() != null) {
				TGSDK.getInstance().getTGPaymentResult().paymentFail();
			}
			break;
		default:
			break;
			
		}
	}
}
