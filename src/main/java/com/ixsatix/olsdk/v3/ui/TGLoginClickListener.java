/*
 * Click handler for the login entry. It logs the tap, calls TGDropzoneView.onItemClick(), then
 * calls toLogin() on the TGSDK singleton.
 */
package com.ixsatix.olsdk.v3.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.ixsatix.singlesdk.api.TGSDK;

public final class TGLoginClickListener implements OnClickListener {
    @Override
    public void onClick(View v) {
        TGDropzoneMenuUtil.logUtil.dev("loginListener onClick").show();
        TGDropzoneView.getInstance().onItemClick();
        TGSDK.getInstance().toLogin();
    }
}
