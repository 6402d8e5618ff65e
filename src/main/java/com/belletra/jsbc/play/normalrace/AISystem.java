/*
 * Drives the NPC cars of a normal race and rubber-bands their speed against the player. While
 * started, each update steers every NPC toward its next waypoint. It may then pick one NPC whose
 * ranking number is larger than the player's and raise its maxSpeed according to the ranking gap
 * and PlayerInfo.CAR_ID. A background thread per boosted NPC watches rankings, slows that NPC once
 * the player's ranking number passes its own, then restores its recorded speed. mFlags,
 * mIsCheating and mResurrectNPC are shared between the update path and these threads. Boosting
 * stays off once the player is in the second half of the final lap, until reset.
 */
package com.belletra.jsbc.play.normalrace;

import com.belletra.f3d.entity.ComModel3D;
import com.belletra.f3d.entity.ComMove;
import com.belletra.f3d.entity.Component;
import com.belletra.f3d.entity.GameEntity;
import com.belletra.f3d.system.GameSystem;
import com.belletra.f3d.util.ThreadUtils;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.threed.jpct.SimpleVector;

import java.util.ArrayList;
import java.util.Random;

/**
 * AI系统，普通比赛NPC系统
 * 
 */
public class AISystem extends GameSystem {
	/**
	 * Milliseconds a slowed NPC keeps its reduced speed before getting back its recorded normal
	 * maxSpeed.
	 */
	private static final long mCheatNPCSlownDuration = 8000;
	/**
	 * Offsets per player car, subtracted from the gap multiples below, so a higher car index gives
	 * NPCs a smaller boost.
	 */
	private static final float mCheatNPCPlayerCar0Ratio = 0f;
	private static final float mCheatNPCPlayerCar1Ratio = 0.3f;
	private static final float mCheatNPCPlayerCar2Ratio = 0.6f;
	private static final float mCheatNPCPlayerCar3Ratio = 1.2f;
	/**
	 * Multiples of the player's max speed for ranking gaps of up to 2, 3 to 4, and 5 to 6.
	 */
	private static final float mCheatNPCSpace2Multiple = 1.5f;
	private static final float mCheatNPCSpace4Multiple = 2f;
	private static final float mCheatNPCSpace6Multiple = 2.5f;
	/**
	 * Used instead whenever a gap multiple minus the car offset is 1 or less.
	 */
	private static final float mCheatNPCMinMultiple = 1.1f;
	private static final float mCheatNPCSlowDownMultiple = 0.9f;
	private static final int mCheatNPCSlowDownCount = 10;
	private static final long mCheatNPCSlowDownSpaceTime = 500;

	private ComModel3D[] mModels;
	private ComMove[] mMoves;
	private ComWayPoint[] mWayPoionts;
	private boolean[] mNeedTurn;
	private boolean mStart;
	/**
	 * True per NPC while its boost thread should keep polling; clearing it lets that thread leave
	 * its loop.
	 */
	boolean[] mFlags;
	boolean mIsCheating;
	private float mPlayerMaxSpeed;
	private NormalRace mRace;

	/**
	 * Each NPC's maxSpeed as read at construction, restored after a boost and used for the
	 * half-speed floor.
	 */
	float[] mNPCNormalMaxSpeed;
	ComScore[] mNpcScores;
	ComScore mPlayerScore;

	/**
	 * Boosted NPCs not yet restored; locked on itself because boost threads edit it, and randomNPC
	 * skips these.
	 */
	ArrayList<Integer> mResurrectNPC = new ArrayList<Integer>();
	/** 优雅的关闭作弊 */
	private boolean mCloseCheating = false;
	/** NPC数量 */
	private final int mNpcNum;

	private static final long serialVersionUID = 0l;

	public AISystem(NormalRace race) {
		super(race.getGameContext());
		mNpcNum = race.getNpcNum();
		// initNpc must run first because initCheat reads mMoves to record normal speeds.
		initNpc(race);
		initCheat(race);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		for (int i = 0; i < mFlags.length; i++) {
			mFlags[i] = false;
		}
	}

	@Override
	public void reset() {
		super.reset();
		mStart = false;
		for (int i = 0; i < mFlags.length; i++) {
			mFlags[i] = false;
		}
		mIsCheating = false;
		mCloseCheating = false;
		for (int i = 0; i < mNpcNum; i++) {
			mWayPoionts[i].reset();
			mModels[i].reset();
			mMoves[i].reset();
			mNeedTurn[i] = false;
		}
	}

	public void start() {
		mStart = true;
	}

	public void update(long delta) {
		if (mStart) {
			for (int i = 0; i < mNpcNum; i++) {
				move(delta, i);
			}
			cheat();
		}
	}

