/*
 * Tests the upgrade screen built directly with an "index" extra naming the car, as the car select
 * starts it. Each test reads the speed attribute text and checks PlayerInfo's money and
 * upgraded-car list, reloading with Init.load to prove the saved state. A fresh player has 20000
 * gold and owns car 0.
 */
package com.belletra.jsbc.view2d.streng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.belletra.jpfc73.CmgameApplication;
import com.belletra.jsbc.R;
import com.belletra.jsbc.view2d.init2d.Init;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The upgrade screen, opened as the car select opens it (extra "index"). */
@RunWith(RobolectricTestRunner.class)
public class CarStrengTest {

    /**
     * Builds CarStreng from an intent carrying the car index, then idles the main looper so that
     * checks posted during setup, such as the network toast, have run.
     */
    private static CarStreng open(int index) {
        Intent intent = new Intent(CmgameApplication.getInstance(), CarStreng.class).putExtra("index", index);
        CarStreng streng = Robolectric.buildActivity(CarStreng.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return streng;
    }

    private static String speed(CarStreng streng) {
        return ((TextView) streng.findViewById(R.id.streng_speed)).getText().toString();
    }

    @Test
    public void anUpgradeRaisesTheAttributesTakesItsPriceIsSavedAndHappensOnce() {
        CarStreng streng = open(0);
        assertEquals("6", speed(streng));
        streng.findViewById(R.id.streng_button).performClick();
        // One upgrade raises car 0's speed from 6 to 8 and takes 10000 of the starting 20000.
        assertEquals("8", speed(streng));
        assertEquals(10000, PlayerInfo.getMoney());
        assertFalse(streng.findViewById(R.id.streng_button).isEnabled());

        // Calling next after the upgrade charges nothing more and keeps car 0 listed once.
        streng.next(null);
        assertEquals(10000, PlayerInfo.getMoney());
        assertEquals(Arrays.asList(0), PlayerInfo.streng);

        // Clearing money and the upgrade list before Init.load makes the 10000 and [0] come only
        // from the saved state.
        PlayerInfo.setMoney(0);
        PlayerInfo.streng.clear();
        Init.load(CmgameApplication.getInstance());
        assertEquals(10000, PlayerInfo.getMoney());
        assertEquals(Arrays.asList(0), PlayerInfo.streng);
    }

    @Test
    public void withTooLittleGoldNothingChangesAndThePlayerIsTold() {
        // One gold short of PRICE: the screen shows the failure toast and leaves the money, the
        // list and the speed as they were.
        PlayerInfo.setMoney(CarStreng.PRICE - 1);
        CarStreng streng = open(0);
        streng.next(null);
        assertEquals(streng.getString(R.string.vs_notice_fail_text), ShadowToast.getTextOfLatestToast());
        assertEquals(CarStreng.PRICE - 1, PlayerInfo.getMoney());
        assertTrue(PlayerInfo.streng.isEmpty());
        assertEquals("6", speed(streng));
    }

    @Test
    public void aSecondUpgradeWithinSixHoursIsOnlyTold() {
        PlayerInfo.car.add(2);
        // Car 2 is owned, and car 0 is upgraded first; the upgrade of car 2 right after is then
        // only announced with str_pay_idx, with no charge and no new entry.
        open(0).next(null);
        CarStreng streng = open(2);
        streng.next(null);
        assertEquals(streng.getString(R.string.str_pay_idx), ShadowToast.getTextOfLatestToast());
        assertEquals(10000, PlayerInfo.getMoney());
        assertEquals(Arrays.asList(0), PlayerInfo.streng);
    }

    @Test
    public void withoutANetworkTheScreenSaysSoAndGoesBack() {
        ConnectivityManager cm = (ConnectivityManager) CmgameApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the screen toasts net_wrong on open, finishes and sends the
        // player back to SelectCar.
        shadowOf(cm).setActiveNetworkInfo(null);
        CarStreng streng = open(0);
        assertEquals(streng.getString(R.string.net_wrong), ShadowToast.getTextOfLatestToast());
        assertTrue(streng.isFinishing());
        assertEquals("com.belletra.jsbc.view2d.selectcar.SelectCar",
                shadowOf(streng).getNextStartedActivity().getComponent().getClassName());
    }
}
