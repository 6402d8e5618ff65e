/*
 * Each method builds the post fields of one payment call and hands them to TGServerCall.send,
 * which adds the user fields and throws unless the server answers code "0". Every JSON failure
 * becomes a TalentException with INVALID_OPERATION, so a command fails the same way whether the
 * object could not be built or the server refused it.
 */
package com.ixsatix.singlesdk.module.impl;

import com.ixsatix.singlesdk.module.ITGPaymentModule;
import com.ixsatix.singlesdk.util.TGCache;
import com.ixsatix.singlesdk.util.TGErrorUtil;
import com.talentframework.talentexception.TalentException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Payment calls to the SDK server: the app's payment settings and products, the order of the
 * payment in TGCache's pay load, its page and its state.
 */
public class TGPaymentModuleImpl implements ITGPaymentModule {

	@Override
	public JSONObject getAppDetails() throws TalentException {
		return TGServerCall.send("/sdk/pay/v3/appDetails", new JSONObject());
	}

	@Override
	public String openPayment() throws TalentException {
		return TGServerCall.page("/sdk/pay/v3/page");
	}

	@Override
	public JSONObject codapayInquery(String orderId) throws TalentException {
		// Sends only orderId, besides the fields TGServerCall adds.
		return TGServerCall.send("/sdk/pay/v3/inquiry", put(new JSONObject(), "orderId", orderId));
	}

	@Override
	public JSONObject createOrder() throws TalentException {
		JSONObject payLoad = TGCache.getInstance().getPayLoad();
		try {
			// The pay load is copied through its string form, because TGServerCall writes user_id,
			// access_token and package into the object it is given. Sending the cached object
			// itself would leave those keys in TGCache's pay load.
			return TGServerCall.send("/sdk/pay/v3/order", new JSONObject(payLoad.toString()));
		} catch (JSONException e) {
			throw new TalentException("Sys err", TGErrorUtil.INVALID_OPERATION);
		}
	}

	@Override
	public JSONObject verifyOrderForGooglePlay(String orderID, String orderToken, String orderPackage) throws TalentException {
		JSONObject postData = put(new JSONObject(), "orderId", orderID);
		put(postData, "orderToken", orderToken);
		return TGServerCall.send("/sdk/pay/v3/verifyGooglePlay", put(postData, "orderPackage", orderPackage));
	}

	/**
	 * Turns a JSONException into the SDK's TalentException, and returns obj so that puts can be
	 * chained.
	 */
	private static JSONObject put(JSONObject obj, String key, String value) throws TalentException {
		try {
			return obj.put(key, value);
		} catch (JSONException e) {
			throw new TalentException("Sys err", TGErrorUtil.INVALID_OPERATION);
		}
	}
}
