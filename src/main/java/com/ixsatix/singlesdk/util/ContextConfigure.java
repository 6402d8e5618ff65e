/*
 * Static, so one set of settings serves the whole process. Each setting is null until filled, and
 * TGPayment treats a null or blank key or service id as no channel.
 */
package com.ixsatix.singlesdk.util;

/**
 * Payment settings that the app-details answer of the server fills in, and the login types that
 * the account calls send as "platformtype".
 */
public class ContextConfigure {

	public static String GOOGLE_IAB_KEY;
	public static String GOOGLE_IAB_INFO;
	public static String PAYPAL_CONFIG_CLIENT_ID;
	public static String PAYPAL_CONFIG_SANDBOX_ID;
	public static String PAYPAL_CONFIG_STATUS;
	public static String FORTUMO_SDK_SERVICE_ID;
	public static String FORTUMO_SDK_IN_APP_SECRET;

	public enum TGLoginType {
		/**
		 * autoLoginUser compares a saved user's platformtype with GUEST's type to choose a guest
		 * login.
		 */
		TGAME("android"), GUEST("guideandroid");

		private final String type;

		TGLoginType(String type) {
			this.type = type;
		}

		public String getType() {
			return type;
		}
	}
}
