/*
 * Dialog listener that, when the dialog is confirmed, moves input focus to the bound activity's
 * code field.
 */
package com.ixsatix.olsdk.v3.ui;

public class FocusSecondFieldListener implements TGDialog.OnTGDialogListener {

    public FocusSecondFieldListener(final BindTGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirm() {
        activity.taskCodeField.requestFocus();
    }

    final private BindTGameActivity activity;

}
