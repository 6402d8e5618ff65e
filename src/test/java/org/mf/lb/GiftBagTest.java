/*
 * Starts the game's MainActivity under Robolectric and checks the gift dialogs that GameLoading's
 * loading layers and BigGiftBagLayer show, their timing, purchases against MyMiMi and the two exit
 * paths. Each test first resets the static singletons and flags, since static state can carry over
 * from one test to the next, then sets the billing switches; MyMiMi.setPaid decides whether a
 * purchase succeeds. Time moves only through idle, which advances the paused main looper's clock
 * and runs what falls due, so delays such as the 13 s loading timeout pass at once.
 */
package org.mf.lb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.belletra.jsbc.main.MainActivity;
import com.belletra.jsbc.view2d.init2d.Init;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.zalvobex.yhsc071910035.mili73.R;

import java.lang.reflect.Field;
import java.time.Duration;

import newapplication.MyMiMi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The gift bag and its loading layer, from the program's start, with the billing server's switches set. */
@RunWith(RobolectricTestRunner.class)
public class GiftBagTest {
    /**
     * JUnit creates a new instance for each test method, so this captures the handler as it was
     * before each test; restore puts it back.
     */
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @Before
    public void freshGiftBag() throws Exception {
        BigGiftBagLayer.giftBagLayerObj = null;
        BigGiftBagLayer.first_begin = true;
        BigGiftBagLayer.giftModelType = 0;
        BigGiftBagLayer.ZXStat = false;
        OverrideUMeng.overrideUMengObj = null;
        // Cleared by reflection, which also reaches fields not visible from here.
        clear(GameLoading.class, "gameLoadingObj");
        clear(SharedPreUtil.class, "s_SharedPreUtil");
        // What the billing server would send: gift model 1 (through the stand-in's setting), no
        // wait between gifts, a cap of 100 yuan, price steps 0..3, the 10-yuan gift for loading
        // type 2 and the 20-yuan one for type 3.
        System.setProperty("mymimi.giftmodel", "1");
        MyMiMi.switchtempnumbers = new int[] { 0, 100, 10000, 0, 0, 1, 2, 3, 3, 100 };
        // Purchases fail by default; the paid-gift test switches this on, and restore sets it
        // back.
        MyMiMi.setPaid(false);
    }

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(previous);
        MyMiMi.setPaid(false);
        System.clearProperty("mymimi.giftmodel");
    }

    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // A null target works because both fields are static.
        field.set(null, null);
    }

    private static Activity start() {
        Activity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        return menu;
    }

    private static void idle(long ms) {
        // Advances the paused main looper's clock by ms and runs every task that falls due;
        // idle(0) runs only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static Dialog shown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails the test at once when the latest dialog has already been dismissed.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void afterARaceTheGiftShowsAndAfterTheLoadingTimeoutTheNextGiftShows() {
        Activity menu = start();
        GameLoading.getInstance().showLoadingArg(menu, 3);
        Dialog startGift = shown();
        assertEquals("20", ((TextView) startGift.findViewById(0x7f0e0199)).getText().toString());
        // The start gift still shows at 12 s and is gone by 13 s, with a different gift in its
        // place, so the loading timeout lies between the two.
        idle(12000);
        assertTrue(startGift.isShowing());
        idle(1000);
        assertFalse(startGift.isShowing());
        Dialog playGift = shown();
        assertNotSame(startGift, playGift);
        assertTrue(playGift.findViewById(R.id.ShowGiftSure) != null);
    }

    @Test
    public void laterLoadingOfType2WaitsFiveSecondsThenShowsTheGift() {
        Activity menu = start();
        GameLoading.getInstance().showLoadingArg(menu, 1);
        Dialog loading = shown();
        idle(13000);
        assertFalse(loading.isShowing());
        // the free gift follows the first loading layer
        shown().findViewById(R.id.ShowGiftNo).performClick();
        assertEquals(20000 + 100000, PlayerInfo.getMoney());

        GameLoading.getInstance().showLoadingArg(menu, 2);
        // Captured before the 5 s pass, so the assertNotSame below proves that a new dialog
        // appeared only after the wait.
        Dialog before = ShadowDialog.getLatestDialog();
        idle(5000);
        Dialog gift = shown();
        assertNotSame(before, gift);
        assertEquals("10", ((TextView) gift.findViewById(0x7f0e0199)).getText().toString());
    }

    private Activity tapTheLoadingLayerAfterARace() {
        Activity menu = start();
        GameLoading.getInstance().showLoadingArg(menu, 3);
        assertTrue(tapTheLoadingLayer(menu));
        return menu;
    }

    /** Shows the loading layer and taps its gift; false when no gift shows any more. */
    private static boolean tapTheLoadingLayer(Activity menu) {
        Dialog before = ShadowDialog.getLatestDialog();
        GameLoading.getInstance().showLoadingArg(menu, 1);
        Dialog layer = ShadowDialog.getLatestDialog();
        // Comparing with the dialog seen before the call tells a new layer from the old one; one
        // that is not showing counts as none.
        if (layer == before || !layer.isShowing()) {
            return false;
        }
        layer.findViewById(R.id.GiftLayerLoading).performClick();
        // Runs what the tap posted to the main looper before the caller checks money or toasts.
        idle(0);
        return true;
    }

    @Test
    public void buyingAGiftIsRefusedByTheBillingStandInAndCountsNothingAgainstTheCap() {
        Activity menu = tapTheLoadingLayerAfterARace();
        assertEquals(20000, PlayerInfo.getMoney());
        assertEquals("Purchase failed", ShadowToast.getTextOfLatestToast());
        // Four more taps each still show a layer and the gift stays open, because refused
        // purchases add nothing towards the cap.
        for (int i = 1; i < 5; i++) {
            assertTrue(tapTheLoadingLayer(menu));
        }
        assertTrue(BigGiftBagLayer.getGiftBagLayerObj().is_open_gift());
    }

    @Test
    public void aPaidGiftAddsItsGoldAndSavesItAndTheGiftsCloseAtTheCap() {
        MyMiMi.setPaid(true);
        Activity menu = tapTheLoadingLayerAfterARace();
        assertEquals(20000 + 3000000, PlayerInfo.getMoney());
        // Zeroing the money and reloading shows that the 3000000 was saved, not only held in
        // memory.
        PlayerInfo.setMoney(0);
        Init.load(menu);
        assertEquals(20000 + 3000000, PlayerInfo.getMoney());

        // This gift costs 20 yuan: the fifth one reaches the cap of 100 yuan, and none shows after.
        BigGiftBagLayer gifts = BigGiftBagLayer.getGiftBagLayerObj();
        for (int bought = 1; bought < 5; bought++) {
            assertTrue(gifts.is_open_gift());
            assertTrue(tapTheLoadingLayer(menu));
        }
        assertFalse(gifts.is_open_gift());
        assertFalse(tapTheLoadingLayer(menu));
        // Five bought gifts at 3000000 each: 20000 + 15000000 = 15020000.
        assertEquals(20000 + 5 * 3000000, PlayerInfo.getMoney());
    }

    private static boolean umengStarted(Activity menu) {
        // Any stored entry in umeng_general_config is taken as a sign that umeng has run.
        return !menu.getSharedPreferences("umeng_general_config", 0).getAll().isEmpty();
    }

    /** What umeng itself keeps of the session that the screen's resume and pause hand it. */
    private static boolean umengTookTheSession(Activity menu) throws InterruptedException {
        SharedPreferences kept = menu.getSharedPreferences("umeng_general_config", 0);
        // Polls every 20 ms for up to 10 s of wall-clock time, not looper time; both a session id
        // and a positive session end time must be stored.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            if (kept.getString("session_id", null) != null && kept.getLong("session_end_time", 0) > 0) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void packageType6OffersTheGiftOnExitAndUMengTakesTheSession() throws InterruptedException {
        // The controller is kept so the test can pause the screen later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity menu = controller.get();
        idle(0);
        GameLoading.getInstance().showLoadingArg(menu, 3);
        // With no package type set by the test, the exit offers the gift dialog and leaves the
        // activity running.
        BigGiftBagLayer.getGiftBagLayerObj().exitGame();
        Dialog exit = shown();
        assertTrue(exit.findViewById(R.id.ExitSure) != null);
        assertEquals("Before you go, get 3000000 gold",
                ((TextView) exit.findViewById(R.id.ShowGiftShuoMin)).getText().toString());
        assertFalse(menu.isFinishing());
        controller.pause();
        assertTrue(umengTookTheSession(menu));
    }

    @Test
    public void packageType1LeavesAtOnceWithoutUMeng() {
        // Set before the menu starts, so the start already sees type 1 and leaves umeng's
        // preferences empty.
        BigGiftBagLayer.getGiftBagLayerObj().currPackageType = 1;
        Activity menu = start();
        assertFalse(umengStarted(menu));
        SecurityManager before = System.getSecurityManager();
        // Turns System.exit into a SecurityException carrying the status; the empty
        // checkPermission lets every other action, including putting the old manager back, go
        // through.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            BigGiftBagLayer.getGiftBagLayerObj().exitGame();
            fail("the game goes on");
        } catch (SecurityException exited) {
            assertEquals("exit 0", exited.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // The activity is finishing as well, so exitGame finished it before calling
        // System.exit(0).
        assertTrue(menu.isFinishing());
    }
}
