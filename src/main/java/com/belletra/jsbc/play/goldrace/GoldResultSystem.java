/*
 * Ends a timed gold race once the time system reports no time left. It pauses the game and shows a
 * time-up dialog once, where the player can pay to add time or decline. Declining, a failed
 * payment, or asking for a second extension all finish the race; finishing reports mission
 * completion and shows the race-finish view. Race work is queued on the game view, while the
 * dialog is created and shown through the main-thread handler.
 */
package com.belletra.jsbc.play.goldrace;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.belletra.f3d.debug.Debug;
import com.belletra.f3d.system.GameSystem;
import com.belletra.f3d.util.WooUtils;
import com.belletra.jpfc73.CmgameApplication;
import com.belletra.jsbc.R;
import com.belletra.jsbc.main.RaceActivity;
import com.belletra.jsbc.play.Race;
import com.belletra.jsbc.thridparty.Fee;
import com.belletra.jsbc.thridparty.PayResult;
import com.belletra.jsbc.thridparty.report.Report;
import com.belletra.jsbc.util.Handler2D;
import com.belletra.jsbc.util.Handler3D;
import com.belletra.jsbc.util.ToStringUtil;

public class GoldResultSystem extends GameSystem {
	public static final long serialVersionUID = 0L;
	private GoldTimeSystem mTimeSystem;
	private GoldItemSystem mItemSystem;
	private Race mRace;
	/**
	 * Stays null unless this is a first play, in which case it holds a string-resource prefix
	 * joined to the mission id, so completion is also reported under that id.
	 */
	private String mFirstMissionId = null;
	private String mMissionId;

	public GoldResultSystem(Race race, GoldTimeSystem timeSystem, GoldItemSystem itemSystem) {
		super(race.getGameContext());
		this.mItemSystem = itemSystem;
		this.mTimeSystem = timeSystem;
		mRace = race;
		mMissionId = Race.getCurrentRaceName();
		if (race.isFirstPlay()) {
			mFirstMissionId = ToStringUtil.toGetString(R.string.str66) + mMissionId;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mRace = null;
		this.mTimeSystem = null;
		this.mItemSystem = null;
	}

	@Override
	public void reset() {
		super.reset();
		enable();
	}

	/**
	 * Set when time runs out so that later update calls, which keep pausing the game, do not queue
	 * the dialog again; a paid extension clears it so the next time-up shows the dialog once more.
	 */
	boolean hasNotifyContinue = false;

	@Override
	public void update(long delta) {
		if (!isEnable())
			return;
		// This runs on every update while time is at or below zero, so the pause call repeats each
		// frame until the player answers.
		if (mTimeSystem.getLeftTime() <= 0) {
			getGameContext().getGameController().pauseGameInGLThread();
			if (!hasNotifyContinue) {
				getGameContext().getGameView().queueEvent(new Runnable() {
					public void run() {
						showFinishDialog();
					}
				});
			}
			hasNotifyContinue = true;
		}
	}

	/**
	 * Stays true until one add-time payment succeeds; after that the buy button shows a toast and
	 * finishes the race instead.
	 */
	boolean buyonce = true;

	final void buyItemAddTime() {
		Fee.getSingleton().paySilence("AddTime", false, new PayResult() {
			@Override
			public void payFail(Context context, int result) {
				super.payFail(context, result);
				showDoublePrize();
			}

			@Override
			public void paySuccess() {
				// Cleared before continuing so that, if time runs out again, update queues a fresh
				// dialog.
				hasNotifyContinue = false;
				buyonce = false;
				continueGame();
			}
		});
	}

	private void buyItemDoublePrize() {
		Fee.getSingleton().paySilence("DoublePrize", false, new PayResult() {
			@Override
			public void payFail(Context context, int result) {
				super.payFail(context, result);
				doFinishInMainThread();
			}

			@Override
			public void paySuccess() {
				GoldRace.PRIZE_MULIT++;
				doFinishInMainThread();
			}
		});

	}

	final void continueGame() {
		mItemSystem.handleMessage(GoldItemSystem.MSG_ADD_TIME, null);
		Handler3D.resumeGame();
	}

	final void doFinish() {
		// Clearing the first-play id after it is reported means a repeated finish reports only the
		// plain mission id.
		if (mFirstMissionId != null) {
			Report.mission.onCompleted(mFirstMissionId);
		}
		Report.mission.onCompleted(mMissionId);
		mFirstMissionId = null;

		mRace.setState(Race.State.FINISH);
		Handler2D.showRaceFinishView();
	}

	final void doFinishInMainThread() {
		getGameContext().getGameView().queueEvent(new Runnable() {
			public void run() {
				doFinish();
			}
		});
	}

	final void showDoublePrize() {
		doFinishInMainThread();
	}

	/**
	 * 提示时间结束后,继续购买
	 */
	final void showFinishDialog() {
		Debug.assertNotNull(RaceActivity.activity);
		// The builder is filled on the calling thread, but the dialog is created and shown inside
		// the main-thread post below.
		final AlertDialog.Builder builder = new AlertDialog.Builder(RaceActivity.activity);
		builder.setMessage(ToStringUtil.toGetString(R.string.gold_time_up));
		builder.setPositiveButton(ToStringUtil.toGetString(R.string.gold_buy_time), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				if (buyonce) {
					buyItemAddTime();
				} else {
					Toast.makeText(CmgameApplication.getInstance(), ToStringUtil.toGetString(R.string.gold_time_bought_once), Toast.LENGTH_LONG).show();
					getGameContext().getGameView().queueEvent(new Runnable() {
						public void run() {
							showDoublePrize();
						}
					});
				}
			}
		});
		builder.setNegativeButton(ToStringUtil.toGetString(R.string.gold_no_thanks), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				getGameContext().getGameView().queueEvent(new Runnable() {
					public void run() {
						showDoublePrize();
					}
				});
			}
		});
		WooUtils.mainThreadHandler.post(new Runnable() {
			public void run() {
				Dialog dialog = builder.create();
				// Without cancel, the dialog can only be closed with one of its two buttons, so
				// every path either continues the game or finishes the race.
				dialog.setCancelable(false);
				dialog.show();
			}
		});
	}
}
