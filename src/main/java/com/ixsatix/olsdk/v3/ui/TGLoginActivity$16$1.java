/*
 * Confirm callback of the delete dialog for one account row. It removes that row from the
 * activity's account list, then deletes the saved account under the parent's username.
 */
package com.ixsatix.olsdk.v3.ui;

import com.ixsatix.singlesdk.util.TGSharedPreferencesUtil;

import org.json.JSONException;

public class TGLoginActivity$16$1 implements TGDialog.OnTGDialogListener {
    public static final long serialVersionUID = 0;
    public final TGLoginActivity$16 parent;
    public TGLoginActivity$16$1(final TGLoginActivity$16 parent) {
        
        this.parent = parent;
    }
    
    
    @Override
    public void confirm() {
        TGLoginActivity.getAccountsList(parent.activity).removeView(parent.accountCell);
        try {
            // A JSONException here is only printed, so the row stays gone from the list even if
            // the stored account was not deleted.
            TGSharedPreferencesUtil.delAccount(parent.username);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
