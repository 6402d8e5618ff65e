/*
 * Declares payment operations: fetching app details, opening payment, querying an order by id,
 * creating an order and verifying an order by id, token and package, each returning JSON or a
 * String.
 */
package com.ixsatix.singlesdk.module;

import com.talentframework.commandcenter.IModule;
import com.talentframework.talentexception.TalentException;

import org.json.JSONObject;

public interface ITGPaymentModule extends IModule {

	JSONObject getAppDetails() throws TalentException;

	String openPayment() throws TalentException;

	JSONObject codapayInquery(String orderId) throws TalentException;

	JSONObject createOrder()
			throws TalentException;

	JSONObject verifyOrderForGooglePlay(String orderID, String orderToken,
			String orderPackage)
					throws TalentException;

}
