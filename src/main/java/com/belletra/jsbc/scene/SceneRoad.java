/*
 * A 3D road scene that builds a sky box and a race when its world is initialized, then passes
 * touch input, messages, per-frame updates, post-draw calls and pause/resume to that race. The sky
 * singleton is updated before each render and destroyed when the scene clears its extras. The race
 * is built and owned by RaceManager, and this class only keeps a reference to it. onDestroy asks
 * RaceManager to destroy the race and drops the reference.
 */
package com.belletra.jsbc.scene;

import android.opengl.ETC1Util;
import android.view.MotionEvent;

import com.belletra.f3d.context.GameContext;
import com.belletra.f3d.debug.Debug;
import com.belletra.f3d.debug.WLog;
import com.belletra.f3d.platform.PlatformDepended;
import com.belletra.f3d.platform.PlatformInfo;
import com.belletra.f3d.scene.Scene3D;
import com.belletra.jsbc.play.Race;
import com.belletra.jsbc.play.RaceManager;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.belletra.jsbc.view2d.util.Util;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.World;

public class SceneRoad extends Scene3D implements PlatformDepended {

	public static final long serialVersionUID = 0L;

	/**
	 * Set by initRace from RaceManager and null until initWorld runs, which is why most forwarding
	 * methods check it first.
	 */
	private Race mCurrentRace;

	public SceneRoad(int sceneId, GameContext gameContext) {
		super(sceneId, gameContext);
	}

	/**
	 * 初始化相机
	 * 
	 * @param world
	 */
	@Override
	public void initCamera(World world) {
	}

	/**
	 * 初始化光源
	 * 
	 * @param world
	 */
	@Override
	public void initLights(World world) {
		world.setAmbientLight(240, 230, 240);
	}

	@Override
	public void beforeRender() {
		Sky.getSingleton().update(this.getWorld(), getFrameBuffer());
	}

	/**
	 * 游戏场景清除
	 */
	@Override
	public void clearOthers() {
		super.clearOthers();
		Sky.getSingleton().destroy();
	}

	@Override
	public boolean onTouch(MotionEvent event, World world, FrameBuffer buffer) {
		if (mCurrentRace != null) {
			return mCurrentRace.onTouch(event);
		}
		return false;
	}

	@Override
	public void handleMsg(int msgId, Object[] contents, World world,
			FrameBuffer buffer) {
		// The base scene handles the message before the race sees it.
		super.handleMsg(msgId, contents, world, buffer);

		if (mCurrentRace != null) {
			mCurrentRace.handleMessage(msgId, contents);
		}
	}

	@Override
	public void onDestroy() {
		if (mCurrentRace != null) {
			// The race is destroyed through RaceManager rather than through this field, and
			// clearing the field makes later forwarding calls skip it.
			RaceManager.destroyCurrentRace();
			mCurrentRace = null;
		}
		super.onDestroy();
	}

	@Override
	public PlatformInfo getPlatformInfo() {
		return PlatformInfo.getSingleton();
	}

	@Override
	public void initWorld(World world) {
		// 测试etc1纹理压缩是否在设备上支持
		WLog.d("etc1 supported: " + ETC1Util.isETC1Supported());
		initSkyBox();
		initRace();
	}

	@Override
	public void update(World world, FrameBuffer buffer, long eyeIndex) {
		if (mCurrentRace != null) {
			mCurrentRace.update(getGameContext(), eyeIndex);
		}
	}

	@Override
	public void onPostDraw(World world, FrameBuffer buffer, long eyeIndex) {
		if (mCurrentRace != null) {
			mCurrentRace.onPostDraw(world, buffer, eyeIndex);
		}
	}

	@Override
	public void onResume() {
		// Requires initWorld to have built the race, since no null check is made here or in
		// onPause.
		mCurrentRace.onResume();
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		mCurrentRace.onPause();
	}

	private void initSkyBox() {
		Sky.createSingleton();
		// Fails early if the sky singleton was created without a 3D object.
		Debug.assertNotNull(Sky.getSingleton().getSkyObject3d());
	}

	private void initRace() {
		int mapId = PlayerInfo.MAP_ID;

		if (Util.isGoldRace(mapId)) {
			// Gold map ids are rebased so that 50 becomes 1 and 53 becomes 4 before the gold race
			// is built.
			mapId = 1 + (mapId - 50);
			RaceManager.buildGoldRace(this, mapId);
		} else {
			RaceManager.buildNormalRace(this, mapId);
		}
		// Read back from RaceManager because the build calls don't return the race.
		mCurrentRace = RaceManager.getCurrentRace();
	}

}
