/*
 * Checks the program's start under Robolectric, where the manifest's CmgameApplication runs before
 * each test. Tests either set up MainActivity or call the application's onCreate again through
 * restart to read the save once more. visibleTexts walks a view tree and is shared with
 * StartProgram. The start installs a default uncaught-exception handler, so the handler seen when
 * the test object is made is kept and put back after each test.
 */
package com.belletra.jsbc.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belletra.f3d.audio.AudioPlayer;
import com.belletra.f3d.debug.ExceptionHandler;
import com.belletra.jpfc73.CmgameApplication;
import com.belletra.jsbc.view2d.init2d.Init;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The program's start: the Application from the manifest, then the launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Restored after each test, so a handler that a test's start installed does not outlive it.
     */
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(previous);
    }

    /**
     * Depth-first in child order. A view that is not VISIBLE is cut off with its whole subtree, so
     * texts under a GONE or INVISIBLE parent never count. Buttons, being TextViews, add their
     * labels.
     */
    static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(visibleTexts(group.getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Calls onCreate again on the same running application to repeat the start's reading of the
     * save; no new application is made.
     */
    private static CmgameApplication restart() {
        CmgameApplication app = (CmgameApplication) RuntimeEnvironment.getApplication();
        app.onCreate();
        return app;
    }

    @Test
    public void startShowsTheMainMenuPlaysTheMusicAndSetsTheCrashHandler() {
        // Robolectric's media player plays only sources that it is told about.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Texts are compared in tree order, so a reordered layout fails even with the same words.
        assertEquals(Arrays.asList("Racing", "Start", "Store", "Settings", "About"),
                visibleTexts(menu.getWindow().getDecorView()));
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof ExceptionHandler);
        assertTrue(AudioPlayer.getSingleton().isPlaying());
    }

    @Test
    public void firstStartWritesDefaultsAndTheNextStartReadsTheSaveBack() {
        CmgameApplication app = CmgameApplication.getInstance();
        // The first start has already written the record file and the defaults: 20000 gold and car
        // 0 only.
        assertTrue(new File(app.getFilesDir(), Init.RECORD_SAVING_FILE).exists());
        assertEquals(20000, PlayerInfo.getMoney());
        assertEquals(Arrays.asList(0), PlayerInfo.car);

        PlayerInfo.setMoney(123456);
        PlayerInfo.setItemMissile(7);
        PlayerInfo.car.add(2);
        assertTrue(Init.save(app));
        // The values are saved and then wiped in memory, so only reading the file back in restart
        // can return them.
        PlayerInfo.setMoney(0);
        PlayerInfo.setItemMissile(0);
        PlayerInfo.car = new ArrayList<>();

        restart();
        assertEquals(123456, PlayerInfo.getMoney());
        assertEquals(7, PlayerInfo.getItemMissile());
        assertEquals(Arrays.asList(0, 2), PlayerInfo.car);
    }

    @Test
    public void unreadableSaveFallsBackToTheDefaultsAndIsRewritten() throws Exception {
        CmgameApplication app = CmgameApplication.getInstance();
        PlayerInfo.setMoney(999);
        // Mode 0 is MODE_PRIVATE, which replaces the file with text that does not parse; restart
        // must then fall back to 20000.
        try (FileOutputStream out = app.openFileOutput(Init.RECORD_SAVING_FILE, 0)) {
            out.write("not a save".getBytes("UTF-8"));
        }
        restart();
        assertEquals(20000, PlayerInfo.getMoney());

        // A second restart reads 20000 rather than the 999 in memory, so the fallback also rewrote
        // the file.
        PlayerInfo.setMoney(999);
        restart();
        assertEquals(20000, PlayerInfo.getMoney());
    }

    private static String opens(String button, boolean finishes) {
        // Voice is cleared first and must be true after the click.
        Init.Voice = false;
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup root = menu.findViewById(android.R.id.content);
        // Every touchable is read as a TextView, and each one whose text matches is clicked.
        for (View v : root.getTouchables()) {
            if (((TextView) v).getText().toString().equals(button)) {
                v.performClick();
            }
        }
        assertEquals(finishes, menu.isFinishing());
        assertTrue(Init.Voice);
        // Returns the started screen's class name; finishes says whether the menu closes behind
        // it.
        return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachMenuButtonOpensItsScreen() {
        // Start must leave is_MAIN false, and Store must then turn it true, so the order of the
        // checks matters.
        MainActivity.is_MAIN = false;
        assertEquals("com.belletra.jsbc.view2d.selectcar.SelectCar", opens("Start", true));
        assertFalse(MainActivity.is_MAIN);
        assertEquals("com.belletra.jsbc.view2d.store.Store", opens("Store", true));
        assertTrue(MainActivity.is_MAIN);
        assertEquals("com.belletra.jsbc.view2d.set.Set", opens("Settings", false));
        assertEquals("com.belletra.jsbc.view2d.about.About", opens("About", false));
    }

    @Test
    public void theRecordsHoldTheCarsAndMapsThatTheScreensOffer() {
        Init.ReadCar(CmgameApplication.getInstance());
        Init.ReadMap(CmgameApplication.getInstance());
        List<Integer> ids = new ArrayList<>();
        for (com.belletra.jsbc.view2d.init2d.Car car : Init.ALL_CAR) {
            ids.add(car.getId());
        }
        assertEquals(Arrays.asList(0, 1, 2, 3), ids);
        ids.clear();
        for (com.belletra.jsbc.view2d.init2d.Map map : Init.ALL_MAP) {
            ids.add(map.getId());
        }
        // Ids come in record order, not sorted: map 50 sits between 43 and 44, and 51 and 52 come
        // last.
        assertEquals(Arrays.asList(43, 50, 44, 45, 46, 47, 48, 51, 52), ids);
    }
}
