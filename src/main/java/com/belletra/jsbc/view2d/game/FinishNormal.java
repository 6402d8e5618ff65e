/*
 * Settles a normal race's result once, in the constructor: it adds the map's reward to the
 * player's gold, updates the map's record in PlayerInfo.map, saves both with one Init.save, then
 * fills the result layout. showFinish hands back that same view for the caller to show.
 * Constructing it twice for one race pays the reward twice.
 */
package com.belletra.jsbc.view2d.game;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.zalvobex.yhsc071910035.mili73.R;
import com.belletra.f3d.util.WooUtils;
import com.belletra.jsbc.play.Race;
import com.belletra.jsbc.thridparty.report.Report;
import com.belletra.jsbc.util.ToStringUtil;
import com.belletra.jsbc.view2d.init2d.Init;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.belletra.jsbc.view2d.util.Util;

import java.util.HashMap;

/**
 * The result of a normal race: rank, time and the gold won. The map's reward for ranks 1 to 3
 * goes to the player's gold; the map keeps the best time and rank; both are saved at once. Menu
 * leaves the race (3500), next goes on to the next map (3503).
 */
public class FinishNormal {
	private final Activity mActivity;
	private final int mRanking;
	private final long mTime;
	private final View mFinishLayout;

	public FinishNormal(Activity activity, int ranking, long time) {
		mActivity = activity;
		mRanking = ranking;
		mTime = time;
		mFinishLayout = LayoutInflater.from(activity).inflate(R.layout.finish_normal, null);
		// Reward and record are changed before the save so one write holds both.
		int reward = addReward();
		recordMap();
		Init.save(activity);
		((TextView) mFinishLayout.findViewById(R.id.normal_finish_ranking)).setText(String.valueOf(ranking));
		((TextView) mFinishLayout.findViewById(R.id.normal_finish_time)).setText(Race.timeToString(time));
		((TextView) mFinishLayout.findViewById(R.id.normal_finish_gold)).setText(String.valueOf(reward));
		initBottomButton();
	}

	public View showFinish() {
		return mFinishLayout;
	}

	private int addReward() {
		// A negative reward counts as 0, so no gold is added and nothing is reported. Example: a
		// reward of 500 with 1200 gold leaves 1700.
		int reward = Math.max(0, Util.getMapReward(PlayerInfo.MAP_ID, mRanking));
		if (reward > 0) {
			PlayerInfo.setMoney(PlayerInfo.getMoney() + reward);
			Report.pay.onReward(reward, ToStringUtil.toGetString(R.string.str_normal_finish_reward));
		}
		return reward;
	}

	// The map's entry keeps the shortest time and the best rank; a map without one gets one.
	private void recordMap() {
		HashMap<String, Object> entry = null;
		// The loop does not stop at a match; if several entries carry this id, the last one is
		// updated.
		for (HashMap<String, Object> m : PlayerInfo.map) {
			if (Integer.parseInt(m.get("id").toString()) == PlayerInfo.MAP_ID) {
				entry = m;
			}
		}
		if (entry == null) {
			entry = new HashMap<String, Object>();
			entry.put("id", PlayerInfo.MAP_ID);
			// 0 in time and ranking means no record yet, so the first finish always fills both.
			entry.put("time", 0L);
			entry.put("ranking", 0);
			PlayerInfo.map.add(entry);
		}
		// Parsed through toString because the stored number may be an Integer or a Long. Example:
		// a best of 65000 is replaced by a run of 62000 and kept against 70000.
		long best = Long.parseLong(entry.get("time").toString());
		if (best <= 0 || mTime < best) {
			entry.put("time", mTime);
		}
		int rank = Integer.parseInt(entry.get("ranking").toString());
		if (rank <= 0 || mRanking < rank) {
			entry.put("ranking", mRanking);
		}
	}

	private void initBottomButton() {
		mFinishLayout.findViewById(R.id.normal_finish_menu).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				WooUtils.mainThreadHandler.sendEmptyMessage(3500);
			}
		});
		mFinishLayout.findViewById(R.id.normal_finish_next).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// entryNext runs now, before the 3503 message is handled later on the main thread.
				GameViewManager.getInstance().entryNext();
				WooUtils.mainThreadHandler.sendEmptyMessage(3503);
			}
		});
	}
}
