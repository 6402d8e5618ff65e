/*
 * initAllSystems adds the gold systems to the base's and lays the two road segments and the eight
 * gold pieces. While the state is START, update then moves the player, holds it at the rails,
 * advances the time, prize, item and buff systems, moves the road ahead, resolves the gold, posts
 * the time, and lets GoldResultSystem judge the end last of all. Gold values sit beside the pieces
 * in mGoldValues. Item messages that the base does not handle go to GoldItemSystem.
 */
package com.belletra.jsbc.play.goldrace;

import com.belletra.f3d.audio.SoundPlayer;
import com.belletra.f3d.context.GameContext;
import com.belletra.f3d.entity.ComModel3D;
import com.belletra.f3d.entity.Component.ComponentType;
import com.belletra.f3d.resource.Res;
import com.belletra.jsbc.R;
import com.belletra.jsbc.play.ComCollision;
import com.belletra.jsbc.play.ComPrize;
import com.belletra.jsbc.play.Race;
import com.belletra.jsbc.play.normalrace.BuffSystem;
import com.belletra.jsbc.util.Handler2D;
import com.belletra.jsbc.util.Util3D;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.World;

import java.util.Random;

/**
 * The gold race: the player's car alone on an endless straight road, picking up the gold that
 * lies in its three lanes until the time runs out. The road's two segments leap-frog ahead of the
 * car; a gold piece that is picked up or passed is laid again further on. The gold counter and
 * the time left go to the HUD through Handler2D.
 */
public class GoldRace extends Race {
	/** The multiplier of the gold won, 1 when no double prize was used. */
	public static int PRIZE_MULIT = 1;
	/** Set from PlayerInfo.mGoldGuide each time the map select or Next enters a gold race. */
	public static boolean GIVE_BIG_GOLD;

	/** The value of an ordinary piece of gold, before GoldPrizeSystem sets a rate. */
	static final int GOLD_VALUE = 1000;
	/**
	 * Eight pieces are laid GOLD_SPACING apart, the first FIRST_GOLD_Z ahead of the car's start,
	 * so they cover 200 to 1040 ahead.
	 */
	private static final int GOLD_NUM = 8;
	private static final float GOLD_SPACING = 120f;
	private static final float FIRST_GOLD_Z = 200f;

	private GoldTimeSystem mTimeSystem;
	private GoldPrizeSystem mPrizeSystem;
	private GoldResultSystem mResultSystem;
	private GoldItemSystem mItemSystem;
	private BuffSystem mBuffSystem;
	private final boolean mIsFirstPlay;

	private ComModel3D mPlayerModel;
	private ComPrize mPlayerPrize;
	private final Object3D[] mGolds = new Object3D[GOLD_NUM];
	private final int[] mGoldValues = new int[GOLD_NUM];
	private final Random mRandom = new Random();
	private float mCenterX;
	private float mLaneWidth;
	private float mLastGoldZ;
	/**
	 * The far z of each of the two road segments. updateRoad moves a segment ahead once the car is
	 * half a group length past its end.
	 */
	private final float[] mSegmentEnd = new float[2];
	/**
	 * The whole second last posted to the HUD. It starts at -1 so that the first updateTime always
	 * posts.
	 */
	private long mShownSecond = -1;

	public GoldRace(GoldRaceData data) {
		super(data);
		// The multiplier is static and GoldItemSystem raises it, so every new race sets it back to
		// 1.
		PRIZE_MULIT = 1;
		mIsFirstPlay = PlayerInfo.mGoldGuide;
	}

	@Override
	public RaceType getType() {
		return RaceType.GOLD;
	}

	@Override
	public GoldRaceData getRaceData() {
		return (GoldRaceData) super.getRaceData();
	}

	@Override
	public boolean isFirstPlay() {
		return mIsFirstPlay;
	}

