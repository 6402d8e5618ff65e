/*
 * Maps a command's result to login messages. On success it reads platformType from the returned
 * JSON and queues 10 only on an exact match, otherwise 6. On failure it queues 7 and then 96.
 */
package com.ixsatix.singlesdk.api;

import com.talentframework.commandcenter.Command;
import com.talentframework.commandcenter.CommandResult;
import com.ixsatix.singlesdk.util.TGStringUtil;

import org.json.JSONObject;

public class TGSDK$5 implements Command.OnCommandResultListener {

	public static final long serialVersionUID = 0L;

	public final TGSDK tgsdk;

	public TGSDK$5(TGSDK tgsdk) {
		this.tgsdk = tgsdk;
	}

	@Override
	public void onCommandResult(final CommandResult result) {

		switch (result.getResultType()) {
		case Success:

			final JSONObject cmdobj = ((JSONObject) result.getReturnObject());
			// A null return object still counts as a success and falls back to message 6.
			if (cmdobj != null) {
				final String platformType = TGStringUtil.getStrFromJsonObjByKey("platformType", cmdobj);
				// This compares the whole string exactly. A null value, any other value, or the
				// same two items in another order all give 6.
				if (platformType != null && platformType.equals("guideandroid,android")) {
					// guest already bound to an account
					TGSDK.mHandler.sendEmptyMessage(10);
				} else {
					TGSDK.mHandler.sendEmptyMessage(6);
				}
			} else {
				TGSDK.mHandler.sendEmptyMessage(6);
			}
			break;

		case Failed:
			TGSDK.mHandler.sendEmptyMessage(7);

			TGSDK.mHandler.sendEmptyMessage(96);
			break;

		default:
			break;
		}
	}
}
