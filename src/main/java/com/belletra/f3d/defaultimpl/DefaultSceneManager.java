/*
 * Owns the single current Scene3D, which a SceneFactory builds, and forwards lifecycle, render and
 * touch calls to it. Scene switches, restarts and texture swaps are queued as system messages in a
 * MessageHandler. update drains at most one of them per call, before the scene's own update, so
 * the work runs on the thread that calls update. switchTo destroys the old scene, records its id
 * as the last (and, for main scenes, last main) scene, then builds and creates the new one; a
 * switching view stays up until the next onPostDraw. setGameContext must come before onCreate,
 * which creates the message queue and enters the configured first scene.
 */
package com.belletra.f3d.defaultimpl;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;

import com.belletra.f3d.components.GameInput;
import com.belletra.f3d.components.GameLogic;
import com.belletra.f3d.components.SceneFactory;
import com.belletra.f3d.components.SceneManager;
import com.belletra.f3d.components.SceneSwitcher;
import com.belletra.f3d.context.GameContext;
import com.belletra.f3d.debug.Debug;
import com.belletra.f3d.debug.WLog;
import com.belletra.f3d.message.MessageHandler;
import com.belletra.f3d.message.SingleMessageHandler;
import com.belletra.f3d.resource.Res;
import com.belletra.f3d.scene.Scene3D;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Object3D;
import com.threed.jpct.Texture;
import com.threed.jpct.TextureManager;
import com.threed.jpct.World;

import junit.framework.Assert;

/**
 * 框架中默认SceneManager实现。
 */
public class DefaultSceneManager implements SceneManager, GameLogic, GameInput {

    /**
     * Set to STOPING, CREATING and RUNNING in sequence by switchTo, PAUSE by onPause and DESTROYED
     * initially and by onDestroy; onResume leaves it unchanged.
     */
    private SceneState mSceneState;

    /**
     * 是否需要在绘制后关闭场景切换界面。
     */
    private boolean mShowSwitchingView;

    /**
     * 是否正在切换场景，切换时屏蔽触摸。
     */
    private boolean mIsSwitching;

    /**
     * -1 means no scene; switchTo compares against it to skip switching to the same scene, and
     * restartCurrentScene resets it to -1 to get past that check.
     */
    private int mCurrentSceneId;

    /**
     * Id of the scene most recently destroyed by killCurrentScene, whether or not it was a main
     * scene.
     */
    private int mLastSceneId;

    /**
     * Updated only when the destroyed scene reports isMainScene; switchToLastScene switches back
     * to this id.
     */
    private int mLastMainSceneId;

    private Scene3D mCurrentScene;

    private SceneFactory mSceneFactory;

    /**
     * Exists only between onCreate and onDestroy; every queueing method and update dereference it.
     */
    private MessageHandler mMessageHandler;

    /**
     * Private system message ids, dispatched by handleSystemMsg and not passed to the scene.
     */
    private static final int SYS_MSG_SWITCH_SCENE = 9445000;

    private static final int SYS_MSG_DRESS = 9445001;

    private static final int SYS_MSG_RESTART = 9445002;

    private SceneSwitcher mSceneSwitcher;

    private GameContext mGameContext;

    /**
     * No scene exists yet; setGameContext must be called before onCreate because entryFirstScene
     * reads the first scene id from the context.
     */
    public DefaultSceneManager(SceneFactory factory, SceneSwitcher switcher) {
        mCurrentSceneId = -1;
        mLastSceneId = -1;
        mLastMainSceneId = -1;
        mCurrentScene = null;
        mSceneState = SceneState.DESTROYED;
        mSceneFactory = factory;
        mSceneSwitcher = switcher;
    }

    @Override
    public void ASYNC_restartCurrentScene() {
        if (mCurrentScene == null) {
            WLog.d("no restart currentScene: " + mCurrentSceneId);
        } else {
            WLog.d("async restart currentScene: " + mCurrentSceneId);
            sendMessage(SYS_MSG_RESTART, null);
        }
    }

