/*
 * Runs a whole gold race under Robolectric. startGoldRace opens the main menu, sets the player
 * statics and launches RaceActivity, then waits for its preloader. After that it calls the
 * renderer's surface and frame callbacks by hand, each frame first moving the main looper's clock
 * 50 ms so that timers advance with the frames. Tests read the race through RaceManager's current
 * race and the HUD through the resource ids of its digit images. Work that the race posts from its
 * own threads is polled for with waitFor. The controller, activity and renderer fields are set by
 * startGoldRace and used by frames, shownSeconds and the teardown.
 */
package com.belletra.jsbc.play.goldrace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.belletra.f3d.components.GameRenderer;
import com.belletra.f3d.context.GameController;
import com.belletra.f3d.entity.ComModel3D;
import com.belletra.f3d.entity.ComMove;
import com.belletra.f3d.entity.Component.ComponentType;
import com.belletra.f3d.entity.GameEntity;
import com.belletra.jsbc.constant.Constant;
import com.belletra.jsbc.main.MainActivity;
import com.belletra.jsbc.main.RaceActivity;
import com.belletra.jsbc.play.ComPrize;
import com.belletra.jsbc.play.Race;
import com.belletra.jsbc.play.RaceManager;
import com.belletra.jsbc.view2d.init2d.Init;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.belletra.jsbc.view2d.util.Util;
import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;
import com.zalvobex.yhsc071910035.mili73.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import newapplication.MyMiMi;

