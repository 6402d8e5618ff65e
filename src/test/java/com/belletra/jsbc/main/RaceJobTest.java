/*
 * Runs a race through the real screens under Robolectric. startRace sets up the main menu, reads
 * the map list, sets PlayerInfo's map and car, and opens RaceActivity with an Intent. enterRace
 * waits for the preloader, drains the main looper and calls the renderer's surface callbacks by
 * hand. From then on frames(n) is the clock: each frame advances the looper 50 ms and then draws
 * once, so 20 frames are one second. Tests move the player with place and read cars through their
 * model and move components. GiftAtFinishTest uses these helpers and fields on its own instance.
 */
package com.belletra.jsbc.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.app.Dialog;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.widget.TextView;

import com.belletra.f3d.context.GameController;
import com.belletra.jsbc.config.Console;
import com.belletra.jsbc.play.ComEffect;
import com.belletra.jsbc.play.normalrace.ComWayPoint;
import com.belletra.jsbc.util.Handler3D;
import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.belletra.f3d.components.GameRenderer;
import com.belletra.f3d.entity.ComModel3D;
import com.belletra.f3d.entity.ComMove;
import com.belletra.f3d.entity.Component.ComponentType;
import com.belletra.f3d.entity.GameEntity;
import com.belletra.jsbc.play.Race;
import com.belletra.jsbc.play.goldrace.GoldRace;
import com.belletra.jsbc.play.RaceManager;
import com.belletra.jsbc.view2d.game.Start;
import com.belletra.jsbc.view2d.init2d.Init;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.belletra.jsbc.view2d.selectmap.SelectMap;
import com.zalvobex.yhsc071910035.mili73.R;

import java.time.Duration;

import com.ixsatix.singlesdk.adsutil.TGAdsAdMob;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