    @Override
    public void dress(Object3D model, String textureName, String textureFile, boolean mipMap) {
        // The element order here must match the casts in handleSystemMsg; mipMap is boxed to
        // Boolean.
        Object[] objs = new Object[] {
                model, textureName, textureFile, mipMap
        };
        sendMessage(SYS_MSG_DRESS, objs);
    }

    public void entryFirstScene() {
        int id = getGameContext().getGameConfig().getFirstSceneId();
        switchTo(id);
        WLog.d("entry first scene: " + id);

    }

    public Scene3D getCurrentScene() {
        Debug.assertNotNull(mCurrentScene);
        return mCurrentScene;
    }

    @Override
    public long getCurrentSceneBeginTime() {
        return mCurrentScene.getSceneBeginTime();
    }

    @Override
    public int getCurrentSceneId() {
        return mCurrentSceneId;
    }

    @Override
    public final SceneState getCurrentSceneState() {
        return mSceneState;
    }

    public final GameContext getGameContext() {
        return mGameContext;
    }

    public int getLastSceneId() {
        return mLastSceneId;
    }

    public void onCreate() {
        mMessageHandler = new SingleMessageHandler();
        entryFirstScene();
    }

    public final void onDestroy() {
        if (mCurrentScene != null)
            mCurrentScene.onDestroy();
        clear();
        setSceneState(SceneState.DESTROYED);
    }

    public void update(long time) {
        // Queued messages run first, so a pending switch or restart replaces mCurrentScene before
        // the scene's own update runs.
        Debug.assertNotNull(mCurrentScene);
        handleMessage();
        mCurrentScene.update(time);
    }

    public final void onPause() {
        if (mCurrentScene != null) {
            mCurrentScene.onPause();
            setSceneState(SceneState.PAUSE);
        }
    }

    public final void onResize(int w, int h) {
        mCurrentScene.onResize(mGameContext.getFrameBuffer(), w, h);
    }

    public final void onResume() {
        if (mCurrentScene != null) {
            mCurrentScene.onResume();
        }
    }

    @Override
    public boolean onTouch(MotionEvent event) {
        if (isSwitching()) {
            WLog.d("defaultSceneManager: switching scene, disable touch");
            return true;
        }
        // If preOnTouch returns true, onTouch is not called and the event counts as consumed.
        return mCurrentScene == null ? false : mCurrentScene.preOnTouch(event) || mCurrentScene.onTouch(event);
    }

    public void onWindowMove() {
        mCurrentScene.onWindowMove();
    }

    @Override
    public void sendMsgToCurrentScene(int msg, Object data) {
        checkNullCurrentScene();
        mCurrentScene.sendMessage(msg, data);
    }

    @Override
    public void sendMsgToCurrentScene(int msg, Object[] datas) {
        checkNullCurrentScene();
        mCurrentScene.sendMessage(msg, datas);
    }

    public void setGameContext(GameContext gameContext) {
        Debug.assertNotNull(gameContext);
        mGameContext = gameContext;
        mSceneFactory.setGameContext(gameContext);
    }

    @Override
    public void switchSceneTo(int id) {
        // handleSystemMsg reads this back as data[0] and unboxes it with a cast to Integer.
        sendMessage(SYS_MSG_SWITCH_SCENE, Integer.valueOf(id));
    }

    public void switchToLastScene() {
        checkNullCurrentScene();
        // Targets the last main scene, not mLastSceneId.
        switchSceneTo(getLastMainSceneId());
    }

    /**
     * 关闭场景切换界面。
     */
    public final void closeSwitchingView() {
        if (mSceneSwitcher != null) {
            mSceneSwitcher.closeSwtichView();
        }
    }

    public final Context getContext() {
        return getGameContext().getContext();
    }

    /**
     * 显示场景切换界面。
     */
    public final void showSwitchingView() {
        if (mSceneSwitcher != null) {
            mSceneSwitcher.showSwitchingView();
        }
    }

