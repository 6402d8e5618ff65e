package com.ixsatix.olsdk.v3.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.ixsatix.singlesdk.R;

/**
 * The SDK's message box. ACTION_TIP shows the message alone and closes by itself; CONFIRM_TIP has
 * an OK button, CONFIRM_CANCEL_TIP OK and Cancel, CONFIRM_OK a button that only closes. The
 * listener hears confirm() when the box closes after its OK button (TGDialogConfirmClickListener),
 * and cancel() when it closes another way.
 */
public class TGDialog {

	public enum TGDialogType {
		ACTION_TIP, CONFIRM_TIP, CONFIRM_CANCEL_TIP, CONFIRM_OK
	}

	public interface OnTGDialogListener {
		void confirm();

		default void cancel() {
		}
	}

	private static final long ACTION_TIP_MILLIS = 2000;

	private final Dialog dialog;
	private boolean confirmed;

	public TGDialog(Context context, String message, TGDialogType type, final OnTGDialogListener listener) {
		dialog = new Dialog(context, R.style.Theme_dialog);
		dialog.setContentView(R.layout.layout_tg_dialog);
		((TextView) dialog.findViewById(R.id.tg_dialog_message)).setText(message);
		View close = dialog.findViewById(R.id.tg_dialog_close);
		View cancel = dialog.findViewById(R.id.tg_dialog_cancel);
		View confirm = dialog.findViewById(R.id.tg_dialog_confirm);
		View ok = dialog.findViewById(R.id.tg_dialog_ok);
		close.setOnClickListener(new TGDialogCloseClickListener(this));
		cancel.setOnClickListener(new TGDialogCancelClickListener(this));
		confirm.setOnClickListener(new TGDialogConfirmClickListener(this));
		ok.setOnClickListener(new TGDialogDismissClickListener(this));
		int shown = TGDialogTypeHolder.DIALOG_TYPE_SWITCH_MAP[type.ordinal()];
		cancel.setVisibility(shown == 3 ? View.VISIBLE : View.GONE);
		confirm.setVisibility(shown == 2 || shown == 3 ? View.VISIBLE : View.GONE);
		ok.setVisibility(shown == 4 ? View.VISIBLE : View.GONE);
		if (shown == 1) {
			close.setVisibility(View.GONE);
			close.postDelayed(new TGDialogCancelTask(this), ACTION_TIP_MILLIS);
		}
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface d) {
				if (confirmed && listener != null) {
					listener.confirm();
				} else if (listener != null) {
					listener.cancel();
				}
			}
		});
	}

	public void show() {
		dialog.show();
	}

	static Dialog getDialog(TGDialog tgDialog) {
		return tgDialog.dialog;
	}

	static boolean setConfirmed(TGDialog tgDialog, boolean confirmed) {
		tgDialog.confirmed = confirmed;
		return confirmed;
	}
}
