/*
 * Base class for a scene. onCreate stamps the start time and builds the world in the order camera,
 * lights, objects. update drains the message queue, then calls the abstract per-frame update, and
 * the other hooks do nothing by default. The scene does not hold the World and FrameBuffer but
 * fetches them from the GameContext at every use.
 */
package com.belletra.f3d.scene;

import android.view.MotionEvent;

import com.belletra.f3d.context.GameContext;
import com.belletra.f3d.message.MessageHandler;
import com.belletra.f3d.message.MuliteMessageHandler;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.World;

/**
 * A scene of the game, built by a SceneFactory and run by the scene manager on the GL thread.
 * Messages sent to it from any thread are queued and handled, in order, at the start of its next
 * update.
 */
public abstract class Scene3D {
	/** A message whose only datum is a Runnable to run in the scene. */
	public static final int MSG_RUNNABLE = 923766;

	private final int mSceneId;
	private final GameContext mGameContext;
	/**
	 * Filled from any thread through sendMessage and drained only in update.
	 */
	private final MessageHandler mMessageHandler = new MuliteMessageHandler();
	private long mSceneBeginTime;

	public Scene3D(int sceneId, GameContext gameContext) {
		mSceneId = sceneId;
		mGameContext = gameContext;
	}

	public abstract void initCamera(World world);

	public abstract void initLights(World world);

	public abstract void initWorld(World world);

	public abstract void update(World world, FrameBuffer fb, long delta);

	public void onCreate() {
		// Wall-clock milliseconds, so getSceneBeginTime returns 0 before onCreate.
		mSceneBeginTime = System.currentTimeMillis();
		World world = getWorld();
		initCamera(world);
		initLights(world);
		initWorld(world);
	}

	public void update(long delta) {
		// The loop checks hasMessage again each time, so messages sent while handling are handled
		// in this same update.
		while (mMessageHandler.hasMessage()) {
			int id = mMessageHandler.getFirstMessageId();
			Object[] data = mMessageHandler.getFirstMessageData();
			// Cleared before handling, so a handler that throws does not leave its message at the
			// head to fail again.
			mMessageHandler.clearFirstMsg();
			handleMsg(id, data, getWorld(), getFrameBuffer());
		}
		update(getWorld(), getFrameBuffer(), delta);
	}

	public void handleMsg(int msgId, Object[] data, World world, FrameBuffer fb) {
		// Other ids are ignored here. An override that does not call super stops MSG_RUNNABLE
		// posts from running.
		if (msgId == MSG_RUNNABLE) {
			((Runnable) data[0]).run();
		}
	}

	public void sendMessage(int msgId, Object data) {
		// A single object travels wrapped, so handleMsg finds it at data[0].
		mMessageHandler.sendMessage(msgId, data);
	}

	public void sendMessage(int msgId, Object[] data) {
		mMessageHandler.sendMessage(msgId, data);
	}

	public void beforeRender() {
	}

	public void onPostDraw(World world, FrameBuffer fb, long delta) {
	}

	/** Takes a touch before onTouch; true ends its handling. */
	public boolean preOnTouch(MotionEvent event) {
		return false;
	}

	public boolean onTouch(MotionEvent event) {
		return onTouch(event, getWorld(), getFrameBuffer());
	}

	public boolean onTouch(MotionEvent event, World world, FrameBuffer fb) {
		return false;
	}

	public void onResize(FrameBuffer fb, int w, int h) {
	}

	public void onWindowMove() {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onDestroy() {
		// An override that skips super also skips clearOthers.
		clearOthers();
	}

	/** Frees what the scene made besides its world objects. */
	public void clearOthers() {
	}

	/** A main scene is one that switchToLastScene returns to. */
	public boolean isMainScene() {
		return true;
	}

	public int getSceneId() {
		return mSceneId;
	}

	public long getSceneBeginTime() {
		return mSceneBeginTime;
	}

	public GameContext getGameContext() {
		return mGameContext;
	}

	public World getWorld() {
		return mGameContext.getWorld();
	}

	public FrameBuffer getFrameBuffer() {
		return mGameContext.getFrameBuffer();
	}
}
