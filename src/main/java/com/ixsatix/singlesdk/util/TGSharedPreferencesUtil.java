/*
 * All three values live in one private preferences file, opened through TGSDK's application
 * context, so nothing here works before TGSDK.init. Users are stored as JSON text: the last user
 * as one object, and the accounts as an array told apart by username.
 */
package com.ixsatix.singlesdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixsatix.singlesdk.api.TGSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * What the SDK keeps between starts: the last user that logged in, the accounts used on this
 * device, and the day the image ads were last shown.
 */
public class TGSharedPreferencesUtil {

	private static final String PREFS = "tg_single_sdk";
	private static final String LAST_USER = "lastUser";
	private static final String ACCOUNTS = "accounts";
	private static final String ADS_DAY = "adsDay";

	private static SharedPreferences prefs() {
		return TGSDK.getInstance().getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	/** The last user that logged in, or an empty object. */
	public static JSONObject getLastUser() {
		try {
			return new JSONObject(prefs().getString(LAST_USER, "{}"));
		} catch (JSONException e) {
			return new JSONObject();
		}
	}

	/** Keeps the user as the last one and in the account list, replacing an entry of the same name. */
	public static void saveUser(JSONObject user) throws JSONException {
		String username = user.optString("username");
		// Removing and then appending moves the user to the end, so the list runs from least to
		// most recent login: saving a into [a, b] gives [b, a].
		JSONArray kept = withoutAccount(username);
		kept.put(user);
		// Both keys go in one edit, so they change together. apply writes to disk in the
		// background.
		prefs().edit().putString(LAST_USER, user.toString()).putString(ACCOUNTS, kept.toString()).apply();
	}

	public static JSONArray getAccounts() throws JSONException {
		return new JSONArray(prefs().getString(ACCOUNTS, "[]"));
	}

	/** Removes the account from the list; when it was the last user, no one logs in by himself. */
	public static void delAccount(String username) throws JSONException {
		SharedPreferences.Editor editor = prefs().edit().putString(ACCOUNTS, withoutAccount(username).toString());
		// The last user is read before this edit applies, so it is the one that was saved before
		// the call.
		if (username.equals(getLastUser().optString("username"))) {
			editor.remove(LAST_USER);
		}
		editor.apply();
	}

	private static JSONArray withoutAccount(String username) throws JSONException {
		JSONArray accounts = getAccounts();
		JSONArray kept = new JSONArray();
		for (int i = 0; i < accounts.length(); i++) {
			// An entry without a username reads as "", so saving a user without one drops every
			// such entry.
			if (!username.equals(accounts.getJSONObject(i).optString("username"))) {
				kept.put(accounts.getJSONObject(i));
			}
		}
		return kept;
	}

	public static void clearSharedPreferences() {
		// Clears the last user, the accounts and the ads day together.
		prefs().edit().clear().apply();
	}

	/** The image ads show once a day. */
	public static boolean isShowAds() {
		// With nothing flagged yet, this is true; after flagAds earlier the same day, it is false
		// until the formatted date changes.
		return !today().equals(prefs().getString(ADS_DAY, ""));
	}

	public static void flagAds() {
		prefs().edit().putString(ADS_DAY, today()).apply();
	}

	private static String today() {
		return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
	}
}
