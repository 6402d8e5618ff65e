/*
 * Each update posts a Runnable to WooUtils' main-thread handler and returns at once, so a call
 * from the render thread never touches views itself. The value is captured when the Runnable is
 * posted, and GameViewManager's instance is fetched only when it runs. Posts run in the order they
 * were made, so the HUD sees updates in call order.
 */
package com.belletra.jsbc.util;

import com.belletra.f3d.util.WooUtils;
import com.belletra.jsbc.view2d.game.GameViewManager;

/**
 * The 3D side's way to the race's 2D layer, Handler3D's counterpart: each call runs on the main
 * thread on GameViewManager.
 */
public class Handler2D {
	public static void updateTotalCircle(final int num) {
		post(new Runnable() {
			@Override
			public void run() {
				GameViewManager.getInstance().updateTotalGroup(num);
			}
		});
	}

	public static void updateCurrentCircle(final int num) {
		post(new Runnable() {
			@Override
			public void run() {
				GameViewManager.getInstance().updateCurrentGroup(num);
			}
		});
	}

	public static void updateRanking(final int num) {
		post(new Runnable() {
			@Override
			public void run() {
				GameViewManager.getInstance().updateRanking(num);
			}
		});
	}

	public static void updateSpeed(final int num) {
		post(new Runnable() {
			@Override
			public void run() {
				GameViewManager.getInstance().updateSpeed(num);
			}
		});
	}

	public static void updateTime(final long time) {
		post(new Runnable() {
			@Override
			public void run() {
				GameViewManager.getInstance().updateTime(time);
			}
		});
	}

	public static void updateRandomItem(final String item) {
		post(new Runnable() {
			@Override
			public void run() {
				GameViewManager.getInstance().handleRandomItem(item);
			}
		});
	}

	public static void updateGoldNum(final long num) {
		post(new Runnable() {
			@Override
			public void run() {
				GameViewManager.getInstance().updateGoldNum(num);
			}
		});
	}

	public static void showRaceFinishView() {
		post(new Runnable() {
			@Override
			public void run() {
				GameViewManager.getInstance().showFinish();
			}
		});
	}

	/**
	 * The only route to the main thread: every public method passes through here.
	 */
	private static void post(Runnable r) {
		WooUtils.mainThreadHandler.post(r);
	}
}
