/*
 * Holds static play state for reports: new-player and first-race flags, an accumulated
 * playing-time stopwatch and the current screen name. playBegin and playPause drive the stopwatch,
 * and getPlayingTime reads it in seconds while running or paused. The levels it derives depend on
 * Util's car and upgrade checks.
 */
package com.belletra.jsbc.report;

import android.app.Activity;

import com.belletra.jsbc.R;
import com.belletra.jsbc.util.ToStringUtil;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.belletra.jsbc.view2d.util.Util;

public class ReportHelper {
	// play status
	public static boolean isNewPlayer = false;

	private static long playingTime = 0;
	private static long playingStartTime = 0;
	public static boolean isFirstRace = false;

	// current activity name
	private static String whichActivity = "none";

	public static String getCurrentActivityName() {
		// The converted name is written back, so later calls convert the display string again and
		// return it unchanged unless it matches one of the known class names.
		whichActivity = convertActivityName(whichActivity);
		return whichActivity;
	}

	// the level is given by the furthest progress step reached
	public static int getPlayerLv() {
		// Checks run in a fixed order and each true one overwrites the result, so the level is the
		// last passing check, not a count of passes.
		int result = 1;

		if (Util.checkStreng(0)) {
			result = 2;
		}
		if (Util.hasCar(2)) {
			result = 3;
		}
		if (Util.checkStreng(2)) {
			result = 4;
		}
		if (Util.hasCar(1)) {
			result = 5;
		}
		if (Util.checkStreng(1)) {
			result = 6;
		}
		if (Util.hasCar(3)) {
			result = 7;
		}
		if (Util.checkStreng(3)) {
			result = 8;
		}
		return result;
	}

	public static int getPlayerLvWhenRacing() {
		int result = 0;
		// The car's base level plus one if it is upgraded, e.g. car 2 upgraded gives 3 + 1 = 4.
		boolean isUpgraded = Util.checkStreng(PlayerInfo.CAR_ID);
		result += isUpgraded ? 1 : 0;
		switch (PlayerInfo.CAR_ID) {
		case 0:
			result += 1;
			break;
		case 1:
			result += 5;
			break;
		case 2:
			result += 3;
			break;
		case 3:
			result += 7;
			break;
		default:
			result += 1;
			break;
		}
		return result;
	}
	
	// playing time in seconds
	public static float getPlayingTime() {
		float temp;
		temp = playingTime;
		// A start time of zero marks the stopwatch as paused, so only a running span is added on
		// top of the stored total.
		if (playingStartTime > 0) {
			temp += (float) (System.nanoTime() - playingStartTime);
		}
		return temp / 1000000000f;
	}

	public static void playBegin() {
		// Overwrites any running start; only playPause moves elapsed time into playingTime.
		playingStartTime = System.nanoTime();
	}

	public static void playPause() {
		if (playingStartTime > 0) {
			playingTime += (System.nanoTime() - playingStartTime);
			playingStartTime = 0;
		}
	}

	public static void setActivityName(Activity activity) {
		// The greedy regex drops everything up to the last dot, so "a.b.RaceActivity" becomes
		// "RaceActivity".
		whichActivity = activity.getClass().getName()
				.replaceAll(".*\\.", "");
	}

	public static void setActivityName(String name) {
		whichActivity = name;
	}

	private static String convertActivityName(String activiy) {
		if (activiy.equals("MainActivity")) {
			return ToStringUtil.toGetString(R.string.report_main);
		} else if (activiy.equals("RaceActivity")) {
			return ToStringUtil.toGetString(R.string.report_race);
		} else if (activiy.equals("SelectCar")) {
			return ToStringUtil.toGetString(R.string.report_select_car);
		} else if (activiy.equals("SelectMap")) {
			return ToStringUtil.toGetString(R.string.report_select_map);
		} else if (activiy.equals("TasksAndTools")) {
			return ToStringUtil.toGetString(R.string.report_tasks);
		} else {
			return activiy;
		}
	}
}
