/*
 * Click handler for one stored account entry. It caches that account's JSON as the temporary user,
 * then posts message 99 to both the login activity's handler and the SDK's handler.
 */
package com.ixsatix.olsdk.v3.ui;

import android.view.View;

import com.ixsatix.singlesdk.api.TGSDK;
import com.ixsatix.singlesdk.util.TGCache;

import org.json.JSONObject;

public class TGLoginActivity$15 implements View.OnClickListener {
    public static final long serialVersionUID = 0;
    public final TGLoginActivity activity;
    public final JSONObject accountJObj;
    public TGLoginActivity$15(final TGLoginActivity activity, final JSONObject accountJObj) {
        
        this.activity = activity;
        this.accountJObj = accountJObj;
    }
    
    
    @Override
    public void onClick(View v) {
        // The account is cached before either message is posted, so it is already in place when
        // either handler runs.
        TGCache.getInstance().setTempUser(accountJObj);
        TGLoginActivity.mHandler.sendEmptyMessage(99);
        TGSDK.mHandler.sendEmptyMessage(99);
    }

}
