/*
 * Drives a DefaultSceneManager directly through update, using a factory that builds LogScene
 * instances. Each LogScene writes its lifecycle calls, messages and touches into one shared log.
 * setUp wires a context whose first scene is 1 and then calls onCreate, so every test starts with
 * scene 1 already built. The tests check that switches, restarts, messages and posts take effect
 * only at the next update, and in what order. Scene 3 is the only scene that is not a main scene,
 * which decides where switchToLastScene lands.
 */
package com.belletra.f3d.defaultimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;

import com.belletra.f3d.components.GameRenderer;
import com.belletra.f3d.components.SceneFactory;
import com.belletra.f3d.components.SceneManager;
import com.belletra.f3d.config.GameConfig;
import com.belletra.f3d.context.GameContext;
import com.belletra.f3d.scene.Scene3D;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.World;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Scene switching in DefaultSceneManager, and message and touch delivery to a Scene3D. */
@RunWith(RobolectricTestRunner.class)
public class SceneRulesTest {
    /**
     * JUnit creates a new test instance for every test, so each test starts with an empty log and
     * an empty built list.
     */
    final List<String> log = new ArrayList<String>();
    /**
     * Filled in build order, so tests can count constructions and compare scene instances.
     */
    final List<Scene3D> built = new ArrayList<Scene3D>();
    DefaultSceneManager manager;

    class LogScene extends Scene3D {
        /**
         * Value returned by preOnTouch; true means the scene takes the touch before onTouch is
         * asked.
         */
        boolean takeTouchFirst;

        LogScene(int id, GameContext ctx) {
            super(id, ctx);
        }

        @Override public void initCamera(World world) { }
        @Override public void initLights(World world) { }
        /**
         * Only initWorld logs creation, so each "create n" entry marks one newly built scene
         * instance.
         */
        @Override public void initWorld(World world) { log.add("create " + getSceneId()); }

        @Override
        public void update(World world, FrameBuffer fb, long delta) {
            log.add("update " + getSceneId());
        }

        @Override
        public void handleMsg(int msgId, Object[] data, World world, FrameBuffer fb) {
            super.handleMsg(msgId, data, world, fb);
            // Runnable messages are left to super, so a posted runnable shows up only as its own
            // "run" entry; sendMsgToCurrentScene(7, "one") logs "msg 7 1 one", which shows a
            // single argument arriving as a one-element array.
            if (msgId != MSG_RUNNABLE) {
                log.add("msg " + msgId + " " + data.length + " " + data[0]);
            }
        }

        @Override
        public boolean preOnTouch(MotionEvent event) {
            log.add("pre");
            return takeTouchFirst;
        }

        @Override
        public boolean onTouch(MotionEvent event, World world, FrameBuffer fb) {
            log.add("touch");
            return true;
        }

        /**
         * Scene 3 returns false here, which makes switchToLastScene skip back over it.
         */
        @Override public boolean isMainScene() { return getSceneId() != 3; }
        @Override public void onDestroy() { log.add("destroy " + getSceneId()); }
    }

    @Before
    public void setUp() {
        GameContext ctx = new GameContext();
        ctx.setWorld(new World());
        ctx.setGameConfig(new GameConfig() {
            @Override public void config(Context context) { }
            @Override public int getFirstSceneId() { return 1; }
            @Override public boolean canWindowScale() { return false; }
            @Override public boolean canWindowMove() { return false; }
            @Override public int getMaxFps() { return 0; }
        });
        SceneFactory factory = new SceneFactory() {
            @Override
            public Scene3D buildScene(int sceneId) {
                Scene3D scene = new LogScene(sceneId, getGameContext());
                built.add(scene);
                return scene;
            }
        };
        manager = new DefaultSceneManager(factory, null);
        GameRenderer renderer = new GameRenderer(null, manager);
        ctx.setGameController(renderer);
        manager.setGameContext(ctx);
        // Builds scene 1 right away, so the log already holds "create 1" and built has one entry.
        manager.onCreate();
    }

