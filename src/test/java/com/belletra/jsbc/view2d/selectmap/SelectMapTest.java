/*
 * Covers the map select, reached through the main menu and the car select for the owned first car.
 * Each test builds the SelectMap from the intent that car select started, keeping its
 * ActivityController so teardown can run the full lifecycle. It selects maps in the CoverFlow and
 * reads the current map from PlayerInfo.MAP_ID, plus the views' visibility and background
 * resources. Map progress is seeded by writing "time" and "ranking" into PlayerInfo.map entries
 * before the screen opens; entry 0 is map 43. Purchases and tickets are checked through toasts,
 * Util.checkIsHasMap and the money, with the billing answering unpaid unless MyMiMi.setPaid(true).
 */
package com.belletra.jsbc.view2d.selectmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.belletra.jpfc73.CmgameApplication;
import com.belletra.jsbc.R;
import com.belletra.jsbc.main.MainActivity;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.belletra.jsbc.view2d.selectcar.SelectCar;
import com.belletra.jsbc.view2d.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import newapplication.MyMiMi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The map select, reached from the program's start: main menu, car select, map select. */
@RunWith(RobolectricTestRunner.class)
public class SelectMapTest {
    private SelectCar carSelect;
    /**
     * Kept as the controller, not just the activity, so leave() can pause, stop and destroy the
     * screen; it stays null in any test that never opened the map select.
     */
    private ActivityController<SelectMap> mapSelect;
    private SelectMap screen;
    private CoverFlow flow;

