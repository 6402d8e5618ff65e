/*
 * Places AdMob banner and interstitial ads into the host activity through one shared instance.
 * Public calls such as showBannerAds and showPageAds only post numbered messages to mHandler, and
 * the handler then builds the banner or shows the interstitial. Ad unit ids come from TGCache, and
 * the activity and context come from TGSDK, so both must be ready before any call. Interstitial
 * listener events become messages 3 to 8, which forward to the result callback held by TGAds.
 * initPageAds must run before showPageAds can find a loaded ad.
 */
package com.ixsatix.singlesdk.adsutil;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ixsatix.singlesdk.ads.TGAds;
import com.ixsatix.singlesdk.api.TGSDK;
import com.ixsatix.singlesdk.util.TGCache;
import com.ixsatix.singlesdk.util.TGLogUtil;

/**
 * @Title: TGAdsAdMob.java
 * @Description: 主要用于admob广告的集成
 */
public class TGAdsAdMob {

    static final TGLogUtil logUtil = new TGLogUtil(TGAdsAdMob.class);

    /**
     * Banner created by bannerAds; the lifecycle methods below act on it and do nothing while it
     * is null.
     */
    private AdView mAdView;
    /**
     * Replaced by a fresh instance on every initPageAds call, including the automatic reloads
     * after a close or a failed load.
     */
    private com.google.android.gms.ads.InterstitialAd interstitial;
    /**
     * Created eagerly when the class loads, which also creates mHandler on that thread.
     */
    private static TGAdsAdMob instance = new TGAdsAdMob();

    /**
     * Set by the latest showBannerAds call and read later by bannerAds when message 1 is handled.
     */
    private TGAds.TGAdsGravity _bannerGravity;



    public static TGAdsAdMob getInstance() {
        return instance;
    }

