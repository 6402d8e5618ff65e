/*
 * Interface over the scene lifecycle. It switches scenes by int id, restarts the current one
 * through ASYNC_restartCurrentScene, and textures a model. It delivers messages or Runnables to
 * the current scene, destroys it, and reports its id, start time and SceneState.
 */
package com.belletra.f3d.components;

import com.belletra.f3d.context.GameContextDepended;
import com.threed.jpct.Object3D;

/**
 * Keeps the current scene, switches scenes and passes messages to the current one.
 */
public interface SceneManager extends GameContextDepended {
	enum SceneState {
		DESTROYED, PAUSE, STOPING, CREATING, RUNNING
	}

	void switchSceneTo(int id);

	void ASYNC_restartCurrentScene();

	void dress(Object3D model, String textureName, String textureFile, boolean mipMap);

	void sendMsgToCurrentScene(int msg, Object data);

	void sendMsgToCurrentScene(int msg, Object[] datas);

	void postToCurrentScene(Runnable r);

	void destroyCurrentScene();

	int getCurrentSceneId();

	long getCurrentSceneBeginTime();

	SceneState getCurrentSceneState();
}
