/*
 * Runs the normal race mode on top of the shared Race base class. initAllSystems builds this
 * mode's extra systems and registers them with the inherited system manager; it must run before
 * start or update, because both use those fields. Each frame, update picks a set of systems to run
 * from the current race state. Messages the base race does not handle are passed on to the item
 * and movement systems.
 */
package com.belletra.jsbc.play.normalrace;

import com.belletra.f3d.context.GameContext;
import com.belletra.f3d.util.WooUtils;
import com.belletra.jsbc.play.CameraSystem;
import com.belletra.jsbc.play.Race;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.threed.jpct.FrameBuffer;

/**
 * 普通游戏
 * 
 * 
 */
public class NormalRace extends Race {
	/** serialVersionUID UID */
	public static final long serialVersionUID = 0L;
	private ScoreSystem mScoreSystem;
	private ResultSystem mResultSystem;
	private DebugSystem mDebugSystem;
	private ItemSystem mItemSystem;
	private AISystem mAISystem;
	private AccTriggerCollisionSystem mAccTriggerCollisionSystem;
	private View2DSystem mView2dSystem;
	private BuffSystem mBuffSystem;
	private InfoSystem mInfoSystem;
	/**
	 * Read once from PlayerInfo.Guide in the constructor, so later changes to that flag do not
	 * affect this race.
	 */
	private boolean mIsFirstPlay;

	public NormalRace(NormalRaceData raceData) {
		super(raceData);
		mIsFirstPlay = PlayerInfo.Guide;
	}

	@Override
	public void start() {
		super.start();
		mAISystem.start();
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

	@Override
	public void update(GameContext context, long delta) {
		// FINISHING skips super.update and runs only movement, AI, items and results. START runs
		// the base update first, then every system this class owns. In any other state only the
		// camera below is updated.
		switch (getCurrentState()) {
		case FINISHING:
			mPlayerMovementSystem.update(delta);			
			mAISystem.update(delta);
			mItemSystem.update(delta);
			mResultSystem.update(delta);
			break;
		case START:
			super.update(context, delta);
			mInfoSystem.update(delta);
			mAISystem.update(delta);
			mAccTriggerCollisionSystem.update(delta);
			mItemSystem.update(delta);
			mBuffSystem.update(delta);
			mScoreSystem.update(delta);
			mView2dSystem.update(delta);
			mResultSystem.update(delta);
			mDebugSystem.update(delta);
			break;
		}
		mCameraSystem.update(delta);
	}

	@Override
	public void initAllSystems() {
		super.initAllSystems();
		mAccTriggerCollisionSystem = new AccTriggerCollisionSystem(this);
		mScoreSystem = new ScoreSystem(this);
		// ScoreSystem is created first because View2DSystem and DebugSystem both receive it.
		mView2dSystem = new View2DSystem(this, mScoreSystem);
		mDebugSystem = new DebugSystem(this, mScoreSystem);
		mResultSystem = new ResultSystem(this, mControlSystem);
		mItemSystem = new ItemSystem(this);
		mAISystem = new AISystem(this);
		mBuffSystem = new BuffSystem(this);
		mInfoSystem = new InfoSystem(this);

		// Registering a system lets pauseAll and resumeALl reach it. This order differs from the
		// order in which update calls the systems.
		mSystemManager.addSystem(mAISystem);
		mSystemManager.addSystem(mAccTriggerCollisionSystem);
		mSystemManager.addSystem(mScoreSystem);
		mSystemManager.addSystem(mView2dSystem);
		mSystemManager.addSystem(mResultSystem);
		mSystemManager.addSystem(mDebugSystem);
		mSystemManager.addSystem(mItemSystem);
		mSystemManager.addSystem(mBuffSystem);
		mSystemManager.addSystem(mInfoSystem);
	}

	@Override
	public boolean handleMessage(int msg, Object[] objs) {
		// The item and movement systems see a message only when the base race returns false.
		// Because this method always returns true, callers treat every message as handled.
		if (!super.handleMessage(msg, objs)) {
			mItemSystem.handleMessage(msg, objs);
			mPlayerMovementSystem.handleMessage(msg, objs);
		}

		return true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void reStart() {
		super.reStart();
		WooUtils.mainCamera.enable();
	}

	@Override
	public RaceType getType() {
		return RaceType.NORMAL;
	}

	@Override
	public NormalRaceData getRaceData() {
		return (NormalRaceData) super.getRaceData();
	}

	@Override
	public void drawRaceInfo(FrameBuffer fb) {
		// Race info is drawn only by the debug system.
		mDebugSystem.onPostDraw(fb);
	}

	/**
	 * 获得{@link CameraSystem}
	 * 
	 * @return {@link CameraSystem}
	 */
	public CameraSystem getCameraSystem() {
		return mCameraSystem;
	}

	public boolean isFirstPlay() {
		return mIsFirstPlay;
	}
}
