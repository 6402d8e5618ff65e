/*
 * Drives the car select screen as the player reaches it: the main menu's start, then SelectCar,
 * and from there the upgrade screen, the map select and the store. The helpers follow the intent
 * that each screen started, building the next activity from that exact intent so its extras carry
 * over. They read the screen's state back from view child counts and from the resource ids its
 * backgrounds were made from. Assertions check the static PlayerInfo values (current car, owned
 * cars, money, upgrades) and reload them with Init.load to prove a change was saved. On a fresh
 * start the player has 20000 gold and owns only car 0.
 */
package com.belletra.jsbc.view2d.selectcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.belletra.jpfc73.CmgameApplication;
import com.belletra.jsbc.config.AppConfig;
import com.belletra.jsbc.main.MainActivity;
import com.belletra.jsbc.view2d.init2d.Init;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.belletra.jsbc.view2d.selectmap.SelectMap;
import com.belletra.jsbc.view2d.store.Store;
import com.belletra.jsbc.view2d.streng.CarStreng;
import com.zalvobex.yhsc071910035.mili73.R;

import java.util.Arrays;

import newapplication.MyMiMi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Car select and upgrade, from the program's start: the main menu, then Start. */
@RunWith(RobolectricTestRunner.class)
public class SelectCarTest {

    /**
     * MyMiMi's paid flag and AppConfig.ENABLE_BIG_FEE_USE_GOLD are statics that outlive the test,
     * so they are put back to false after every test to keep the next one on the defaults.
     */
    @After
    public void reset() {
        MyMiMi.setPaid(false);
        AppConfig.ENABLE_BIG_FEE_USE_GOLD = false;
    }

