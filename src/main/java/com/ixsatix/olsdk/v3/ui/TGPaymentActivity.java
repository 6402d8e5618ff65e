/*
 * Sets up payment in onCreate. It reads the order id, product id and order text from the cached
 * pay load, wires the web view's alerts, script bridge and touch listener, posts message 98 and
 * requests the payment page. A channel report from the page either ends the payment at once or
 * sends an inquiry for the order id, whose answer reaches onPayByCPResultGetPaymentResult. Every
 * ending posts a result code and then 99 to the handler. All state is static, so each new page
 * replaces the last one's.
 */
package com.ixsatix.olsdk.v3.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixsatix.singlesdk.R;
import com.ixsatix.singlesdk.util.TGCache;
import com.ixsatix.singlesdk.util.TGLogUtil;
import com.ixsatix.singlesdk.util.TGStringUtil;
import com.talentframework.commandcenter.Command;
import com.talentframework.commandcenter.CommandCenter;

import org.json.JSONObject;

/**
 * The payment page, which TGSDK$3 opens with message 97 for the order in TGCache's pay load: the
 * order panel (sl_order) over the server's payment page. The page reports the channel the player
 * paid with through its "tgsdk" script object; the activity then asks the server whether the
 * order is paid (TGPaymentActivity$7) and hands the result to the game's ITGPaymentResult
 * (TGPaymentActivity$1, codes 2 and 3).
 */
public class TGPaymentActivity extends Activity {

	/** The channels that the payment page offers; NOTENOUGH: the player's balance falls short. */
	public enum PaymentType {
		NOTENOUGH, MIAO, MOL, ALIPAY, GOOGLEIAB
	}

	private static final long ORDER_ANIMATION_MILLIS = 300;

	public static TGLogUtil log = new TGLogUtil(TGPaymentActivity.class);
	public static Activity activity;
	public static String orderId;
	public static String productId;
	public static String html;
	public static Handler mHandler;
	public static View sl_order;
	public static long downTime;
	private static TGWebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tg_payment);
		activity = this;
		mHandler = new TGPaymentActivity$1();
		JSONObject payLoad = TGCache.getInstance().getPayLoad();
		// Read once per onCreate; the later inquiry sends whatever orderId is stored at that
		// moment.
		orderId = TGStringUtil.getStrFromJsonObjByKey("orderId", payLoad);
		productId = TGStringUtil.getStrFromJsonObjByKey("productId", payLoad);
		// The order text joins name, price and currency. For example, name Gems, price 4.99 and
		// currency USD give "Gems  4.99 USD", with two spaces after the name.
		sl_order = findViewById(R.id.tg_payment_order);
		((TextView) sl_order).setText(TGStringUtil.getStrFromJsonObjByKey("productName", payLoad) + "  "
				+ TGStringUtil.getStrFromJsonObjByKey("realPrice", payLoad) + " " + TGStringUtil.getStrFromJsonObjByKey("currency", payLoad));
		webView = (TGWebView) findViewById(R.id.tg_payment_web);
		webView.setWebChromeClient(new TGWebChromeClient());
		webView.addJavascriptInterface(new TGPaymentScript(), "tgsdk");
		webView.setOnTouchListener(new TGPaymentActivity$3(this));
		findViewById(R.id.tg_payment_change).setOnClickListener(new TGPaymentActivity$2(this));
		// 98 goes to the handler before the loading overlay and the page request.
		mHandler.sendEmptyMessage(98);
		webView.showLoading();
		Command command = new Command("ITGPaymentModule", "openPayment", null);
		command.addOnCommandResultListener(new TGPaymentActivity$6());
		CommandCenter.getInstance().sendCommandAsync(command);
	}

	public static TGWebView getTGWebView() {
		return webView;
	}

	/** Shows or hides the order panel. */
	public static void animStart(boolean show) {
		// Fades in from 0 to 1 with $5 when showing and out from 1 to 0 with $4 when hiding, over
		// 300 ms.
		Animation animation = show ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f);
		animation.setDuration(ORDER_ANIMATION_MILLIS);
		animation.setAnimationListener(show ? new TGPaymentActivity$5() : new TGPaymentActivity$4());
		sl_order.startAnimation(animation);
	}

	/** The server's word on the order: paid or not; the page then closes. */
	public static void onPayByCPResultGetPaymentResult(JSONObject result) {
		// Any status other than "paid", a missing one included, counts as failure: code 3 rather
		// than 2.
		mHandler.sendEmptyMessage("paid".equals(TGStringUtil.getStrFromJsonObjByKey("status", result)) ? 2 : 3);
		// Sent after the code, so the handler's queue holds the result ahead of 99.
		mHandler.sendEmptyMessage(99);
	}

	/** What the payment page calls when the player has paid, or can't. */
	public class TGPaymentScript {
		@JavascriptInterface
		public void pay(String type) {
			// valueOf throws IllegalArgumentException for a name outside PaymentType. The case
			// numbers come from TGPaymentActivity$8's table by ordinal, and case 1 is the only one
			// that ends without asking the server.
			switch (TGPaymentActivity$8.PAYMENT_TYPE_INDEX[PaymentType.valueOf(type).ordinal()]) {
			case 1:
				mHandler.sendEmptyMessage(3);
				mHandler.sendEmptyMessage(99);
				break;
			default:
				// Every other channel asks the server about this order id; the page's own report
				// is not taken as proof of payment.
				Command command = new Command("ITGPaymentModule", "codapayInquery", new Object[]{orderId});
				command.addOnCommandResultListener(new TGPaymentActivity$7());
				CommandCenter.getInstance().sendCommandAsync(command);
				break;
			}
		}
	}

	/** The page's alerts show in the SDK's message box. */
	public class TGWebChromeClient extends WebChromeClient {
		@Override
		public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
			new TGDialog(activity, message, TGDialog.TGDialogType.CONFIRM_TIP, new TGPaymentActivity$TGWebChromeClient$1(this, result)).show();
			return true;
		}
	}
}
