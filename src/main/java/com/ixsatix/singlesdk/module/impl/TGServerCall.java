/*
 * Every module call goes through send. It writes the user id, token and package name into the
 * caller's own object, posts that object to the host plus path, and returns the answer. A caller
 * that must keep its object unchanged passes a copy. page wraps send and keeps only the answer's
 * html.
 */
package com.ixsatix.singlesdk.module.impl;

import com.ixsatix.singlesdk.api.TGSDK;
import com.ixsatix.singlesdk.util.TGErrorUtil;
import com.ixsatix.singlesdk.util.TGHelper;
import com.ixsatix.singlesdk.util.TGNetworkUtil;
import com.ixsatix.singlesdk.util.TGStringUtil;
import com.talentframework.talentexception.TalentException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A server call of the payment, dashboard and center modules, made for the user that is logged in.
 * Any answer but code "0" fails.
 */
final class TGServerCall {

	static JSONObject send(String path, JSONObject postData) throws TalentException {
		try {
			// Before login the id and token are null, and put with a null value leaves those keys
			// out.
			postData.put("user_id", TGSDK.getInstance().getTGUserId());
			postData.put("access_token", TGSDK.getInstance().getTGUserToken());
			postData.put("package", TGSDK.getInstance().getAppContext().getPackageName());
		} catch (JSONException e) {
			throw new TalentException("Sys err", TGErrorUtil.INVALID_OPERATION);
		}
		JSONObject answer = TGNetworkUtil.sendRequest(TGHelper.getHost(), path, postData);
		// The code is read as a string, so a numeric 0 passes too, since it becomes "0". A missing
		// code fails.
		if (!"0".equals(TGStringUtil.getStrFromJsonObjByKey("code", answer))) {
			throw new TalentException("Server refused " + path + ": " + answer, TGErrorUtil.INVALID_OPERATION);
		}
		return answer;
	}

	/** The HTML page that the server makes for the path. */
	static String page(String path) throws TalentException {
		// A successful answer without html gives null.
		return TGStringUtil.getStrFromJsonObjByKey("html", send(path, new JSONObject()));
	}
}
