/*
 * A background loop posts a refresh to the UI thread each second while mRunning holds;
 * updateGoldTime sets the map and refreshes at once, so it must itself run on the UI thread, since
 * refresh touches views. destroy clears the flag and interrupts the sleep, which ends run.
 */
package com.belletra.jsbc.view2d.selectmap;

import android.app.Activity;
import android.view.View;

import com.belletra.jsbc.R;
import com.belletra.jsbc.view2d.init2d.Init;
import com.belletra.jsbc.view2d.util.Util;

/**
 * Counts down, once a second, the time until the shown gold map opens again: a gold race records
 * its start time, and the map stays closed for six hours after it. When they have passed, the
 * record goes back to 0 (open) and is saved. The hours and minutes left show in the map select's
 * layout_goldmap_alltime.
 */
public class UpdateGoldTimeThread extends Thread {
	static final long CLOSED_MS = 6 * 3600 * 1000L;

	private final Activity mActivity;
	private volatile boolean mRunning = true;
	private volatile int mMapId;

	public UpdateGoldTimeThread(Activity activity) {
		mActivity = activity;
	}

	/** Follows the gold map now shown and refreshes its countdown at once. */
	public void updateGoldTime(int mapId) {
		mMapId = mapId;
		refresh();
	}

	/** Stops the countdown; calling it again does nothing more. */
	public void destroy() {
		mRunning = false;
		interrupt();
	}

	@Override
	public void run() {
		while (mRunning) {
			mActivity.runOnUiThread(new Runnable() {
				public void run() {
					// Checked again because a refresh may already be queued when destroy runs.
					if (mRunning) {
						refresh();
					}
				}
			});
			try {
				sleep(1000);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	private void refresh() {
		// A map that is not gold leaves the display as it is.
		if (!Util.isGoldRace(mMapId)) {
			return;
		}
		long start = Util.checkIsHasMap(mMapId);
		long left = 0;
		// A start of 0 or less means open, and left stays 0. Example: a race started five hours
		// ago leaves 3 600 000 ms.
		if (start > 0) {
			left = start + CLOSED_MS - System.currentTimeMillis();
			if (left <= 0) {
				left = 0;
				Util.updateMapTime(mMapId, 0);
				Init.save(mActivity.getApplicationContext());
			}
		}
		View all = mActivity.findViewById(R.id.layout_goldmap_alltime);
		// showTime shows minutes and seconds; a sixtieth of the time shows hours and minutes.
		Util.showTime(all.findViewById(R.id.mapselect_goldtime_h10), all.findViewById(R.id.mapselect_goldtime_h1),
				all.findViewById(R.id.mapselect_goldtime_m10), all.findViewById(R.id.mapselect_goldtime_m1), left / 60, 2);
	}
}
