/*
 * A race runs entry, then update once per frame, and after the countdown's MSG_START it runs
 * start; onDestroy ends it, and reStart returns it to READY for another countdown. Every system is
 * added to the shared SystemManager so that reset, destroy and the subclasses' pause and resume
 * reach them all, but update calls each system by hand. A subclass extends initAllSystems after
 * the base's, and its update decides which systems run in which state, since the base's update
 * runs neither the controls nor the camera.
 */
package com.belletra.jsbc.play;

import android.view.MotionEvent;

import com.belletra.f3d.audio.SoundPlayer;
import com.belletra.f3d.context.GameContext;
import com.belletra.f3d.entity.ComModel3D;
import com.belletra.f3d.entity.Component.ComponentType;
import com.belletra.f3d.entity.GameEntity;
import com.belletra.f3d.scene.Scene3D;
import com.belletra.jsbc.R;
import com.belletra.jsbc.config.Console;
import com.belletra.jsbc.play.effect.EffectVibrate;
import com.belletra.jsbc.play.effect.SkidMarkManager;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.World;

/**
 * One race in the road scene. entry builds the race's objects and systems and leaves it READY
 * behind the countdown; message 3300 starts it, 3504 switches the steering. The base runs the
 * player's controls and movement, the camera, the skid marks and knocks of the player's car and
 * the fps report; each kind of race adds its own systems.
 */
public abstract class Race {
	public enum State {
		READY, START, FINISHING, FINISH
	}

	public enum RaceType {
		NORMAL, GOLD
	}

	public static final int MSG_START = 3300;
	public static final int MSG_SWITCH_OPERATION_MODE = 3504;

	protected SystemManager mSystemManager = new SystemManager();
	protected ControllSystem mControlSystem;
	protected PlayerMovementSystem mPlayerMovementSystem;
	protected CameraSystem mCameraSystem;
	private ReportSystem mReportSystem;
	private SkidMarkManager mSkidMarkManager;
	private EffectVibrate mEffectVibrate;
	private ComEffect mPlayerEffect;

	private final RaceData mRaceData;
	private GameContext mGameContext;
	/**
	 * Starts READY, and only setState changes it; start moves it to START and reStart back to
	 * READY.
	 */
	private State mState = State.READY;

	protected Race(RaceData data) {
		mRaceData = data;
	}

	/** The mission id of the race on PlayerInfo.MAP_ID, e.g. "map_43". */
	public static String getCurrentRaceName() {
		return "map_" + PlayerInfo.MAP_ID;
	}

	/** Minutes and seconds, e.g. 83000 ms gives "01 : 23". */
	public static String timeToString(long ms) {
		long s = ms / 1000;
		return String.format("%02d : %02d", s / 60, s % 60);
	}

	public abstract RaceType getType();

	/**
	 * The context must be set first, and RaceData.init must build the cars before initAllSystems,
	 * which reads the player car and the world.
	 */
	public void entry(Scene3D scene) {
		mGameContext = scene.getGameContext();
		addSounds();
		mRaceData.init(scene);
		initAllSystems();
		setState(State.READY);
	}

	/**
	 * Subclasses call this first, because their systems take this race and expect the base systems
	 * to exist already. The player car needs EFFECT and COLLISION components, since update reads
	 * the effect every frame.
	 */
	public void initAllSystems() {
		GameEntity player = getPlayerCar();
		mControlSystem = new ControllSystem(mGameContext.getContext(), player);
		mPlayerMovementSystem = new PlayerMovementSystem(this);
		mCameraSystem = new CameraSystem(this);
		mReportSystem = new ReportSystem(this);
		mSkidMarkManager = new SkidMarkManager(mGameContext.getWorld());
		mEffectVibrate = new EffectVibrate((ComCollision) player.getComponent(ComponentType.COLLISION),
				mGameContext.getContext());
		mPlayerEffect = (ComEffect) player.getComponent(ComponentType.EFFECT);
		mSystemManager.addSystem(mControlSystem);
		mSystemManager.addSystem(mPlayerMovementSystem);
		mSystemManager.addSystem(mCameraSystem);
		mSystemManager.addSystem(mReportSystem);
	}

