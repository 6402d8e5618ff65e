package com.ixsatix.olsdk.v3.ui;

public class SecondFieldConfirmListener implements TGDialog.OnTGDialogListener {

    private final TGLoginActivity activity;

    public SecondFieldConfirmListener(TGLoginActivity activity) {
        this.activity = activity;
    }

    /**
     * On dialog confirm, focus moves to what getPasswordField returns for this activity.
     */
    @Override
    public void confirm() {
        TGLoginActivity.getPasswordField(activity).requestFocus();
    }

}
