package com.belletra.jsbc.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.SubMenu;
import android.widget.TextView;

import com.belletra.jsbc.config.AppConfig;
import com.belletra.jsbc.config.Console;
import com.belletra.jsbc.main.MainActivity;
import com.belletra.jsbc.view2d.init2d.Init;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.belletra.jsbc.view2d.util.Util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The main menu's options menu: the debug sub-menu and what each of its items changes. */
@RunWith(RobolectricTestRunner.class)
public class DebugMenuTest {

    private MainActivity menu;

    private String click(int item) {
        assertTrue(shadowOf(menu).clickMenuItem(Menu.FIRST + item));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theMainMenuOffersTheDebugItemsAndEachDoesItsJob() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // What the menu key does: the screen fills its options menu.
        Menu options = new RoboMenu(menu);
        assertTrue(menu.onCreateOptionsMenu(options));
        assertEquals("Debug", options.getItem(0).getTitle());
        SubMenu debug = options.getItem(0).getSubMenu();
        assertEquals(20, debug.size());
        assertEquals("Frame cap +5", debug.getItem(18).getTitle());

        int money = PlayerInfo.getMoney();
        assertEquals("100,000,000 gold added", click(0));
        assertEquals(money + 100000000, PlayerInfo.getMoney());

        // The tracks are known once the track select has read them.
        Init.ALL_MAP = null;
        assertEquals("Open the track select once first", click(1));
        Init.ReadMap(menu);
        assertEquals("All tracks unlocked", click(1));
        Set<Object> tracks = new HashSet<>();
        for (Map<String, Object> track : PlayerInfo.map) {
            tracks.add(track.get("id"));
        }
        assertEquals(new HashSet<Object>(Arrays.asList(43, 44, 45, 46, 47, 48)), tracks);

        click(2);
        assertTrue(Console.canShowWayPoints());
        click(3);
        assertFalse(Console.canShowWayPoints());
        click(4);
        assertTrue(Console.canTouchPause());
        click(5);
        assertFalse(Console.canTouchPause());
        click(6);
        assertFalse(Console.isPlayerEnable());
        click(7);
        assertTrue(Console.isPlayerEnable());
        click(8);
        assertTrue(Console.canShowRaceInfo());
        click(9);
        assertFalse(Console.canShowRaceInfo());
        click(11);
        assertFalse(AppConfig.ENABLE_FEE);
        click(10);
        assertTrue(AppConfig.ENABLE_FEE);
        click(12);
        assertTrue(Util.checkIsSuccess(Util.GAME_GOLD_NUM + 2));
        click(13);
        assertTrue(Console.allRaceSetTo_1_Circle);
        click(14);
        assertTrue(Console.canShowCollisionWall());

        click(15);
        Intent started = shadowOf(menu.getApplication()).getNextStartedService();
        assertEquals(MemProfilingWindow.class.getName(), started.getComponent().getClassName());
        // The window shows the memory figures over the screens.
        ServiceController<MemProfilingWindow> window =
                Robolectric.buildService(MemProfilingWindow.class, started).create();
        ShadowWindowManagerImpl wm = Shadow.extract(window.get().getSystemService(Context.WINDOW_SERVICE));
        TextView figures = (TextView) wm.getViews().get(wm.getViews().size() - 1);
        assertTrue(figures.getText().toString().matches("limit \\d+M  VM \\d+M  native \\d+M  free \\d+M"));
        window.destroy();
        assertFalse(wm.getViews().contains(figures));
        click(16);
        assertEquals(started.getComponent(),
                shadowOf(menu.getApplication()).getNextStoppedService().getComponent());

        click(17);
        assertEquals("Frame cap: 10", click(18));
        assertEquals(10, Console.maxFps);
        click(19);
        assertEquals(-1, Console.maxFps);
        click(18);
        assertEquals(-1, Console.maxFps);
    }
}
