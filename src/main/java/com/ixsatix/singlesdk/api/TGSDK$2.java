/*
 * Turns a command's result into handler messages. On success it queues message 2 and then 3, for
 * loading and then the login page. On failure it clears apiDoLogin and queues 96. Other result
 * types do nothing.
 */
package com.ixsatix.singlesdk.api;

import com.talentframework.commandcenter.Command;
import com.talentframework.commandcenter.CommandResult;

public class TGSDK$2 implements Command.OnCommandResultListener {
	public static final long serialVersionUID = 0L;
	public final TGSDK tgsdk;

	public TGSDK$2(TGSDK tgsdk) {
		this.tgsdk = tgsdk;
	}

	@Override
	public void onCommandResult(final CommandResult result) {
		switch (result.getResultType()) {
		case Success:
			// resources loaded, then show the login page
			TGSDK.mHandler.sendEmptyMessage(2);
			TGSDK.mHandler.sendEmptyMessage(3);
			break;

		case Failed:
			// The flag is cleared before 96 is queued, so it already reads false by the time the
			// init-failure message is handled.
			tgsdk.apiDoLogin = false;
			// init failed
			TGSDK.mHandler.sendEmptyMessage(96);
			break;

		default:
			break;
		}
	}
}
