/*
 * Static checks with no state. Each one takes a null argument without throwing:
 * getStrFromJsonObjByKey returns null, isStrEmpty returns true and the others return false.
 */
package com.ixsatix.singlesdk.util;

import org.json.JSONObject;

/**
 * Reading of server answers and checks of what the user types in.
 */
public class TGStringUtil {

	/** The value under key as a string; null for a missing key, a JSON null or a null object. */
	public static String getStrFromJsonObjByKey(String key, JSONObject obj) {
		if (obj == null || !obj.has(key) || obj.isNull(key)) {
			return null;
		}
		// Values that are not strings become their text, e.g. the number 0 becomes "0" and true
		// becomes "true".
		return obj.opt(key).toString();
	}

	public static boolean isEmptyJson(JSONObject obj) {
		return obj == null || obj.length() == 0;
	}

	public static boolean isStrEmpty(String str) {
		// A blank string counts as empty, so "  " is empty.
		return str == null || str.trim().isEmpty();
	}

	/** Names and passwords are 6 to 20 characters long. */
	public static boolean isStrMatchLen(String str) {
		return str != null && str.length() >= 6 && str.length() <= 20;
	}

	/** Letters, digits and underscores only. */
	public static boolean isStrMatchRegular(String str) {
		return str != null && str.matches("[A-Za-z0-9_]+");
	}

	/** A new account name: a letter, then letters and digits, 6 to 20 in all. */
	public static boolean isStrMatchNumRegular(String str) {
		// For example, "a12345" passes, while "1abcde" and "ab_cdef" fail.
		return str != null && str.matches("[A-Za-z][A-Za-z0-9]{5,19}");
	}

	public static boolean isStrMatchEmail(String str) {
		return str != null && str.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
	}
}
