/*
 * Click listener that closes the MyDialog3Button passed to its constructor whenever the view is
 * clicked.
 */
package com.belletra.jsbc.view2d.dialog;

import android.view.View;

public class MyDialog3Button$1 implements View.OnClickListener {
	final /* synthetic */MyDialog3Button dialog;

	public MyDialog3Button$1(MyDialog3Button dialog) {
		this.dialog = dialog;
	}

	public void onClick(View v) {

		dialog.dismiss();

	}

}
