package newapplication;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the billing SDK (carrier billing with server-driven switches), which can't be had.
 * It charges nothing: every payment answers unpaid, and only a test's own setPaid(true) makes it
 * answer paid. The gift model that its server would open comes from the system property
 * "mymimi.giftmodel" (unset: 0, none) when billing is readied; no server sends the other
 * switches, so they keep their zero defaults.
 */
public class MyMiMi {
	/** The gift model that the server opens; 0: none. */
	public static int IsOpenedNumber = 0;
	/** The server's switch values, by index (gift interval, chances, caps, price codes). */
	public static int[] switchtempnumbers = new int[10];

	private static boolean paid;

	/**
	 * Readies billing and takes the gift model from the setting. The callback comes after the
	 * caller returns, on the main thread, and says ready.
	 */
	public static void InitializeSDK(Activity activity, ContentResolver resolver, String appId, String channelId,
			int arg1, int arg2, Context context, final PaybackInitfinish callback) {
		IsOpenedNumber = Integer.getInteger("mymimi.giftmodel", 0);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				callback.InitFinish(Boolean.TRUE);
			}
		});
	}

	/** Asks to be paid rmb for the item; answers whether it was paid. */
	public static boolean pay(String item, float rmb) {
		return paid;
	}

	/** For tests only: whether payments answer paid. */
	public static void setPaid(boolean value) {
		paid = value;
	}
}
