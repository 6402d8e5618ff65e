/*
 * Opens Settings and About from a freshly built main menu by tapping the button with the given
 * text and starting the intent the tap asked for, then works their controls. Choices are checked
 * on screen, in the PlayerInfo and ExtConfig statics and in the audio singletons. restart re-runs
 * the application's onCreate, so saved choices must come back from the save. The menu and the
 * screen's controller are kept in fields that openFromMenu sets for later steps of the same test.
 */
package com.belletra.jsbc.view2d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belletra.f3d.audio.AudioPlayer;
import com.belletra.f3d.audio.SoundPlayer;
import com.belletra.jpfc73.CmgameApplication;
import com.belletra.jsbc.car.CarData;
import com.belletra.jsbc.config.ExtConfig;
import com.belletra.jsbc.main.MainActivity;
import com.belletra.jsbc.view2d.about.About;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.belletra.jsbc.view2d.set.Set;
import com.belletra.jsbc.view2d.store.Store;
import com.zalvobex.yhsc071910035.mili73.R;

import java.util.ArrayList;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.util.ReflectionHelpers;

/** Settings and About, each opened from the main menu as a player opens them. */
@RunWith(RobolectricTestRunner.class)
public class SetAndAboutTest {

    @Before
    public void playableMusic() {
        // Robolectric's media player plays only sources that it is told about.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The players are made once a process, and a test's choices stay in them: start with
        // them on, as a fresh program does with the default save.
        AudioPlayer.getSingleton().enable();
        SoundPlayer.getSingleton().enableSound();
    }

    /**
     * The last menu built; the About test checks that it is not finishing after Back.
     */
    private MainActivity menu;
    /**
     * Controller of the last screen opened, kept so a test can drive its lifecycle further.
     */
    private ActivityController<? extends Activity> screen;

    /** Starts the menu, taps the button with this text and starts the screen that it asks for. */
    private Activity openFromMenu(String button) {
        menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(menu, button);
        // The tap only asks for the screen: Robolectric records the intent, and the screen is
        // started here with it.
        Intent intent = shadowOf(menu).getNextStartedActivity();
        // Any text other than Settings opens About.
        screen = "Settings".equals(button)
                ? Robolectric.buildActivity(Set.class, intent)
                : Robolectric.buildActivity(About.class, intent);
        // Gives the window focus, as a shown screen receives it, before the test touches the
        // screen's views.
        return screen.setup().windowFocusChanged(true).get();
    }