	/**
	 * Only sets the state and starts the control system; a subclass starts its own timers after
	 * this call.
	 */
	public void start() {
		setState(State.START);
		mControlSystem.start();
	}

	/** Puts every car back on the grid and runs the countdown again. */
	public void reStart() {
		// Resets the systems before the cars and leaves the state at READY, so the race waits for
		// another MSG_START. With npcNum 0 the loop does nothing.
		mSystemManager.resetAll();
		resetCar(getPlayerCar());
		for (int i = 0; i < getNpcNum(); i++) {
			resetCar(getNpcCar(i));
		}
		mSkidMarkManager.reset();
		setState(State.READY);
	}

	/**
	 * Runs only movement and the report. Clearing the skid flag here means one request, such as a
	 * speed-up item, gives one mark, while the skid mark manager is still updated every frame.
	 */
	public void update(GameContext context, long delta) {
		mPlayerMovementSystem.update(delta);
		mReportSystem.update(delta);
		if (mPlayerEffect.showSkidMarkEffect) {
			mPlayerEffect.showSkidMarkEffect = false;
			mSkidMarkManager.showSkidmarkOnce();
		}
		mSkidMarkManager.update(((ComModel3D) getPlayerCar().getComponent(ComponentType.MODEL3D)).getObject3d(), delta);
		mEffectVibrate.update(delta);
	}

	public boolean onTouch(MotionEvent event) {
		return mControlSystem.onTouch(event);
	}

	/**
	 * Any other message returns false so that a subclass can take it; 3504 needs an Integer in
	 * objs[0].
	 */
	public boolean handleMessage(int msg, Object[] objs) {
		switch (msg) {
		case MSG_START:
			start();
			return true;
		case MSG_SWITCH_OPERATION_MODE:
			mControlSystem.switchOperationMode((Integer) objs[0]);
			return true;
		default:
			return false;
		}
	}

	public void onPostDraw(World world, FrameBuffer fb, long t) {
		if (Console.canShowRaceInfo()) {
			drawRaceInfo(fb);
		}
	}

	public void drawRaceInfo(FrameBuffer fb) {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	/**
	 * Systems are destroyed before they are removed. This needs entry to have run, because that is
	 * where every field used here is set.
	 */
	public void onDestroy() {
		mSystemManager.destroyAll();
		mSystemManager.removeAllSystems();
		mEffectVibrate.onDestroy();
	}

	public RaceData getRaceData() {
		return mRaceData;
	}

	public GameContext getGameContext() {
		return mGameContext;
	}

	public GameEntity getPlayerCar() {
		return mRaceData.playerCar;
	}

	public int getNpcNum() {
		return mRaceData.npcNum;
	}

	public GameEntity getNpcCar(int i) {
		return mRaceData.npcCars[i];
	}

	public boolean isFirstPlay() {
		return false;
	}

	public State getCurrentState() {
		return mState;
	}

	public void setState(State state) {
		mState = state;
	}

	// The sounds of speed pads, items and hits, and of the last lap.
	private static void addSounds() {
		SoundPlayer sounds = SoundPlayer.getSingleton();
		int[] ids = {R.raw.speedup, R.raw.missile, R.raw.mine, R.raw.zhangaihit, R.raw.last_group};
		// The SoundPlayer singleton outlives a race, so a sound that an earlier race already added
		// is skipped.
		for (int id : ids) {
			if (!sounds.hasSound(id)) {
				sounds.addSound(id);
			}
		}
	}

	private static void resetCar(GameEntity car) {
		// Resets every component the car has, of any type, and skips the types it lacks.
		for (ComponentType type : ComponentType.values()) {
			if (car.getComponent(type) != null) {
				car.getComponent(type).reset();
			}
		}
	}
}
