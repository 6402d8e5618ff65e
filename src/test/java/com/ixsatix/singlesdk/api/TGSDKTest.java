/*
 * Drives TGSDK through Robolectric against a TGSdkServer that each test starts fresh and stops
 * afterwards, with its host set under TGHelper.HOST_PROPERTY. startGame calls TGSDK.init with an
 * InitResult that records the callback, and logInAccount then sends the account commands through
 * CommandCenter. Every wait goes through await, which runs the main looper between short sleeps,
 * so results posted to the main thread and work on other threads both get time to arrive.
 */
package com.ixsatix.singlesdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.belletra.jsbc.main.MainActivity;
import com.ixsatix.singlesdk.api.result.ITGInitResult;
import com.ixsatix.singlesdk.api.result.ITGPaymentResult;
import com.ixsatix.singlesdk.util.TGErrorUtil;
import com.ixsatix.singlesdk.util.TGHelper;
import com.ixsatix.singlesdk.util.TGSecurityUtil;
import com.ixsatix.singlesdk.util.TGStringUtil;
import com.ixsatix.standin.TGSdkServer;
import com.talentframework.commandcenter.Command;
import com.talentframework.commandcenter.CommandCenter;
import com.talentframework.commandcenter.CommandResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/**
 * The SDK started as the game starts it, against the stand-in server. Where the login page would
 * act, the test sends the commands and handler codes that the page sends (loginByTGame with its
 * listener, then TGSDK.mHandler code 5); the page itself is tested in TGScreensTest.
 */
@RunWith(RobolectricTestRunner.class)
public class TGSDKTest {

	private TGSdkServer server;

	/**
	 * Records what init reports to the game; the tests poll userName, which only initSuccess sets,
	 * to know that login has finished.
	 */
	private static final class InitResult implements ITGInitResult {
		String token;
		String userName;
		boolean failed;

		@Override
		public void initSuccess(String token, String userName) {
			this.token = token;
			this.userName = userName;
		}

		@Override
		public void initFail() {
			failed = true;
		}
	}

	@Before
	public void startServer() throws Exception {
		server = new TGSdkServer(0);
		// Cleared again in stopServer, so a later test never sees the host of a server that has
		// stopped.
		System.setProperty(TGHelper.HOST_PROPERTY, server.getHost());
	}

	@After
	public void stopServer() {
		server.stop();
		System.clearProperty(TGHelper.HOST_PROPERTY);
	}

