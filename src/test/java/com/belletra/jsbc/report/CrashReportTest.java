/*
 * Checks the crash reporting installed at the program's start. The test opens the main menu,
 * replaces Report.event with a recorder, lets a thread die of an exception and reads the
 * parameters of the GameCrash event. The handler then shows the root cause in a dialog on its own
 * thread, which closeTheCrashDialog ends so that nothing outlives the test.
 */
package com.belletra.jsbc.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.belletra.f3d.debug.ExceptionHandler$1;
import com.belletra.jsbc.main.MainActivity;
import com.belletra.jsbc.thridparty.report.Report;
import com.belletra.jsbc.thridparty.report.none.Event_None;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** An uncaught exception after the start reaches the crash handler, which reports it. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
    /**
     * Read when the test object is created, before the menu's start installs the crash handler, so
     * the teardown can put this earlier handler back.
     */
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(previous);
    }

    @Test
    public void anUncaughtExceptionIsReportedWithMemoryScreenAndPlayingTime() throws Exception {
        // Every media source reports a 1000 ms length, so the menu's music can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Robolectric.buildActivity(MainActivity.class).setup();
        // A one-element array lets the anonymous recorder pass its parameters back out.
        Map<String, Object>[] sent = new Map[1];
        Report.event = new Event_None() {
            @Override
            public void onEvent(Context context, String id, Map<String, Object> params) {
                assertEquals(MyEvent.GameCrash.id, id);
                sent[0] = params;
            }
        };
        Thread game = new Thread(() -> {
            throw new IllegalStateException("race", new OutOfMemoryError("textures"));
        });
        // The uncaught-exception handler runs on the dying thread, so join waits until it has run.
        game.start();
        game.join();
        // Restored at once, so that nothing thrown during the clean-up goes to the crash handler.
        restoreHandler();
        closeTheCrashDialog();

        Map<String, Object> event = sent[0];
        // The event is classed as OOM by its cause: the thrown IllegalStateException wraps an
        // OutOfMemoryError.
        assertEquals(MyEvent.GameCrash.value_OOM, event.get(MyEvent.GameCrash.key));
        // Memory values are strings in megabytes: the limit has one decimal, as in 192.0M, and the
        // used VM memory is whole, as in 24M.
        assertTrue(((String) event.get(MyEvent.GameCrash.key_memLimit)).matches("\\d+\\.\\dM"));
        assertTrue(((String) event.get(MyEvent.GameCrash.key_appMemUsedVM)).matches("\\d+M"));
        assertTrue(((String) event.get(MyEvent.GameCrash.key_SysMem)).endsWith("M"));
        assertEquals("Main menu", event.get(MyEvent.GameCrash.key_whichActivity));
        // The crash comes seconds after the start, so the playing time falls into the shortest
        // bucket.
        assertEquals("<10 s", event.get(MyEvent.GameCrash.key_playingTime));
    }

    /**
     * The crash handler's thread shows the root cause in a dialog and then loops for ever: close
     * the dialog and quit that loop through the dialog's own handler, so that no thread of this
     * test draws into a later test's sandbox.
     */
    private static void closeTheCrashDialog() throws InterruptedException {
        Thread dialogThread = null;
        AlertDialog dialog = null;
        // The dialog comes from another thread, so this polls every 20 ms for up to 10 s of real
        // time.
        for (long end = System.currentTimeMillis() + 10_000; dialog == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            dialog = ShadowAlertDialog.getLatestAlertDialog();
        }
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // The dialog thread is found by its class, an anonymous Thread subclass.
            if (thread instanceof ExceptionHandler$1) {
                dialogThread = thread;
            }
        }
        // The message begins with the root cause's toString followed by a newline.
        assertTrue(Shadows.shadowOf(dialog).getMessage().toString()
                .startsWith("java.lang.OutOfMemoryError: textures\n"));
        AlertDialog shown = dialog;
        // The dialog's private handler belongs to the looper of the thread that created the
        // dialog, so the posted block runs on that thread. There it dismisses the dialog and quits
        // the thread's own looper, after which the thread ends.
        Handler handler = ReflectionHelpers.getField(shown, "mHandler");
        handler.post(() -> {
            shown.dismiss();
            Looper.myLooper().quit();
        });
        dialogThread.join(10_000);
        assertFalse(dialogThread.isAlive());
    }
}