    @Before
    public void fromTheStart() {
        Util.unlockAllGoldMaps(false); // a static that other tests may have left on
        // Gives every media source a 1000 ms duration and no preparation delay. Without registered
        // media info, Robolectric's media player shadow rejects a data source, and the screens'
        // sounds would fail.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.start(null);
        carSelect = Robolectric.buildActivity(SelectCar.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    /** Leaving the map select ends its gold time countdown, which would tick on in later tests. */
    @After
    public void leave() throws InterruptedException {
        if (mapSelect != null) {
            // Only a screen that is not yet destroyed is taken through pause, stop and destroy, so
            // the lifecycle is never run twice.
            if (!screen.isDestroyed()) {
                mapSelect.pause().stop().destroy();
            }
            // The wait is capped at five seconds. If the thread outlives the destroy, the
            // assertion fails the test rather than letting the thread hang the run.
            screen.mUpdateGoldTimeThread.join(5000);
            assertFalse(screen.mUpdateGoldTimeThread.isAlive());
        }
    }

    private void open() {
        carSelect.next(new View(carSelect)); // the first car, which the player owns
        // Car select's next started exactly one activity, so that intent is the one SelectMap is
        // built from.
        mapSelect = Robolectric.buildActivity(SelectMap.class, shadowOf(carSelect).getNextStartedActivity()).setup();
        screen = mapSelect.get();
        flow = screen.findViewById(R.id.coverflow);
    }

    private void select(int position) {
        // The CoverFlow's selection handling is posted to the main looper, so idling is what
        // updates MAP_ID and the detail views before the caller reads them.
        flow.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int shown(int id) {
        return screen.findViewById(id).getVisibility();
    }

    /**
     * Background resource ids of a row's digit images, from left to right.
     */
    private List<Integer> digits(int id) {
        ViewGroup group = screen.findViewById(id);
        List<Integer> images = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            images.add(shadowOf(group.getChildAt(i).getBackground()).getCreatedFromResId());
        }
        return images;
    }

    private int background(int id) {
        return shadowOf(screen.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /**
     * Null when the screen started nothing; otherwise the class name of the started screen.
     */
    private String started() {
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void theCarouselShowsEachMapWithItsRecordRewardsRankAndLock() {
        PlayerInfo.map.get(0).put("time", 83000L); // map 43: 01:23, first place
        PlayerInfo.map.get(0).put("ranking", 1);
        open();
        // Nine maps are offered, and visiting each one in order gives map ids 43 to 48, then 51,
        // 50 and 52; carousel position and map id are not in the same order.
        assertEquals(9, flow.getAdapter().getCount());
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            select(i);
            ids.add(PlayerInfo.MAP_ID);
        }
        assertEquals(Arrays.asList(43, 44, 45, 46, 47, 48, 51, 50, 52), ids);

        select(0);
        assertEquals(View.GONE, shown(R.id.lock));
        assertEquals(R.drawable.a_one, background(R.id.iv_rank));
        assertEquals(View.VISIBLE, shown(R.id.selectmap_other_num_content));
        // 83000 ms is 1 min 23 s, which shows as four time digits 0, 1, 2, 3 for tens of minutes,
        // minutes, tens of seconds and seconds.
        assertEquals(Arrays.asList(R.drawable.time_img_0, R.drawable.time_img_1, R.drawable.time_img_2,
                R.drawable.time_img_3), Arrays.asList(background(R.id.mapselect_num_bestresulat_local10min),
                background(R.id.mapselect_num_bestresulat_local1min), background(R.id.mapselect_num_bestresulat_local10sec),
                background(R.id.mapselect_num_bestresulat_local1sec)));
        // The first reward row reads 3000 and the third reads 1000, each drawn as one public digit
        // image per place.
        assertEquals(Arrays.asList(R.drawable.publics_3, R.drawable.publics_0, R.drawable.publics_0,
                R.drawable.publics_0), digits(R.id.mapselect_other_num_content1));
        assertEquals(Arrays.asList(R.drawable.publics_1, R.drawable.publics_0, R.drawable.publics_0,
                R.drawable.publics_0), digits(R.id.mapselect_other_num_content3));

        select(1);
        // Map 44 is not owned at the start, so it shows the lock and no rank.
        assertEquals(View.VISIBLE, shown(R.id.lock));
        assertEquals(View.GONE, shown(R.id.iv_rank));

        select(7); // gold map 50: open after first place on the first track
        assertEquals(View.GONE, shown(R.id.selectmap_other_num_content));
        assertEquals(View.GONE, shown(R.id.iv_isgoldmap));
        // The gold race panel turns light and the right arrow on when the gold map qualifies; the
        // all-time row is shown.
        assertEquals(R.drawable.mapselect_light, background(R.id.goldRace_content));
        assertEquals(R.drawable.mapselect_on, background(R.id.iv_right));
        assertEquals(View.VISIBLE, shown(R.id.layout_goldmap_alltime));

        select(6); // gold map 51: not qualified
        // Map 51 does not qualify with only map 43 won, so its gold-map overlay stays up, the
        // panel is dark and the get-gold text is hidden.
        assertEquals(View.VISIBLE, shown(R.id.iv_isgoldmap));
        assertEquals(R.drawable.mapselect_dark, background(R.id.goldRace_content));
        assertEquals(View.GONE, shown(R.id.goldRace_get_gold_text));
    }

    @Test
    public void goldMap51OpensWithMap43WonAndTracks44To48InTheTopThree() {
        PlayerInfo.map.get(0).put("ranking", 1); // map 43
        // Maps 44 to 48 get a time and ranks 1 + i % 3, which is 2, 3, 1, 2, 3 for i = 1 to 5, so
        // every one is within the top three.
        for (int i = 1; i <= 5; i++) { // maps 44 to 48
            PlayerInfo.map.get(i).put("time", 90000L);
            PlayerInfo.map.get(i).put("ranking", 1 + i % 3);
        }
        open();
        select(6);
        assertEquals(51, PlayerInfo.MAP_ID);
        assertEquals(View.GONE, shown(R.id.iv_isgoldmap));
        assertEquals(R.drawable.mapselect_light, background(R.id.goldRace_content));
        screen.next(null);
        assertEquals("com.belletra.jsbc.main.RaceActivity", started());
    }

    @Test
    public void nextOnAnOpenMapStartsTheRace() {
        open();
        // Selecting another map first shows that MAP_ID follows the last selection, not the first.
        select(2);
        select(0);
        screen.next(null);
        assertEquals(43, PlayerInfo.MAP_ID);
        assertEquals("com.belletra.jsbc.main.RaceActivity", started());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void lockedMapsAndTheTicketArePaidOnlyInsideTheWindowAndStayLockedUnpaid() {
        int money = PlayerInfo.getMoney();
        PlayerInfo.map.get(0).put("ranking", 2); // gold map 50 qualifies
        open();
        select(1); // map 44, locked
        screen.next(null); // the window opens: Fee asks the billing, which answers unpaid
        assertEquals("Purchase failed", ShadowToast.getTextOfLatestToast());
        screen.next(null); // inside six hours: no second payment
        assertEquals(screen.getString(R.string.buy_success), ShadowToast.getTextOfLatestToast());
        // -1 from checkIsHasMap means map 44 is still not owned, even though the toast reported
        // success.
        assertEquals(-1, Util.checkIsHasMap(44));
        assertEquals(money, PlayerInfo.getMoney());

        select(7); // gold map 50, already raced: it needs a ticket
        Util.updateMapTime(50, System.currentTimeMillis());
        screen.next(null); // inside six hours: a toast instead of a payment
        // Three toasts in all: the failed purchase, the success inside the window for map 44, and
        // this success for the ticket. No extra toast was raised.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals(screen.getString(R.string.buy_success), ShadowToast.getTextOfLatestToast());
        // The window's start time is saved as a millisecond string under map_houres_6_time;
        // setting it seven hours back puts the next ticket outside the six hours, so the billing
        // is asked again.
        CmgameApplication.getInstance().getSharedPreferences("share_time", 0).edit()
                .putString("map_houres_6_time", "" + (System.currentTimeMillis() - 7 * 3600 * 1000L)).commit();
        screen.next(null);
        assertEquals("Purchase failed", ShadowToast.getTextOfLatestToast());
        // The refused ticket starts no race and keeps the map select open.
        assertNull(started());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aPaidMapPurchaseOpensTheLockedMapsAndGivesTheBonus() {
        int money = PlayerInfo.getMoney();
        open();
        select(1);
        // Paid is turned back off in finally, so a failing next() cannot leave the static on for
        // later tests.
        MyMiMi.setPaid(true);
        try {
            screen.next(null);
        } finally {
            MyMiMi.setPaid(false);
        }
        // The paid result takes effect through work posted to the main looper, so it is idled
        // before checking.
        shadowOf(Looper.getMainLooper()).idle();
        for (int id = 44; id <= 48; id++) {
            // 0 from checkIsHasMap means owned: the one purchase opens all of maps 44 to 48.
            assertEquals(0, Util.checkIsHasMap(id));
        }
        // The purchase also adds 1500000 gold, and the lock on the selected map disappears.
        assertEquals(money + 1500000, PlayerInfo.getMoney());
        assertEquals(View.GONE, shown(R.id.lock));
    }

    @Test
    public void theStoreButtonOpensTheStoreAndBackReturnsToTheCarSelect() {
        open();
        screen.store(null);
        assertEquals("com.belletra.jsbc.view2d.store.Store", started());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertEquals("com.belletra.jsbc.view2d.selectcar.SelectCar", started());
        assertTrue(screen.isFinishing());
    }
}
