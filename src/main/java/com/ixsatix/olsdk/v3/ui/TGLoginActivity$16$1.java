package com.ixsatix.olsdk.v3.ui;

import com.ixsatix.singlesdk.util.TGSharedPreferencesUtil;

import org.json.JSONException;

public class TGLoginActivity$16$1 implements TGDialog.OnTGDialogListener {
    public static final long serialVersionUID = 0;
    public final TGLoginActivity$16 this$1;
    public TGLoginActivity$16$1(final TGLoginActivity$16 parent) {
        
        this.this$1 = parent;
    }
    
    
    /**
     * The view is removed first. If delAccount throws, the cell stays gone, the stored account
     * remains, and the exception is only printed.
     */
    @Override
    public void confirm() {
        TGLoginActivity.getAccountsList(this$1.activity).removeView(this$1.accountCell);
        try {
            TGSharedPreferencesUtil.delAccount(this$1.username);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