    /**
     * Runs synchronously on the calling thread, building the whole next scene before it returns.
     */
    public final void switchTo(int sceneId) {
        WLog.d("switch scene from " + mCurrentSceneId + " to " + sceneId);
        long beginTime = System.currentTimeMillis();
        // 不允许切到同一场景。
        if (sceneId == mCurrentSceneId) {
            return;
        }
        if (mCurrentScene != null) {
            WLog.d("show scene switching view");
            showSwitchingView();
            // No view is shown for the first scene because nothing was current; the flag lets
            // onPostDraw close the view once the new scene has drawn a frame.
            mShowSwitchingView = true;
        }
        // While true, onTouch swallows every event.
        mIsSwitching = true;
        setSceneState(SceneState.STOPING);
        killCurrentScene();
        setSceneState(SceneState.CREATING);
        setCurrentScene(sceneId);
        mIsSwitching = false;
        setSceneState(SceneState.RUNNING);
        long switchSceneTime = System.currentTimeMillis() - beginTime;
        WLog.d("switch scene finish, total time is: " + switchSceneTime);
        WLog.d("reset delta time!");
        // Called after the switch's elapsed time has been logged, so the controller's delta
        // restarts after the slow build.
        getGameContext().getGameController().resetDelta();
    }

    /**
     * 通过SceneFactory构建场景
     * 
     * @param sceneId 场景Id
     * @return 返回构建的结果。
     */
    private final Scene3D buildScene(int sceneId) {
        return mSceneFactory.buildScene(sceneId);
    }

    private final void checkNullCurrentScene() {
        if (mCurrentScene == null) {
            throw new RuntimeException("错误： 当前场景为null");
        }
    }

    /**
     * 清空字段
     */
    private final void clear() {
        mCurrentSceneId = -1;
        mCurrentScene = null;
        mLastMainSceneId = -1;
        mLastSceneId = -1;
        mIsSwitching = false;
        mShowSwitchingView = false;
        // Dropping the handler discards any queued messages; onCreate must run again before
        // anything can be queued.
        mMessageHandler = null;
    }

    /**
     * 只能在OpenGL线程中运行!
     */
    private final void dressInGLThreadOnly(Object3D model, String textureName, String textureFile, boolean mipMap) {
        Log.d("Scene3D dress", ("dress cloth: " + textureFile));
        TextureManager tm = TextureManager.getInstance();
        // The old texture is unloaded from the frame buffer, and a new one is loaded and
        // registered under the same name, so objects referring to that name pick it up; preWarm
        // then uploads it.
        Texture oldTexture = tm.getTexture(textureName);
        tm.unloadTexture(mGameContext.getFrameBuffer(), oldTexture);
        Texture newTexture = Res.texture.load(textureFile, mipMap);
        tm.replaceTexture(textureName, newTexture);
        tm.preWarm(mGameContext.getFrameBuffer());
    }

    private int getLastMainSceneId() {
        return mLastMainSceneId;
    }

    /**
     * 处理场景框架的消息。只能在OpenGL线程运行。
     */
    private final void handleMessage() {
        // Only the first queued message is handled each frame; any others wait for later update
        // calls.
        if (mMessageHandler.hasMessage()) {
            handleSystemMsg(mMessageHandler.getFirstMessageId(), mMessageHandler.getFirstMessageData());
            mMessageHandler.clearFirstMsg();
        }
    }

    /**
     * 处理落实到框架上的消息。 只能在OpenGL线程运行。
     */
    private final void handleSystemMsg(int msg, Object[] data) {
        switch (msg) {
            case SYS_MSG_SWITCH_SCENE:
                // Unboxes the Integer queued by switchSceneTo.
                int sceneId = (Integer) data[0];
                switchTo(sceneId);
                System.gc();
                break;
            case SYS_MSG_DRESS:
                Assert.assertNotNull(data);
                Object3D model = (Object3D) data[0];
                String textureName = (String) data[1];
                String textureFile = (String) data[2];
                boolean mipMap = (Boolean) data[3];
                dressInGLThreadOnly(model, textureName, textureFile, mipMap);
                break;
            case SYS_MSG_RESTART:
                restartCurrentScene();
                break;
            default:
                break;
        }
    }

