/*
 * Turns a command's result into handler messages. On success it queues message 2 and then 3, so
 * resource loading comes before the login page. On failure it clears apiDoLogin on the owning
 * TGSDK and queues 96.
 */
package com.ixsatix.singlesdk.api;

import com.talentframework.commandcenter.Command;
import com.talentframework.commandcenter.CommandResult;

public class TGSDK$1 implements Command.OnCommandResultListener {
	public static final long serialVersionUID = 0L;
	public final TGSDK tgsdk;

	public TGSDK$1(TGSDK tgsdk) {
		this.tgsdk = tgsdk;
	}

	@Override
	public void onCommandResult(final CommandResult result) {
		switch (result.getResultType()) {
		case Success:
			// resources loaded, then show the login page
			TGSDK.mHandler.sendEmptyMessage(2);
			// Sent after 2. Messages sent to one handler are delivered in send order, so the login
			// page follows the resource setup.
			TGSDK.mHandler.sendEmptyMessage(3);
			break;

		case Failed:
			tgsdk.apiDoLogin = false;
			// init failed
			TGSDK.mHandler.sendEmptyMessage(96);
			break;

		default:
			break;
		}
	}
}
