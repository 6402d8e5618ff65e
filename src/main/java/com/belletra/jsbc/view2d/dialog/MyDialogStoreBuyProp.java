/*
 * Builds a modal dialog from a single layout that is inflated once. The Builder inflates the view
 * when it is constructed and collects click listeners through chainable setters. create() applies
 * the background resource, attaches the listeners to the layout's buttons and sets that layout as
 * the dialog's content. The confirm and cancel buttons call their DialogInterface listener and
 * then dismiss the dialog. The left and right buttons only get the given listener.
 */
package com.belletra.jsbc.view2d.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.belletra.jsbc.R;

/**
 * 自定义dialog
 */
public class MyDialogStoreBuyProp extends Dialog {

	public MyDialogStoreBuyProp(Context context, int theme) {
		super(context, theme);
		// Only touches outside the window are stopped from closing the dialog; the cancelable flag
		// itself is left unchanged.
		setCanceledOnTouchOutside(false);
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	public static class Builder {
		public View layout;
		private Context context;
		DialogInterface.OnClickListener positiveButtonClickListener;
		DialogInterface.OnClickListener negativeButtonClickListener;

		private View.OnClickListener leftButtonClickListener;
		private View.OnClickListener rightButtonClickListener;

		/**
		 * Holds a drawable resource id, not a position; create() uses it as the background of the
		 * content view.
		 */
		private int index;

		/**
		 * Inflates the dialog layout.
		 *
		 * param context
		 * param identifyCode background resource of the dialog content
		 */
		public Builder(Context context, int identifyCode) {
			this.context = context;
			this.index = identifyCode;
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// dialog layout resource
			layout = inflater.inflate(R.layout.dialog_store_buy_prop, null);
		}

		/**
		 * Set the positive button listener
		 *
		 * param listener
		 * return
		 */
		public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
			this.positiveButtonClickListener = listener;
			return this;
		}

		/**
		 * Set the negative button listener
		 *
		 * param listener
		 * return
		 */
		public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
			this.negativeButtonClickListener = listener;
			return this;
		}


		public Builder setLeftButton(View.OnClickListener listener) {
			this.leftButtonClickListener = listener;
			return this;
		}

		public Builder setRightButton(View.OnClickListener listener) {
			this.rightButtonClickListener = listener;
			return this;
		}

		/**
		 * Returns the same view instance that create() later sets as content, so callers can edit
		 * its child views.
		 */
		public View getLayout() {
			return layout;
		}

		public MyDialogStoreBuyProp create() {
			// dialog theme resource
			final MyDialogStoreBuyProp dialog = new MyDialogStoreBuyProp(context, R.style.myDialog);
			// The layout must contain this id; otherwise findViewById returns null and the next
			// line throws a NullPointerException.
			View content = layout.findViewById(R.id.ll_dialog_bg);
			content.setBackgroundResource(index);

			// These handlers are attached as given, so clicking these buttons does not dismiss the
			// dialog unless the listener does.
			if (leftButtonClickListener != null) {
				layout.findViewById(R.id.return_button).setOnClickListener(leftButtonClickListener);
			}
			if (rightButtonClickListener != null) {
				layout.findViewById(R.id.store_button).setOnClickListener(rightButtonClickListener);
			}

			// set the confirm button
			if (positiveButtonClickListener != null) {
				(layout.findViewById(R.id.determine_button)).setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The listener runs before dismiss, while the dialog is still showing.
						// With no positive listener, the confirm button gets no handler.
						positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
						dialog.dismiss();
					}
				});
			}

			// set the cancel button
			(layout.findViewById(R.id.cancel_button)).setOnClickListener(new View.OnClickListener() {
				// The cancel button always dismisses the dialog, even when no negative listener
				// was set.
				public void onClick(View v) {
					if (negativeButtonClickListener != null) {
						negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
					}
					dialog.dismiss();
				}
			});
			// set the content layout
			dialog.setContentView(layout);
			return dialog;
		}
	}
}
