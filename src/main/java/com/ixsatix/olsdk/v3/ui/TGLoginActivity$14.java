/*
 * Listens to the accounts panel's show animation. The panel and its mask become visible as it
 * starts, and the more button's background becomes tg_more_up once it ends.
 */
package com.ixsatix.olsdk.v3.ui;

import android.view.View;
import android.view.animation.Animation;

import com.ixsatix.singlesdk.R;

//显示
public class TGLoginActivity$14 implements Animation.AnimationListener {
    public static final long serialVersionUID = 0;
    public final TGLoginActivity activity;
    public TGLoginActivity$14(final TGLoginActivity activity) {
        
        this.activity = activity;
    }
    
    
    @Override
    public void onAnimationStart(Animation animation) {
        // This runs at the start, not the end, because a view that is not visible would not show
        // the animation.
        TGLoginActivity.getAccountsPanel(activity).setVisibility(View.VISIBLE);
        TGLoginActivity.getAccountsMask(activity).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        TGLoginActivity.getMoreButton(activity).setBackgroundResource(R.drawable.tg_more_up);
    }

}
