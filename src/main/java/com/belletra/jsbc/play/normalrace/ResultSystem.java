/*
 * Ends a normal race once the player completes the last lap: each update first brakes any NPC that
 * has reached the total lap count, then moves the race state from START through FINISHING to
 * FINISH. Entering FINISHING reports the player's ranking as a mission result, resets the
 * controls, disables the main camera and brakes the player car. After FINISHING_TIME of
 * accumulated delta, the audio is stopped and the finish view is shown.
 */
package com.belletra.jsbc.play.normalrace;

import com.belletra.f3d.audio.AudioPlayer;
import com.belletra.f3d.debug.ZLog;
import com.belletra.f3d.entity.ComMove;
import com.belletra.f3d.entity.Component;
import com.belletra.f3d.system.GameSystem;
import com.belletra.f3d.util.WooUtils;
import com.belletra.jsbc.R;
import com.belletra.jsbc.play.ControllSystem;
import com.belletra.jsbc.play.Race;
import com.belletra.jsbc.thridparty.report.Report;
import com.belletra.jsbc.util.Handler2D;
import com.belletra.jsbc.util.ToStringUtil;

/**
 * 结算结果
 */
public class ResultSystem extends GameSystem {

	public static final long serialVersionUID = 0;

	/**
	 * Length of the FINISHING phase, measured against the sum of update deltas kept in
	 * mFinishingTime.
	 */
	private static final long FINISHING_TIME = 1000;

	private long mFinishingTime;

	private NormalRaceData mRaceData;

	private ControllSystem mControllSystem;

	private NormalRace mRace;

	private ComScore[] mNpcScore;

	private ComScore mPlayerScore;

	private ComMove mPlayerMove;

	private ComMove[] mNpcMove;

	private String mMissionId;

	/**
	 * Set only on a first play, to the str66 text followed by the mission id; it is reported
	 * alongside mMissionId once and then cleared.
	 */
	private String mFirstMissionId;

	public ResultSystem(NormalRace race, ControllSystem controllSystem) {
		super(race.getGameContext());
		mRaceData = race.getRaceData();
		mRace = race;
		mPlayerMove = (ComMove) race.getRaceData().playerCar
				.getComponent(Component.ComponentType.MOVE);
		mPlayerScore = (ComScore) race.getRaceData().playerCar
				.getComponent(Component.ComponentType.SCORE);
		mControllSystem = controllSystem;
		mNpcScore = new ComScore[race.getNpcNum()];
		mNpcMove = new ComMove[race.getNpcNum()];
		for (int i = 0; i < race.getNpcNum(); i++) {
			mNpcScore[i] = (ComScore) race.getRaceData().npcCars[i]
					.getComponent(Component.ComponentType.SCORE);
			mNpcMove[i] = (ComMove) race.getRaceData().npcCars[i]
					.getComponent(Component.ComponentType.MOVE);
		}
		mMissionId = Race.getCurrentRaceName();
		if (race.isFirstPlay()) {
			mFirstMissionId = ToStringUtil
					.toGetString(R.string.str66)
					+ mMissionId;
		}
	}

	@Override
	public void update(long delta) {
		tryFinishNpc();
		tryFinishRace(delta);
	}

	private void finishing() {
		// 比赛过程中的数据上报：比赛结果
		reportRaceResult();
		mRace.setState(Race.State.FINISHING);
		mControllSystem.reset();
		WooUtils.mainCamera.disable();
		mFinishingTime = 0;
		// Setting the acceleration to the negated current speed brakes the car; for example, a
		// speed of 40 gives an acc of -40.
		mPlayerMove.acc = -mPlayerMove.currentSpeed / 1f;
	}

	/**
	 * 比赛过程中的数据上报：比赛结果
	 */
	private void reportRaceResult() {
		// A ranking of 1 to 3 counts as completed; a ranking of 4 or worse is reported as failed,
		// with the ranking appended to the reason text.
		if (mPlayerScore.ranking <= 3) {
			if (mFirstMissionId != null) {
				Report.mission.onCompleted(mFirstMissionId);
			}
			Report.mission.onCompleted(mMissionId);
		} else {
			if (mFirstMissionId != null) {
				Report.mission.onFailed(mFirstMissionId, ToStringUtil
						.toGetString(R.string.race_failed_ranking)
						+ mPlayerScore.ranking);
			}
			Report.mission.onFailed(mMissionId, ToStringUtil
					.toGetString(R.string.race_failed_ranking)
					+ mPlayerScore.ranking);
		}
		// Cleared so the first-play mission is reported only once, even if this method runs again.
		mFirstMissionId = null;
	}

	private void showFinishView() {
		AudioPlayer.getSingleton().stop();
		Handler2D.showRaceFinishView();
	}

	private void tryFinishNpc() {
		for (int i = 0; i < mRaceData.npcNum; i++) {
			// The acc > 0 check makes braking happen once per NPC: with a positive speed, acc
			// turns negative, so later updates skip that car.
			if (mNpcMove[i].acc > 0
					&& mNpcScore[i].getCircle() == mRaceData.totalCircles) {
				mNpcMove[i].acc = -mNpcMove[i].currentSpeed / 1f;
				ZLog.d("gold", "npc " + i + " finishing");
			}
		}
	}

	private void tryFinishRace(long delta) {
		switch (mRace.getCurrentState()) {
		case START:
			// Only the START state checks the lap count, so finishing() runs once, because it
			// switches the state to FINISHING.
			if (mPlayerScore.getCircle() == mRaceData.totalCircles) {
				finishing();
			}
			break;
		case FINISHING:
			mFinishingTime += delta;
			if (mFinishingTime >= FINISHING_TIME) {
				mRace.setState(Race.State.FINISH);
				showFinishView();
			}
			break;
		default:
			break;
		}
	}

}
