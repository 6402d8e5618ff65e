/*
 * Builds the loading dialog with the dialog style and the dialog_loading layout; the Builder keeps
 * the inflated view so the caller can reach the progress bar after create.
 */
package com.belletra.jsbc.view2d.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.belletra.jsbc.R;

/**
 * The loading screen before a race: a progress bar (loading_progressbar) that the preloader moves.
 */
public class DialogLoading extends Dialog {

	public DialogLoading(Context context, int theme) {
		super(context, theme);
	}

	public static class Builder {
		private final Context context;
		private View layout;

		public Builder(Context context) {
			this.context = context;
		}

		public DialogLoading create() {
			DialogLoading dialog = new DialogLoading(context, R.style.dialog);
			// Inflated with no parent, giving a new view on each create; getLayout returns null
			// until the first create.
			layout = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
			dialog.setContentView(layout);
			return dialog;
		}

		/** The layout of the last dialog created. */
		public View getLayout() {
			return layout;
		}
	}
}
