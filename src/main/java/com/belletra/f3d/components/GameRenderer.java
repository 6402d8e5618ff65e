/*
 * Drives a jPCT game loop as the renderer of a GLSurfaceView, with GameLogic supplying the
 * game-specific hooks. Each onDrawFrame measures a millisecond delta and calls GameLogic.update
 * unless logic is paused. It then, unless rendering is paused, clears the FrameBuffer, runs
 * before-render hooks, draws the World, lets the logic post-draw, presents the frame and throttles
 * to an optional FPS cap. onSurfaceChanged builds the FrameBuffer on first use or after a GL
 * context change and then resizes it. Pause, resume and destroy requested from the main thread are
 * queued onto the GL thread, and the caller blocks on a monitor until that work signals back.
 */
package com.belletra.f3d.components;

import android.opengl.GLSurfaceView;
import android.util.Log;

import com.belletra.f3d.config.Config3D;
import com.belletra.f3d.context.GameContext;
import com.belletra.f3d.context.GameContextDepended;
import com.belletra.f3d.context.GameController;
import com.belletra.f3d.debug.Debug;
import com.belletra.f3d.debug.WLog;
import com.belletra.f3d.framework.GameStateListener;
import com.belletra.f3d.opengl.GLESUtil;
import com.belletra.f3d.resource.Res;
import com.belletra.f3d.util.FpsShown;
import com.belletra.f3d.util.TextDrawer;
import com.belletra.f3d.util.ThreadUtils;
import com.belletra.f3d.util.WooUtils;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.World;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Also serves as the GameController whose class object is the monitor shared by the main-thread
 * pause and resume calls and the GL-thread code that wakes them.
 */
public final class GameRenderer implements GLSurfaceView.Renderer, GameContextDepended, GameController {
    /**
     * Hook called each rendered frame after the buffer is cleared and GameLogic.beforeRender has
     * run, and before the world is drawn.
     */
    public static interface RenderListener {
        void beforeRender(World world, FrameBuffer fb);
    }

    private static final int NO_FPS_LIMIT = 0;
    /**
     * Delta in milliseconds used when a frame's measured delta truncates to zero or less, such as
     * the first frame after resetDelta().
     */
    private static final long DEFAULT_DELTA_TIME = 100L;

    private FpsShown mFpsShown;

    private int mFpsLimit = NO_FPS_LIMIT;
    /**
     * Target milliseconds per frame, set only when a positive cap is given; for example
     * setMaxFps(30) gives 1000 / 30 = 33.
     */
    private int mTimePerFrame;

    /**
     * Nanosecond timestamp of the last frame-cap check; 0 means the next check only records the
     * time.
     */
    private long mLastEntryTime = 0;
    /**
     * Lets the state become RUNNING only on the first surface change, so later resizes while
     * paused keep PAUSE.
     */
    private boolean mFirstEntry = true;

    /**
     * Nanosecond time of the previous logic frame; 0 makes the next calcDeltaTime start timing
     * from now.
     */
    private long mLastTime = 0;
    /**
     * Holds nanoseconds briefly inside calcDeltaTime, then milliseconds for update, onPostDraw and
     * the FPS counter.
     */
    private long mDeltaTime;

    /**
     * Starts as STOP, becomes RUNNING on the first surface change, PAUSE in pauseGameDirect, and
     * RUNNING again when paused logic resumes.
     */
    private GameState mGameState = GameState.STOP;
    private boolean mPauseGameLogic;
    /**
     * One-shot listener, cleared after its first-frame callback fires.
     */
    private GameStateListener mGameStateListener;

    private GameLogic mGameLogic;
    private final GLSurfaceView mView;

    private GL10 mGLContext;
    private FrameBuffer mFrameBuffer;

    private boolean mPauseRender;
    /**
     * When false, frames are still cleared, post-drawn and displayed, but the World itself is not
     * rendered.
     */
    private boolean mRenderable = true;

    /**
     * Removed listeners leave a null slot instead of shifting the list, so indices stay stable and
     * freed slots are reused by addRenderListener.
     */
    private ArrayList<RenderListener> mRenderListeners = new ArrayList<RenderListener>(8);

