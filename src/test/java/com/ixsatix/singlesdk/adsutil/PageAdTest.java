package com.ixsatix.singlesdk.adsutil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belletra.jsbc.main.MainActivity;
import com.ixsatix.olsdk.v3.api.result.ITGAdvertResult;
import com.ixsatix.singlesdk.ads.TGAds;
import com.ixsatix.singlesdk.api.TGSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The page ad that a race's end asks for, through TGSDK and TGAdsAdMob. GameViewManager$1, the
 * race's answer, is not in the build yet, so a listener records what it would hear.
 */
@RunWith(RobolectricTestRunner.class)
public class PageAdTest {

    @Test
    public void theAdStandInHasNoAdAndAClosedAdReachesTheRacesListener() {
        Robolectric.buildActivity(MainActivity.class).setup();
        final StringBuilder heard = new StringBuilder();
        TGSDK.getInstance().showPageAds(TGAds.TGAdsType.AdMob, new ITGAdvertResult() {
            public void onAdLoaded() {
            }

            public void onAdFailedToLoad(int errorCode) {
            }

            public void onAdOpened() {
            }

            public void onAdLeftApplication() {
            }

            public void onAdClosed() {
                heard.append("closed ");
            }

            public void onAdUnloaded() {
                heard.append("unloaded ");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // what the interstitial's listener sends when a shown ad is closed
        TGAdsAdMob.getInstance().mHandler.sendEmptyMessage(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("unloaded closed ", heard.toString());
    }
}