    private boolean isSwitching() {
        return mIsSwitching;
    }

    private final void killCurrentScene() {
        if (mCurrentScene != null) {
            long begin = System.currentTimeMillis();
            Log.d("scene", "destroy scene: " + mCurrentSceneId);
            mCurrentScene.onDestroy();
            // Must run while mCurrentScene is still set, because setLastSceneId calls isMainScene
            // on it.
            setLastSceneId();
            mCurrentScene = null;
            System.gc();
            Log.d("scene",
                    "destroy scene time: " + (System.currentTimeMillis() - begin)
                            + " ms");
        }
    }

    private void restartCurrentScene() {
        WLog.d("restart currentScene: " + mCurrentSceneId);
        // switchTo would overwrite the last ids with the current id: with last=3 and current=5,
        // killCurrentScene sets last=5; these saved values restore last=3 afterwards.
        int sceneId = mCurrentSceneId;
        int lastSceneId = mLastSceneId;
        int lastMainSceneId = mLastMainSceneId;
        // Clearing the id makes the sceneId == mCurrentSceneId check in switchTo fail, so the same
        // scene is rebuilt.
        mCurrentSceneId = -1;
        switchTo(sceneId);
        mLastMainSceneId = lastMainSceneId;
        mLastSceneId = lastSceneId;
    }

    private final void sendMessage(int msg, Object data) {
        mMessageHandler.sendMessage(msg, data);
    }

    private final void sendMessage(int msg, Object[] datas) {
        mMessageHandler.sendMessage(msg, datas);
    }

    private final void setCurrentScene(int sceneId) {
        long beginTime = System.currentTimeMillis();
        Log.d("scene", "build and set current scene: " + sceneId);
        mCurrentScene = buildScene(sceneId);
        Log.d("scene", "build scene time: " + (System.currentTimeMillis() - beginTime));
        mCurrentScene.onCreate();
        // The current id is taken from the built scene's getSceneId, not from the requested
        // argument.
        mCurrentSceneId = mCurrentScene.getSceneId();
        Log.d("scene", "total init time: " + (System.currentTimeMillis() - beginTime));
    }

    private final void setLastSceneId() {
        if (mCurrentScene.isMainScene()) {
            mLastMainSceneId = mCurrentSceneId;
            Log.d("scene", "set last mainSceneId: " + mLastMainSceneId);
        }
        // Set for every destroyed scene, after the main-scene check above.
        mLastSceneId = mCurrentSceneId;
    }

    private final void setSceneState(SceneState state) {
        mSceneState = state;
    }

    public void beforeRender() {
        mCurrentScene.beforeRender();
    }

    public void onPostDraw(World world, FrameBuffer fb, long time) {
        mCurrentScene.onPostDraw(world, fb, time);
        // Closing only after the new scene has drawn keeps the switching view covering the build.
        if (mShowSwitchingView) {
            WLog.d("close scene switching view");
            closeSwitchingView();
            mShowSwitchingView = false;
        }
    }

    /**
     * Unlike killCurrentScene, records no last ids and leaves mSceneState unchanged.
     */
    public void destroyCurrentScene() {
        WLog.d("destroy current scene");
        if (mCurrentScene != null) {
            mCurrentScene.onDestroy();
            mCurrentScene = null;
            mCurrentSceneId = -1;
        }
    }

    /**
     * 将Runnable作为消息发送给当前场景。
     */
    @Override
    public void postToCurrentScene(Runnable r) {
        // Goes straight into the scene's own message handling under a fixed id, bypassing this
        // manager's queue.
        mCurrentScene.sendMessage(923766, r);
    }

}
