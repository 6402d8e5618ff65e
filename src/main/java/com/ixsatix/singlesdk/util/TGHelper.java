/*
 * The host property is read on every call, so a change takes effect from the next request. dp2Px
 * scales by the activity's density.
 */
package com.ixsatix.singlesdk.util;

import com.ixsatix.singlesdk.api.TGSDK;

/**
 * The server address and screen sizes. The address comes from the system property "tgsdk.host"
 * (e.g. http://localhost:8765), so that it can point at any machine.
 */
public class TGHelper {

	public static final String HOST_PROPERTY = "tgsdk.host";

	public static String getHost() {
		return System.getProperty(HOST_PROPERTY, "http://localhost:8765");
	}

	public static int dp2Px(int dp) {
		// The result is rounded: 3 dp at density 1.5 is 4.5, which gives 5.
		return Math.round(dp * TGSDK.getInstance().getCon().getResources().getDisplayMetrics().density);
	}
}
