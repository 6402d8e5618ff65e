/*
 * Click handler for the bind entry. It logs the tap, calls TGDropzoneView.onItemClick(), then
 * calls bindTG() on the TGSDK singleton.
 */
package com.ixsatix.olsdk.v3.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.ixsatix.singlesdk.api.TGSDK;

public final class TGBindTGClickListener implements OnClickListener {
    @Override
    public void onClick(View v) {
        TGDropzoneMenuUtil.logUtil.dev("bindTGListener onClick").show();
        TGDropzoneView.getInstance().onItemClick();
        TGSDK.getInstance().bindTG();
    }
}
