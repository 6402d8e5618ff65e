/*
 * Maps a login command's result to handler messages. Success queues 5, failure queues 7 and then
 * 96, and any other result type is ignored.
 */
package com.ixsatix.singlesdk.api;

import com.talentframework.commandcenter.Command;
import com.talentframework.commandcenter.CommandResult;

public class TGSDK$4 implements Command.OnCommandResultListener {
	public static final long serialVersionUID = 0L;
	public final TGSDK tgsdk;

	public TGSDK$4(TGSDK tgsdk) {
		this.tgsdk = tgsdk;
	}

	@Override
	public void onCommandResult(final CommandResult result) {
		switch (result.getResultType()) {
		case Success:
			// login success
			TGSDK.mHandler.sendEmptyMessage(5);

			break;

		case Failed:
			// login failed
			TGSDK.mHandler.sendEmptyMessage(7);

			// A failed login also queues 96, after 7, so the init-failure path runs after the
			// login-failure one.
			TGSDK.mHandler.sendEmptyMessage(96);
			break;

		default:
			break;
		}
	}
}
