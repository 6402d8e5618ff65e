/*
 * Dialog button listener that dismisses the dialog it was clicked on, whichever button was
 * pressed.
 */
package com.belletra.jsbc.view2d.dialog;

import android.content.DialogInterface;

public final class MyDialogSuccessNotice$1 implements android.content.DialogInterface.OnClickListener {

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