    GameContext mGameContxt;
    /**
     * Set on the GL thread after destroyDirect; later onDrawFrame calls return at once.
     */
    boolean mDestroyed;

    public GameRenderer(GLSurfaceView view, GameLogic gameLogic) {
        this.mGameLogic = gameLogic;
        mView = view;
    }

    public void addRenderListener(RenderListener listener) {
        // reuse a slot freed by removeRenderListener()
        int len = mRenderListeners.size();
        // Adding the same listener twice gives it two slots; removeRenderListener clears only the
        // first.
        for (int i = 0; i < len; i++) {
            if (mRenderListeners.get(i) == null) {
                mRenderListeners.set(i, listener);
                return;
            }
        }
        mRenderListeners.add(listener);
    }

    /**
     * WARN: caller must on MainThread!
     */
    @Override
    public void destroyInMainThread(final DestroyListener listener) {
        // Holds this object's monitor while queueing the teardown, and wait() releases it so the
        // GL thread can take it and notify once destroyDirect has run.
        WLog.d("destroy in main thread");
        synchronized (this) {
            getGameContext().getGameView().queueEvent(new Runnable() {
                @Override
                public void run() {
                    WLog.d("--------------------------------------------");
                    WLog.d("destroy in GL thread");

                    if (listener != null) {
                        listener.onDestroy();
                    }

                    destroyDirect();

                    // Set after destroyDirect so that any frame the GL thread draws later skips
                    // the game context that was just nulled.
                    mDestroyed = true;

                    WLog.d("norify the waiting MainThread of destroyInMainThread()");
                    synchronized (GameRenderer.this) {
                        GameRenderer.this.notifyAll();
                    }
                }
            });

            // wait until the GL thread has finished destroying
            boolean interrupted = false;
            // An interrupt does not end the wait early; it is remembered and the thread's
            // interrupt flag is set again after the GL thread has signalled.
            while (true) {
                try {
                    this.wait();
                    break;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }

        WLog.d("return from destroyInMainThread()");
    }

    public void disableRender() {
        mRenderable = false;
    }

    public void enableRender() {
        mRenderable = true;
    }

    public int getFps() {
        return mFpsShown.getFps();
    }

    @Override
    public GameContext getGameContext() {
        return mGameContxt;
    }

    @Override
    public GameState getGameState() {
        return mGameState;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (mDestroyed) {
            return;
        }

        // Logic and rendering pause independently; a frame may update without drawing or draw
        // without updating.
        if (!mPauseGameLogic) {
            calcDeltaTime();
            handleGameLogic();
        }

        if (!mPauseRender) {
            handleGameRender();
        }

        // Fires on the first frame whose logic ran after a listener was set, then drops it so it
        // fires once per registration.
        if (mGameStateListener != null && !mPauseGameLogic) {
            Log.d("game", "on draw first frame");
            mGameStateListener.onDrawFirstFrame();
            mGameStateListener = null;
        }

        // Requests the next frame unless both logic and rendering are paused.
        if (!mPauseRender || !mPauseGameLogic) {
            mView.requestRender();
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        WLog.d("3d Renderer Surface Changed: " + width + ", " + height);

        // Viewport size is scaled by Config3D.viewPortScale before the FrameBuffer and the game
        // logic see it.
        width *= Config3D.viewPortScale;
        height *= Config3D.viewPortScale;
        WLog.d("view port: " + width + ", " + height);

        // A new GL context disposes and nulls the FrameBuffer here, so the branch below rebuilds
        // it and calls GameLogic.onCreate again.
        checkGLContext(gl);

        if (mFrameBuffer == null) {
            // create the framebuffer when there is none yet
            initFrameBuffer(gl, width, height);
            initFpsShown();
            getGameContext().setFrameBuffer(mFrameBuffer);

            WLog.d("first entry, GameWLogic.onCreate");
            mGameLogic.onCreate();
        }

        Debug.assertNotNull(mFrameBuffer);

        WLog.d("gameState: " + mGameState);

        WLog.d("resize frameBuffer, width: " + width + ", height: " + height);
        mFrameBuffer.resize(width, height);
        mGameLogic.onResize(width, height);

        if (mFirstEntry) {
            mGameState = GameState.RUNNING;
            mFirstEntry = false;
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        WLog.d("3d Renderer Surface Created");
    }

    /**
     * Queues the pause onto the GL thread and returns without waiting; ignored unless the state is
     * RUNNING.
     */
    public void pauseGameInGLThread() {
        if (mGameState != GameState.RUNNING) {
            WLog.d("The game isn't running, ignore pause");
            return;
        }

        mGameContxt.getGameView().queueEvent(new Runnable() {
            @Override
            public void run() {
                pauseGameDirect();
            }
        });
    }

    /**
     * WARN: this method must be called in main thread
     */
    public void pauseGameInMainThread() {
        WLog.d("MainThread: pause game");

        if (mGameState != GameState.RUNNING) {
            WLog.d("The game isn't running, ignore pause");
            return;
        }

        // wait() releases this monitor so the queued GL-thread task can enter it, pause, and
        // notify the caller; an interrupt ends the wait without knowing whether the pause has run.
        synchronized (GameController.class) {
            Debug.assertNotNull(mGameContxt);
            mGameContxt.getGameView().queueEvent(new Runnable() {
                @Override
                public void run() {
                    synchronized (GameController.class) {
                        pauseGameDirect();
                        GameController.class.notifyAll();
                    }
                }
            });
            try {
                GameController.class.wait();
                WLog.d("after pause game");
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Matches by reference and keeps the slot as null so a frame iterating the list is not
     * shifted.
     */
    public void removeRenderListener(RenderListener listener) {
        int len = mRenderListeners.size();
        for (int i = 0; i < len; i++) {
            if (listener == mRenderListeners.get(i)) {
                mRenderListeners.set(i, null);
                return;
            }
        }
    }

    /**
     * With mLastTime at 0, the next calcDeltaTime measures almost nothing and falls back to the
     * 100 ms default instead of counting the paused interval.
     */
    public void resetDelta() {
        mLastTime = 0;
        mDeltaTime = 0;
    }

    public void resumeGameInGLThread() {
        throw new RuntimeException("GameRenderer.resumeGameInGLThread()未实现！");
    }

    public final void resumeGameInMainThread() {
        WLog.d("MainThread: resume game");

        // Only a PAUSE state is resumed; RUNNING or STOP returns at once.
        if (getGameState() != GameState.PAUSE) {
            WLog.d("The game isn't pause, ignore resume");
            return;
        }

        synchronized (GameController.class) {
            mGameContxt.getGameView().queueEvent(new Runnable() {
                @Override
                public void run() {
                    synchronized (GameController.class) {
                        // resumeGameLogicDirect wakes this caller when logic was paused; if it was
                        // not, the only other wake-up is the lost-surface case below.
                        resumeGameDirect();
                        if (!mGameContxt.getGameView().hasSurface()) {
                            // if the game view is destroyed, we need to
                            // return control to caller
                            WLog.d("GLThread: lose surface, notifyAll");
                            GameController.class.notifyAll();
                        }
                    }
                }
            });
            try {
                GameController.class.wait();
                WLog.d("after resume game");
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Queues the render resume without waiting; does nothing when rendering is not paused.
     */
    public void resumeGameRender() {
        if (mPauseRender) {
            mGameContxt.getGameView().queueEvent(new Runnable() {
                @Override
                public void run() {
                    synchronized (GameController.class) {
                        resumeRenderDirect();
                        if (!mGameContxt.getGameView().hasSurface()) {
                            // if the game view is destroyed, we need to
                            // return control to caller
                            WLog.d("GLThread: lose surface, notifyAll");
                            GameController.class.notifyAll();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void setGameContext(GameContext context) {
        mGameContxt = context;
    }

    public void setGameStateListener(GameStateListener listener) {
        Debug.assertNotNull(listener);
        mGameStateListener = listener;

    }

    public void setMaxFps(int maxFps) {
        mFpsLimit = maxFps;

        // Zero or negative leaves the cap off, and mTimePerFrame keeps any earlier value, unused
        // while the cap is off.
        if (mFpsLimit > NO_FPS_LIMIT) {
            mTimePerFrame = 1000 / maxFps; // transfer to millisecond
        }
    }

    public void step(int frame) {
        Debug.die("未实现！");
    }

    /**
     * Sleeps off the rest of the frame budget; for example with a 33 ms budget and 20 ms since the
     * last check, it sleeps 13 ms.
     */
    private void adjustFps() {
        if (mFpsLimit > NO_FPS_LIMIT) {
            if (mLastEntryTime == 0) {
                mLastEntryTime = System.nanoTime();
            } else {
                final long time = System.nanoTime();
                long t = time - mLastEntryTime;
                // Nanoseconds are truncated to whole milliseconds.
                t = (long) (t * 1e-6);
                Debug.assertTrue(t > 0);

                if (t < mTimePerFrame) {
                    ThreadUtils.sleep(mTimePerFrame - t); // milliseconds
                }
                // The timestamp is taken after sleeping, so each budget is measured from the end
                // of the previous frame's wait.
                mLastEntryTime = System.nanoTime();
            }
        }
    }

    private void beforRender() {
        mGameLogic.beforeRender();
        final int len = mRenderListeners.size();
        for (int i = 0; i < len; i++) {
            RenderListener listener = mRenderListeners.get(i);
            // Null entries are slots freed by removeRenderListener; listeners appended during this
            // loop are not reached until the next frame because len is read first.
            if (listener != null) {
                listener.beforeRender(getGameContext().getWorld(), mFrameBuffer);
            }
        }
    }

    private void calcDeltaTime() {
        // First frame or first frame after resetDelta: the baseline is now, so the raw delta is
        // near zero.
        if (mLastTime == 0) {
            mLastTime = System.nanoTime();
        }

        final long t = System.nanoTime();
        this.mDeltaTime = t - mLastTime;
        mLastTime = t;

        // a negative delta only fails hard in debug mode
        if (mDeltaTime < 0 && Config3D.debug) {
            WLog.d("current time: " + t);
            WLog.d("mLastTime: " + mLastTime);
            throw new RuntimeException("delta < 0: " + mDeltaTime);
        }

        // Converts to whole milliseconds; for example 16,700,000 ns becomes 16 ms, while anything
        // under 1 ms becomes 0 and then the default.
        mDeltaTime = (long) (mDeltaTime * 1e-6);
        if (mDeltaTime <= 0) {
            // fall back to a default delta when none could be measured
            this.mDeltaTime = DEFAULT_DELTA_TIME;
        }
    }

    private void calcFps() {
        // Feeds the logic delta from calcDeltaTime into the FPS counter.
        mFpsShown.calacFps(mDeltaTime);
    }

    /*
     * android reload GL context when the user switches between the game and other apps
     * 
     * android 重新加载GL上下文当用户在游戏和其他应用程序之间切换
     * 
     * Make sure the correct GL context is used
     * 确保正确的GL上下文
     */
    private void checkGLContext(GL10 glContext) {
        // Compared by reference; a different GL10 object means the old context and the buffers
        // bound to it are gone.
        if (mGLContext != glContext) {
            mGLContext = glContext;
            if (mFrameBuffer != null) {
                // dispose the old framebuffer
                WLog.d("GLContext changed, dispose framebuffer!");
                mFrameBuffer.dispose();
                mFrameBuffer = null;
            }
        }
    }

    /**
     * WARN: this method must be invoked in GLThread
     */
    final void destroyDirect() {
        WLog.d("--------------------------------------------");
        WLog.d("gamerender destroy!!!!");

        // destroy the current scene first
        getGameContext().getSceneManager().destroyCurrentScene();

        //dispose world
        WLog.d("--------------------------------------------");
        WLog.d("dispose world!");

        // The current scene is destroyed before the world it uses is disposed.
        getGameContext().getWorld().dispose();

        if (mFrameBuffer != null) {
            WLog.d("--------------------------------------------");
            WLog.d("dispose framebuffer!");
            mFrameBuffer.dispose();
            WLog.d("--------------------------------------------");
        }

        // unload all resource holders
        WLog.d("unload all textures form Res.texture!");
        Res.texture.unloadAll();

        mFrameBuffer = null;
        Res.object3d.unloadAll();
        Res.object3dGroup.unloadAll();
        Res.animated3d.unloadAll();

        WooUtils.clearAll();
        TextDrawer.destroy();

        // After this, getGameContext() returns null, which is why onDrawFrame checks mDestroyed
        // first.
        mGameContxt = null;

        Res.clear();

        System.gc();
    }

    private void display() {
        mFrameBuffer.display();
    }

    private void drawFps() {
        if (Config3D.showFps) {
            mFpsShown.drawFps(mFrameBuffer);
        }
    }

    private void handleGameLogic() {
        mGameLogic.update(mDeltaTime);
    }

    private void handleGameRender() {
        // Either only depth is cleared, keeping the previous color contents, or the whole buffer
        // is cleared.
        if (Config3D.clearDepthBufferOnly) {
            mFrameBuffer.clearZBufferOnly();
        } else {
            mFrameBuffer.clear();
        }

        // notify the game logic and render listeners
        beforRender();

        if (mRenderable) {
            // render the world
            renderWorld();
        }

        // Runs whether or not the World was rendered, so overlays still draw while rendering is
        // disabled.
        mGameLogic.onPostDraw(getGameContext().getWorld(), mFrameBuffer, mDeltaTime);

        drawFps();

        display();
        // Throttling follows display(), so the sleep counts toward the frame's spacing instead of
        // delaying the current frame.
        adjustFps();

        calcFps();
    }

    private void initFpsShown() {
        if (Config3D.showFps) {
            // TextDrawer is created only when FPS display is on, matching drawFps, which is the
            // only caller here that uses it.
            TextDrawer.createSingleton(mFrameBuffer);
        }

        mFpsShown = new FpsShown();
    }

    private void initFrameBuffer(GL10 glContext, int width, int height) {
        WLog.d("initFrameBuffer: width: " + width + ", height: " + height);
        // A viewport scale that shrinks a side to zero also fails here.
        if (width <= 0 || height <= 0) {
            throw new RuntimeException("非法的viewPort参数：width: " + width + ", height: " + height);
        }

        // create the framebuffer
        if (GLESUtil.getVersionFromPackageManager(getGameContext().getContext()) >= 2) {
            mFrameBuffer = new FrameBuffer(width, height);
            GLESUtil.printGLVersion(getGameContext().getContext());
            GLESUtil.printGLEnabled(getGameContext().getContext());
        } else {
            mFrameBuffer = new FrameBuffer(glContext, width, height);
        }
    }

    /**
     * pause the game logic and rendering. it must be wrapper in the GLThread.
     */
    final void pauseGameDirect() {
        pauseLogicDirect();
        pauseRenderDirect();
        // PAUSE is set only after both flags are set, so the pause and resume guards never see
        // PAUSE with rendering still active.
        mGameState = GameState.PAUSE;
    }

    /**
     * it must be wrapper in the GLThread.
     */
    private void pauseLogicDirect() {
        WLog.d("pause game logic");
        mGameLogic.onPause();
        // Clearing the timing here keeps the paused time out of the first delta after resume.
        resetDelta();
        mPauseGameLogic = true;
    }

    private void pauseRenderDirect() {
        mPauseRender = true;
    }

    private final void renderWorld() {
        getGameContext().getWorld().renderScene(mFrameBuffer);
        getGameContext().getWorld().draw(mFrameBuffer);
    }

    /**
     * it must be wrapper in the GLThread.
     */
    final void resumeGameDirect() {
        resumeGameLogicDirect();
        resumeRenderDirect();
    }

    /**
     * Only when logic was actually paused does this set RUNNING and wake a main-thread caller
     * waiting in resumeGameInMainThread.
     */
    private void resumeGameLogicDirect() {
        WLog.d("GLThread: resuming game from pause");
        if (mPauseGameLogic) {
            mPauseGameLogic = false;
            mGameLogic.onResume();

            mGameState = GameState.RUNNING;
            WLog.d("GLThread: game resumed");
            synchronized (GameController.class) {
                GameController.class.notifyAll();
            }
        }
    }

    /**
     * it must be wrapper in the GLThread.
     */
    final void resumeRenderDirect() {
        if (mPauseRender) {
            // On the GL thread the requested frame runs after this task returns, by which point
            // mPauseRender is already false.
            mView.requestRender();
            mPauseRender = false;
        }
    }
}