    /**
     * Handler built with no Looper argument binds to the looper of the thread that creates it.
     * Message 1 builds the banner, 2 shows the interstitial, and 3 to 8 forward ad events to the
     * TGAds callback.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {

        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    bannerAds();
                    break;
                case 2:
                    pageAds();
                    break;
                case 3:
                    // Each callback case checks for a registered listener first, so events are
                    // dropped when none is set.
                    if (TGAds.getInstance().getItgAdvertResult() != null)
                        TGAds.getInstance().getItgAdvertResult().onAdClosed();
                    break;
                case 4:
                    if (TGAds.getInstance().getItgAdvertResult() != null)
                        TGAds.getInstance().getItgAdvertResult().onAdLoaded();
                    break;
                case 5:
                    if (TGAds.getInstance().getItgAdvertResult() != null)
                        TGAds.getInstance().getItgAdvertResult().onAdOpened();
                    break;
                case 6:
                    if (TGAds.getInstance().getItgAdvertResult() != null)
                        TGAds.getInstance().getItgAdvertResult().onAdLeftApplication();
                    break;
                case 7:
                    if (TGAds.getInstance().getItgAdvertResult() != null)
                        TGAds.getInstance().getItgAdvertResult().onAdFailedToLoad(0);
                    break;
                case 8:
                    if (TGAds.getInstance().getItgAdvertResult() != null)
                        TGAds.getInstance().getItgAdvertResult().onAdUnloaded();
                    break;

            }
            ;
            super.handleMessage(msg);
        }

        ;
    };




    public void showBannerAds(TGAds.TGAdsGravity adsGravity) {
        // A null id passes this check and is stopped later by the null test in bannerAds.
        if (!"".equals(TGCache.getInstance().getAdMobBannerUnitId())) {
            _bannerGravity = adsGravity;
            mHandler.sendEmptyMessage(1);
        }

    }




    final void bannerAds() {

        // The banner is attached to the first child of the activity's content view, the layout the
        // activity set.
        ViewGroup vg = (ViewGroup) TGSDK.getInstance().getAct()
                .findViewById(android.R.id.content);
        View mgetChildAt = vg.getChildAt(0);

        mAdView = new AdView(TGSDK.getInstance().getCon());
        mAdView.setAdSize(AdSize.SMART_BANNER);

        // Returning here leaves the new AdView unattached and never loaded.
        if (TGCache.getInstance() == null
                || TGCache.getInstance().getAdMobBannerUnitId() == null)
            return;
        mAdView.setAdUnitId(TGCache.getInstance().getAdMobBannerUnitId());

        AdRequest.Builder adRequest = new AdRequest.Builder();
        adRequest.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);

        // Banner events are only logged and are never forwarded to the TGAds callback.
        mAdView.setAdListener(new AdListener() {

            public void onAdClosed() {

                logUtil.dev("onAdClosed").show();

                super.onAdClosed();
            }

            public void onAdLoaded() {

                super.onAdLoaded();
                logUtil.dev("onAdLoaded").show();
            }

            public void onAdOpened() {

                super.onAdOpened();
                logUtil.dev("onAdOpened").show();
            }

            public void onAdLeftApplication() {

                super.onAdLeftApplication();
                logUtil.dev("onAdLeftApplication").show();
            }

            public void onAdFailedToLoad(int errorCode) {

                super.onAdFailedToLoad(errorCode);
                logUtil.dev("onAdFailedToLoad" + errorCode).show();
            }

        });

        logUtil.dev("" + mgetChildAt.getClass().getCanonicalName()).show();

        if (mgetChildAt instanceof RelativeLayout) {
            logUtil.dev("RelativeLayout ").show();
            RelativeLayout.LayoutParams adLp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            // Only TOP and BOTTOM add a vertical rule; any other value leaves the banner centred
            // horizontally only.
            switch (_bannerGravity) {

                case TOP:
                    adLp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                    break;

                case BOTTOM:
                    adLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                    break;
            }

            adLp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

            ((RelativeLayout) mgetChildAt).addView(mAdView, adLp);
        }

        // If the root is neither a RelativeLayout nor a FrameLayout, nothing is added, yet loadAd
        // below still runs.
        if (mgetChildAt instanceof FrameLayout) {
            logUtil.dev("FrameLayout ").show();
            FrameLayout.LayoutParams adLp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            switch (_bannerGravity) {
                case TOP:
                    adLp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    break;

                case BOTTOM:
                    adLp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    break;
            }

            ((FrameLayout) mgetChildAt).addView(mAdView, adLp);
        }

        mAdView.loadAd(adRequest.build());
    }
    public void initPageAds()
    {
        // An empty id skips setup, so interstitial stays null or keeps its previous instance.
        if (!"".equals(TGCache.getInstance().getAdMobPageUnitId())) {
            logUtil.dev("initPageAds").show();
            interstitial = new InterstitialAd(TGSDK.getInstance().getCon());
            interstitial.setAdUnitId(TGCache.getInstance().getAdMobPageUnitId());

            AdRequest.Builder adRequest = new AdRequest.Builder();

            // Every event posts its message before logging, so callbacks run on the handler thread
            // rather than the SDK's callback thread.
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    logUtil.dev("onAdClosed").show();

                    super.onAdClosed();
                    mHandler.sendEmptyMessage(3);
                    initPageAds();  // 这里是为了重新加载新的广告，上面的是回调。

                }

                @Override
                public void onAdLoaded() {

                    super.onAdLoaded();
                    mHandler.sendEmptyMessage(4);
                    logUtil.dev("onAdLoaded").show();

                }

                @Override
                public void onAdOpened() {

                    super.onAdOpened();
                    mHandler.sendEmptyMessage(5);
                    logUtil.dev("onAdOpened").show();

                }

                @Override
                public void onAdLeftApplication() {

                    super.onAdLeftApplication();
                    mHandler.sendEmptyMessage(6);
                    logUtil.dev("onAdLeftApplication").show();

                }

                @Override
                public void onAdFailedToLoad(int errorCode) {

                    super.onAdFailedToLoad(errorCode);
                    // The failure is reported through message 7 before the immediate retry, which
                    // has no delay between attempts.
                    mHandler.sendEmptyMessage(7);
                    logUtil.dev("onAdFailedToLoad" + errorCode).show();
                    initPageAds(); // 这里是为了重新加载新的广告

                }
            });
            interstitial.loadAd(adRequest.build());
        }
    }

    public void showPageAds() {
        logUtil.dev("showPageAds").show();
        mHandler.sendEmptyMessage(2);
    }

    /**
     * For example, if showPageAds runs before the first load finishes, isLoaded is false and
     * message 8 reports onAdUnloaded instead of showing anything.
     */
    final void pageAds()
    {
        if (interstitial != null && interstitial.isLoaded()) {
            logUtil.dev("showPageAds 222").show();
            interstitial.show();
        } else {
            mHandler.sendEmptyMessage(8);
        }
    }

    /**
     * Forwarded from the host activity's lifecycle; only the banner is affected, not the
     * interstitial.
     */
    public void onResume() {
        logUtil.dev("onResume").show();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    public void onPause() {
        logUtil.dev("onPause").show();
        if (mAdView != null) {
            mAdView.pause();
        }
    }

    /**
     * mAdView keeps its reference after destroy, so a later onResume would still call resume on
     * it.
     */
    public void onDestroy() {
        logUtil.dev("onDestroy").show();
        if (mAdView != null) {
            mAdView.destroy();
        }
    }


}
