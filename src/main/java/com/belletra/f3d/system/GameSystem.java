/*
 * Base class for per-frame systems. It holds a GameContext, from the constructor or a later
 * setGameContext, and an enable flag, and it leaves every hook but the abstract update empty.
 */
package com.belletra.f3d.system;

import com.belletra.f3d.context.GameContext;
import com.belletra.f3d.context.GameContextDepended;

/**
 * A system updates, each frame, the entities and components it works on. A system starts enabled;
 * each one reads isEnable itself.
 */
public abstract class GameSystem implements GameContextDepended {
	private GameContext mGameContext;
	private boolean mEnable = true;

	public GameSystem(GameContext gameContext) {
		mGameContext = gameContext;
	}

	/** @param delta the frame's delta in milliseconds */
	public abstract void update(long delta);

	public void reset() {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onDestroy() {
	}

	public void enable() {
		mEnable = true;
	}

	public boolean isEnable() {
		return mEnable;
	}

	public GameContext getGameContext() {
		return mGameContext;
	}

	@Override
	public void setGameContext(GameContext gameContext) {
		// Replaces the context given to the constructor.
		mGameContext = gameContext;
	}
}
