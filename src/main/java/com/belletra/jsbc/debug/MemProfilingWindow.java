/*
 * Runs as a started service, so the overlay lives apart from any activity. onCreate adds a
 * TextView to the WindowManager and calls run. run refreshes the text and reposts itself on the
 * main looper every second, until onDestroy removes both the callback and the view. enable and
 * disable take the service class, so callers start or stop the one they name.
 */
package com.belletra.jsbc.debug;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * A small window over every screen that shows the game's memory once a second: the heap limit,
 * the VM and native heaps in use and the system's free memory. The debug menu turns it on and off.
 */
public class MemProfilingWindow extends Service implements Runnable {

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private MemoryHelper mMemory;
	private TextView mText;

	public static void enable(Context context, Class<? extends Service> window) {
		context.startService(new Intent(context, window));
	}

	public static void disable(Context context, Class<? extends Service> window) {
		context.stopService(new Intent(context, window));
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mMemory = new MemoryHelper(this);
		mText = new TextView(this);
		mText.setTextColor(Color.YELLOW);
		// Half-transparent black behind the yellow text keeps the figures readable over the game.
		mText.setBackgroundColor(0x80000000);
		// From API 26 an overlay window must be TYPE_APPLICATION_OVERLAY; older systems use
		// TYPE_PHONE. The window takes no focus and no touches, so keys and touches go on to the
		// game below.
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
				Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
						: WindowManager.LayoutParams.TYPE_PHONE,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
				PixelFormat.TRANSLUCENT);
		lp.gravity = Gravity.TOP | Gravity.LEFT;
		((WindowManager) getSystemService(WINDOW_SERVICE)).addView(mText, lp);
		// Shows the first reading at once rather than after a second.
		run();
	}

	@Override
	public void run() {
		mMemory.updateMemState();
		Runtime rt = Runtime.getRuntime();
		// Shifting right by 20 turns bytes into whole megabytes: 52428800 >> 20 = 50. VM use is
		// the total heap minus its free part.
		mText.setText(String.format("limit %.0fM  VM %dM  native %dM  free %.0fM",
				mMemory.memProcessLimit, (rt.totalMemory() - rt.freeMemory()) >> 20,
				Debug.getNativeHeapAllocatedSize() >> 20, mMemory.memSystemAvail));
		mHandler.postDelayed(this, 1000);
	}

	@Override
	public void onDestroy() {
		// The callback is removed before the view, so no queued run sets text on a view that is
		// gone.
		mHandler.removeCallbacks(this);
		((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(mText);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returns null, so the service can only be started, not bound.
		return null;
	}
}
