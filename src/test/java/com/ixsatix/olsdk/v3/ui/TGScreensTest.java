/*
 * Drives the SDK's screens end to end under Robolectric. Each test gets a fresh TGSdkServer whose
 * host goes into a system property, registers accounts through the CommandCenter, and starts the
 * game activity. It then waits for the SDK to open the next activity or dialog and works it as a
 * player would. The helpers share the main looper: await polls it, dialogText reads the latest
 * dialog's message, and menuEntry opens the floating menu. The userName field, set by the init
 * callback, is the signal that a login finished.
 */
package com.ixsatix.olsdk.v3.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.widget.EditText;
import android.widget.TextView;

import com.ixsatix.singlesdk.R;
import com.ixsatix.singlesdk.api.TGSDK;
import com.ixsatix.singlesdk.api.result.ITGInitResult;
import com.ixsatix.singlesdk.api.result.ITGPaymentResult;
import com.ixsatix.singlesdk.module.ITGAccountModule;
import com.ixsatix.singlesdk.module.impl.TGAccountModuleImpl;
import com.ixsatix.singlesdk.util.ContextConfigure;
import com.ixsatix.singlesdk.util.TGErrorUtil;
import com.ixsatix.singlesdk.util.TGHelper;
import com.ixsatix.singlesdk.util.TGSharedPreferencesUtil;
import com.ixsatix.standin.TGSdkServer;
import com.talentframework.commandcenter.Command;
import com.talentframework.commandcenter.CommandCenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/**
 * The SDK's screens as the game meets them: the game's first activity starts the SDK, which logs
 * a new guest in beside the login page (or logs the saved user in); the tests drive the screens
 * that open, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class TGScreensTest {

	/**
	 * Created before each test and stopped after it, so no account or paid flag carries over
	 * between tests.
	 */
	private TGSdkServer server;
	/**
	 * The activity the SDK was started from: nextScreen reads the intents it started, and
	 * menuEntry finds the floating menu in its content view.
	 */
	private Activity game;
	/**
	 * Reset to null before each login the test must observe, since waiting for a name equal to the
	 * current value would pass at once.
	 */
	private String userName;

	@Before
	public void startServer() throws Exception {
		server = new TGSdkServer(0);
		// The property named by TGHelper.HOST_PROPERTY carries this server's host; stopServer
		// clears it so a later test never sees a stopped server's host.
		System.setProperty(TGHelper.HOST_PROPERTY, server.getHost());
	}

	@After
	public void stopServer() {
		server.stop();
		System.clearProperty(TGHelper.HOST_PROPERTY);
	}

	/**
	 * Checks the condition up to 1000 times, running the main looper and then parking 10 ms each
	 * time, so it gives up after roughly ten seconds. The check after the loop means a condition
	 * that turns true on the last pass still counts.
	 */
	private static void await(BooleanSupplier done) {
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			// Runs the main looper's queued tasks, so work posted back to the main thread can
			// finish between checks.
			shadowOf(Looper.getMainLooper()).idle();
			LockSupport.parkNanos(10_000_000L);
		}
		assertTrue("timed out", done.getAsBoolean());
	}

	/** The game's start: its first activity starts the SDK, which tells it who logged in. */
	private void startGame() {
		// setup takes the activity through create, start and resume, so it has the content view
		// where the floating menu is later found.
		game = Robolectric.buildActivity(Activity.class).setup().get();
		userName = null;
		TGSDK.getInstance().init(game, new ITGInitResult() {
			@Override
			public void initSuccess(String token, String name) {
				// Logins made later in the same process also report here, which is how logIn and
				// the bind test see the new name.
				userName = name;
			}

			@Override
			public void initFail() {
			}
		});
	}

	/** The screen that the SDK opened next, created as Android would. */
	@SuppressWarnings("unchecked")
	private <T extends Activity> T nextScreen(Class<T> type) {
		// The one-element array keeps the intent across polls. Once it is found, the condition
		// short-circuits, so getNextStartedActivity, which takes the intent off the queue, is not
		// called again.
		Intent[] intent = new Intent[1];
		await(() -> intent[0] != null || (intent[0] = shadowOf(game).getNextStartedActivity()) != null);
		assertEquals(type.getName(), intent[0].getComponent().getClassName());
		// The activity is built from the intent the SDK sent, so it receives any extras that
		// intent carries.
		return Robolectric.buildActivity(type, intent[0]).setup().get();
	}

	/** Registers an account as the SDK's account module does once init has registered it. */
	private static void register(String name, String password) {
		// Registered here because register runs before startGame, before init has registered the
		// module.
		CommandCenter.getInstance().registerModule(ITGAccountModule.class, new TGAccountModuleImpl());
		boolean[] done = new boolean[1];
		// The arguments are the name, the password twice (once as its confirmation) and an email.
		Command command = new Command("ITGAccountModule", "registerToTGame", new Object[]{name, password, password, "a@b.cd"});
		// Any result, success or failure, ends the wait; the outcome itself is not checked.
		command.addOnCommandResultListener(r -> done[0] = true);
		CommandCenter.getInstance().sendCommandAsync(command);
		await(() -> done[0]);
	}

	private static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	/** The message of the box on top; "" while the loading box is. */
	private static String dialogText() {
		// Runs the looper first, so a dialog posted by the last click is on screen before its text
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tg_dialog_message);
		// The loading box has no view with the message id, so a null lookup stands for it and
		// yields "".
		return message == null ? "" : message.getText().toString();
	}

	private static void confirmDialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.tg_dialog_confirm).performClick();
		// Lets the callbacks that Android delivers through the main looper after the click run
		// before the test checks their effects.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void logIn(TGLoginActivity login, String name, String password) {
		// Waits for the first init report (a guest or a saved user), so that the change awaited
		// below can only come from this login.
		await(() -> userName != null);
		type(login, R.id.tg_login_username, name);
		type(login, R.id.tg_login_password, password);
		login.findViewById(R.id.tg_login_submit).performClick();
		await(() -> name.equals(userName));
		assertTrue(login.isFinishing());
	}

	/** The floating menu's entry, in the order TGDropzoneMenuUtil builds them. */
	private View menuEntry(int menuId) {
		// Assumes the content view's first child is the floating zone: its child 0 opens the menu
		// and its child 1 is the menu.
		ViewGroup zone = (ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		zone.getChildAt(0).performClick();
		ViewGroup menu = (ViewGroup) zone.getChildAt(1);
		// Starts at 1 because each entry is the ImageButton that follows the view carrying the
		// menu id.
		for (int i = 1; i < menu.getChildCount(); i++) {
			View view = menu.getChildAt(i);
			if (view instanceof android.widget.ImageButton && menu.getChildAt(i - 1).getId() == menuId) {
				return view;
			}
		}
		throw new AssertionError("no entry " + menuId);
	}

	private TGCenterActivity openCenter() {
		menuEntry(TGDropzoneMenuUtil.TG_DROPZONE_MENU_ID_USERCENTER).performClick();
		TGCenterActivity center = nextScreen(TGCenterActivity.class);
		// The page text contains "User" only once the user center has loaded its page.
		await(() -> centerPage().contains("User"));
		return center;
	}

	private static String centerPage() {
		// The shadow records the last loadDataWithBaseURL on the static centerView; before any
		// load it is null, and this helper returns "".
		ShadowWebView.LoadDataWithBaseURL page = shadowOf(TGCenterActivity.centerView).getLastLoadDataWithBaseURL();
		return page == null ? "" : page.data;
	}

	private static TGCenterActivity.TGCenterScript centerScript() {
		// The object the activity exposed under "tgsdk", the name the page's script calls, as in
		// tgsdk.action('TGLOGOUT') below.
		return (TGCenterActivity.TGCenterScript) shadowOf(TGCenterActivity.centerView).getJavascriptInterface("tgsdk");
	}

	@Test
	public void aNewPlayerPlaysAsAGuestWhoseMenuOffersBind() {
		startGame();
		TGLoginActivity login = nextScreen(TGLoginActivity.class);
		await(() -> userName != null);
		assertTrue(userName.startsWith("guest"));
		login.findViewById(R.id.tg_login_close).performClick();
		assertTrue(login.isFinishing());

		menuEntry(TGDropzoneMenuUtil.TG_DROPZONE_MENU_ID_USERCENTER).performClick();
		nextScreen(BindTGameActivity.class);
	}

	@Test
	public void loginPageChecksItsInputTogglesThePasswordAndLogsIn() {
		register("racer01", "secret1");
		startGame();
		TGLoginActivity login = nextScreen(TGLoginActivity.class);
		View submit = login.findViewById(R.id.tg_login_submit);
		// Submit stays disabled while both fields are empty.
		assertFalse(submit.isEnabled());

		// Each row holds a name, a password and the expected message. For example, "racer" fails
		// on length where "racer01" passes, and "sec" is too short a password.
		String[][] refused = {{"", "secret1", login.getString(TGErrorUtil.USER_NAME_EMPTY)},
				{"racer", "secret1", login.getString(TGErrorUtil.USER_NAME_LENGTH_MISMATCH)},
				{"racer01", "", login.getString(TGErrorUtil.USER_PASS_EMPTY)},
				{"racer01", "sec", login.getString(TGErrorUtil.USER_PASS_LENGTH_MISMATCH)}};
		for (String[] input : refused) {
			type(login, R.id.tg_login_username, input[0]);
			type(login, R.id.tg_login_password, input[1]);
			submit.performClick();
			// Asserted without await, so each refusal is shown at the click, before any server
			// reply.
			assertEquals(input[2], dialogText());
		}
		// The name is still racer01 from the last row, and the password is now well formed but
		// wrong, so the refusal must come from the server.
		type(login, R.id.tg_login_password, "wrong12");
		assertTrue(submit.isEnabled());
		submit.performClick();
		await(() -> login.getString(TGErrorUtil.USER_NAME_PASS_MISMATCH).equals(dialogText()));

		EditText password = login.findViewById(R.id.tg_login_password);
		login.findViewById(R.id.tg_login_eye).performClick();
		// The eye toggles the password field's input type, and a second tap restores the first
		// one.
		assertEquals(144, password.getInputType());
		login.findViewById(R.id.tg_login_eye).performClick();
		assertEquals(129, password.getInputType());

		logIn(login, "racer01", "secret1");
	}

	@Test
	public void savedAccountsCanBePickedForAQuickLoginOrDeleted() throws Exception {
		register("racer02", "secret2");
		register("racer03", "secret3");
		startGame();
		logIn(nextScreen(TGLoginActivity.class), "racer02", "secret2");
		// The first login page has finished, so a second one is built directly for the next
		// account.
		logIn(Robolectric.buildActivity(TGLoginActivity.class).setup().get(), "racer03", "secret3");

		TGLoginActivity login = Robolectric.buildActivity(TGLoginActivity.class).setup().get();
		ViewGroup cells = login.findViewById(R.id.tg_login_accounts);
		// The list holds three cells at this point; deleting the cell at index 2 must leave two,
		// both on screen and in the saved accounts.
		assertEquals(3, cells.getChildCount());
		cells.getChildAt(2).findViewById(R.id.tg_account_delete).performClick();
		assertEquals(login.getString(TGErrorUtil.READY_DELETE_ACCOUNT), dialogText());
		confirmDialog();
		assertEquals(2, cells.getChildCount());
		assertEquals(2, TGSharedPreferencesUtil.getAccounts().length());

		// Cleared so the wait can only pass on the report from tapping the cell.
		userName = null;
		cells.getChildAt(1).performClick();
		await(() -> "racer02".equals(userName));
		assertTrue(login.isFinishing());
	}

	@Test
	public void forgotPasswordConfirmsAKnownAccountAndRefusesAnUnknownOne() {
		register("racer04", "secret4");
		startGame();
		nextScreen(TGLoginActivity.class).findViewById(R.id.tg_login_forgot).performClick();
		TGForgotActivity forgot = nextScreen(TGForgotActivity.class);

		type(forgot, R.id.tg_forgot_username, "nobody01");
		// The email typed here stays in its field for the second attempt.
		type(forgot, R.id.tg_forgot_email, "a@b.cd");
		forgot.findViewById(R.id.tg_forgot_submit).performClick();
		await(() -> forgot.getString(TGErrorUtil.USER_DONT_EXIST).equals(dialogText()));

		type(forgot, R.id.tg_forgot_username, "racer04");
		forgot.findViewById(R.id.tg_forgot_submit).performClick();
		await(() -> forgot.getString(TGErrorUtil.GET_PASS_SUCC).equals(dialogText()));
		confirmDialog();
		// Confirming the success box must open the login page with the recovered name already
		// filled in and finish the forgot screen.
		TGLoginActivity login = nextScreen(TGLoginActivity.class);
		assertTrue(forgot.isFinishing());
		assertEquals("racer04", ((EditText) login.findViewById(R.id.tg_login_username)).getText().toString());
	}

	@Test
	public void newAccountBindsTheGuestToAFreeNameThatLogsInAtTheNextStart() {
		register("racer05", "secret5");
		startGame();
		nextScreen(TGLoginActivity.class).findViewById(R.id.tg_login_register).performClick();
		BindTGameActivity bind = nextScreen(BindTGameActivity.class);
		// The guest has to be logged in before the account can be bound.
		await(() -> userName != null);

		type(bind, R.id.tg_bind_username, "racer05");
		type(bind, R.id.tg_bind_password, "secret5");
		type(bind, R.id.tg_bind_confirm, "secret6");
		bind.findViewById(R.id.tg_bind_submit).performClick();
		// A mismatched confirmation is refused at once; the taken name racer05 is then refused by
		// the server.
		assertEquals(bind.getString(TGErrorUtil.PASS_CONFIRM_MISMATCH), dialogText());
		type(bind, R.id.tg_bind_confirm, "secret5");
		bind.findViewById(R.id.tg_bind_submit).performClick();
		await(() -> bind.getString(TGErrorUtil.USER_ALREADY_EXISTS).equals(dialogText()));
		type(bind, R.id.tg_bind_username, "racer15");
		bind.findViewById(R.id.tg_bind_submit).performClick();
		await(() -> "racer15".equals(userName));
		assertTrue(bind.isFinishing());

		startGame();
		await(() -> "racer15".equals(userName));
		// Null means the second start logged racer15 in without opening any screen.
		assertNull(shadowOf(game).getNextStartedActivity());
	}

	@Test
	public void theFloatingMenuOpensTheUserCenterAndTheDashboard() {
		register("racer06", "secret6");
		startGame();
		logIn(nextScreen(TGLoginActivity.class), "racer06", "secret6");

		menuEntry(TGDropzoneMenuUtil.TG_DROPZONE_MENU_ID_USERCENTER).performClick();
		TGCenterActivity center = nextScreen(TGCenterActivity.class);
		await(() -> shadowOf(TGCenterActivity.centerView).getLastLoadDataWithBaseURL() != null);
		assertTrue(shadowOf(TGCenterActivity.centerView).getLastLoadDataWithBaseURL().data.contains("User racer06"));
		center.findViewById(R.id.tg_web_close).performClick();
		assertTrue(center.isFinishing());

		menuEntry(TGDropzoneMenuUtil.TG_DROPZONE_MENU_ID_DASHBOARD).performClick();
		nextScreen(TGDashboardActivity.class);
		await(() -> shadowOf(TGDashboardActivity.dashboardView).getLastLoadDataWithBaseURL() != null);
		assertTrue(shadowOf(TGDashboardActivity.dashboardView).getLastLoadDataWithBaseURL().data.contains("Notice"));

		JsResult[] answered = new JsResult[1];
		// The JsResult's receiver records which result answered it, so the test can tell that
		// closing the box answered this alert.
		JsResult alert = new JsResult(result -> answered[0] = result);
		shadowOf(TGDashboardActivity.dashboardView).getWebChromeClient().onJsAlert(TGDashboardActivity.dashboardView, "", "Hello", alert);
		assertEquals("Hello", dialogText());
		ShadowDialog.getLatestDialog().findViewById(R.id.tg_dialog_close).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(alert, answered[0]);
	}

	@Test
	public void logoutFromTheUserCenterForgetsTheAccountAndTheMenuOffersLogIn() {
		register("racer08", "secret8");
		startGame();
		logIn(nextScreen(TGLoginActivity.class), "racer08", "secret8");
		TGCenterActivity center = openCenter();
		assertTrue(centerPage().contains("tgsdk.action('TGLOGOUT')"));

		// Calls the bridge directly, as the page's script would.
		centerScript().action("TGLOGOUT");
		await(center::isFinishing);
		// After logout the last user is empty, and the menu's user-center entry leads back to the
		// login page.
		assertEquals(0, TGSharedPreferencesUtil.getLastUser().length());
		menuEntry(TGDropzoneMenuUtil.TG_DROPZONE_MENU_ID_USERCENTER).performClick();
		nextScreen(TGLoginActivity.class);
	}

	@Test
	public void theUserCentersGiftInviteAndFeedbackPagesOpen() {
		register("racer09", "secret9");
		startGame();
		logIn(nextScreen(TGLoginActivity.class), "racer09", "secret9");
		openCenter();

		// Each pair is the action the page calls and the heading of the page it must load.
		for (String[] action : new String[][]{{"SHOWGIFT", "gift"}, {"SHOWINVITE", "invite"}, {"SHOWFEEDBACK", "feedback"}}) {
			centerScript().action(action[0]);
			await(() -> centerPage().contains("<h1>" + action[1] + "</h1>"));
		}
	}

	@Test
	public void thePaymentPageHandsTheServersAnswerToTheGame() {
		// With these two settings the test expects the payment to open TGPaymentActivity's web
		// page.
		server.setGooglePlay(false);
		ContextConfigure.GOOGLE_IAB_KEY = null;
		register("racer07", "secret7");
		startGame();
		logIn(nextScreen(TGLoginActivity.class), "racer07", "secret7");
		String[] outcome = new String[1];
		ITGPaymentResult result = new ITGPaymentResult() {
			@Override
			public void paymentSuccess(String orderId, String itemId) {
				outcome[0] = "paid " + itemId;
			}

			@Override
			public void paymentFail() {
				outcome[0] = "failed";
			}
		};

		// Runs an unpaid round and then a paid one. Each round opens a fresh payment screen, must
		// report to the game's callback, and must finish that screen.
		for (boolean paid : new boolean[]{false, true}) {
			server.setPaid(paid);
			outcome[0] = null;
			TGSDK.getInstance().payment("gold100", 1, 0.99f, "100 gold", "", "USD", result);
			TGPaymentActivity payment = nextScreen(TGPaymentActivity.class);
			await(() -> shadowOf(TGPaymentActivity.getTGWebView()).getLastLoadDataWithBaseURL() != null);
			assertTrue(shadowOf(TGPaymentActivity.getTGWebView()).getLastLoadDataWithBaseURL().data.contains("tgsdk.pay('MOL')"));
			((TGPaymentActivity.TGPaymentScript) shadowOf(TGPaymentActivity.getTGWebView()).getJavascriptInterface("tgsdk")).pay("MOL");
			await(() -> outcome[0] != null);
			assertEquals(paid ? "paid gold100" : "failed", outcome[0]);
			await(payment::isFinishing);
		}
		// The server must have seen the payment inquiry request.
		assertTrue(server.getRequests().contains("/sdk/pay/v3/inquiry"));
	}
}
