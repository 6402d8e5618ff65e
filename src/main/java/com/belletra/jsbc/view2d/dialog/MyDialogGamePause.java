/*
 * Collects three click listeners on the Builder, then create builds the pause dialog and attaches
 * them to continue, again and exit; the caller decides through canAgain whether again is shown.
 */
package com.belletra.jsbc.view2d.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.zalvobex.yhsc071910035.mili73.R;

/**
 * The race's pause menu: continue, again and exit. A gold race can't be run again, so its menu
 * hides "again".
 */
public class MyDialogGamePause extends Dialog {
	public MyDialogGamePause(Activity activity) {
		super(activity);
	}

	public static class Builder {
		private final Activity mActivity;
		private View.OnClickListener mContinue;
		private View.OnClickListener mAgain;
		private View.OnClickListener mExit;

		public Builder(Activity activity) {
			mActivity = activity;
		}

		public Builder setContinueButton(View.OnClickListener listener) {
			mContinue = listener;
			return this;
		}

		public Builder setAgainButton(View.OnClickListener listener) {
			mAgain = listener;
			return this;
		}

		public Builder setExitButton(View.OnClickListener listener) {
			mExit = listener;
			return this;
		}

		/**
		 * Each call makes a new dialog with the listeners held now; create adds no dismiss of its
		 * own, so a listener that should close the menu must dismiss it. A setter never called
		 * leaves its button with a null listener.
		 */
		public Dialog create(boolean canAgain) {
			MyDialogGamePause dialog = new MyDialogGamePause(mActivity);
			dialog.setContentView(R.layout.dialog_game_pause);
			dialog.setCancelable(false);
			dialog.findViewById(R.id.pause_continue).setOnClickListener(mContinue);
			View again = dialog.findViewById(R.id.pause_again);
			again.setOnClickListener(mAgain);
			again.setVisibility(canAgain ? View.VISIBLE : View.GONE);
			dialog.findViewById(R.id.pause_exit).setOnClickListener(mExit);
			return dialog;
		}
	}
}
