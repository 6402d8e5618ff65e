/*
 * Click handler for the fan-page entry. It logs the tap, calls TGDropzoneView.onItemClick(), then
 * passes the cached Facebook fan-page address from TGCache to TGActivityTransform.openURL without
 * checking it.
 */
package com.ixsatix.olsdk.v3.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.ixsatix.singlesdk.ui.TGActivityTransform;
import com.ixsatix.singlesdk.util.TGCache;

public final class TGFunpageClickListener implements OnClickListener {
    @Override
    public void onClick(View view) {
        TGDropzoneMenuUtil.logUtil.dev("funpageListener onClick").show();
        TGDropzoneView.getInstance().onItemClick();
        TGActivityTransform.openURL(TGCache.getInstance().getFacebookFunPage());
    }
}
