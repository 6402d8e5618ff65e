/*
 * Drives the SDK's life. init registers the four modules with CommandCenter and sends an
 * app-details call, and login starts from that call's listener. loginSuccess then saves the user,
 * shows the drop-zone menu and calls initSuccess. Every server step goes out through send as an
 * asynchronous Command, and the next step runs in its result listener, so each flow is a chain of
 * callbacks rather than straight-line code. The singleton keeps the activity, the user's id, name
 * and token, and the current payment's listener for those callbacks. TGServerCall reads the id and
 * token for every request.
 */
package com.ixsatix.singlesdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.ixsatix.olsdk.v3.api.result.ITGAdvertResult;
import com.ixsatix.olsdk.v3.ui.BindTGameActivity;
import com.ixsatix.olsdk.v3.ui.TGCenterActivity;
import com.ixsatix.olsdk.v3.ui.TGDropzoneView;
import com.ixsatix.olsdk.v3.ui.TGLoginActivity;
import com.ixsatix.singlesdk.BuildConfig;
import com.ixsatix.singlesdk.adsutil.TGAdsAdMob;
import com.ixsatix.singlesdk.ads.TGAds;
import com.ixsatix.singlesdk.api.result.ITGAccountResult;
import com.ixsatix.singlesdk.api.result.ITGInitResult;
import com.ixsatix.singlesdk.api.result.ITGPaymentResult;
import com.ixsatix.singlesdk.module.ITGAccountModule;
import com.ixsatix.singlesdk.module.ITGCenterModule;
import com.ixsatix.singlesdk.module.ITGDashboardModule;
import com.ixsatix.singlesdk.module.ITGPaymentModule;
import com.ixsatix.singlesdk.module.impl.TGAccountModuleImpl;
import com.ixsatix.singlesdk.module.impl.TGCenterModuleImpl;
import com.ixsatix.singlesdk.module.impl.TGDashboardModuleImpl;
import com.ixsatix.singlesdk.module.impl.TGPaymentModuleImpl;
import com.ixsatix.singlesdk.payment.PaymentObjectByReinit;
import com.ixsatix.singlesdk.payment.TGPayment;
import com.ixsatix.singlesdk.util.ContextConfigure;
import com.ixsatix.singlesdk.util.TGCache;
import com.ixsatix.singlesdk.util.TGLogUtil;
import com.ixsatix.singlesdk.util.TGSecurityUtil;
import com.ixsatix.singlesdk.util.TGSharedPreferencesUtil;
import com.ixsatix.singlesdk.util.TGStringUtil;
import com.talentframework.commandcenter.Command;
import com.talentframework.commandcenter.CommandCenter;
import com.talentframework.commandcenter.CommandResult;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK as the game sees it: init(activity, initResult) starts it and logs the player in (the
 * saved account, or a new guest beside the login page), payment(...) sells a product,
 * showPageAds(...) shows an ad. The commands report to TGSDK$1..$6, which hand on to mHandler (TGSDK$3).
 * This class holds no anonymous class and no enum switch: javac would name them TGSDK$1... too.
 */
public class TGSDK {

	private static final TGSDK instance = new TGSDK();
	private static final TGLogUtil logger = new TGLogUtil(TGSDK.class);
	/**
	 * Static and public so that the listener classes can post to it. It is null until init runs,
	 * and each init replaces it.
	 */
	public static Handler mHandler;

	/**
	 * Kept in step with TGCache's flag: set to true by init or toLogin, and cleared only by
	 * loginSuccess.
	 */
	boolean apiDoLogin;
	private Activity act;
	private Context appContext;
	private ITGInitResult iTGInitResult;
	private ITGAccountResult tgAccountResult;
	private ITGPaymentResult tgPaymentResult;
	private PaymentObjectByReinit paymentObject;
	private String tgUserName;
	private String tgUserId;
	private String tgUserToken;

	public static TGSDK getInstance() {
		return instance;
	}

	public static TGLogUtil getLogger() {
		return logger;
	}