    private static void tap(Activity activity, String text) {
        // Searches only the touchable views under the content root for a TextView whose whole text
        // matches. The first match is clicked, and no match fails the test.
        ViewGroup root = activity.findViewById(android.R.id.content);
        for (View v : root.getTouchables()) {
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /**
     * Runs the application's onCreate again as a new start would, so settings are read back from
     * what was saved.
     */
    private static void restart() {
        ((CmgameApplication) RuntimeEnvironment.getApplication()).onCreate();
    }

    private static boolean shown(Activity set, int stateId) {
        return set.findViewById(stateId).getVisibility() == View.VISIBLE;
    }

    private static boolean clickSoundPlays() {
        // Reads SoundPlayer's private pool and clears its record, so only this play counts. The
        // result is true when the player passed the click sound to the pool, and false when sound
        // is off.
        SoundPool pool = ReflectionHelpers.getField(SoundPlayer.getSingleton(), "mSoundPool");
        ShadowSoundPool shadow = shadowOf(pool);
        shadow.clearPlayed();
        SoundPlayer.getSingleton().playSound(R.raw.scroller_2d);
        return shadow.wasResourcePlayed(R.raw.scroller_2d);
    }

    @Test
    public void soundOffStopsMusicAndSoundsAndHoldsAfterARestartUntilTurnedOn() {
        Activity set = openFromMenu("Settings");
        // Opening Settings leaves the menu music playing.
        assertTrue(AudioPlayer.getSingleton().isPlaying());

        // Off stops the music at once and keeps the click sound from the pool, and the on and off
        // state images swap.
        set.findViewById(R.id.set_voice_off_text).performClick();
        assertFalse(AudioPlayer.getSingleton().isPlaying());
        assertFalse(clickSoundPlays());
        assertTrue(shown(set, R.id.set_voice_off_state));
        assertFalse(shown(set, R.id.set_voice_on_state));

        // After a restart the off choice still holds.
        restart();
        set = openFromMenu("Settings");
        assertFalse(AudioPlayer.getSingleton().isPlaying());
        assertFalse(clickSoundPlays());
        assertTrue(shown(set, R.id.set_voice_off_state));

        set.findViewById(R.id.set_voice_on_text).performClick();
        assertTrue(AudioPlayer.getSingleton().isPlaying());
        assertTrue(clickSoundPlays());
        assertTrue(shown(set, R.id.set_voice_on_state));
        assertFalse(shown(set, R.id.set_voice_off_state));
    }

    @Test
    public void steeringAndVibrationChoicesAreShownSavedAndHoldAfterARestart() {
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication()
                .getSystemService(Context.VIBRATOR_SERVICE);
        Activity set = openFromMenu("Settings");
        // poter and touch are the two steering choices, saved as OperationMode 0 and 1.
        set.findViewById(R.id.set_poter_text).performClick();
        set.findViewById(R.id.set_vib_off_text).performClick();
        assertTrue(shown(set, R.id.set_poter_state));
        assertFalse(shown(set, R.id.set_touch_state));
        assertTrue(shown(set, R.id.set_vib_off_state));
        assertFalse(shown(set, R.id.set_vib_on_state));

        restart();
        set = openFromMenu("Settings");
        assertEquals(0, PlayerInfo.OperationMode);
        assertFalse(PlayerInfo.isVibEnable);
        assertTrue(shown(set, R.id.set_poter_state));
        assertTrue(shown(set, R.id.set_vib_off_state));

        set.findViewById(R.id.set_touch_text).performClick();
        set.findViewById(R.id.set_vib_on_text).performClick();
        // Turning vibration on vibrates for 300 ms. The reset clears that record, so the next
        // check sees only what reopening does, which is no vibration.
        ShadowLooper.idleMainLooper();
        assertEquals(300, shadowOf(vibrator).getMilliseconds());
        ShadowVibrator.reset();
        restart();
        set = openFromMenu("Settings");
        ShadowLooper.idleMainLooper();
        assertEquals(0, shadowOf(vibrator).getMilliseconds());
        assertEquals(1, PlayerInfo.OperationMode);
        assertTrue(shown(set, R.id.set_touch_state));
        assertFalse(shown(set, R.id.set_poter_state));
        assertTrue(shown(set, R.id.set_vib_on_state));
    }

    /** Drags a bar one step to the right as a player would, and gives its new value. */
    private static int dragRight(Activity set, int barId) {
        // A right D-pad key moves the SeekBar one key step and calls its change listener as a drag
        // would. The returned progress is the value the listener received.
        SeekBar bar = set.findViewById(barId);
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        return bar.getProgress();
    }

    private static String text(Activity set, int id) {
        return ((TextView) set.findViewById(id)).getText().toString();
    }

    @Test
    public void tuningSlidersSetTiltAngleDampingAndEachCarsTurningShownBesideThem() {
        Activity set = openFromMenu("Settings");
        assertTrue(shown(set, R.id.debug));
        // The damping is shown times 100 and cut to an int, so 0.35 shows "35". The tilt angle is
        // shown in whole degrees.
        assertEquals(String.valueOf((int) (ExtConfig.moveDamping * 100)), text(set, R.id.num2));
        assertEquals(String.valueOf((int) ExtConfig.maxRotateDegree), text(set, R.id.phone_text));

        int damping = dragRight(set, R.id.damp);
        // The new progress is stored divided by 100 and shown unchanged.
        assertEquals(damping / 100f, ExtConfig.moveDamping, 1e-6);
        assertEquals(String.valueOf(damping), text(set, R.id.num2));

        int degree = dragRight(set, R.id.phone);
        assertEquals(degree, ExtConfig.maxRotateDegree, 1e-6);
        assertEquals(String.valueOf(degree), text(set, R.id.phone_text));

        int[] bars = {R.id.car1, R.id.car2, R.id.car3, R.id.car4};
        int[] texts = {R.id.car1_text, R.id.car2_text, R.id.car3_text, R.id.car4_text};
        // Each car's turning speed is shown times 20, so 2.5 shows "50". After the drag the stored
        // value is progress / 20, read from a new clone each time.
        for (int i = 0; i < 4; i++) {
            int before = (int) (CarData.getCarAttributeClone(i).maxRotationSpeed * 20);
            assertEquals(String.valueOf(before), text(set, texts[i]));
            int speed = dragRight(set, bars[i]);
            // Dragging right must raise the value.
            assertTrue(speed > before);
            assertEquals(speed / 20f, CarData.getCarAttributeClone(i).maxRotationSpeed, 1e-6);
            assertEquals(String.valueOf(speed), text(set, texts[i]));
        }
    }

    @Test
    public void theStoreButtonOfSettingsAndAboutOpensTheStore() {
        for (String screen : new String[] {"Settings", "About"}) {
            // Settings and About each get a fresh menu. Their Store button starts Store without
            // finishing the screen.
            Activity activity = openFromMenu(screen);
            tap(activity, "Store");
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Store.class.getName(), intent.getComponent().getClassName());
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void aboutShowsItsTextAndBackReturnsToTheMenuWithTheMusicOn() {
        Activity about = openFromMenu("About");
        assertEquals(2130903066, R.layout.about);
        ArrayList<View> found = new ArrayList<>();
        about.getWindow().getDecorView().findViewsWithText(found,
                about.getString(R.string.about_text), View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view in the whole window carries the about text, and it is visible.
        assertEquals(1, found.size());
        assertTrue(found.get(0).isShown());

        // Back finishes About and leaves the menu open, and pausing About as it leaves must not
        // stop the music.
        tap(about, "Back");
        assertTrue(about.isFinishing());
        assertFalse(menu.isFinishing());
        screen.pause();
        assertTrue(AudioPlayer.getSingleton().isPlaying());
    }
}
