/*
 * Maps enum ordinals to small case numbers: NOTENOUGH through GOOGLEIAB get 1 to 5, Success gets 1
 * and Failed gets 2, and any other constant stays 0.
 */
package com.ixsatix.olsdk.v3.ui;

import com.talentframework.commandcenter.CommandResult;

/**
 * 枚举序号到switch分支序号的映射
 */
public class TGPaymentActivity$8 {
	public static final int[] PAYMENT_TYPE_INDEX = new int[TGPaymentActivity.PaymentType.values().length];
	public static final int[] RESULT_TYPE_INDEX;

	static {
		try {
			// Each entry has its own try, so a constant missing from the loaded enum throws
			// NoSuchFieldError for that entry only, and the rest of the table is still filled.
			PAYMENT_TYPE_INDEX[TGPaymentActivity.PaymentType.NOTENOUGH.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			PAYMENT_TYPE_INDEX[TGPaymentActivity.PaymentType.MIAO.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			PAYMENT_TYPE_INDEX[TGPaymentActivity.PaymentType.MOL.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			PAYMENT_TYPE_INDEX[TGPaymentActivity.PaymentType.ALIPAY.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			PAYMENT_TYPE_INDEX[TGPaymentActivity.PaymentType.GOOGLEIAB.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		RESULT_TYPE_INDEX = new int[CommandResult.ResultType.values().length];
		try {
			RESULT_TYPE_INDEX[CommandResult.ResultType.Success.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			RESULT_TYPE_INDEX[CommandResult.ResultType.Failed.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
	}
}
