/*
 * Click handler for the user-center entry. It logs the tap, calls TGDropzoneView.onItemClick(),
 * then calls center() on the TGSDK singleton.
 */
package com.ixsatix.olsdk.v3.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.ixsatix.singlesdk.api.TGSDK;

public final class TGUsercenterClickListener implements OnClickListener {
    @Override
    public void onClick(View v) {
        TGDropzoneMenuUtil.logUtil.dev("usercenterListener onClick").show();
        TGDropzoneView.getInstance().onItemClick();
        TGSDK.getInstance().center();
    }
}