    @Test
    public void aSwitchIsQueuedUntilTheNextUpdateAndTheSameSceneIsKept() {
        assertEquals(1, manager.getCurrentSceneId());
        manager.switchSceneTo(2);
        // The switch is only queued, so the current id stays 1 until the next update runs.
        assertEquals(1, manager.getCurrentSceneId());
        manager.update(16);
        assertEquals(2, manager.getCurrentSceneId());
        assertEquals(1, manager.getLastSceneId());
        assertEquals(SceneManager.SceneState.RUNNING, manager.getCurrentSceneState());
        manager.switchSceneTo(2);
        manager.update(16);
        assertEquals(2, built.size());
        // The first update destroys 1, creates 2 and updates 2 in the same frame; the repeated
        // switch to the current scene 2 is ignored, so only a second "update 2" follows and built
        // stays at two.
        assertEquals("[create 1, destroy 1, create 2, update 2, update 2]", log.toString());
    }

    @Test
    public void restartRebuildsTheSceneAndLastSceneReturnsToTheLastMainScene() {
        manager.switchSceneTo(3);
        manager.update(16);
        manager.switchSceneTo(2);
        manager.update(16);
        manager.ASYNC_restartCurrentScene();
        manager.update(16);
        assertEquals(2, manager.getCurrentSceneId());
        // built holds 1, 3 and 2 at indices 0 to 2, so a new instance here means the restart built
        // a fourth scene for id 2.
        assertNotSame(built.get(2), manager.getCurrentScene());
        // A restart leaves the last scene id unchanged at 3 instead of setting it to 2.
        assertEquals(3, manager.getLastSceneId());
        manager.switchToLastScene();
        manager.update(16);
        // Although the last id is 3, the switch lands on 1, the last scene that reports itself as
        // a main scene.
        assertEquals(1, manager.getCurrentSceneId());
    }

    @Test
    public void aSecondRequestInTheSameFrameIsDropped() {
        manager.switchSceneTo(2);
        manager.switchSceneTo(3);
        manager.update(16);
        // The extra update shows that the dropped request to 3 was discarded and not merely
        // deferred.
        manager.update(16);
        assertEquals(2, manager.getCurrentSceneId());
    }

    @Test
    public void messagesReachTheSceneInOrderBeforeItsUpdate() {
        final Scene3D scene = manager.getCurrentScene();
        log.clear();
        manager.sendMsgToCurrentScene(7, "one");
        // An Object[] argument arrives as the data array itself, so this message logs a length of
        // 2.
        manager.sendMsgToCurrentScene(8, new Object[] { "a", "b" });
        manager.postToCurrentScene(new Runnable() {
            @Override
            public void run() {
                log.add("run");
            }
        });
        // Nothing is delivered until update runs.
        assertTrue(log.isEmpty());
        manager.update(16);
        // Messages and the posted runnable run in the order they were sent, all before the scene's
        // update in the same frame.
        assertEquals("[msg 7 1 one, msg 8 2 a, run, update 1]", log.toString());
        log.clear();
        manager.update(16);
        // The queue is empty after one delivery, so the next frame only updates.
        assertEquals("[update 1]", log.toString());
        assertSame(scene, manager.getCurrentScene());
    }

    @Test
    public void touchGoesToPreOnTouchThenToOnTouch() {
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        log.clear();
        assertTrue(manager.onTouch(down));
        ((LogScene) manager.getCurrentScene()).takeTouchFirst = true;
        // With preOnTouch returning true, onTouch is skipped, and the manager still reports the
        // touch as handled.
        assertTrue(manager.onTouch(down));
        assertEquals("[pre, touch, pre]", log.toString());
        manager.onDestroy();
        // After onDestroy the manager reports every touch as not handled.
        assertFalse(manager.onTouch(down));
    }
}