	/**
	 * Starts the SDK from the game's first activity, on the main thread. The result hears
	 * initSuccess(token, userName) once the player is logged in, or initFail().
	 */
	public void init(Activity activity, ITGInitResult initResult) {
		act = activity;
		appContext = activity.getApplicationContext();
		iTGInitResult = initResult;
		// Created before the first command is sent, so no command's listener can find mHandler
		// null.
		mHandler = new TGSDK$3();
		CommandCenter center = CommandCenter.getInstance();
		// Each module is registered under its interface, and commands name it by that interface's
		// simple name, e.g. "ITGPaymentModule". Renaming an interface breaks every command string
		// that names it.
		center.registerModule(ITGAccountModule.class, new TGAccountModuleImpl());
		center.registerModule(ITGPaymentModule.class, new TGPaymentModuleImpl());
		center.registerModule(ITGDashboardModule.class, new TGDashboardModuleImpl());
		center.registerModule(ITGCenterModule.class, new TGCenterModuleImpl());
		apiDoLogin = true;
		TGCache.getInstance().setAPIDoLogin(true);
		send(new Command("ITGPaymentModule", "getAppDetails", null), new TGSDK$1(this));
	}

	/** Login again, e.g. after a logout, from the drop-zone menu. */
	public void toLogin() {
		apiDoLogin = true;
		TGCache.getInstance().setAPIDoLogin(true);
		// Starts the same way as init, but with TGSDK$2 as listener, and without registering the
		// modules again or replacing the handler.
		send(new Command("ITGPaymentModule", "getAppDetails", null), new TGSDK$2(this));
	}

	void setupContext(Context context) {
		appContext = context;
	}

	void afterInit() {
		// Image ads load once the ads dashboard answers, whatever the result type. The page ads
		// are set up at once, without waiting for that answer.
		send(new Command("ITGDashboardModule", "getAdsDashboard", null), result -> loadAdsImages());
		TGAdsAdMob.getInstance().initPageAds();
	}