	@Override
	public void initAllSystems() {
		// The item system must exist before the result system, which takes it. initGolds needs
		// mPlayerModel, which is read just before it.
		super.initAllSystems();
		mTimeSystem = new GoldTimeSystem(getGameContext());
		mPrizeSystem = new GoldPrizeSystem(this, mTimeSystem);
		mItemSystem = new GoldItemSystem(this, mTimeSystem);
		mResultSystem = new GoldResultSystem(this, mTimeSystem, mItemSystem);
		mBuffSystem = new BuffSystem(this);
		mSystemManager.addSystem(mTimeSystem);
		mSystemManager.addSystem(mPrizeSystem);
		mSystemManager.addSystem(mItemSystem);
		mSystemManager.addSystem(mResultSystem);
		mSystemManager.addSystem(mBuffSystem);
		mPlayerModel = (ComModel3D) getPlayerCar().getComponent(ComponentType.MODEL3D);
		mPlayerPrize = (ComPrize) getPlayerCar().getComponent(ComponentType.PRIZE);
		initRoad();
		initGolds();
		if (!SoundPlayer.getSingleton().hasSound(R.raw.eat_small_gold)) {
			SoundPlayer.getSingleton().addSound(R.raw.eat_small_gold);
		}
	}

	@Override
	public void start() {
		super.start();
		mTimeSystem.start();
	}

	@Override
	public void update(GameContext context, long delta) {
		// During the countdown and after START, only the camera is updated, so nothing on the road
		// moves.
		if (getCurrentState() == State.START) {
			super.update(context, delta);
			// Runs right after the move, so this frame's position is held at the rail before gold
			// is checked against it.
			knockOnRails();
			mTimeSystem.update(delta);
			mPrizeSystem.update(delta);
			mItemSystem.update(delta);
			mBuffSystem.update(delta);
			updateRoad();
			updateGolds();
			updateTime();
			mResultSystem.update(delta);
		}
		mCameraSystem.update(delta);
	}

	@Override
	public boolean handleMessage(int msg, Object[] objs) {
		// Always reports the message as handled, whether or not the item system knew it.
		if (!super.handleMessage(msg, objs)) {
			mItemSystem.handleMessage(msg, objs);
		}
		return true;
	}

	@Override
	public void onPause() {
		super.onPause();
		mSystemManager.pauseAll();
	}

	@Override
	public void onResume() {
		super.onResume();
		mSystemManager.resumeALl();
	}

	// The road's segments go into the world; segment i ends one group length after segment i-1.
	private void initRoad() {
		GoldRaceData data = getRaceData();
		World world = getGameContext().getWorld();
		Object3D[][] parts = {data.road, data.bar_1, data.bar_2, data.light, data.sea, data.bridge};
		for (Object3D[] part : parts) {
			world.addObject(part[0]);
			world.addObject(part[1]);
		}
		// Takes segment 0's centre as the middle of the first group. For example, a centre at z
		// 500 with a length of 1000 gives ends at 1000 and 2000.
		float start = data.road[0].getTransformedCenter().z - data.gold_road_len / 2;
		mSegmentEnd[0] = start + data.gold_road_len;
		mSegmentEnd[1] = start + 2 * data.gold_road_len;
	}

	// A segment the car has left a whole group length behind moves ahead of the other one.
	private void updateRoad() {
		GoldRaceData data = getRaceData();
		float z = mPlayerModel.position().z;
		for (int i = 0; i < 2; i++) {
			// For example, with length 1000 and end 1000, a car at z 1501 moves segment 0 by 2000,
			// so it ends at 3000, one group past segment 1's end at 2000.
			if (z - mSegmentEnd[i] > data.gold_road_len / 2) {
				float step = 2 * data.gold_road_len;
				Object3D[][] parts = {data.road, data.bar_1, data.bar_2, data.light, data.sea, data.bridge};
				for (Object3D[] part : parts) {
					part[i].translate(0, 0, step);
				}
				mSegmentEnd[i] += step;
			}
		}
	}

