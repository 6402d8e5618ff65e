package com.belletra.jsbc.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.belletra.jsbc.main.MainActivity;
import com.belletra.jsbc.thridparty.report.Report;
import com.belletra.jsbc.thridparty.report.none.Event_None;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** An uncaught exception after the start reaches the crash handler, which reports it. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(previous);
    }

    @Test
    public void anUncaughtExceptionIsReportedWithMemoryScreenAndPlayingTime() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Robolectric.buildActivity(MainActivity.class).setup();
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
        game.start();
        game.join();
        // The handler's dialog thread can't open a window under Robolectric: keep its failure
        // away from the game's handler.
        restoreHandler();

        Map<String, Object> event = sent[0];
        assertEquals(MyEvent.GameCrash.value_OOM, event.get(MyEvent.GameCrash.key));
        assertTrue(((String) event.get(MyEvent.GameCrash.key_memLimit)).matches("\\d+\\.\\dM"));
        assertTrue(((String) event.get(MyEvent.GameCrash.key_appMemUsedVM)).matches("\\d+M"));
        assertTrue(((String) event.get(MyEvent.GameCrash.key_SysMem)).endsWith("M"));
        assertEquals("Main menu", event.get(MyEvent.GameCrash.key_whichActivity));
        assertEquals("<10 s", event.get(MyEvent.GameCrash.key_playingTime));
    }
}
