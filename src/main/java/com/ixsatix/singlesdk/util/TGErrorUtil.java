/*
 * The constants name string resources that travel in a TalentException as its error resource id.
 * showErrorTip turns a failed CommandResult back into a dialog with that resource's text. Network,
 * JSON and refused-server failures in the modules all carry INVALID_OPERATION, so the user sees
 * that one message for all of them, while the other ids give specific account and input messages.
 */
package com.ixsatix.singlesdk.util;

import android.content.Context;

import com.ixsatix.olsdk.v3.ui.TGDialog;
import com.ixsatix.singlesdk.R;
import com.talentframework.commandcenter.CommandResult;
import com.talentframework.talentexception.TalentException;

/**
 * The SDK's messages to the user, as string resource ids, and the display of a failed command's
 * message.
 */
public class TGErrorUtil {

	/**
	 * These values are Android resource ids, not stable codes, and they can change whenever the
	 * resources are rebuilt. Compare them only with these constants, and never store them.
	 */
	public static final int INVALID_OPERATION = R.string.tg_err_invalid_operation;
	public static final int EMAIL_MISMATCH = R.string.tg_err_email_mismatch;
	public static final int APP_DONT_EXIST = R.string.tg_err_app_dont_exist;
	public static final int USER_NAME_PASS_MISMATCH = R.string.tg_err_user_name_pass_mismatch;
	public static final int USER_ALREADY_EXISTS = R.string.tg_err_user_already_exists;
	public static final int USER_DONT_EXIST = R.string.tg_err_user_dont_exist;
	public static final int USER_NOT_BIND_EMAIL = R.string.tg_err_user_not_bind_email;
	public static final int USER_NAME_EMPTY = R.string.tg_err_user_name_empty;
	public static final int USER_NAME_LENGTH_MISMATCH = R.string.tg_err_user_name_length_mismatch;
	public static final int USER_NAME_MISMATCH = R.string.tg_err_user_name_mismatch;
	public static final int USER_PASS_EMPTY = R.string.tg_err_user_pass_empty;
	public static final int USER_PASS_LENGTH_MISMATCH = R.string.tg_err_user_pass_length_mismatch;
	public static final int USER_PASS_MISMATCH = R.string.tg_err_user_pass_mismatch;
	public static final int USER_MISS_EMAIL = R.string.tg_err_user_miss_email;
	public static final int EMAIL_FORMAT_MISMATCH = R.string.tg_err_email_format_mismatch;
	public static final int USER_CONFIRM_EMPTY = R.string.tg_err_user_confirm_empty;
	public static final int USER_CONFIRM_LENGTH_MISMATCH = R.string.tg_err_user_confirm_length_mismatch;
	public static final int USER_CONFIRM_MISMATCH = R.string.tg_err_user_confirm_mismatch;
	public static final int PASS_CONFIRM_MISMATCH = R.string.tg_err_pass_confirm_mismatch;
	public static final int READY_DELETE_ACCOUNT = R.string.tg_err_ready_delete_account;
	public static final int GET_PASS_SUCC = R.string.tg_err_get_pass_succ;

	/**
	 * Shows the message of the exception that a failed command carries; a failure without its own
	 * message shows INVALID_OPERATION.
	 */
	public static void showErrorTip(Context context, CommandResult result) {
		TalentException exception = result.getException();
		// Android never uses 0 as a resource id, so 0 marks an exception without a message. A null
		// exception, or one with id 0, shows INVALID_OPERATION; one with USER_DONT_EXIST shows
		// that text.
		int resId = exception != null && exception.getErrorResId() != 0 ? exception.getErrorResId() : INVALID_OPERATION;
		// The dialog is a CONFIRM_TIP with a null listener, and the context both resolves the
		// string and hosts the dialog.
		new TGDialog(context, context.getString(resId), TGDialog.TGDialogType.CONFIRM_TIP, null).show();
	}
}
