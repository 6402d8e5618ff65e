/*
 * Checks the popup that a won one-lap race shows at its finish. It reuses RaceJobTest to drive the
 * race and GiftBagTest to set up and restore the gift bag. freshProgram sets the shared statics
 * before each test: a fresh gift bag, a new MyMiMi.switchtempnumbers array, touch steering and
 * one-lap races. leave undoes them and ends the race. finishRace races the lap and returns the
 * dialog that both tests inspect or click.
 */
package com.belletra.jsbc.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

import com.belletra.jsbc.config.Console;
import com.belletra.jsbc.view2d.init2d.Init;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.zalvobex.yhsc071910035.mili73.R;

import newapplication.MyMiMi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mf.lb.GiftBagTest;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The gift bag's offer at a race's finish, from the program's start, with the billing stand-in's
 * own zero switches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.belletra.f3d.components")
public class GiftAtFinishTest {
    /**
     * Both are used as plain objects; this class calls their setup and teardown methods itself.
     */
    private final GiftBagTest giftBag = new GiftBagTest();
    private final RaceJobTest race = new RaceJobTest();

    @Before
    public void freshProgram() throws Exception {
        giftBag.freshGiftBag();
        MyMiMi.switchtempnumbers = new int[10];
        PlayerInfo.OperationMode = 1;
        Console.allRaceSetTo_1_Circle = true;
    }

    @After
    public void leave() {
        // Teardown order: the lap switch is reset, the race screen is destroyed if still alive,
        // and then the gift bag is restored.
        Console.allRaceSetTo_1_Circle = false;
        race.leaveRace();
        giftBag.restore();
    }

    /** Races one lap of map 43 and gives the popup that the finish shows. */
    private Dialog finishRace() throws Exception {
        race.startRace(43, 0);
        // 150 frames of 50 ms are 7.5 s, past the countdown, before the player is moved.
        race.frames(150);
        // One frame after each placement lets the race count that point of the lap.
        for (float[] p : RaceJobTest.TRACK_1_LAP) {
            RaceJobTest.place(RaceJobTest.race().getPlayerCar(), p[0], p[1]);
            race.frames(1);
        }
        // Twenty-five frames, 1.25 s, take the race from FINISHING to FINISH, where the popup
        // appears.
        race.frames(25);
        Dialog gift = ShadowDialog.getLatestDialog();
        assertTrue(gift.isShowing());
        return gift;
    }

    @Test
    public void theFinishsGiftPopupShowsOnTheRaceScreen() throws Exception {
        // With the property cleared, no gift model is set, yet the popup must still show.
        System.clearProperty("mymimi.giftmodel");
        Dialog gift = finishRace();
        Context owner = gift.getContext();
        // A dialog's context can be a wrapper such as a theme wrapper, so this unwraps until it
        // reaches an Activity. That Activity must be the race screen, not the main menu.
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        assertSame(race.activity, owner);
        assertTrue(gift.findViewById(R.id.ShowGiftSure) != null);
    }

    @Test
    public void withTheGiftModelSetSureBuysTheGiftOnlyWhenBillingAnswersPaid() throws Exception {
        Dialog gift = finishRace();
        int money = PlayerInfo.getMoney();
        // First pass: billing has not answered paid, so Sure closes the popup and leaves the money
        // unchanged.
        gift.findViewById(R.id.ShowGiftSure).performClick();
        RaceJobTest.idle();
        assertFalse(gift.isShowing());
        assertEquals(money, PlayerInfo.getMoney());

        // Back to the menu and race again; this time billing answers paid.
        race.controller.pause().stop().destroy();
        MyMiMi.setPaid(true);
        gift = finishRace();
        money = PlayerInfo.getMoney();
        gift.findViewById(R.id.ShowGiftSure).performClick();
        RaceJobTest.idle();
        assertFalse(gift.isShowing());
        // Paid: Sure adds 600000, e.g. 20000 becomes 620000. Reloading the save gives the same
        // sum, so the purchase was written to disk.
        assertEquals(money + 600000, PlayerInfo.getMoney());
        Init.load(RuntimeEnvironment.getApplication());
        assertEquals(money + 600000, PlayerInfo.getMoney());
    }
}
