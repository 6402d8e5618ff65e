/*
 * Text watcher for the bind activity that logs each edit and, after every change, re-checks the
 * account, password and phone fields to set the submit button's enabled state and background.
 */
package com.ixsatix.olsdk.v3.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixsatix.singlesdk.R;

public class InputWatcher implements TextWatcher {
    public InputWatcher(final BindTGameActivity activity){
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each callback logs the current text through the activity's static logger, but only the
        // after-change callback updates the button.
        BindTGameActivity.log.dev("onTextChanged :" + s).show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        BindTGameActivity.log.dev("beforeTextChanged :" + s).show();
    }

    @Override
    public void afterTextChanged(Editable s) {
        BindTGameActivity.log.dev("afterTextChanged :" + s.toString()).show();
        // The submit button is enabled only when all three fields are filled in.
        boolean canLogin = true;

        if (activity.taskAccountField.getText().toString() == null){
            canLogin = false;
        }
        // A field counts as empty when its trimmed text is blank, so a field holding only spaces
        // keeps the button disabled.
        if (activity.taskAccountField.getText().toString() != null && "".equals(activity.taskAccountField.getText().toString().toString().trim())){
            canLogin = false;
        }
        if (activity.taskPasswordField.getText().toString() == null){
            canLogin = false;
        }
        if (activity.taskPasswordField.getText().toString() != null && "".equals(activity.taskPasswordField.getText().toString().trim())){
            canLogin = false;
        }

        if (activity.taskPhoneField.getText().toString() == null){
            canLogin = false;
        }
        if (activity.taskPhoneField.getText().toString() != null && "".equals(activity.taskPhoneField.getText().toString().trim())){
            canLogin = false;
        }

        // Both branches set the enabled flag and the drawable together, so the look matches the
        // state; with account and password filled but phone blank, the button is disabled and
        // shows tg_btn_1_1.
        if (canLogin == true) {
            activity.taskSubmitButton.setEnabled(true);
            activity.taskSubmitButton.setBackgroundResource(R.drawable.tg_btn_1);
        }else{
            activity.taskSubmitButton.setEnabled(false);
            activity.taskSubmitButton.setBackgroundResource(R.drawable.tg_btn_1_1);
        }

    }

    private final BindTGameActivity activity;
}
