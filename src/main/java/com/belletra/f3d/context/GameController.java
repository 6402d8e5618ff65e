/*
 * Lifecycle controls and status for a game: its GameState, frames per second, a delta reset,
 * pausing from either thread, resuming and destroying.
 */
package com.belletra.f3d.context;

/**
 * Runs, pauses, resumes and destroys a game. The *InMainThread calls block the main thread until
 * the GL thread has acted.
 */
public interface GameController extends GameContextDepended {
	enum GameState {
		STOP, RUNNING, PAUSE
	}

	/**
	 * GameActivity passes null for this listener when it destroys a game.
	 */
	interface DestroyListener {
		void onDestroy();
	}

	GameContext getGameContext();

	GameState getGameState();

	int getFps();

	void resetDelta();

	void pauseGameInGLThread();

	void pauseGameInMainThread();

	void resumeGameInMainThread();

	void destroyInMainThread(DestroyListener listener);
}