	private void addSpeed(final int index) {
		final ComMove move = mMoves[index];
		move.maxSpeed = addSpeedArithmetic(index);
		synchronized (mResurrectNPC) {
			mResurrectNPC.add(index);
		}
		// 玩家超过该NPC后，逐步降速，再过一段时间恢复正常速度
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Polls every 500 ms until the NPC's ranking number is smaller than the player's.
				while (mFlags[index]) {
					ThreadUtils.sleep(500);
					if (mPlayerScore.ranking > mNpcScores[index].ranking) {
						// Ten 0.9 cuts leave about 0.35 of the boost; for example 120 becomes
						// about 41.8, which the floor below lifts to 50 when normal speed is 100.
						for (int i = 0; i < 10; i++) {
							ThreadUtils.sleep(mCheatNPCSlowDownSpaceTime);
							move.maxSpeed *= mCheatNPCSlowDownMultiple;
						}
						if (move.maxSpeed < mNPCNormalMaxSpeed[index] * 0.5f) {
							move.maxSpeed = mNPCNormalMaxSpeed[index] * 0.5f;
						}
						
						// Clearing both flags lets cheat() boost again and ends this thread's loop
						// after the wait below.
						mIsCheating = false;
						mFlags[index] = false;
						ThreadUtils.sleep(mCheatNPCSlownDuration);
						move.maxSpeed = mNPCNormalMaxSpeed[index];
						synchronized (mResurrectNPC) {
							for (int i = 0; i < mResurrectNPC.size(); i++) {
								if (index == mResurrectNPC.get(i)) {
									mResurrectNPC.remove(i);
								}
							}
						}
					}
				}
			}
		}).start();
	}

	/**
	 * 作弊算法
	 * 
	 * @param index
	 */
	private float addSpeedArithmetic(int index) {
		float ratio = 0f;
		int playerRanking = mPlayerScore.ranking;
		int npcRanking = mNpcScores[index].ranking;
		// Worked case: player car 1 (offset 0.3) and gap 2 give 1.5 - 0.3 = 1.2 times player
		// speed; car 3 gives 0.3, so 1.1 is used.
		int space = Math.abs(playerRanking - npcRanking);

		switch (PlayerInfo.CAR_ID) {
		case 0:
			ratio = mCheatNPCPlayerCar0Ratio;
			break;
		case 1:
			ratio = mCheatNPCPlayerCar1Ratio;
			break;
		case 2:
			ratio = mCheatNPCPlayerCar2Ratio;
			break;
		case 3:
			ratio = mCheatNPCPlayerCar3Ratio;
			break;
		default:
			throw new RuntimeException("car index is error!");
		}
		if (space <= 2) {
			float finalRatio = mCheatNPCSpace2Multiple - ratio;
			if (finalRatio <= 1) {
				return (mPlayerMaxSpeed * mCheatNPCMinMultiple);
			} else {
				return (mPlayerMaxSpeed * finalRatio);
			}
		} else if (space >= 3 && space <= 4) {
			float finalRatio = mCheatNPCSpace4Multiple - ratio;
			if (finalRatio <= 1) {
				return (mPlayerMaxSpeed * mCheatNPCMinMultiple);
			} else {
				return (mPlayerMaxSpeed * finalRatio);
			}
		} else if (space >= 5 && space <= 6) {
			float finalRatio = mCheatNPCSpace6Multiple - ratio;
			if (finalRatio <= 1) {
				return (mPlayerMaxSpeed * mCheatNPCMinMultiple);
			} else {
				return (mPlayerMaxSpeed * finalRatio);
			}
		} else {
			// Gaps above 6 yield a maxSpeed of 0.
			return 0f;
		}
	}

	/**
	 * 作弊
	 * 
	 */
	private void cheat() {
		// Once shieldCheat reports true, mCloseCheating latches so boosting stays off until reset.
		if (mCloseCheating || shieldCheat()) {
			if (!mCloseCheating) mCloseCheating = true;
			return;
		}

		// Only one boost is active at a time; none starts while the player's ranking equals
		// mNpcNum + 1, the count of all cars.
		if (!mIsCheating && mPlayerScore.ranking != mNpcNum + 1) {
			ArrayList<Integer> npc = randomNPC();
			for (int i = 0; i < npc.size(); i++) {
				mFlags[npc.get(i)] = true;
				mIsCheating = true;
				addSpeed(npc.get(i));
			}
		}
	}

	/**
	 * 初始化作弊
	 * 
	 * @param r
	 */
	private void initCheat(NormalRace r) {
		mRace = r;
		initCheatPlayer(r);
		mFlags = new boolean[mNpcNum];
		initCheatNPCMaxSpeed();
	}

	/**
	 * 初始化NPC原始最大速度
	 * 
	 */
	private void initCheatNPCMaxSpeed() {
		mNPCNormalMaxSpeed = new float[mNpcNum];
		for (int i = 0; i < mNpcNum; i++) {
			mNPCNormalMaxSpeed[i] = mMoves[i].maxSpeed;
		}
	}

	/**
	 * 初始化玩家
	 * 
	 * @param r
	 */
	private void initCheatPlayer(NormalRace r) {
		ComModel3D mp = (ComModel3D) r.getRaceData().playerCar.getComponent(Component.ComponentType.MODEL3D);
		mPlayerMaxSpeed = ((ComMove) mp.getComponent(Component.ComponentType.MOVE)).maxSpeed;
		mPlayerScore = (ComScore) r.getRaceData().playerCar.getComponent(Component.ComponentType.SCORE);
	}

	private void initNpc(NormalRace r) {
		GameEntity[] npc = r.getRaceData().npcCars;

		mModels = new ComModel3D[mNpcNum];
		mMoves = new ComMove[mNpcNum];
		mWayPoionts = new ComWayPoint[mNpcNum];
		mNpcScores = new ComScore[mNpcNum];
		mNeedTurn = new boolean[mNpcNum];

		for (int i = 0; i < mNpcNum; i++) {
			GameEntity g = npc[i];

			ComModel3D cModel = (ComModel3D) g.getComponent(Component.ComponentType.MODEL3D);
			ComMove cMove = (ComMove) g.getComponent(Component.ComponentType.MOVE);
			ComWayPoint cWayPoint = (ComWayPoint) g.getComponent(Component.ComponentType.WAYPOINT);

			mModels[i] = cModel;
			mMoves[i] = cMove;
			mWayPoionts[i] = cWayPoint;

			mNpcScores[i] = (ComScore) r.getRaceData().npcCars[i].getComponent(Component.ComponentType.SCORE);
			mNeedTurn[i] = false;
		}
	}

	private boolean isCheating(int index) {
		synchronized (mResurrectNPC) {
			for (int i = 0; i < mResurrectNPC.size(); i++) {
				if (mResurrectNPC.get(i) == index) { return true; }
			}
		}
		return false;
	}

	private void move(long delta, int i) {
		ComMove cMove = mMoves[i];
		ComModel3D cModel = mModels[i];
		ComWayPoint cWayPoint = mWayPoionts[i];

		if (cMove.canMove()) {
			SimpleVector dest = cWayPoint.getNextWaypoint();
			SimpleVector src = cModel.position();

			// Direction to the waypoint, flattened to the ground plane.
			SimpleVector b = dest.calcSub(src);
			b.y = 0;
			if (mNeedTurn[i]) {
				cModel.setOrientation(b, cModel.upSide());
				mNeedTurn[i] = false;
			}

			cMove.accelerate(delta);
			// Keeps speed slightly positive so the step distance is never negative or zero.
			if (cMove.currentSpeed < 0) {
				cMove.currentSpeed = 0.0001f;
			}
			// Speed is per second and delta in milliseconds; for example speed 20 and delta 50
			// give a step of 1.0.
			float dis = cMove.currentSpeed * delta * 0.001f;

			// If this step reaches the waypoint, snap to it, target the next one, and face it on
			// the following update.
			if (dis >= b.length()) {
				b.y = 0;
				cMove.forwardByStep(b);
				mNeedTurn[i] = true;
				cWayPoint.increace();
			} else {
				b.y = 0;
				cMove.forwardByDir(b, delta);
			}
		}
	}

	private ArrayList<Integer> randomNPC() {
		ArrayList<Integer> lucyNpcList = new ArrayList<Integer>();

		ArrayList<Integer> candidateNpcList = new ArrayList<Integer>();

		for (int i = 0; i < mNpcNum; i++) {
			// Candidates are NPCs with a larger ranking number than the player's that are not
			// already boosted.
			if (mPlayerScore.ranking < mNpcScores[i].ranking && !isCheating(i)) {
				candidateNpcList.add(i);
			}
		}

		if (candidateNpcList.size() == 0) { return lucyNpcList; }

		Random random = new Random();
		int randomNum = random.nextInt(candidateNpcList.size());
		int npcIndex = candidateNpcList.get(randomNum);

		lucyNpcList.add(npcIndex);

		return lucyNpcList;
	}

	/**
	 * 恢复所有AI为正常跑
	 * 
	 */
	private void resumeAllNpcToNormal() {
		for (int i = 0; i < mNpcNum; i++) {
			// Restores originMaxSpeed, not the mNPCNormalMaxSpeed copy; running boost threads may
			// still overwrite this later.
			mMoves[i].maxSpeed = mMoves[i].originMaxSpeed;
		}
	}

	/**
	 * 保护作弊
	 * 
	 * @return 玩家在最后一圈的后半圈时为true
	 */
	private boolean shieldCheat() {
		boolean shieldCheat = false;
		int totalCircles = mRace.getRaceData().totalCircles;
		int currentCircles = mPlayerScore.getCircle();
		// getHalfCircle() == 2 on the lap before totalCircles marks the second half of the final
		// lap.
		if ((totalCircles == (currentCircles + 1)) && (mPlayerScore.getHalfCircle() == 2)) { // 判断玩家是否在最后一圈的后半圈
			resumeAllNpcToNormal();
			shieldCheat = true;
		}
		return shieldCheat;
	}
}