/**
 * A gold race as the program runs it: the main menu, then RaceActivity started as the map select
 * starts it for a gold map, the renderer's surface and frame callbacks called as the GL thread
 * would, 50 ms a frame.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.belletra.f3d.components")
public class GoldRaceJobTest {
    /**
     * Kept so that the teardown can pause, stop and destroy the activity; only startGoldRace sets
     * it.
     */
    ActivityController<RaceActivity> controller;
    RaceActivity activity;
    GameRenderer renderer;

    @After
    public void leaveRace() {
        // A test that failed before the race opened leaves activity null, and an activity that is
        // already destroyed must not be destroyed again.
        if (activity != null && !activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * The race reads these statics as it starts, so they are written before RaceActivity is built.
     * guide chooses the guided first race with its very big gold piece. The method returns only
     * with the race in START, after at most 100 frames.
     */
    void startGoldRace(boolean guide) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The same 800 × 480 size as the surface passed to onSurfaceChanged below, so touch
        // coordinates and the HUD match the drawn screen.
        Constant.screenWidthPx = 800;
        Constant.screenHeightPx = 480;
        PlayerInfo.CAR_ID = 0;
        PlayerInfo.MAP_ID = 50;
        PlayerInfo.OperationMode = 1;
        PlayerInfo.mGoldGuide = guide;
        // As the map select enters a gold map.
        GoldRace.GIVE_BIG_GOLD = PlayerInfo.mGoldGuide;
        Intent intent = new Intent(app, RaceActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        controller = Robolectric.buildActivity(RaceActivity.class, intent).setup();
        activity = controller.get();
        ((AsyncTask<?, ?, ?>) activity.getGame().getPreloader()).get();
        // The blocking get above has waited out the preloader's background work, and this idle
        // runs what it posted to the main thread before any frame is drawn.
        idle();
        renderer = activity.getGame().getGameContext().getGameRenderer();
        // The GL arguments are null: the renderer is called as its thread would call it, with no
        // real GL context.
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 800, 480);
        frames(1);
        if (guide) {
            // In a guided race the guide view is clicked, as a player would, before the countdown
            // is waited for.
            activity.findViewById(R.id.gold_guide).performClick();
        }
        // Each pass is one 50 ms frame, so the countdown has up to 5 s of looper time to reach
        // START.
        for (int i = 0; i < 100 && race().getCurrentState() != Race.State.START; i++) {
            frames(1);
        }
        assertEquals(Race.State.START, race().getCurrentState());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The clock moves first, so delayed main-thread messages due within those 50 ms run before the
     * frame is drawn. The final idle runs the UI work that the frames posted.
     */
    void frames(int n) {
        for (int i = 0; i < n; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            renderer.onDrawFrame(null);
        }
        idle();
    }

    /** Runs frames until the time is up and the race's GL thread has shown what comes then. */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 400 passes of 5 ms, about 2 s of real time: the sleep gives the other thread time
        // to post, and the idle runs what it posted.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            idle();
        }
        // Fails the test if the condition never held in that time.
        assertTrue(done.getAsBoolean());
    }

    static GoldRace race() {
        return (GoldRace) RaceManager.getCurrentRace();
    }

    /**
     * ComPrize on the player car holds the gold picked up so far, before any multiplier.
     */
    static long prize() {
        return ((ComPrize) race().getPlayerCar().getComponent(ComponentType.PRIZE)).prize;
    }

    static ComModel3D model(GameEntity car) {
        return (ComModel3D) car.getComponent(ComponentType.MODEL3D);
    }

    /** The seconds that the HUD's four time digits show. */
    int shownSeconds() {
        // The weights read the digits as tens of minutes, minutes, tens of seconds and seconds:
        // images 0, 0, 3, 2 give 32.
        int[] ids = {R.id.gold_time_one, R.id.gold_time_two, R.id.gold_time_three, R.id.gold_time_four};
        int[] weights = {600, 60, 10, 1};
        int seconds = 0;
        for (int i = 0; i < 4; i++) {
            int res = shadowOf(activity.findViewById(ids[i]).getBackground()).getCreatedFromResId();
            // Relies on the digit drawables having consecutive ids from number_25px_0, so the
            // offset of an id is its digit.
            seconds += weights[i] * (res - com.belletra.jsbc.R.drawable.number_25px_0);
        }
        return seconds;
    }

    /** The number shown by a row of digit images made by Util.showNum(..., 50). */
    static long shownNumber(ViewGroup digits) {
        long n = 0;
        for (int i = 0; i < digits.getChildCount(); i++) {
            // Each child's image is compared with numToImgGold for 0 to 9 and appended as the next
            // decimal digit: images for 1, 5, 0 give 150. A child that matches no digit adds
            // nothing.
            int res = shadowOf(digits.getChildAt(i).getBackground()).getCreatedFromResId();
            for (int d = 0; d < 10; d++) {
                if (Util.numToImgGold(d) == res) {
                    n = n * 10 + d;
                }
            }
        }
        return n;
    }

    @Test
    public void aGoldRaceRunsOnTheEndlessRoadWithItsTimerAndTheGoldPickedUpCountsAsGoldPrizeSystemSays() throws Exception {
        startGoldRace(true);
        assertEquals(Race.RaceType.GOLD, race().getType());

        List<Long> gains = new ArrayList<>();
        // 149 frames of 50 ms make 7.45 s. Every frame in which the prize grew records the size of
        // that piece.
        for (int i = 0; i < 149; i++) {
            long before = prize();
            frames(1);
            if (prize() > before) {
                gains.add(prize() - before);
            }
        }
        // About 7.5 s of the 40 s are gone.
        assertEquals(32, shownSeconds(), 1);
        // The HUD's gold number equals ComPrize's count at the same moment.
        assertEquals(prize(), shownNumber((ViewGroup) activity.findViewById(R.id.gold_moeny)));

        // The guided first race's very big piece first, then ordinary gold; after 5 s each piece
        // pays what is left of the limit spread over the gold expected in the about 35 s left.
        assertEquals(GoldRaceConfig.BIG_GOLD_VALUE_2, (long) gains.get(0));
        // gains[1..n-1] are the ordinary pieces, so n counts every piece of the first 5 s, the big
        // one included. The 35 s left are taken to bring n × 7 pieces.
        int n = 1;
        while (gains.get(n) == GoldRace.GOLD_VALUE) {
            n++;
        }
        // The limit is three times the largest prize of the current races, or 150000 when that is
        // not positive.
        int limit = Util.getMaxPrizeOfCurrentRaces() * 3;
        limit = limit <= 0 ? 150000 : limit;
        // Traced with a limit of 150000, n = 5 and a GOLD_VALUE of, say, 100: (150000 − 4 × 100) /
        // 35 = 4274.28…, cut to 4274 by the cast to long.
        long rate = (long) ((limit - (n - 1) * GoldRace.GOLD_VALUE) / (n * 7f));
        // n > 3 proves that several ordinary pieces came before the switch, and n < size proves
        // that at least one piece was paid at the rate.
        assertTrue(n > 3 && n < gains.size());
        assertEquals(rate, gains.get(n), rate * 0.02);
        // The rate is fixed at the switch: every later piece pays the same as the first paid at
        // it.
        for (int i = n; i < gains.size(); i++) {
            assertEquals(gains.get(n), gains.get(i));
        }

        // The road's segments have leap-frogged ahead: the car is still on one of them.
        GoldRaceData data = race().getRaceData();
        float z = model(race().getPlayerCar()).position().z;
        // Beyond three segment lengths the car has passed where the road began, so it can only be
        // on road if the two segments were moved ahead.
        assertTrue(z > 3 * data.gold_road_len);
        float nearest = Math.min(Math.abs(data.road[0].getTransformedCenter().z - z),
                Math.abs(data.road[1].getTransformedCenter().z - z));
        // Being within half a length of a segment's center means being on that segment; the extra
        // 1/36 of a length is a margin.
        assertTrue(nearest < data.gold_road_len / 2 + data.gold_road_len / 36);
    }

    @Test
    public void whenTheTimeRunsOutMoreTimeIsOfferedThroughFeeAndUnpaidTheRaceEnds() throws Exception {
        // With no guide there is no big piece. 800 frames make 40 s, the whole timer.
        startGoldRace(false);
        frames(800);
        GameController controller3d = activity.getGame().getGameContext().getGameController();
        // The offer may appear only after posted work has run, so it is polled for rather than
        // asserted at once.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(GameController.GameState.PAUSE, controller3d.getGameState());
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.gold_time_up), shadowOf(offer).getMessage());
        assertEquals(0, shownSeconds());

        // Positive asks to buy more time through Fee. Left unpaid, the race goes to FINISH, the
        // finish screen's gold number appears and the game stays paused.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> activity.findViewById(R.id.gold_finish_gold_num) != null);
        assertEquals(Race.State.FINISH, race().getCurrentState());
        assertEquals(GameController.GameState.PAUSE, controller3d.getGameState());
    }

    @Test
    public void paidMoreTimeGoesOnTenSecondsAndIsSoldOnceARace() throws Exception {
        startGoldRace(false);
        frames(800);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        // Makes the payment succeed. The finally turns the flag off again because it is static and
        // would carry into later tests.
        MyMiMi.setPaid(true);
        try {
            offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            GameController controller3d = activity.getGame().getGameContext().getGameController();
            waitFor(() -> controller3d.getGameState() == GameController.GameState.RUNNING);
            frames(2);
            assertEquals(Race.State.START, race().getCurrentState());
            // Ten bought seconds minus two frames (0.1 s), shown as 9 within one.
            assertEquals(9, shownSeconds(), 1);

            // 200 frames use up those 10 s. The next offer is a new dialog, told apart from the
            // first by identity.
            frames(200);
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != offer);
            // Buying again in the same race, even while paid, finishes the race and shows the
            // once-a-race toast instead of adding time.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> activity.findViewById(R.id.gold_finish_gold_num) != null);
            assertTrue(ShadowToast.showedToast(activity.getString(R.string.gold_time_bought_once)));
        } finally {
            MyMiMi.setPaid(false);
        }
    }

    @Test
    public void steeringHardToOneSideTheRailKeepsTheCarOnTheRoadAndGoldIsPickedUpAfter() throws Exception {
        startGoldRace(false);
        GoldRaceData data = race().getRaceData();
        View gameView = activity.getGame().getView();
        // x = 100 on an 800-wide view is in the left half, so holding it steers left. Over 60
        // frames (3 s) the car's x must stay within half the road width on every frame.
        gameView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 240, 0));
        for (int i = 0; i < 60; i++) {
            frames(1);
            assertTrue(Math.abs(model(race().getPlayerCar()).position().x) <= data.gold_road_width / 2);
        }
        gameView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 240, 0));
        // After the long turn the car rests against the left rail, at exactly −width/2.
        assertEquals(-data.gold_road_width / 2, model(race().getPlayerCar()).position().x, 0.01f);
        // Short touches on the right, each straightened by one on the left, take the car off the rail.
        for (int i = 0; i < 50 && model(race().getPlayerCar()).position().x < 0.01f - data.gold_road_width / 2; i++) {
            // Each round taps right, runs 10 ms of looper time and one frame, then does the same
            // with a left tap. This repeats until x leaves the rail or 50 rounds pass.
            for (int x : new int[] {700, 100}) {
                gameView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 240, 0));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                renderer.onDrawFrame(null);
                gameView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 240, 0));
            }
        }
        // A heading x of 0 means the car points straight along the road again. The next 40 frames
        // (2 s) must then pick up gold.
        assertEquals(0f, model(race().getPlayerCar()).heading().x, 0.001f);
        long gold = prize();
        frames(40);
        assertTrue(prize() > gold);
    }

    /** Places the player's car at x, keeping its way along the road. */
    static void moveSideways(GameEntity car, float x) {
        // Only x changes, by its difference from the target: a car at x 1.5 moved to 4 is
        // translated by 2.5.
        Object3D obj = model(car).getObject3d();
        SimpleVector at = model(car).position();
        obj.translate(x - at.x, 0, 0);
    }

    @Test
    public void theGoldItemsWorkFromStockAndWithNoneLeftAreOfferedForMoney() throws Exception {
        // One of each item is in stock, so the first click of each uses stock instead of paying.
        PlayerInfo.setDouble(1);
        PlayerInfo.setAttrace(1);
        PlayerInfo.setNitrogen(1);
        PlayerInfo.setOverTime(1);
        startGoldRace(false);
        frames(5);
        GameEntity player = race().getPlayerCar();

        int before = shownSeconds();
        activity.findViewById(R.id.gold_timeadd).performClick();
        frames(1);
        // timeadd adds 10 s to the shown time.
        assertEquals(before + 10, shownSeconds(), 1);

        ComMove move = (ComMove) player.getComponent(ComponentType.MOVE);
        float speed = move.maxSpeed;
        activity.findViewById(R.id.gold_nitrogen).performClick();
        frames(1);
        // nitrogen multiplies the top speed by 1.5.
        assertEquals(speed * 1.5f, move.maxSpeed, 0.01f);

        activity.findViewById(R.id.gold_double).performClick();
        frames(1);
        // double sets GoldRace's static multiplier to 2.
        assertEquals(2, GoldRace.PRIZE_MULIT);

        // Beside the lanes no gold is picked up, until the gold is attracted from the whole road.
        moveSideways(player, 2 * race().getRaceData().gold_road_width / 3);
        long gold = prize();
        frames(20);
        assertEquals(gold, prize());
        activity.findViewById(R.id.gold_attrace).performClick();
        frames(20);
        assertTrue(prize() > gold);

        // None left: the click buys through Fee, the billing stand-in answers unpaid.
        activity.findViewById(R.id.gold_double).performClick();
        frames(1);
        // The unpaid purchase leaves the multiplier at 2.
        assertEquals(2, GoldRace.PRIZE_MULIT);
        // Reloading the save shows that each item's stock was written back as 0 after use.
        Init.load(RuntimeEnvironment.getApplication());
        assertEquals(0, PlayerInfo.getDouble() + PlayerInfo.getAttrace() + PlayerInfo.getNitrogen()
                + PlayerInfo.getOverTime());
    }

    @Test
    public void theFinishShowsTheGoldTimesTheMultiplierAndAddsItToThePlayersGoldSaved() throws Exception {
        // One doubling is in stock, and a known 1000 gold is saved before the race.
        PlayerInfo.setDouble(1);
        PlayerInfo.setMoney(1000);
        startGoldRace(false);
        activity.findViewById(R.id.gold_double).performClick();
        frames(800);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Negative declines more time, which ends the race at once.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> activity.findViewById(R.id.gold_finish_gold_num) != null);

        // The finish pays the gold picked up times the doubling: a prize of 1200 shows and saves
        // 2400, making 3400 saved.
        long won = prize() * 2;
        assertTrue(won > 0);
        assertEquals(won, shownNumber((ViewGroup) activity.findViewById(R.id.gold_finish_gold_num)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gold_beishu).getVisibility());
        Init.load(RuntimeEnvironment.getApplication());
        assertEquals(1000 + won, PlayerInfo.getMoney());
        // The same amount is also stored in PlayerInfo.mLastGetGoldNumRack50.
        assertEquals(won, PlayerInfo.mLastGetGoldNumRack50);
    }
}
