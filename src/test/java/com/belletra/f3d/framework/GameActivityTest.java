/*
 * Starts a GameActivity subclass through Robolectric, whose createGame builds a "CAR" game from
 * the engine's DefaultPreloader and GameJobTest's RoadScene. The test checks that, after
 * preloading and after the main looper has run, the game's view is the first child of the
 * woo3d_main container. It then drives the activity all the way to destroyed.
 */
package com.belletra.f3d.framework;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.belletra.f3d.R;
import com.belletra.f3d.components.SceneFactory;
import com.belletra.f3d.defaultimpl.DefaultGameComponets;
import com.belletra.f3d.defaultimpl.DefaultPreloader;
import com.belletra.f3d.scene.Scene3D;
import com.belletra.jsbc.config.Game3DConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A GameActivity preloads its game, then shows the game's view in its woo3d_main container. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /**
     * Static so the test can reach the preloader created inside createGame; each call to
     * createGame replaces it.
     */
    static DefaultPreloader preloader;

    public static class RaceLikeActivity extends GameActivity {
        @Override
        protected Game3D createGame() {
            preloader = new DefaultPreloader();
            SceneFactory factory = new SceneFactory() {
                @Override
                public Scene3D buildScene(int sceneId) {
                    return new GameJobTest.RoadScene(sceneId, getGameContext());
                }
            };
            return GameFactory.build("CAR", this, new Handler(Looper.getMainLooper()), new Game3DConfig(),
                    new DefaultGameComponets(preloader, factory, null), null);
        }
    }

    @Test
    public void theGameViewIsAttachedAfterPreloading() throws Exception {
        ActivityController<RaceLikeActivity> controller = Robolectric.buildActivity(RaceLikeActivity.class).setup();
        RaceLikeActivity activity = controller.get();
        ViewGroup main = (ViewGroup) activity.findViewById(R.id.woo3d_main);
        preloader.get();
        // Idling runs every task queued on the main looper, and the view is checked only after
        // both get and idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(activity.getGame().getView(), main.getChildAt(0));
        // Moving the controller through pause, stop and destroy must leave the activity reporting
        // that it is destroyed.
        controller.pause().stop().destroy();
        assertTrue(activity.isDestroyed());
    }
}
