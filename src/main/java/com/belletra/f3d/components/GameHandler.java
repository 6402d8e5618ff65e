/*
 * Interface through which code off the GL thread drives a game. It offers message sending in
 * single-object and array forms, posting a Runnable, scene switches and restarts, and texturing a
 * model by name and file. It also reports the current scene's id, start time and SceneState.
 */
package com.belletra.f3d.components;

import com.threed.jpct.Object3D;

/**
 * What the rest of the program may ask of a running game from any thread: requests are queued and
 * carried out on the GL thread.
 */
public interface GameHandler {
	void sendMessage(int msgId, Object data);

	void sendMessage(int msgId, Object[] dataArr);

	void post(Runnable r);

	void switchSceneTo(int toScene);

	void restartCurrentScene();

	void dress(Object3D model, String textureName, String fullTexturePath, boolean hasAlpha);

	int getCurrentSceneId();

	long getCurrentSceneBeginTime();

	SceneManager.SceneState getCurrentSceneState();
}
