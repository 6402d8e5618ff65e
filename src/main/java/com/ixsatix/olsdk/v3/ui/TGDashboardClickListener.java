/*
 * Click handler for the dashboard entry. It logs the tap and calls TGDropzoneView.onItemClick(),
 * then opens TGDashboardActivity only when the cached dashboard URL is non-null and not blank
 * after trimming.
 */
package com.ixsatix.olsdk.v3.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.ixsatix.singlesdk.ui.TGActivityTransform;
import com.ixsatix.singlesdk.util.TGCache;

public final class TGDashboardClickListener implements OnClickListener {
    @Override
    public void onClick(View v) {
        TGDropzoneMenuUtil.logUtil.dev("dashboardListener onClick").show();
        TGDropzoneView.getInstance().onItemClick();
        // A null or whitespace-only URL ends the click after onItemClick(), so no activity opens.
        if (TGCache.getInstance().getDashboardUrl() != null
                && !"".equals(TGCache.getInstance().getDashboardUrl().trim())) {
            TGActivityTransform.transformActivity(TGDashboardActivity.class);
        }
    }
}
