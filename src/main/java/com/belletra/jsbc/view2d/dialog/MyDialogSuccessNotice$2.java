/*
 * Dismisses the clicked dialog, whichever button was pressed; fail_dialog attaches it to its
 * confirm button.
 */
package com.belletra.jsbc.view2d.dialog;

import android.content.DialogInterface;

public final class MyDialogSuccessNotice$2 implements android.content.DialogInterface.OnClickListener {

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
