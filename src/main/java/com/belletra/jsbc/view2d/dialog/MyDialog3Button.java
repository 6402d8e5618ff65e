/*
 * Builds a dialog with the dialog style from the dialog_3button layout and wires its three buttons
 * to one shared close listener.
 */
package com.belletra.jsbc.view2d.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.belletra.jsbc.R;

/**
 * A dialog of three buttons, each of which closes it (MyDialog3Button$1). Nothing in the game
 * opens it yet.
 */
public class MyDialog3Button extends Dialog {

	/** The Builder reaches this constructor; MyDialog3Button$2 is the tag of that access. */
	MyDialog3Button(Context context, int theme, MyDialog3Button$2 access) {
		super(context, theme);
	}

	public static class Builder {
		private final Context context;

		public Builder(Context context) {
			this.context = context;
		}

		public MyDialog3Button create() {
			MyDialog3Button dialog = new MyDialog3Button(context, R.style.dialog, null);
			View layout = LayoutInflater.from(context).inflate(R.layout.dialog_3button, null);
			// One listener built around this dialog serves all three buttons, so they act alike;
			// giving a button its own action needs a listener of its own.
			View.OnClickListener close = new MyDialog3Button$1(dialog);
			layout.findViewById(R.id.dialog_button1).setOnClickListener(close);
			layout.findViewById(R.id.dialog_button2).setOnClickListener(close);
			layout.findViewById(R.id.dialog_button3).setOnClickListener(close);
			// Content is set after wiring, on the same inflated view, so the buttons found are the
			// ones shown.
			dialog.setContentView(layout);
			return dialog;
		}
	}
}
