/*
 * Measures frame rate during a race and sends it as one analytics event, at most once per race
 * type. update adds one FPS sample each time accumulated deltaTime passes 1000. After SAMPLE_TIMES
 * samples, reportFps averages them, turns the average into a ten-wide range label and sends it
 * under the gold-race or normal-race event id. A boolean per race type in the "REPORT"
 * SharedPreferences file records that the event went out, and while it is true no sampling
 * happens.
 */
package com.belletra.jsbc.play;

import android.content.Context;
import android.content.SharedPreferences;

import com.belletra.f3d.debug.Debug;
import com.belletra.f3d.system.GameSystem;
import com.belletra.jsbc.report.MyEvent;
import com.belletra.jsbc.thridparty.report.Event;
import com.belletra.jsbc.thridparty.report.Report;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.belletra.jsbc.view2d.util.Util;

import java.util.Map;

/**
 * 统计fps
 */
public class ReportSystem extends GameSystem {

	// 采样次数，每秒采样一次
	private static final long SAMPLE_TIMES = 10;

	/**
	 * Running sum of sampled FPS values, later divided by mCount.
	 */
	private int mTotalFps;

	private long mCount;
	/**
	 * Time accumulated since the last sample; reset to 0 rather than reduced by 1000, so any
	 * overshoot is dropped.
	 */
	private long mTime;

	private boolean mIsGoldRace;

	/**
	 * Once true, update stops sampling and reportFps does nothing.
	 */
	private boolean mHasReported = false;

	private static final String SAVE_NAME = "REPORT";
	private static final String SAVE_TAG_HAS_REPORTED_FPS_OF_GOLD_RACE = "FPS_GOLD";
	private static final String SAVE_TAG_HAS_REPORTED_FPS_OF_NORMAL_RACE = "FPS_NORMAL";

	public ReportSystem(Race race) {
		super(race.getGameContext());
		mHasReported = false;
		
		mHasReported = loadReportResult();
		
		if (Util.isGoldRace(PlayerInfo.MAP_ID)) {
			mIsGoldRace = true;
		} else {
			mIsGoldRace = false;
		}
	}

	@Override
	public void onDestroy() {
		// 销毁时统计fps
		reportFps();
		super.onDestroy();
	}

	@Override
	public void reset() {
		super.reset();
		mTime = 0;
		mCount = 0;
		mTotalFps = 0;
		
		// Reloading the saved flag keeps an already reported race type silent after a reset.
		mHasReported = loadReportResult();
	}

	@Override
	public void update(long deltaTime) {
		if (mHasReported == false) {
			mTime += deltaTime;
			if (mTime > 1000) {
				mTime = 0;
				mCount++;

				int fps = getGameContext().getGameController().getFps();
				mTotalFps += fps;
			}

			// Equality works because reportFps sets mHasReported, after which mCount is never
			// incremented again.
			if (mCount == SAMPLE_TIMES) {
				reportFps();
			}
		}
	}

	/**
	 * Labels the decade holding fps: 47 gives start 4 and "40 - 49", 123 gives "120 - 129", and 5
	 * gives start 0, an empty prefix and "0 - 9".
	 */
	private String getFpsId(int fps) {
		Debug.assertNotNull(fps > 0);
		int start = fps / 10;
		StringBuilder sb = new StringBuilder();
		sb.append(start * 10).append(" - ").append(start > 0 ? start : "").append("9");
		return sb.toString();
	}

	private boolean loadReportResult() {
		SharedPreferences sharedPre = getGameContext().getContext().getSharedPreferences(SAVE_NAME, Context.MODE_PRIVATE);
		if (mIsGoldRace) {
			return sharedPre.getBoolean(SAVE_TAG_HAS_REPORTED_FPS_OF_GOLD_RACE, false);
		} else {
			return sharedPre.getBoolean(SAVE_TAG_HAS_REPORTED_FPS_OF_NORMAL_RACE, false);
		}
	}

	private void reportFps() {
		if (mHasReported == false) {
			if (mCount != 0) {
				// The long division truncates: a total of 473 over 10 samples gives 47.
				int averageFps = (int) (mTotalFps / mCount);
				String id = getFpsId(averageFps);
				Map<String, Object> map = Event.create(MyEvent.Fps.key, id);
				String rId = null;
				if (mIsGoldRace) {
					rId = MyEvent.Fps.id_goldRace;
				} else {
					rId = MyEvent.Fps.id_normalRace;
				}
				Report.event.onEvent(getGameContext().getContext(), rId, map);
				mHasReported = true;

				saveReportResult();
			}

		}
	}

	/**
	 * 信息上报成功 保存成功记录，以后不再上传。
	 */
	private void saveReportResult() {
		SharedPreferences sharedPre = getGameContext().getContext().getSharedPreferences(SAVE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPre.edit();
		if (mIsGoldRace) {
			editor.putBoolean(SAVE_TAG_HAS_REPORTED_FPS_OF_GOLD_RACE, mHasReported);
		} else {
			editor.putBoolean(SAVE_TAG_HAS_REPORTED_FPS_OF_NORMAL_RACE, mHasReported);
		}
		// commit writes synchronously, so the flag is stored before the method returns.
		editor.commit();
	}
}
