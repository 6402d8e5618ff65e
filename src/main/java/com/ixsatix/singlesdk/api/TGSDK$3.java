package com.ixsatix.singlesdk.api;

import android.os.Handler;
import android.os.Message;

import com.ixsatix.olsdk.v3.ui.TGPaymentActivity;
import com.ixsatix.singlesdk.payment.TGPayment;
import com.ixsatix.singlesdk.ui.TGActivityTransform;
import com.ixsatix.singlesdk.util.TGCache;

/**
 * Codes not matched by a case fall to the default and are ignored.
 */
public final class TGSDK$3 extends Handler {
	public static final long serialVersionUID = 0L;

	@Override
	public void handleMessage(final Message msg) {
		switch (msg.what) {
		// //////////////////////////LOADING RESOURCE///////////////////////////
		case 2:
			// Payment init, context setup and afterInit all run within one message, before message
			// 3 is handled.
			TGPayment.getInstance().init();
			TGSDK.getInstance().setupContext(TGSDK.getInstance().getCon().getApplicationContext());

			TGSDK.getInstance().afterInit();
			break;

		case 3: // show login page
			TGSDK.getInstance().showLoginPage();
			break;

		case 9: // bind account
			TGSDK.getInstance().showBindAccount();
			break;

		case 5: // login success
			TGSDK.getInstance().normalLoginSuccess();
			break;
		case 6: // guest login success
			TGSDK.getInstance().guestLoginSuccess();
			break;

		case 99: // auto login with the cached user
			TGSDK.getInstance().autoLoginUser(TGCache.getInstance().getTempUser());
			break;

		case 97: // show payment page
			TGActivityTransform.transformActivity(TGPaymentActivity.class);
			break;
		case 8: // billing success
			TGSDK.getInstance().showPaymentResult();
			break;
		case 98: // auto login with the cached credentials
			TGSDK.getInstance().autoLogin(TGCache.getInstance().getTempUsername(), TGCache.getInstance().getTempPassword());
			break;

		case 7: // login failed
			// The login flag is cleared even when no account callback is registered.
			TGCache.getInstance().setAPIDoLogin(false);
			// With no callback registered, the login failure is dropped without notice.
			if (TGSDK.getInstance().getTGAccountResult() != null) {
				TGSDK.getInstance().getTGAccountResult().loginFail();
			}
			break;
		case 96: // init failed
			// With no init callback set, the failure is dropped.
			if (TGSDK.getInstance().getiTGInitResult() != null) {
				TGSDK.getInstance().getiTGInitResult().initFail();
			}
			break;
		case 10: // guest already bound, login success
			TGSDK.getInstance().alreadyBindGuestLoginSuccess();
			break;
		default:
			break;
		}

		// The base Handler.handleMessage does nothing; it runs for every code, including unlisted
		// ones.
		super.handleMessage(msg);
	}
}
