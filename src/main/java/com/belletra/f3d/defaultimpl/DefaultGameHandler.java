/*
 * Implements GameHandler by forwarding every call to the SceneManager given at construction.
 * Texture dressing, scene queries, switching, restarting, messaging and posted runnables all go
 * through that one manager.
 */
package com.belletra.f3d.defaultimpl;

import com.belletra.f3d.components.GameHandler;
import com.belletra.f3d.components.SceneManager;
import com.threed.jpct.Object3D;

public class DefaultGameHandler implements GameHandler {


    /**
     * Assigned only in the constructor. A null manager is not rejected there and would fail only
     * when a method is called.
     */
    private SceneManager mSceneManager;
    
    public DefaultGameHandler(SceneManager sm) {
        mSceneManager = sm;
    }
    
    @Override
    public void dress(Object3D model, String textureName, String fullTexturePath, boolean hasAlpha) {
        mSceneManager.dress(model, textureName, fullTexturePath, hasAlpha);
    }

    @Override
    public long getCurrentSceneBeginTime() {
        return mSceneManager.getCurrentSceneBeginTime();
    }

    @Override
    public int getCurrentSceneId() {
        return mSceneManager.getCurrentSceneId();
    }

    @Override
    public void sendMessage(int msgId, Object data) {
        mSceneManager.sendMsgToCurrentScene(msgId, data);
    }
    

    @Override
    public void sendMessage(int msgId, Object[] dataArr) {
        mSceneManager.sendMsgToCurrentScene(msgId, dataArr);
    }

    @Override
    public void switchSceneTo(int toScene) {
        mSceneManager.switchSceneTo(toScene);
    }

    @Override
    public void restartCurrentScene() {
        // Unlike the other methods, this maps to a differently named manager method,
        // ASYNC_restartCurrentScene.
        mSceneManager.ASYNC_restartCurrentScene();
    }

    @Override
    public SceneManager.SceneState getCurrentSceneState() {
        return mSceneManager.getCurrentSceneState();
    }

    @Override
    public void post(Runnable r) {
        // Routed through postToCurrentScene, so the manager decides which scene receives the
        // runnable.
        mSceneManager.postToCurrentScene(r);
    }

}