	// A car that reaches a rail (the bars that GoldRaceData makes collidable) is held at it and
	// turned along the road; looking out from the road's middle finds the rail between.
	private void knockOnRails() {
		SimpleVector car = mPlayerModel.position();
		float off = car.x - mCenterX;
		SimpleVector out = new SimpleVector(Math.signum(off), 0, 0);
		// COLLISION_NONE is the no-hit value, and the min keeps the nearest hit over all the bars.
		float rail = Object3D.COLLISION_NONE;
		for (Object3D bar : getRaceData().getBar()) {
			// The ray starts at the road's middle at the car's y and z and runs toward the car's
			// side, no farther than the car, so it finds only a rail between the centre and the
			// car.
			rail = Math.min(rail, bar.calcMinDistance(new SimpleVector(mCenterX, car.y, car.z), out, Math.abs(off)));
		}
		boolean knock = rail != Object3D.COLLISION_NONE;
		((ComCollision) getPlayerCar().getComponent(ComponentType.COLLISION)).collisionWithBar = knock;
		if (knock) {
			// Puts the car on the rail. With the centre at 0, the car at x 50 and the rail 40
			// away, the move is 40 - 50 = -10, to x 40.
			mPlayerModel.getObject3d().translate(out.x * rail - off, 0, 0);
			// Facing +z again removes any angle the car had into the rail.
			mPlayerModel.setOrientation(new SimpleVector(0, 0, 1), mPlayerModel.upSide());
		}
	}

	private void initGolds() {
		SimpleVector start = mPlayerModel.position();
		mCenterX = start.x;
		mLaneWidth = getRaceData().gold_road_width / 3;
		// Starts one spacing back because layGold adds a spacing before laying, so the first piece
		// lands 200 ahead.
		mLastGoldZ = start.z + FIRST_GOLD_Z - GOLD_SPACING;
		Object3D gold = (Object3D) Res.object3d.get("gold");
		for (int i = 0; i < GOLD_NUM; i++) {
			mGolds[i] = Util3D.clone(gold, true, true);
			getGameContext().getWorld().addObject(mGolds[i]);
			layGold(i, start.y);
		}
		// The guided first gold race starts with a very big piece right in front of the car.
		if (GIVE_BIG_GOLD) {
			// Only gold 0's value and x change. Once resolved, it is laid again at GOLD_VALUE like
			// any other piece.
			mGoldValues[0] = GoldRaceConfig.BIG_GOLD_VALUE_2;
			SimpleVector first = mGolds[0].getTransformedCenter();
			moveGold(0, mCenterX, first.y, first.z);
		}
	}

	// Lays gold i one spacing after the last laid piece, in a random lane.
	private void layGold(int i, float y) {
		mLastGoldZ += GOLD_SPACING;
		mGoldValues[i] = GOLD_VALUE;
		// nextInt(3) - 1 gives -1, 0 or 1. On a road 300 wide the lanes are 100 apart: one at the
		// centre and one 100 to each side.
		moveGold(i, mCenterX + (mRandom.nextInt(3) - 1) * mLaneWidth, y, mLastGoldZ);
	}

	private void moveGold(int i, float x, float y, float z) {
		Object3D gold = mGolds[i];
		SimpleVector to = new SimpleVector(x, y, z);
		to.sub(gold.getTransformedCenter());
		gold.translate(to);
	}

	// Gold the car reaches within its lane's half width (or the whole road while gold is
	// attracted) is picked up; gold the car passes is laid again ahead either way.
	private void updateGolds() {
		SimpleVector car = mPlayerModel.position();
		// Half a lane, 50 for lanes 100 apart, reaches only the piece in the car's own lane. While
		// gold is attracted, the whole road width reaches every lane.
		float range = mItemSystem.isAutoEatGold() ? getRaceData().gold_road_width : mLaneWidth / 2;
		for (int i = 0; i < GOLD_NUM; i++) {
			SimpleVector gold = mGolds[i].getTransformedCenter();
			// Gold still ahead waits; gold level with or behind the car is resolved this frame.
			if (gold.z > car.z) {
				continue;
			}
			if (Math.abs(gold.x - car.x) <= range) {
				mPrizeSystem.increaceGoldCount();
				mPrizeSystem.calcPrize(mGoldValues[i]);
				Handler2D.updateGoldNum(mPlayerPrize.prize);
			}
			// Laid after the farthest piece, so the eight stay in z order and evenly spaced.
			layGold(i, gold.y);
		}
	}

	// The time left goes to the HUD once a second.
	private void updateTime() {
		long left = mTimeSystem.getLeftTime();
		// For example, 9999 ms and 9000 ms both give 9 and post once; 8999 gives 8 and posts
		// again.
		if (left / 1000 != mShownSecond) {
			mShownSecond = left / 1000;
			Handler2D.updateTime(left);
		}
	}
}
