/*
 * Rebuilds TGCache's payment channels from ContextConfigure on each call. Both channels are
 * cleared, then each one with a non-blank setting is created and counted, so the count is 0, 1 or
 * 2. TGPaymentBluePay is set up last.
 */
package com.ixsatix.singlesdk.payment;

import com.ixsatix.singlesdk.dataobjects.payment.TGDateObjectPaymentFortumoPay;
import com.ixsatix.singlesdk.dataobjects.payment.TGDateObjectPaymentGooglePlay;
import com.ixsatix.singlesdk.util.ContextConfigure;
import com.ixsatix.singlesdk.util.TGCache;
import com.ixsatix.singlesdk.util.TGStringUtil;

/**
 * Sets up the payment channels that the app's details from the server name.
 */
public class TGPayment {

	private static final TGPayment instance = new TGPayment();

	public static TGPayment getInstance() {
		return instance;
	}

	public void init() {
		TGCache cache = TGCache.getInstance();
		int count = 0;
		// Clearing first stops a channel from an earlier call from staying once its setting has
		// gone blank.
		cache.setPayTypeGooglePlay(null);
		cache.setPayTypeFortumoPay(null);
		if (!TGStringUtil.isStrEmpty(ContextConfigure.GOOGLE_IAB_KEY)) {
			cache.setPayTypeGooglePlay(new TGDateObjectPaymentGooglePlay());
			count++;
		}
		if (!TGStringUtil.isStrEmpty(ContextConfigure.FORTUMO_SDK_SERVICE_ID)) {
			cache.setPayTypeFortumoPay(new TGDateObjectPaymentFortumoPay());
			count++;
		}
		cache.setPayTypeCount(count);
		TGPaymentBluePay.getInstance().init();
	}
}
