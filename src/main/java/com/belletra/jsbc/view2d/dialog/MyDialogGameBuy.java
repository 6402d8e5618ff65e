/*
 * Builds a modal Android dialog with a yes choice and a no choice. Callers set the yes and no
 * listeners on the nested Builder, then call create with a type from 1 to 3. That type picks one
 * of three layouts, which is inflated into a new dialog styled DialogGameBuy. Each click passes
 * the dialog and the matching DialogInterface button constant to its listener, then dismisses the
 * dialog.
 */
package com.belletra.jsbc.view2d.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.belletra.jsbc.R;

public class MyDialogGameBuy extends Dialog {
	public static final long serialVersionUID = 0L;

	public MyDialogGameBuy(Context context, int theme) {
		super(context, theme);

		// Since the dialog is neither cancelable nor closed by outside touches, neither the back
		// key nor a touch outside it closes it.
		this. setCanceledOnTouchOutside(false);
		this. setCancelable(false);
	}

	@Override
	public void dismiss() {
		super. dismiss();
	}
	/**
	 * Builder类
	 */
	public static class Builder {
		public static final long serialVersionUID = 0L;

		private Context context;
		android.content.DialogInterface.OnClickListener positiveButtonClickListener;
		android.content.DialogInterface.OnClickListener negativeButtonClickListener;
		/**
		 * setContentView assigns this field and create reads it, so create must inflate the layout
		 * before it looks up the yes and no views.
		 */
		private LinearLayout layout;

		public Builder(Context context) {
			this. context = context;
		}

		/**
		 * Set the listener for the "yes" button
		 * @param listener
		 * @return
		 */
		public Builder setPositiveButton(
				android.content.DialogInterface.OnClickListener listener) {
			this. positiveButtonClickListener = listener;
			return this;
		}

		/**
		 * Set the listener for the "no" button
		 * @param listener
		 * @return
		 */
		public Builder setNegativeButton(
				android.content.DialogInterface.OnClickListener listener) {
			this. negativeButtonClickListener = listener;
			return this;
		}

		/**
		 * Create the custom dialog
		 */
		public MyDialogGameBuy create(final int type) {
			final MyDialogGameBuy dialog = new MyDialogGameBuy(context , R.style.DialogGameBuy);
			//填充内容
			setContentView(type, dialog);
			//是
			if (positiveButtonClickListener != null) {
				layout.findViewById(R.id.dialog_ll_buy_yes).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						positiveButtonClickListener.onClick(dialog, DialogInterface. BUTTON_POSITIVE);
						// The listener runs first and the dismiss follows, so the listener still
						// sees the dialog showing.
						dialog.dismiss();
					}
				});
			}
			//否
			if (negativeButtonClickListener != null) {
				layout.findViewById(R.id.dialog_ll_buy_no).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						negativeButtonClickListener.onClick(dialog, DialogInterface. BUTTON_NEGATIVE);
						dialog.dismiss();
					}
				});
			}
			return dialog;
		}
		/**
		 * Inflate the layout for the given type (1 to 3) into the dialog
		 */
		private void setContentView(int type, final Dialog dialog) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context. LAYOUT_INFLATER_SERVICE);
			// Any type outside 1 to 3 throws before a layout is set, so create fails and returns
			// no dialog.
			switch (type) {
			case 1:
				layout = (LinearLayout) inflater.inflate(
						R.layout.dialog_game_buy_chip_1, null);
				break;
			case 2:
				layout = (LinearLayout) inflater.inflate(
						R.layout.dialog_game_buy_chip_2, null);
				break;
			case 3:
				layout = (LinearLayout) inflater.inflate(
						R.layout.dialog_game_buy_chip_3, null);
				break;
			default:
				throw new RuntimeException("type 错误!");
			}
			dialog.setContentView(layout);
		}
	}
	
}
