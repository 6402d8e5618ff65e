/*
 * Shows one-button alert dialogs that report success or failure, with their text taken from string
 * resources; the single confirm button closes the dialog.
 */
package com.belletra.jsbc.view2d.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.belletra.jsbc.R;
import com.belletra.jsbc.util.ToStringUtil;

public class MyDialogSuccessNotice {

	public MyDialogSuccessNotice() {
	}

	public static void success_dialog(Context context) {
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
		builder.setMessage(ToStringUtil.toGetString(R.string.vs_notice_success_text));
		builder.setPositiveButton(ToStringUtil.toGetString(R.string.vs_notice_sure_text), new MyDialogSuccessNotice$1());
		// create() builds the dialog and show() displays it at once, so this method returns
		// without waiting for the user.
		builder.create().show();
	}

	/**
	 * Same as success_dialog except for the message resource and the listener class.
	 */
	public static void fail_dialog(Context context) {
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
		builder.setMessage(ToStringUtil.toGetString(R.string.vs_notice_fail_text));
		builder.setPositiveButton(ToStringUtil.toGetString(R.string.vs_notice_sure_text), new MyDialogSuccessNotice$2());
		builder.create().show();
	}

}
