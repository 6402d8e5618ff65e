/*
 * Payment requests, payment successes and rewards are accepted and discarded, since each override
 * is empty and calling it has no effect.
 */
package com.belletra.jsbc.thridparty.report.none;

import com.belletra.jsbc.thridparty.report.Pay;

/**
 * 支付数据上报
 *
 */
public class Pay_None extends Pay {
	public static final long serialVersionUID = 0L;

	@Override
	public void onPayRequest(String orderId, String goodsName,
			double currencyAmount, String currencyType, double virtualCurrency,
			String virtualCurrencyType) {
		
	}

	@Override
	public void onPaySuccess(String orderId) {
		
	}

	@Override
	public void onReward(double virtualCurrencyAmt, String reason) {
		
	}
}
