/*
 * Ties one game to the activity lifecycle. onCreate sets the layout, builds the game with
 * createGame, and either preloads it or calls the listener at once. onPause and onResume pause and
 * resume the controller and the GL view in mirrored order. destroyGame destroys the controller
 * exactly once, whether the activity finishes in onPause or reaches onDestroy.
 */
package com.belletra.f3d.framework;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.ViewGroup;

import com.belletra.f3d.R;
import com.belletra.f3d.components.Preloader;
import com.belletra.f3d.context.GameController;

/**
 * An activity that runs one game: it builds the game, preloads it, then shows its view in
 * woo3d_main, and pauses, resumes and destroys it with the activity.
 */
public abstract class GameActivity extends Activity {
	private Game3D mGame;
	private boolean mGameDestroyed;

	/** Builds the game, usually through GameFactory.build. */
	protected abstract Game3D createGame();

	public Game3D getGame() {
		return mGame;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is set before the game is built so that the woo3d_main container exists when
		// the view is attached.
		setContentView(R.layout.woo3d_framework_game_activity);
		mGame = createGame();
		Preloader preloader = mGame.getPreloader();
		GameActivityPreloadListener listener = new GameActivityPreloadListener(this);
		if (preloader == null) {
			// Without a preloader the listener runs at once, inside onCreate.
			listener.onFinished();
		} else {
			preloader.preload(this, listener);
		}
	}

	/** Shows the game's view once preloading is done. */
	public void onAttachGameView(GLSurfaceView view) {
		((ViewGroup) findViewById(R.id.woo3d_main)).addView(view);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The controller's pause waits on the GL thread, so it comes before the view's onPause
		// stops that thread.
		getController().pauseGameInMainThread();
		mGame.getView().onPause();
		// Android creates the next screen before it destroys one that finishes, and the engine's
		// state is static: a game that is left goes before the next one is built.
		if (isFinishing()) {
			destroyGame();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		mGame.getView().onResume();
		// The view resumes first so that the GL thread is running when the controller's resume
		// waits on it.
		getController().resumeGameInMainThread();
	}

	@Override
	protected void onDestroy() {
		destroyGame();
		super.onDestroy();
	}

	/** Destroys the game, once. */
	protected void destroyGame() {
		// Both onPause while finishing and onDestroy call this, and the flag keeps the controller
		// from being destroyed twice.
		if (!mGameDestroyed) {
			mGameDestroyed = true;
			// No listener is passed, so the activity is not told when destruction completes.
			getController().destroyInMainThread(null);
		}
	}

	private GameController getController() {
		return mGame.getGameContext().getGameController();
	}
}
