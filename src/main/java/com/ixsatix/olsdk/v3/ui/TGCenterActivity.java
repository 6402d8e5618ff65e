/*
 * Shows the user center in a web view. onCreate wires the view's chrome client, page client and
 * script bridge, then fetches the first page. Every page change goes through openPage, which puts
 * up the loading overlay and sends a command whose result listener takes over. Page actions arrive
 * on the bridge's thread and are moved to the UI thread before they touch the view. The activity,
 * handler, view and HTML are static, so the static helpers here need onCreate to have run first.
 */
package com.ixsatix.olsdk.v3.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixsatix.singlesdk.R;
import com.ixsatix.singlesdk.util.TGErrorUtil;
import com.ixsatix.singlesdk.util.TGLogUtil;
import com.talentframework.commandcenter.Command;
import com.talentframework.commandcenter.CommandCenter;

/**
 * The user center: the page that the SDK server makes for the logged-in user, fetched by
 * openCenter() (result in TGCenterActivity$4) and shown by TGCenterActivity$1. The page's actions
 * come through its "tgsdk" script object.
 */
public class TGCenterActivity extends Activity {

	/** The actions of the center's page. */
	public enum CenterType {
		DOINVITE, SHOWINVITE, SHOWGIFT, GETGIFT, SHOWFEEDBACK, TGLOGOUT, OPENURL
	}

	private static final TGLogUtil log = new TGLogUtil(TGCenterActivity.class);

	public static Handler mHandler;
	public static TGWebView centerView;
	private static Activity activity;
	private static String html;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tg_web);
		activity = this;
		mHandler = new TGCenterActivity$1();
		centerView = (TGWebView) findViewById(R.id.tg_web_view);
		centerView.setWebChromeClient(new TGWebChromeClient());
		centerView.setWebViewClient(new TGWebViewClient());
		// The page reaches TGCenterScript.action by calling tgsdk.action(type) with a CenterType
		// name.
		centerView.addJavascriptInterface(new TGCenterScript(), "tgsdk");
		findViewById(R.id.tg_web_close).setOnClickListener(new TGCenterActivity$2(this));
		findViewById(R.id.tg_web_reload).setOnClickListener(new TGCenterActivity$3(this));
		openCenter();
	}

	/** Fetches the center's page from the server. */
	public static void openCenter() {
		openPage("openCenter");
	}

	/** Fetches the page of the ITGCenterModule method into the view. */
	private static void openPage(String method) {
		// Uses the static view set in onCreate; before that it is null.
		centerView.showLoading();
		Command command = new Command("ITGCenterModule", method, null);
		// A new listener is made for each request, and the command carries no arguments, only the
		// module and method names.
		command.addOnCommandResultListener(new TGCenterActivity$4());
		CommandCenter.getInstance().sendCommandAsync(command);
	}

	static String getHtml() {
		return html;
	}

	static String setHtml(String value) {
		html = value;
		return value;
	}

	static Activity getActivity() {
		return activity;
	}

	static TGLogUtil getLog() {
		return log;
	}

	/**
	 * What the center's page calls: the invite, gift and feedback pages, and logout, after which
	 * the floating menu offers Log in. The other actions do nothing here.
	 */
	public class TGCenterScript {
		@JavascriptInterface
		public void action(String type) {
			// valueOf throws IllegalArgumentException for a name outside CenterType. The case
			// numbers are not the ordinals themselves but entries of TGCenterActivity$5's table,
			// looked up by the action's ordinal.
			switch (TGCenterActivity$5.$SwitchMap$com$ixsatix$olsdk$v3$ui$TGCenterActivity$CenterType[CenterType.valueOf(type).ordinal()]) {
			case 2:
				// Bridge calls come on a WebView background thread, and openPage touches the view,
				// hence the hop to the UI thread.
				activity.runOnUiThread(() -> openPage("openShowInvite"));
				break;
			case 3:
				activity.runOnUiThread(() -> openPage("openShowGift"));
				break;
			case 5:
				activity.runOnUiThread(() -> openPage("openFeedback"));
				break;
			case 6:
				// Logout touches no view here. Once the server answers, the menu's first entry is
				// set to log in and message 99 goes to the handler.
				Command command = new Command("ITGAccountModule", "logout", null);
				command.addOnCommandResultListener(result -> {
					TGDropzoneView.getInstance().setFirstOneViewType(TGDropzoneView.FIRST_LOGIN);
					mHandler.sendEmptyMessage(99);
				});
				CommandCenter.getInstance().sendCommandAsync(command);
				break;
			default:
				break;
			}
		}
	}

	/** The page's alerts show in the SDK's message box. */
	public class TGWebChromeClient extends WebChromeClient {
		@Override
		public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
			// Returning true keeps the WebView from showing its own alert. The JsResult goes to
			// the dialog's listener, and the page's alert() stays blocked until that result is
			// confirmed or cancelled.
			new TGDialog(activity, message, TGDialog.TGDialogType.CONFIRM_TIP, new TGCenterActivity$TGWebChromeClient$1(this, result)).show();
			return true;
		}
	}

	/** A page that fails to load is offered again. */
	public class TGWebViewClient extends WebViewClient {
		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			// The user sees the SDK's generic invalid-operation text, not the error code or
			// description.
			new TGDialog(activity, activity.getString(TGErrorUtil.INVALID_OPERATION), TGDialog.TGDialogType.CONFIRM_TIP,
					new TGCenterActivity$TGWebViewClient$1(this)).show();
		}
	}
}
