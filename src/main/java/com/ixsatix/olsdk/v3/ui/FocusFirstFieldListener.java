/*
 * Dialog listener that, when the dialog is confirmed, moves input focus to the bound activity's
 * phone field.
 */
package com.ixsatix.olsdk.v3.ui;

public class FocusFirstFieldListener  implements TGDialog.OnTGDialogListener {

    public FocusFirstFieldListener(final BindTGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirm() {
        activity.taskPhoneField.requestFocus();
    }

    final private BindTGameActivity activity;
}