    /**
     * Pops the next intent that the given screen started, checks that it targets the expected
     * class, and creates that activity with the same intent. It then idles the main looper so that
     * work the new screen posted during setup has run before the caller inspects it.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return next;
    }

    /**
     * The main menu's start is called with a null view, as the click handler would be, and must
     * open SelectCar.
     */
    private static SelectCar startGame() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.start(null);
        return follow(menu, SelectCar.class);
    }

    /**
     * An attribute bar shows its value as a row of child cells, so the count of children is the
     * value.
     */
    private static int cells(Activity screen, int bar) {
        return ((ViewGroup) screen.findViewById(bar)).getChildCount();
    }

    /**
     * The id of the drawable resource behind the view's background, which is how the tests tell
     * buttons and names apart.
     */
    private static int background(Activity screen, int id) {
        return shadowOf(screen.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private static void swipe(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 10, 0));
    }

    @Test
    public void theCarouselShowsEachCarWithItsAttributesAndLockAndASwipeMovesOn() {
        SelectCar select = startGame();
        CustomGroupViewCar carousel = select.mScrollLayout;
        assertEquals(4, carousel.getChildCount());
        int[] locks = new int[4];
        for (int i = 0; i < 4; i++) {
            locks[i] = carousel.getChildAt(i).findViewById(R.id.select_car_car_lock).getVisibility();
        }
        // Only car 0 is owned at the start, so only its lock is hidden, and the player begins with
        // CAR_ID 0.
        assertEquals(Arrays.toString(new int[] {View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE}), Arrays.toString(locks));
        assertEquals(0, PlayerInfo.CAR_ID);
        assertEquals(6, cells(select, R.id.select_car_bar1));
        assertEquals(5, cells(select, R.id.select_car_bar2));
        // For an owned car, the next button shows the page-next image; for a locked car it turns
        // into the buy image.
        assertEquals(R.drawable.selecter_page_next, background(select, R.id.next));

        // A 200-pixel left drag moves to car 1, which updates CAR_ID, its bar (8 cells), its name
        // image and the button, all from the carousel's page change.
        swipe(carousel, 250, 50);
        assertEquals(1, PlayerInfo.CAR_ID);
        assertEquals(8, cells(select, R.id.select_car_bar1));
        assertEquals(R.drawable.selecter_buy, background(select, R.id.next));
        assertEquals(R.drawable.select_car_car2_name, background(select, R.id.select_car_name2));

        // A 20-pixel drag keeps the car; the 200-pixel right drag then returns to car 0.
        swipe(carousel, 100, 80);
        assertEquals(1, PlayerInfo.CAR_ID);
        swipe(carousel, 50, 250);
        assertEquals(0, PlayerInfo.CAR_ID);
    }

    @Test
    public void pickingAnOwnedCarSetsItAndOpensTheMapSelect() {
        // Car 2 is marked owned before the screen is built, so its card opens without a purchase.
        PlayerInfo.car.add(2);
        SelectCar select = startGame();
        select.clickRight(null);
        select.clickRight(null);
        // Clicking the car's image on an owned card makes it the current car, finishes SelectCar
        // and opens the map select.
        select.mScrollLayout.getChildAt(2).findViewById(R.id.select_car_car_img).performClick();
        assertEquals(2, PlayerInfo.CAR_ID);
        assertTrue(select.isFinishing());
        assertEquals(SelectMap.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buyingACarWithGoldTakesItsPriceAndKeepsItAfterARestart() {
        PlayerInfo.setMoney(200000);
        SelectCar select = startGame();
        select.clickRight(null);
        select.clickRight(null);
        select.next(select.findViewById(R.id.next));
        // Buying car 2 with gold takes 150000 of the 200000, and the owned list gains 2 after 0.
        assertEquals(50000, PlayerInfo.getMoney());
        assertEquals(Arrays.asList(0, 2), PlayerInfo.car);
        assertEquals(SelectMap.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());

        // Money is zeroed in memory before Init.load so that the 50000 and the car list can only
        // come from what the purchase saved.
        PlayerInfo.setMoney(0);
        Init.load(CmgameApplication.getInstance());
        assertEquals(50000, PlayerInfo.getMoney());
        assertEquals(Arrays.asList(0, 2), PlayerInfo.car);
    }

    @Test
    public void withTooLittleGoldTheCarStaysLockedAndThePlayerIsTold() {
        // With this flag on, car 1 is paid in gold, and the starting 20000 does not cover it. The
        // alert shows str172, nothing is taken or added, and no screen opens.
        AppConfig.ENABLE_BIG_FEE_USE_GOLD = true;
        SelectCar select = startGame();
        select.clickRight(null);
        select.next(select.findViewById(R.id.next));
        assertEquals(select.getString(R.string.str172), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertEquals(20000, PlayerInfo.getMoney());
        assertEquals(Arrays.asList(0), PlayerInfo.car);
        assertEquals(null, shadowOf(select).getNextStartedActivity());
    }

    @Test
    public void buyingWithMoneyGoesThroughFeeAndUnpaidChangesNothing() {
        SelectCar select = startGame();
        select.clickRight(null);
        // With the flag off, buying car 1 goes through the billing. The billing answers unpaid
        // unless MyMiMi.setPaid(true), so the toast says money_fail, the money and car list stay
        // as they were and the lock stays shown.
        select.findViewById(R.id.next).performClick();
        assertEquals(select.getString(R.string.money_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(20000, PlayerInfo.getMoney());
        assertEquals(Arrays.asList(0), PlayerInfo.car);
        assertEquals(View.VISIBLE, select.mScrollLayout.getChildAt(1).findViewById(R.id.select_car_car_lock).getVisibility());
    }

    @Test
    public void anUpgradeRaisesTheAttributesOnceAndTakesItsPrice() {
        SelectCar select = startGame();
        select.findViewById(R.id.select_car_streng).performClick();
        CarStreng streng = follow(select, CarStreng.class);
        View button = streng.findViewById(com.belletra.jsbc.R.id.streng_button);
        button.performClick();
        // The upgrade costs 10000 of the starting 20000, and the button is disabled right after
        // it.
        assertEquals(10000, PlayerInfo.getMoney());
        assertFalse(button.isEnabled());
        // A second click on the disabled button takes nothing more.
        button.performClick();
        assertEquals(10000, PlayerInfo.getMoney());

        streng.back(null);
        select = follow(streng, SelectCar.class);
        // Back on a new SelectCar, car 0's first bar has grown from 6 cells to 8.
        assertEquals(8, cells(select, R.id.select_car_bar1));
        assertEquals(R.drawable.select_car_strenged, background(select, R.id.select_car_streng));
        // The upgrade button shows the upgraded image and can no longer be clicked, so an upgrade
        // happens once per car.
        assertFalse(select.findViewById(R.id.select_car_streng).isClickable());
        Init.load(CmgameApplication.getInstance());
        assertEquals(Arrays.asList(0), PlayerInfo.streng);
        assertEquals(10000, PlayerInfo.getMoney());
    }

    @Test
    public void theStoreButtonOpensTheStoreAndBackReturnsToTheMenu() {
        SelectCar select = startGame();
        select.store(null);
        assertEquals(Store.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
        assertFalse(select.isFinishing());
        // Opening the store leaves SelectCar running, while back finishes it and returns to the
        // main menu.
        select.onBackPressed();
        assertTrue(select.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
    }
}
