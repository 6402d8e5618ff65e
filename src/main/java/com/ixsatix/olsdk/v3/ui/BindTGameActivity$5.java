package com.ixsatix.olsdk.v3.ui;

/**
 * Confirming a dialog with this listener moves input focus back to the account field so the value
 * can be corrected.
 */
public class BindTGameActivity$5 implements TGDialog.OnTGDialogListener {
    public final BindTGameActivity activity;

    public BindTGameActivity$5(BindTGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirm() {
        BindTGameActivity.getAccountField(activity).requestFocus();
    }
}
