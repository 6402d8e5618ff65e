/*
 * Shows the gold-map notice layout in a titleless dialog; the Builder holds an optional
 * PositiveListener, and the OK button runs it and then dismisses the dialog.
 */
package com.belletra.jsbc.view2d.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.belletra.jsbc.R;

/** The notice that a gold map is not open yet: its entry condition and one button that closes it. */
public class MyDialogMapGoldDisEntryNotive extends Dialog {

	/** Called when the dialog's button is pressed, before the dialog closes. */
	public interface PositiveListener {
		void doClick();
	}

	public MyDialogMapGoldDisEntryNotive(Context context) {
		super(context);
		// The no-title feature must be requested before content is set, which create does only
		// after construction.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	public static class Builder {
		private final Context context;
		private PositiveListener negativeListener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setNegativeButton(PositiveListener listener) {
			this.negativeListener = listener;
			return this;
		}

		public MyDialogMapGoldDisEntryNotive create() {
			// Final so the click listener can dismiss this same instance.
			final MyDialogMapGoldDisEntryNotive dialog = new MyDialogMapGoldDisEntryNotive(context);
			dialog.setContentView(R.layout.dialog_map_gold_notice);
			dialog.findViewById(R.id.gold_notice_ok).setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// A null listener is allowed: the button then just closes the dialog.
					if (negativeListener != null) {
						negativeListener.doClick();
					}
					dialog.dismiss();
				}
			});
			return dialog;
		}
	}
}