	/** Loads the images of the server's image ads; TGSDK$7 shows the ads once all have loaded. */
	private void loadAdsImages() {
		JSONArray ads = TGCache.getInstance().getAdsJArr();
		// With no cached ads, this ends before ImageLoader is touched.
		if (ads == null || ads.length() == 0) {
			return;
		}
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(appContext));
		}
		// Every image is marked false before the first load starts, so the status map lists every
		// ad before any load can report. Two ads with the same image share one key.
		for (int i = 0; i < ads.length(); i++) {
			TGCache.getInstance().getAdsStatusMap().put(TGSecurityUtil.md5Encode(ads.optJSONObject(i).optString("image")), false);
		}
		for (int i = 0; i < ads.length(); i++) {
			ImageLoader.getInstance().loadImage(ads.optJSONObject(i).optString("image"), new TGSDK$7(this));
		}
	}

	/**
	 * Logs the saved user in again. With none, a new guest plays while the login page offers an
	 * account; its New account binds that guest.
	 */
	void showLoginPage() {
		send(new Command("ITGAccountModule", "needLogin", null), result -> {
			JSONObject lastUser = (JSONObject) result.getReturnObject();
			// Code "1" means there is a saved user to log in again. A failed command or any other
			// code falls back to a new guest.
			if (result.getResultType() == CommandResult.ResultType.Success
					&& "1".equals(TGStringUtil.getStrFromJsonObjByKey("code", lastUser))) {
				TGCache.getInstance().setTempUser(lastUser);
				// Message 99 hands on to mHandler, with the saved user parked in TGCache.
				mHandler.sendEmptyMessage(99);
			} else {
				// The guest login is asynchronous, so the login page opens without waiting for the
				// guest's answer.
				guestLogin();
				openScreen(TGLoginActivity.class);
			}
		});
	}

	void showBindAccount() {
		openScreen(BindTGameActivity.class);
	}

	public void bindTG() {
		openScreen(BindTGameActivity.class);
	}

	public void center() {
		openScreen(TGCenterActivity.class);
	}

	private void openScreen(Class<?> screen) {
		act.startActivity(new Intent(act, screen));
	}

	/** Logs in as a new guest. */
	public void guestLogin() {
		send(new Command("ITGAccountModule", "loginByGuest", null), new TGSDK$5(this));
	}

	/** Logs a saved user in: a guest as a guest, an account with its saved (hashed) password. */
	void autoLoginUser(JSONObject user) {
		// Only the guest type is tested, so any other platformtype, or none, logs in by name and
		// password. The saved password is sent unchanged, while autoLogin hashes a plain one
		// first.
		if (ContextConfigure.TGLoginType.GUEST.getType().equals(TGStringUtil.getStrFromJsonObjByKey("platformtype", user))) {
			guestLogin();
		} else {
			loginByTGame(TGStringUtil.getStrFromJsonObjByKey("username", user), TGStringUtil.getStrFromJsonObjByKey("password", user));
		}
	}

	/** Logs in with the plain password that the bind page kept. */
	void autoLogin(String username, String password) {
		loginByTGame(username, TGSecurityUtil.md5Encode(password));
	}

	private void loginByTGame(String username, String hashedPassword) {
		send(new Command("ITGAccountModule", "loginByTGame", new Object[]{username, hashedPassword}), new TGSDK$4(this));
	}

	void normalLoginSuccess() {
		loginSuccess(TGDropzoneView.FIRST_USERCENTER);
	}

	/**
	 * A guest's menu opens first on binding. A normal login, or a guest that is already bound,
	 * opens on the user center.
	 */
	void guestLoginSuccess() {
		loginSuccess(TGDropzoneView.FIRST_BIND);
	}

	void alreadyBindGuestLoginSuccess() {
		loginSuccess(TGDropzoneView.FIRST_USERCENTER);
	}

	/** Keeps the user for the next start, shows the floating menu and tells the game. */
	private void loginSuccess(int dropzoneFirstEntry) {
		// The login flag is cleared before the game hears initSuccess below.
		apiDoLogin = false;
		TGCache.getInstance().setAPIDoLogin(false);
		try {
			// A failed save is only logged; the login still counts and the game is still told.
			TGSharedPreferencesUtil.saveUser(TGCache.getInstance().getLastLoginUser());
		} catch (JSONException e) {
			logger.error("saveUser " + e).show();
		}
		TGDropzoneView.getInstance().setFirstOneViewType(dropzoneFirstEntry);
		TGDropzoneView.getInstance().show(act);
		if (iTGInitResult != null) {
			// Token and name are whatever the login listeners set, and null if they set none.
			iTGInitResult.initSuccess(tgUserToken, tgUserName);
		}
	}

	/**
	 * Sells a product to the logged-in user: fetches the app's details and an order from the
	 * server, then pays it through Google Play when the app has it, else on the payment page. The
	 * result hears paymentSuccess(orderId, productId) or paymentFail().
	 */
	public void payment(String productId, Integer buyNum, Float realPrice, String productName, String extInfo,
			String currency, ITGPaymentResult result) {
		// Only one payment listener is kept. A second payment call before the first one ends
		// replaces it, and both outcomes then reach the new listener.
		tgPaymentResult = result;
		paymentObject = new PaymentObjectByReinit(productId, buyNum, realPrice, productName, extInfo, currency);
		JSONObject payLoad = new JSONObject();
		// A non-finite price makes put throw, so the payment fails before any server call. A null
		// argument leaves its key out of the pay load.
		try {
			payLoad.put("productId", paymentObject.getProductId());
			payLoad.put("buyNum", paymentObject.getBuyNum());
			payLoad.put("realPrice", paymentObject.getRealPrice());
			payLoad.put("productName", paymentObject.getProductName());
			payLoad.put("extInfo", paymentObject.getExtInfo());
			payLoad.put("currency", paymentObject.getCurrency());
		} catch (JSONException e) {
			paymentFail();
			return;
		}
		// createOrder reads the pay load from TGCache, so the load must be stored before the
		// command chain starts.
		TGCache.getInstance().setPayLoad(payLoad);
		// Stays set until paymentFail or showPaymentResult clears it.
		TGCache.getInstance().setAPIDoPayment(true);
		send(new Command("ITGPaymentModule", "getAppDetails", null), details -> {
			if (details.getResultType() != CommandResult.ResultType.Success) {
				paymentFail();
				return;
			}
			// The channels are reset and rebuilt from ContextConfigure on every payment, before
			// the order is made.
			TGPayment.getInstance().init();
			send(new Command("ITGPaymentModule", "createOrder", null), order -> {
				// Success alone is not enough: after the order call, the cached pay load must also
				// hold an orderId, or the payment fails.
				if (order.getResultType() == CommandResult.ResultType.Success
						&& TGStringUtil.getStrFromJsonObjByKey("orderId", TGCache.getInstance().getPayLoad()) != null) {
					pay();
				} else {
					paymentFail();
				}
			});
		});
	}

	private void pay() {
		// Without a Google Play channel, the payment goes to mHandler as message 97. Otherwise the
		// order is verified for Google Play.
		if (TGCache.getInstance().getPayTypeGooglePlay() == null) {
			mHandler.sendEmptyMessage(97);
			return;
		}
		String orderId = TGStringUtil.getStrFromJsonObjByKey("orderId", TGCache.getInstance().getPayLoad());
		// The user token travels as orderToken, and the app's package as orderPackage.
		Command verify = new Command("ITGPaymentModule", "verifyOrderForGooglePlay",
				new Object[]{orderId, tgUserToken, appContext.getPackageName()});
		// Two listeners hear this command: TGSDK$6, added here first, and the one send adds, which
		// acts only on Failed.
		verify.addOnCommandResultListener(new TGSDK$6(this));
		send(verify, result -> {
			if (result.getResultType() == CommandResult.ResultType.Failed) {
				paymentFail();
			}
		});
	}

	void showPaymentResult() {
		// Both endings clear the payment flag before the listener is told, and they clear it even
		// when there is no listener.
		TGCache.getInstance().setAPIDoPayment(false);
		if (tgPaymentResult != null) {
			JSONObject payLoad = TGCache.getInstance().getPayLoad();
			// The order and product ids come from the cached pay load, so each is null if that
			// load lacks it.
			tgPaymentResult.paymentSuccess(TGStringUtil.getStrFromJsonObjByKey("orderId", payLoad),
					TGStringUtil.getStrFromJsonObjByKey("productId", payLoad));
		}
	}

	private void paymentFail() {
		TGCache.getInstance().setAPIDoPayment(false);
		if (tgPaymentResult != null) {
			tgPaymentResult.paymentFail();
		}
	}

	/** Shows a full-page ad; the result hears how it went. */
	public void showPageAds(TGAds.TGAdsType type, ITGAdvertResult advertResult) {
		// The listener is stored in TGAds before the ad is asked for, replacing any earlier one.
		TGAds.getInstance().setItgAdvertResult(advertResult);
		TGAdsAdMob.getInstance().showPageAds();
	}

	private static void send(Command command, Command.OnCommandResultListener listener) {
		// Listeners are attached before the command is sent, since the answer can come any time
		// after sending.
		if (listener != null) {
			command.addOnCommandResultListener(listener);
		}
		CommandCenter.getInstance().sendCommandAsync(command);
	}

	public boolean isTest() {
		return BuildConfig.DEBUG;
	}

	/**
	 * getCon, getAct and getActivity all return the activity given to init; getAppContext returns
	 * that activity's application context.
	 */
	public Context getCon() {
		return act;
	}

	public Activity getAct() {
		return act;
	}

	Activity getActivity() {
		return act;
	}

	public Context getAppContext() {
		return appContext;
	}

	public ITGInitResult getiTGInitResult() {
		return iTGInitResult;
	}

	public ITGAccountResult getTGAccountResult() {
		return tgAccountResult;
	}

	public ITGPaymentResult getTGPaymentResult() {
		return tgPaymentResult;
	}

	public void setTGUserName(String tgUserName) {
		this.tgUserName = tgUserName;
	}

	public String getTGUserName() {
		return tgUserName;
	}

	public String getTGUserId() {
		return tgUserId;
	}

	public void setTGUserId(String tgUserId) {
		this.tgUserId = tgUserId;
	}

	public String getTGUserToken() {
		return tgUserToken;
	}

	public void setTGUserToken(String tgUserToken) {
		this.tgUserToken = tgUserToken;
	}
}
