/*
 * Exercises the store as opened from the main menu's Store button. Item and gold purchases go
 * through each row's confirm dialog, and their result is read from the latest alert's message. The
 * gold display is read back by matching each digit image against Util.numToImgPublic. Saved state
 * is checked by zeroing PlayerInfo and reloading it with Init.load. Statics that the tests change
 * (the default uncaught-exception handler, MyMiMi's paid flag and MainActivity.is_MAIN) are
 * restored after each test.
 */
package com.belletra.jsbc.view2d.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.belletra.jpfc73.CmgameApplication;
import com.belletra.jsbc.R;
import com.belletra.jsbc.main.MainActivity;
import com.belletra.jsbc.view2d.init2d.Init;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.belletra.jsbc.view2d.selectcar.SelectCar;
import com.belletra.jsbc.view2d.util.Util;

import newapplication.MyMiMi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The store, opened from the program's start: main menu, then its Store button. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    /**
     * Captured when the test instance is made, before any screen runs. It is restored after the
     * test so that a handler set during the test does not outlive it.
     */
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void reset() {
        Thread.setDefaultUncaughtExceptionHandler(previous);
        MyMiMi.setPaid(false);
        MainActivity.is_MAIN = false;
    }

    /**
     * Clicks every touchable in the menu's content whose text is exactly "Store", then builds
     * Store from the intent that click started. Every touchable must be a TextView for the cast to
     * succeed.
     */
    private static Store openFromMenu() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (View v : ((ViewGroup) menu.findViewById(android.R.id.content)).getTouchables()) {
            if ("Store".equals(((android.widget.TextView) v).getText().toString())) {
                v.performClick();
            }
        }
        Intent intent = shadowOf(menu).getNextStartedActivity();
        return Robolectric.buildActivity(Store.class, intent).setup().get();
    }

    /** The number that a row of digit images shows. */
    private static long shown(ViewGroup digits) {
        // Builds the number in base ten: each child's background is matched by trying digits 0, 1,
        // 2 and so on until Util.numToImgPublic(d) gives the same resource, so images 3, 0, 5, 0,
        // 7, 0 read as 305070. Each image must be one of those digit images, or the search never
        // ends.
        long n = 0;
        for (int i = 0; i < digits.getChildCount(); i++) {
            int res = shadowOf(digits.getChildAt(i).getBackground()).getCreatedFromResId();
            int d = 0;
            while (Util.numToImgPublic(d) != res) {
                d++;
            }
            n = n * 10 + d;
        }
        return n;
    }

    private static String lastMessage() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        return shadowOf(alert).getMessage().toString();
    }

    /**
     * Zeroes money and the three item counts in memory before loading, so the values read
     * afterwards can only come from what was saved.
     */
    private static void reload() {
        PlayerInfo.setMoney(0);
        PlayerInfo.setItemSpeedUp(0);
        PlayerInfo.setItemMissile(0);
        PlayerInfo.setItemMine(0);
        Init.load(CmgameApplication.getInstance());
    }

    @Test
    public void showsThePlayersGold() {
        PlayerInfo.setMoney(305070);
        Store store = openFromMenu();
        assertEquals(305070, shown((ViewGroup) store.findViewById(R.id.layout_money)));
    }

    @Test
    public void buysEachItemWithGoldAndSavesIt() {
        Store store = openFromMenu();
        int[] rows = {R.id.rl_speed_up, R.id.rl_missile, R.id.rl_mine};
        // Expected gold cost of each row in the same order: speed-up, missile and mine.
        int[] prices = {2000, 3000, 2000};
        int money = PlayerInfo.getMoney();
        int[] before = {PlayerInfo.getItemSpeedUp(), PlayerInfo.getItemMissile(), PlayerInfo.getItemMine()};
        for (int i = 0; i < rows.length; i++) {
            store.findViewById(rows[i]).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Confirming closes the dialog and reports success as an alert, and the displayed gold
            // must fall by that row's price.
            dialog.findViewById(R.id.determine_button).performClick();
            assertFalse(dialog.isShowing());
            money -= prices[i];
            assertEquals("Purchase successful", lastMessage());
        }
        assertEquals(money, shown((ViewGroup) store.findViewById(R.id.layout_money)));
        reload();
        assertEquals(money, PlayerInfo.getMoney());
        assertEquals(before[0] + 1, PlayerInfo.getItemSpeedUp());
        assertEquals(before[1] + 1, PlayerInfo.getItemMissile());
        assertEquals(before[2] + 1, PlayerInfo.getItemMine());
    }

    @Test
    public void tooLittleGoldTakesNothingAndSaysSo() {
        // 1000 gold is below the missile's 3000, so the confirm leaves both the money and the
        // missiles as they were.
        PlayerInfo.setMoney(1000);
        int missiles = PlayerInfo.getItemMissile();
        Store store = openFromMenu();
        store.findViewById(R.id.rl_missile).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.determine_button).performClick();
        assertEquals("Not enough gold. Buy gold?", lastMessage());
        assertEquals(1000, PlayerInfo.getMoney());
        assertEquals(missiles, PlayerInfo.getItemMissile());
    }

    @Test
    public void buyingGoldGoesToTheBillingWhichAnswersUnpaidUnlessATestSetsIt() {
        int money = PlayerInfo.getMoney();
        Store store = openFromMenu();
        store.findViewById(R.id.rl_gold_buy).performClick();
        // Unpaid, the gold purchase changes nothing and reports failure.
        assertEquals("Purchase failed", lastMessage());
        assertEquals(money, PlayerInfo.getMoney());

        MyMiMi.setPaid(true);
        store.findViewById(R.id.rl_gold_buy).performClick();
        assertEquals("Purchase successful", lastMessage());
        // Paid, the purchase adds 200000 gold, and the display shows it at once before the reload
        // proves it was saved.
        assertEquals(money + 200000, shown((ViewGroup) store.findViewById(R.id.layout_money)));
        reload();
        assertEquals(money + 200000, PlayerInfo.getMoney());
    }

    @Test
    public void backReturnsToTheScreenThatOpenedTheStore() {
        Store store = openFromMenu();
        store.back(null);
        assertTrue(store.isFinishing());
        // Going back to the menu leaves MainActivity.is_MAIN false.
        assertFalse(MainActivity.is_MAIN);
        assertEquals(MainActivity.class.getName(),
                shadowOf(store).getNextStartedActivity().getComponent().getClassName());

        // Opened from car select, as its store button does.
        Store fromCars = Robolectric.buildActivity(Store.class).setup().get();
        // The same back action leads to different screens depending on how Store was started: from
        // the menu's intent it returns to MainActivity, and from a bare intent it returns to
        // SelectCar.
        fromCars.onBackPressed();
        assertTrue(fromCars.isFinishing());
        assertEquals(SelectCar.class.getName(),
                shadowOf(fromCars).getNextStartedActivity().getComponent().getClassName());
    }
}
