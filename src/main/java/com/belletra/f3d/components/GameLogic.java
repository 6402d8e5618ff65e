/*
 * Hooks for the game's lifecycle and frame: creation, resize by width and height, per-frame
 * update, one hook before rendering and one after drawing that gets the World and FrameBuffer,
 * plus pause and resume.
 */
package com.belletra.f3d.components;

import com.belletra.f3d.context.GameContextDepended;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.World;

/**
 * The game's logic, driven by the GameRenderer on the GL thread.
 */
public interface GameLogic extends GameContextDepended {
	void onCreate();

	void onResize(int w, int h);

	/** @param time the frame's delta in milliseconds */
	void update(long time);

	void beforeRender();

	void onPostDraw(World world, FrameBuffer fb, long time);

	void onPause();

	void onResume();
}
