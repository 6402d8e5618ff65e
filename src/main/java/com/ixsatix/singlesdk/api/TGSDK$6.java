/*
 * Logs a billing command's result type. On success it also logs the returned JSON and queues
 * message 8. Failed and other result types only get their type logged.
 */
package com.ixsatix.singlesdk.api;

import com.talentframework.commandcenter.Command;
import com.talentframework.commandcenter.CommandResult;

import org.json.JSONObject;

public class TGSDK$6 implements Command.OnCommandResultListener {
	public static final long serialVersionUID = 0L;
	public final TGSDK tgsdk;

	public TGSDK$6(TGSDK tgsdk) {
		this.tgsdk = tgsdk;
	}

	@Override
	public void onCommandResult(final CommandResult result) {
		TGSDK.getLogger().dev("ResultType").append(result.getResultType().toString()).show();
		// This is read before the switch, so the cast to JSONObject applies to every result type,
		// not only success.
		JSONObject rtnObj = (JSONObject) result.getReturnObject();
		switch (result.getResultType()) {
		case Success:
			TGSDK.getLogger().dev("Result Obj : ").append(rtnObj.toString()).show();
			// billing success
			TGSDK.mHandler.sendEmptyMessage(8);
			break;

		case Failed:
			break;

		default:
			break;
		}
	}
}
