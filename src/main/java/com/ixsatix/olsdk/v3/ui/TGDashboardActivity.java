/*
 * Shows the dashboard in a web view. onCreate wires the alert handler and the close and reload
 * buttons, then fetches the page at once. Unlike the center page, it has no script bridge and no
 * page client. The view and handler are static, so openDashboard needs onCreate to have run.
 */
package com.ixsatix.olsdk.v3.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ixsatix.singlesdk.R;
import com.talentframework.commandcenter.Command;
import com.talentframework.commandcenter.CommandCenter;

/**
 * The dashboard: the app's notice page from the SDK server, fetched by openDashboard() (result in
 * TGDashboardActivity$4) and shown by TGDashboardActivity$1.
 */
public class TGDashboardActivity extends Activity {

	public static Activity activity;
	public static TGWebView dashboardView;
	public static String html;
	public static Handler mHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tg_web);
		activity = this;
		mHandler = new TGDashboardActivity$1();
		dashboardView = (TGWebView) findViewById(R.id.tg_web_view);
		dashboardView.setWebChromeClient(new TGWebChromeClient());
		findViewById(R.id.tg_web_close).setOnClickListener(new TGDashboardActivity$2(this));
		findViewById(R.id.tg_web_reload).setOnClickListener(new TGDashboardActivity$3(this));
		openDashboard();
	}

	/** Fetches the notice page from the server. */
	public static void openDashboard() {
		// The overlay goes up before the request is sent, so it covers the old page while the new
		// one is fetched.
		dashboardView.showLoading();
		Command command = new Command("ITGDashboardModule", "openDashboard", null);
		command.addOnCommandResultListener(new TGDashboardActivity$4());
		CommandCenter.getInstance().sendCommandAsync(command);
	}

	/** The page's alerts show in the SDK's message box. */
	public class TGWebChromeClient extends WebChromeClient {
		@Override
		public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
			// Returning true suppresses the WebView's own alert; the page's script waits until the
			// listener settles the JsResult.
			new TGDialog(activity, message, TGDialog.TGDialogType.CONFIRM_TIP, new TGDashboardActivity$TGWebChromeClient$1(this, result)).show();
			return true;
		}
	}
}
