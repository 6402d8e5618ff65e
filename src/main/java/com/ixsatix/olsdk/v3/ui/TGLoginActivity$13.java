/*
 * Listens to the accounts panel's hide animation. When it ends, the panel and its mask are set to
 * GONE and the more button's background becomes tg_more_down; start and repeat do nothing.
 */
package com.ixsatix.olsdk.v3.ui;

import android.view.View;
import android.view.animation.Animation;

import com.ixsatix.singlesdk.R;

//隐藏
public class TGLoginActivity$13 implements Animation.AnimationListener {
    public static final long serialVersionUID = 0;
    public final TGLoginActivity activity;
    public TGLoginActivity$13(final TGLoginActivity activity) {
        
        this.activity = activity;
    }
    
    
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The panel is hidden only at the end so the animation plays on a visible view; GONE also
        // frees the layout space it used.
        TGLoginActivity.getAccountsPanel(activity).setVisibility(View.GONE);
        TGLoginActivity.getAccountsMask(activity).setVisibility(View.GONE);
        TGLoginActivity.getMoreButton(activity).setBackgroundResource(R.drawable.tg_more_down);
    }

}
