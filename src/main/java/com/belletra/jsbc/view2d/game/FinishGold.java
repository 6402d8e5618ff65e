/*
 * Builds the gold race finish panel and settles the gold earned in that race. The constructor
 * inflates the layout, multiplies the earned gold by the race prize multiplier and shows it, then
 * stores the multiplied amount as the current map's last result. It then credits the player with
 * any amount above the earlier record. Player data is saved after each store.
 */
package com.belletra.jsbc.view2d.game;

import android.app.Activity;
import android.app.Service;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.zalvobex.yhsc071910035.mili73.R;
import com.belletra.f3d.util.WooUtils;
import com.belletra.jsbc.play.goldrace.GoldRace;
import com.belletra.jsbc.thridparty.report.Report;
import com.belletra.jsbc.util.ToStringUtil;
import com.belletra.jsbc.view2d.init2d.Init;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.belletra.jsbc.view2d.util.Util;

public class FinishGold {
	
	private long mlastGoldNum;
	public static final long serialVersionUID = 0;
	private View mFinishLayout;
	private Activity mActivity;

	/**
	 * Order matters: init multiplies mlastGoldNum, so recordGoldNum and addGold both see the
	 * multiplied amount. recordNum is the earlier result that the new one is compared against.
	 */
	public FinishGold(Activity activity, long lastNum, long recordNum) {
		mActivity = activity;
		mlastGoldNum = lastNum;
		init();
		recordGoldNum();
		addGold(recordNum);
	}

	public View showFinish() {
		return mFinishLayout;
	}

	private void addGold(long lastRecordNum) {
		Report.pay.onReward(mlastGoldNum, ToStringUtil.toGetString(R.string.str164));
		// Only the amount above the earlier record is paid. For example, lastNum 30 with
		// multiplier 2 gives 60, and a recordNum of 40 adds 20 to money. Equal values add nothing,
		// and a smaller value throws.
		if (lastRecordNum != mlastGoldNum) {
			if (mlastGoldNum > lastRecordNum) {
				// The difference is narrowed to int before it is added.
				PlayerInfo.setMoney(PlayerInfo.getMoney()
						+ (int) (mlastGoldNum - lastRecordNum));
				Init.save(mActivity);
			} else {
				throw new RuntimeException("gold num is error! LastRecordNum = "
						+ lastRecordNum + ",  mGoldNum =" + mlastGoldNum);
			}
		}

	}

	private void init() {
		mFinishLayout = ((LayoutInflater) mActivity
				.getSystemService(Service.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.finish_gold, null);
		updateGoldNum();
		initBottomButton();
		updateBeiShu();
	}

	private void initBottomButton() {

		View menu = mFinishLayout.findViewById(R.id.gold_finish_menu);
		menu.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				WooUtils.mainThreadHandler
						.sendEmptyMessage(3500);

			}
		});

		View next = mFinishLayout.findViewById(R.id.gold_finish_next);
		next.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.i("msg", "this is FinishGold next button!");
				// Advances the game view before posting the message to the main thread handler.
				GameViewManager.getInstance().entryNext();
				WooUtils.mainThreadHandler
						.sendEmptyMessage(3503);

			}
		});
	}

	private void recordGoldNum() {

		// Only map ids 50, 51 and 52 have a stored result; any other id throws before saving.
		switch (PlayerInfo.MAP_ID) {
		case 50:
			PlayerInfo.mLastGetGoldNumRack50 = mlastGoldNum;
			break;
		case 51:
			PlayerInfo.mLastGetGoldNumRack51 = mlastGoldNum;
			break;
		case 52:
			PlayerInfo.mLastGetGoldNumRack52 = mlastGoldNum;
			break;
		default:
			throw new RuntimeException("id error==" + PlayerInfo.MAP_ID);
		}
		Init.save(mActivity);
	}

	private void updateBeiShu() {
		ViewGroup beishu = (ViewGroup) mFinishLayout
				.findViewById(R.id.gold_beishu);
		// A multiplier of 1 hides both the x label and the digits, though the digits are still
		// filled in below.
		if (GoldRace.PRIZE_MULIT == 1) {
			View view = mFinishLayout.findViewById(R.id.finish_gold_x_text);
			view.setVisibility(View.GONE);

			beishu.setVisibility(View.GONE);
		} else {
			View view = mFinishLayout.findViewById(R.id.finish_gold_x_text);
			view.setVisibility(View.VISIBLE);

			beishu.setVisibility(View.VISIBLE);
		}
		Util.showNum(beishu, mActivity, GoldRace.PRIZE_MULIT,
				51);
	}

	private void updateGoldNum() {
		ViewGroup goldNumLayout = (ViewGroup) mFinishLayout
				.findViewById(R.id.gold_finish_gold_num);
		// Multiplies the earned gold in place, so every later use of mlastGoldNum reads this
		// product.
		mlastGoldNum = mlastGoldNum * GoldRace.PRIZE_MULIT;
		Util.showNum(goldNumLayout, mActivity, mlastGoldNum,
				50);
	}

}
