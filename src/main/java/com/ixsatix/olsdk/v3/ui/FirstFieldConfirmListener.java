package com.ixsatix.olsdk.v3.ui;

public class FirstFieldConfirmListener implements TGDialog.OnTGDialogListener {

    private final TGLoginActivity activity;

    public FirstFieldConfirmListener(TGLoginActivity activity) {
        this.activity = activity;
    }

    /**
     * On dialog confirm, focus moves to what getUsernameField returns for this activity.
     */
    @Override
    public void confirm() {
        TGLoginActivity.getUsernameField(activity).requestFocus();
    }
}
