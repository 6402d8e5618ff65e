/*
 * Single-method callback about the game's first frame.
 */
package com.belletra.f3d.framework;

public interface GameStateListener {
	/** Called once, on the GL thread, after the first frame whose logic ran. */
	void onDrawFirstFrame();
}