	/**
	 * Up to 1000 rounds of idling the main looper and parking 10 ms, so about 10 s of sleep before
	 * the final assertion fails the test with "timed out".
	 */
	private static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			LockSupport.parkNanos(10_000_000L);
		}
		assertTrue("timed out", done.getAsBoolean());
	}

	/** The game's start: its first activity starts the SDK. */
	private static InitResult startGame(Activity[] started) {
		// A plain Activity rather than MainActivity, so only TGSDK.init starts anything; the
		// one-element array hands the activity back beside the result.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		started[0] = activity;
		InitResult result = new InitResult();
		TGSDK.getInstance().init(activity, result);
		return result;
	}

	/**
	 * Wraps the call in a Command for ITGAccountModule, sends it asynchronously and blocks in
	 * await until the listener has stored its CommandResult.
	 */
	private static CommandResult send(String method, Object... args) throws InterruptedException {
		CommandResult[] result = new CommandResult[1];
		Command command = new Command("ITGAccountModule", method, args);
		command.addOnCommandResultListener(r -> result[0] = r);
		CommandCenter.getInstance().sendCommandAsync(command);
		await(() -> result[0] != null);
		return result[0];
	}

	/** Registers the account and logs it in as the login page does. */
	private static void logInAccount(InitResult init, String name, String password) throws InterruptedException {
		assertEquals(CommandResult.ResultType.Success, send("registerToTGame", name, password, password, "a@b.cd").getResultType());
		// The login takes the MD5 of the password, not the plain password that registration took.
		assertEquals(CommandResult.ResultType.Success, send("loginByTGame", name, TGSecurityUtil.md5Encode(password)).getResultType());
		// The wait below ends when initSuccess has reported this name.
		TGSDK.mHandler.sendEmptyMessage(5);
		await(() -> name.equals(init.userName));
	}

	private static Intent awaitStarted(Activity activity) throws InterruptedException {
		Intent[] intent = new Intent[1];
		// getNextStartedActivity removes the intent it returns, so the first non-null one is kept
		// in intent[0] and the short-circuit stops later rounds from asking again.
		await(() -> intent[0] != null || (intent[0] = shadowOf(activity).getNextStartedActivity()) != null);
		return intent[0];
	}

	@Test
	public void theMainMenuStartsTheSdkWhichOffersItsLogin() throws Exception {
		// Saved and put back in finally, so a default handler set while the menu starts does not
		// outlive this test.
		Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		try {
			Activity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
			assertEquals("com.ixsatix.olsdk.v3.ui.TGLoginActivity", awaitStarted(menu).getComponent().getClassName());
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(previous);
		}
	}

	@Test
	public void accountLoginSucceedsAndWrongOrEmptyPasswordIsRefusedWithTheSdkMessage() throws Exception {
		Activity[] activity = new Activity[1];
		InitResult init = startGame(activity);
		awaitStarted(activity[0]);

		logInAccount(init, "racer01", "secret1");
		assertEquals("racer01", init.userName);
		assertNotNull(init.token);

		// Two refused passwords, the hash of a wrong one and the empty string; each must fail and
		// show the same name-and-password mismatch text in the latest dialog.
		for (String password : new String[]{TGSecurityUtil.md5Encode("wrong1"), ""}) {
			CommandResult refused = send("loginByTGame", "racer01", password);
			assertEquals(CommandResult.ResultType.Failed, refused.getResultType());
			TGErrorUtil.showErrorTip(activity[0], refused);
			assertEquals(activity[0].getString(TGErrorUtil.USER_NAME_PASS_MISMATCH), ((android.widget.TextView) ShadowDialog.getLatestDialog()
					.findViewById(com.ixsatix.singlesdk.R.id.tg_dialog_message)).getText().toString());
		}
		assertTrue(TGStringUtil.isStrEmpty("  "));
		assertEquals(CommandResult.ResultType.Failed, send("loginByTGame", "nobody01", "x").getResultType());
	}

	@Test
	public void aSavedAccountLogsInAgainAtTheNextStart() throws Exception {
		Activity[] first = new Activity[1];
		InitResult init = startGame(first);
		awaitStarted(first[0]);
		logInAccount(init, "racer02", "secret2");

		Activity[] second = new Activity[1];
		InitResult again = startGame(second);
		// No login step this time: init alone must report the saved name, start no login page and
		// cause the second login request that the server sees.
		await(() -> again.userName != null);

		assertEquals("racer02", again.userName);
		assertNull(shadowOf(second[0]).getNextStartedActivity());
		assertEquals(2, Collections.frequency(server.getRequests(), "/sdk/user/v3/login"));
	}

	@Test
	public void aPaymentIsUnpaidUntilTheStoreSaysPaid() throws Exception {
		server.addProduct("gold100", "100 gold", "0.99", "USD");
		Activity[] activity = new Activity[1];
		InitResult init = startGame(activity);
		awaitStarted(activity[0]);
		logInAccount(init, "racer03", "secret3");
		String[] outcome = new String[1];
		ITGPaymentResult result = new ITGPaymentResult() {
			@Override
			public void paymentSuccess(String orderId, String itemId) {
				outcome[0] = "paid " + itemId + " " + (orderId != null);
			}

			@Override
			public void paymentFail() {
				outcome[0] = "failed";
			}
		};

		// Before setPaid(true) this call ends in paymentFail, after the app-details and order
		// requests have reached the server.
		TGSDK.getInstance().payment("gold100", 1, 0.99f, "100 gold", "", "USD", result);
		await(() -> outcome[0] != null);
		assertEquals("failed", outcome[0]);
		assertTrue(server.getRequests().containsAll(java.util.Arrays.asList("/sdk/pay/v3/appDetails", "/sdk/pay/v3/order")));

		server.setPaid(true);
		// Reset so the await waits for this second call; paymentSuccess writes true because the
		// order id is not null.
		outcome[0] = null;
		TGSDK.getInstance().payment("gold100", 1, 0.99f, "100 gold", "", "USD", result);
		await(() -> outcome[0] != null);
		assertEquals("paid gold100 true", outcome[0]);
	}
}