/**
 * A race as the program runs it: the map select's choice, an Intent to RaceActivity, the
 * preloader, then the renderer's surface and frame callbacks called as the GL thread would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.belletra.f3d.components")
public class RaceJobTest {
    /**
     * Set by enterRace and replaced on every new race; leaveRace, frames and the checks use the
     * latest ones.
     */
    ActivityController<RaceActivity> controller;
    RaceActivity activity;
    GameRenderer renderer;

    @After
    public void leaveRace() {
        // Skips a screen that a test has already destroyed, so it is not driven through pause,
        // stop and destroy again.
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    void startRace(int mapId, int carId) throws Exception {
        // The program's start, then the map select's choice and its Intent.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The main menu is set up first, as on a real start, and then left alive; only its effects
        // on shared state are used.
        Robolectric.buildActivity(MainActivity.class).setup();
        Context app = RuntimeEnvironment.getApplication();
        // The map select, which would read the map list, is skipped, so the list is read here.
        Init.ReadMap(app);
        PlayerInfo.MAP_ID = mapId;
        PlayerInfo.CAR_ID = carId;
        PlayerInfo.Guide = false;
        enterRace(Robolectric.buildActivity(RaceActivity.class, new Intent(app, RaceActivity.class)).setup());
    }

    /** The race screen's preloader, then the GL thread's first callbacks. */
    void enterRace(ActivityController<RaceActivity> race) throws Exception {
        controller = race;
        activity = controller.get();
        ((AsyncTask<?, ?, ?>) activity.getGame().getPreloader()).get();
        idle();
        renderer = activity.getGame().getGameContext().getGameRenderer();
        // No GL context exists, so the GL arguments are null. The 800 by 480 surface puts the
        // later touch at x 100 in its left half.
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 800, 480);
        frames(1);
    }

    static void idle() {
        // Runs every task due now on the paused main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs n frames of 50 ms each. */
    void frames(int n) {
        for (int i = 0; i < n; i++) {
            // Time moves first, so timers due within the 50 ms fire, and then one frame is drawn;
            // the idle after the loop runs what the draws posted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            renderer.onDrawFrame(null);
        }
        idle();
    }

    static Race race() {
        return RaceManager.getCurrentRace();
    }

    static ComModel3D model(GameEntity car) {
        return (ComModel3D) car.getComponent(ComponentType.MODEL3D);
    }

    static ComMove move(GameEntity car) {
        return (ComMove) car.getComponent(ComponentType.MOVE);
    }

    @Test
    public void aNormalRaceStartsAfterItsCountdownWithTheChosenCarAndAiCarsOnTheChosenMap() throws Exception {
        // Map 46 loads track_2, while the TRACK_1_LAP points below serve maps 43 to 45.
        startRace(46, 2);
        Race race = race();
        assertEquals(46, race.getRaceData().env.level);
        assertEquals("track_2", race.getRaceData().env.model);
        assertEquals(5, race.getNpcNum());
        assertEquals("npc_3", race.getNpcCar(2).getName());
        assertEquals(1375f, move(race.getPlayerCar()).maxSpeed, 0f);

        ViewGroup start = (ViewGroup) activity.findViewById(R.id.game_start);
        assertTrue(start.getChildAt(0) instanceof Start);
        assertEquals(View.VISIBLE, start.getChildAt(0).getVisibility());
        // Forty frames are 2 s: still READY and standing still.
        frames(40);
        assertEquals(Race.State.READY, race.getCurrentState());
        assertEquals(0f, move(race.getPlayerCar()).currentSpeed, 0f);

        // Thirty more, 3.5 s in all: the countdown is over, the Start view is gone, and both the
        // player and AI car 0 are moving.
        frames(30);
        assertEquals(Race.State.START, race.getCurrentState());
        assertEquals(View.GONE, start.getChildAt(0).getVisibility());
        assertTrue(move(race.getPlayerCar()).currentSpeed > 0);
        assertTrue(move(race.getNpcCar(0)).currentSpeed > 0);
        assertNotNull(activity.findViewById(R.id.normal_ranking));
    }

    static float headingX(GameEntity car) {
        // A straight start reads 0; the test treats a negative value as a left turn.
        return model(car).heading().x;
    }

    @Test
    public void thePlayerSteersByTouchOrTiltAsSetAndTheAiCarsFollowTheirWaypoints() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        // The accelerometer is added before the race starts, so the race screen can find it when
        // tilt mode is switched on.
        shadowSensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        PlayerInfo.OperationMode = 1;
        startRace(43, 0);
        frames(70);
        GameEntity player = race().getPlayerCar();
        assertEquals(0f, headingX(player), 0.001f);

        // Touch mode: holding the left half turns left, and letting go runs straight on.
        View gameView = activity.getGame().getView();
        // The press at (100, 240) lies in the left half of the 800 by 480 surface and is held for
        // 10 frames before it is released.
        gameView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 240, 0));
        frames(10);
        float left = headingX(player);
        assertTrue(left < 0f);
        gameView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 240, 0));
        frames(5);
        // After release the heading stays within 0.001 of the turned value, so the car neither
        // straightens nor keeps turning.
        assertEquals(left, headingX(player), 0.001f);

        // Tilt mode, switched to during the race: tilting the other way turns right; touches do nothing.
        Handler3D.switchOperationMode(0);
        // One frame runs after the switch, so the touch and the tilt below arrive in tilt mode.
        frames(1);
        gameView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 240, 0));
        // Axis values x 0, y 5, z 8 in m/s². The test requires only that the heading's x rise
        // above the left-turn value while a touch is held.
        SensorEvent tilt = SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[] {0f, 5f, 8f}).build();
        shadowSensors.sendSensorEventToListeners(tilt);
        frames(10);
        assertTrue(headingX(player) > left);

        // The AI cars drive from waypoint to waypoint along the track.
        GameEntity npc = race().getNpcCar(0);
        ComWayPoint way = (ComWayPoint) npc.getComponent(ComponentType.WAYPOINT);
        assertTrue(way.nextWayIndex >= 1);
        SimpleVector pos = model(npc).position();
        // x within 60 of -2200 keeps AI car 0 on the side where TRACK_1_LAP begins, and z above
        // -800 shows it has passed that lap's first point.
        assertEquals(-2200f, pos.x, 60f);
        assertTrue(pos.z > -800f);
    }

    /** A lap of track_1 (maps 43 to 45), place by place. */
    static final float[][] TRACK_1_LAP = {{-2200, -800}, {-2200, 800}, {-1320, 2200}, {1320, 2200}, {2200, 0},
            {1320, -2200}, {-1320, -2200}, {-2200, -1500}, {-2200, -900}};

    /** Places the player's car at (x, 20, z). */
    static void place(GameEntity car, float x, float z) {
        Object3D obj = model(car).getObject3d();
        // clearTranslation drops earlier moves, and the move is then the target minus the origin.
        // The car ends at (x, 20, z) wherever its origin lies, e.g. origin z -1500 and target z
        // -800 give a +700 move.
        obj.clearTranslation();
        SimpleVector to = new SimpleVector(x, 20f, z);
        to.sub(obj.getOrigin());
        obj.translate(to);
    }

    @Test
    public void aSpeedPadGivesAnItemAndItemsActAsTheItemAndBuffSystemsSay() throws Exception {
        PlayerInfo.OperationMode = 1;
        // Two missiles are bought before the race, so using one must leave one, both in memory and
        // in the save.
        PlayerInfo.setItemMissile(2);
        startRace(43, 3);
        frames(70);
        GameEntity player = race().getPlayerCar();
        ComMove move = move(player);

        // Driving over a pad: a speed-up for three seconds, and an item button to use.
        View randomItem = activity.findViewById(R.id.normal_random_item);
        assertEquals(View.INVISIBLE, randomItem.getVisibility());
        // A pad at (-2200, -60) is hit within two frames.
        place(player, -2200f, -60f);
        frames(2);
        assertEquals(View.VISIBLE, randomItem.getVisibility());
        // Car 3's 1750 is raised 1.5 times to 2625. Sixty-two more frames, 64 in all, are 3.2 s,
        // past the three-second boost.
        assertEquals(1750f * 1.5f, move.maxSpeed, 0.01f);
        frames(62);
        assertEquals(1750f, move.maxSpeed, 0.01f);

        // A bought missile is used from stock and hits a car ahead, which stops.
        GameEntity target = race().getNpcCar(0);
        SimpleVector heading = model(target).heading();
        // The player is put 150 units behind the target along its heading and turned to face the
        // same way, so the missile flies toward it.
        SimpleVector behind = model(target).position();
        behind.sub(new SimpleVector(heading.x * 150, 0, heading.z * 150));
        place(player, behind.x, behind.z);
        model(player).setOrientation(heading, model(player).upSide());
        activity.findViewById(R.id.normal_item_missile).performClick();
        idle();
        assertEquals(1, PlayerInfo.getItemMissile());
        assertEquals("1", ((TextView) activity.findViewById(R.id.normal_item_missile_num)).getText().toString());
        GameEntity hitCar = null;
        // Each AI car's flag is cleared before every frame, so a flag seen after the frame was set
        // by that frame. Up to 200 frames, 10 s, are allowed for the hit.
        for (int i = 0; i < 200 && hitCar == null; i++) {
            for (int k = 0; k < race().getNpcNum(); k++) {
                ((ComEffect) race().getNpcCar(k).getComponent(ComponentType.EFFECT)).showHittedEffect = false;
            }
            frames(1);
            for (int k = 0; k < race().getNpcNum(); k++) {
                if (((ComEffect) race().getNpcCar(k).getComponent(ComponentType.EFFECT)).showHittedEffect) {
                    hitCar = race().getNpcCar(k);
                }
            }
        }
        assertNotNull(hitCar);
        assertEquals(0f, move(hitCar).currentSpeed, 0f);
        // Reloading the save shows that the spent missile was written to disk, not only held in
        // PlayerInfo.
        Init.load(RuntimeEnvironment.getApplication());
        assertEquals(1, PlayerInfo.getItemMissile());

        // A mine is used from stock too; with none left the button does nothing.
        int mines = PlayerInfo.getItemMine();
        activity.findViewById(R.id.normal_item_mine).performClick();
        assertEquals(mines - 1, PlayerInfo.getItemMine());
        // With the stock at 0, a click must not take it below zero.
        PlayerInfo.setItemMine(0);
        activity.findViewById(R.id.normal_item_mine).performClick();
        assertEquals(0, PlayerInfo.getItemMine());
    }

    @Test
    public void lapsTimeAndRankingCountAndTheResultPaysAndSaves() throws Exception {
        // The switch is reset in finally, so a failed check does not leave later races at one lap.
        Console.allRaceSetTo_1_Circle = true;
        try {
            PlayerInfo.OperationMode = 1;
            // Starting from 1000 makes the saved total after the win exactly 1000 + 3000 = 4000.
            PlayerInfo.setMoney(1000);
            startRace(43, 0);
            // 150 frames, 7.5 s, take the race well past the 3.5 s start before the lap is driven.
            frames(150);
            GameEntity player = race().getPlayerCar();
            for (float[] p : TRACK_1_LAP) {
                place(player, p[0], p[1]);
                frames(1);
            }
            TextView ranking = (TextView) activity.findViewById(R.id.normal_ranking);
            assertEquals("1", ranking.getText().toString());
            // Placing the car round the lap puts it first and the race in FINISHING at once; 25
            // frames, 1.25 s, then reach FINISH.
            assertEquals(Race.State.FINISHING, race().getCurrentState());
            frames(25);
            assertEquals(Race.State.FINISH, race().getCurrentState());

            // The result: rank and time, the map's reward for first place, the best time, saved.
            assertEquals("1", ((TextView) activity.findViewById(R.id.normal_finish_ranking)).getText().toString());
            String time = ((TextView) activity.findViewById(R.id.normal_finish_time)).getText().toString();
            assertEquals("3000", ((TextView) activity.findViewById(R.id.normal_finish_gold)).getText().toString());
            Init.load(RuntimeEnvironment.getApplication());
            assertEquals(4000, PlayerInfo.getMoney());
            assertEquals(1, com.belletra.jsbc.view2d.util.Util.returnMapRanking(43));
            long best = com.belletra.jsbc.view2d.util.Util.checkIsHasMap(43);
            assertTrue(best > 0);
            // The time shown and the saved best time must agree through Race.timeToString.
            assertEquals(Race.timeToString(best), time);

            // The page ad asked for at the finish: when it closes, GameViewManager$1 gives 30000, saved.
            TGAdsAdMob.getInstance().mHandler.sendEmptyMessage(3);
            // The message is handled on the main looper, so idle must run before the save is read
            // again: 4000 + 30000 = 34000.
            idle();
            Init.load(RuntimeEnvironment.getApplication());
            assertEquals(34000, PlayerInfo.getMoney());
        } finally {
            Console.allRaceSetTo_1_Circle = false;
        }
    }

    @Test
    public void thePauseMenuResumesRestartsOrLeaves() throws Exception {
        PlayerInfo.OperationMode = 1;
        startRace(46, 0);
        frames(70);
        GameEntity player = race().getPlayerCar();
        // Named apart from the field controller, which holds the activity's controller.
        GameController controller3d = activity.getGame().getGameContext().getGameController();

        activity.findViewById(R.id.game_pause).performClick();
        idle();
        assertEquals(GameController.GameState.PAUSE, controller3d.getGameState());
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        SimpleVector at = model(player).position();
        frames(5);
        // During the pause, 5 frames leave z exactly where it was; after Continue, 5 frames must
        // carry it to a higher z.
        assertEquals(at.z, model(player).position().z, 0f);
        menu.findViewById(R.id.pause_continue).performClick();
        idle();
        assertEquals(GameController.GameState.RUNNING, controller3d.getGameState());
        assertFalse(menu.isShowing());
        frames(5);
        assertTrue(model(player).position().z > at.z);

        // Again: every car back on the grid behind a new countdown.
        Handler3D.pauseGameWithMenu();
        idle();
        menu.findViewById(R.id.pause_again).performClick();
        frames(2);
        assertEquals(Race.State.READY, race().getCurrentState());
        // Within 2 frames of Again, the race is READY and the player is back at grid z -1500.
        assertEquals(-1500f, model(player).position().z, 0.01f);
        // Sixty-five more frames, 67 in all or 3.35 s, pass the new countdown.
        frames(65);
        assertEquals(Race.State.START, race().getCurrentState());

        // Exit: back to the main menu.
        Handler3D.pauseGameWithMenu();
        idle();
        menu.findViewById(R.id.pause_exit).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Map mapId over one lap, won, up to its result page. */
    void winOneLap(int mapId) throws Exception {
        // The switch is on only while startRace builds the race, so it must be read then;
        // afterwards it is off again.
        Console.allRaceSetTo_1_Circle = true;
        try {
            startRace(mapId, 0);
        } finally {
            Console.allRaceSetTo_1_Circle = false;
        }
        // The same 150 frames, lap and 25 frames as in finishRace, ending on the result page.
        frames(150);
        for (float[] p : TRACK_1_LAP) {
            place(race().getPlayerCar(), p[0], p[1]);
            frames(1);
        }
        frames(25);
    }

    @Test
    public void nextRacesAnOpenMapAndLeadsToALockedMapsPurchaseInTheMapSelect() throws Exception {
        // Map 43 won opens gold map 50, the next in the map list: Next races it.
        winOneLap(43);
        activity.findViewById(R.id.normal_finish_next).performClick();
        idle();
        assertEquals(50, PlayerInfo.MAP_ID);
        assertTrue(GoldRace.GIVE_BIG_GOLD);
        Intent race = shadowOf(activity).getNextStartedActivity();
        assertEquals(RaceActivity.class.getName(), race.getComponent().getClassName());
        // As Android does: the next race screen is created before this one stops and is destroyed.
        ActivityController<RaceActivity> left = controller.pause();
        // enterRace replaces controller, activity and renderer, so left keeps the old screen to
        // stop and destroy afterwards.
        enterRace(Robolectric.buildActivity(RaceActivity.class, race).setup());
        left.stop().destroy();
        frames(70);
        // A pause menu showing on the new screen shows that the second race really runs; the
        // screen is then destroyed before the next race.
        activity.findViewById(R.id.game_pause).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        controller.pause().stop().destroy();

        // After map 44, locked map 45: the map select offers its purchase, which stays unpaid.
        winOneLap(44);
        activity.findViewById(R.id.normal_finish_next).performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectMap.class.getName(), next.getComponent().getClassName());
        // Setting up the map select with Next's Intent tries the purchase at once. The toast and
        // MAP_ID 45 come from that setup, and 45 stays locked at -1.
        ActivityController<SelectMap> mapSelect = Robolectric.buildActivity(SelectMap.class, next).setup();
        SelectMap select = mapSelect.get();
        assertEquals("Purchase failed", ShadowToast.getTextOfLatestToast());
        assertEquals(45, PlayerInfo.MAP_ID);
        assertEquals(-1, com.belletra.jsbc.view2d.util.Util.checkIsHasMap(45));
        // Nothing is started from the map select, because the unpaid map cannot be raced.
        assertNull(shadowOf(select).getNextStartedActivity());
        mapSelect.pause().stop().destroy(); // ends its gold time countdown
    }
}
