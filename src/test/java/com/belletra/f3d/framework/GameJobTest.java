/*
 * Builds a "CAR" game with GameFactory, preloads it, then calls the GameRenderer's GL callbacks by
 * hand to walk the whole game life. Surface setup builds scene 1, and every drawn frame updates
 * the current scene once. Messages and posts run in the next frame before the update, and a switch
 * wraps the destroy and the new build between the switcher's show and close. Pause stops updates,
 * and destroy ends the scene. The static log records scene and switcher callbacks in order, while
 * each scene's CountingSystem counts the frames it received.
 */
package com.belletra.f3d.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.belletra.f3d.components.GameRenderer;
import com.belletra.f3d.components.Preloader;
import com.belletra.f3d.components.SceneFactory;
import com.belletra.f3d.components.SceneSwitcher;
import com.belletra.f3d.context.GameContext;
import com.belletra.f3d.context.GameController;
import com.belletra.f3d.defaultimpl.DefaultGameComponets;
import com.belletra.f3d.defaultimpl.DefaultPreloader;
import com.belletra.f3d.scene.Scene3D;
import com.belletra.f3d.system.GameSystem;
import com.belletra.jsbc.config.Game3DConfig;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.World;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A game built by GameFactory runs as the GL thread drives it. The game's own preloader, scene
 * switcher and race scene need the race classes, so the engine's DefaultPreloader and a scene of
 * the test stand in for them.
 */
@RunWith(RobolectricTestRunner.class)
public class GameJobTest {
    /**
     * Static because RoadScene, which GameActivityTest reuses too, writes to it without a test
     * instance; it is cleared before each checked phase.
     */
    static final List<String> log = new ArrayList<String>();

    static class CountingSystem extends GameSystem {
        int updates;

        CountingSystem(GameContext ctx) {
            super(ctx);
        }

        @Override
        public void update(long delta) {
            updates++;
        }
    }

    static class RoadScene extends Scene3D {
        /**
         * Each scene owns its own system, so a newly switched-in scene counts from 0.
         */
        final CountingSystem system;

        RoadScene(int id, GameContext ctx) {
            super(id, ctx);
            system = new CountingSystem(ctx);
        }

        @Override public void initCamera(World world) { log.add("camera " + getSceneId()); }
        @Override public void initLights(World world) { log.add("lights " + getSceneId()); }
        @Override public void initWorld(World world) { log.add("world " + getSceneId()); }

        @Override
        public void update(World world, FrameBuffer fb, long delta) {
            system.update(delta);
        }

        @Override
        public void handleMsg(int msgId, Object[] data, World world, FrameBuffer fb) {
            super.handleMsg(msgId, data, world, fb);
            // Every message is logged, so a posted runnable also adds an entry after its own
            // output; the message check therefore looks only at the first two entries.
            log.add("msg " + msgId + " " + data[0]);
        }

        @Override public void onPause() { log.add("pause " + getSceneId()); }
        @Override public void onResume() { log.add("resume " + getSceneId()); }
        @Override public void onDestroy() { log.add("destroy " + getSceneId()); }
    }

    @Test
    public void builtGameRunsFromTheRendererCallbacks() throws Exception {
        log.clear();
        Context ctx = RuntimeEnvironment.getApplication();
        final List<RoadScene> scenes = new ArrayList<RoadScene>();
        SceneFactory factory = new SceneFactory() {
            @Override
            public Scene3D buildScene(int sceneId) {
                RoadScene scene = new RoadScene(sceneId, getGameContext());
                scenes.add(scene);
                return scene;
            }
        };
        SceneSwitcher switcher = new SceneSwitcher() {
            @Override public void showSwitchingView() { log.add("show switching"); }
            @Override public void closeSwtichView() { log.add("close switching"); }
        };
        DefaultPreloader preloader = new DefaultPreloader();
        Game3D game = GameFactory.build("CAR", ctx, new Handler(Looper.getMainLooper()), new Game3DConfig(),
                new DefaultGameComponets(preloader, factory, switcher), null);
        // Building the game registers it under the "CAR" name.
        assertTrue(GameFactory.isGameRuning("CAR"));

        final boolean[] preloaded = new boolean[1];
        game.getPreloader().preload(ctx, new Preloader.PreloadListener() {
            @Override
            public void onFinished() {
                preloaded[0] = true;
            }
        });
        preloader.get();
        shadowOf(Looper.getMainLooper()).idle();
        // The preload listener has fired once the preloader has finished and the main looper has
        // been idled.
        assertTrue(preloaded[0]);

        GameRenderer renderer = game.getGameContext().getGameRenderer();
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 480, 320);
        assertEquals(GameController.GameState.RUNNING, renderer.getGameState());
        assertEquals(1, scenes.size());
        // Surface creation followed by a size change builds scene 1, calling camera, lights and
        // world in that order, and leaves the game RUNNING.
        assertEquals("[camera 1, lights 1, world 1]", log.toString());

        renderer.onDrawFrame(null);
        renderer.onDrawFrame(null);
        // Each onDrawFrame gives exactly one update to the current scene.
        assertEquals(2, scenes.get(0).system.updates);

        log.clear();
        game.getGameHandler().sendMessage(3300, "start");
        game.getGameHandler().post(new Runnable() {
            @Override
            public void run() {
                log.add("posted");
            }
        });
        renderer.onDrawFrame(null);
        assertEquals("[msg 3300 start, posted]", log.subList(0, 2).toString());
        // The message and the post are handled in the next frame, and that frame still updates
        // once, bringing the count to 3.
        assertEquals(3, scenes.get(0).system.updates);

        log.clear();
        game.getGameHandler().switchSceneTo(2);
        renderer.onDrawFrame(null);
        // The whole switch happens inside one frame: the switching view is shown, 1 is destroyed,
        // 2 is built, and the view is closed.
        assertEquals("[show switching, destroy 1, camera 2, lights 2, world 2, close switching]", log.toString());
        assertEquals(2, game.getGameHandler().getCurrentSceneId());
        // The new scene is updated in the same frame that built it.
        assertEquals(1, scenes.get(1).system.updates);

        log.clear();
        renderer.pauseGameInMainThread();
        assertEquals(GameController.GameState.PAUSE, renderer.getGameState());
        renderer.onDrawFrame(null);
        // A frame drawn while paused does not update the scene.
        assertEquals(1, scenes.get(1).system.updates);
        renderer.resumeGameInMainThread();
        assertEquals(GameController.GameState.RUNNING, renderer.getGameState());
        renderer.onDrawFrame(null);
        assertEquals(2, scenes.get(1).system.updates);
        // Pause and resume are passed on to the current scene exactly once each.
        assertEquals("[pause 2, resume 2]", log.toString());

        log.clear();
        final boolean[] destroyed = new boolean[1];
        renderer.destroyInMainThread(new GameController.DestroyListener() {
            @Override
            public void onDestroy() {
                destroyed[0] = true;
            }
        });
        // The listener has already run when destroyInMainThread returns, and scene 2 has been
        // destroyed by then.
        assertTrue(destroyed[0]);
        assertEquals("[destroy 2]", log.toString());
        renderer.onDrawFrame(null);
        // Frames drawn after destroy no longer update the scene.
        assertEquals(2, scenes.get(1).system.updates);
    }
}
