/*
 * Settings source for building a game: the first scene's id, two window flags and a frame-rate
 * cap, with config handed the Context beforehand.
 */
package com.belletra.f3d.config;

import android.content.Context;

/**
 * A game's settings: GameFactory calls config first, then reads the rest while building.
 */
public interface GameConfig {
	void config(Context context);

	int getFirstSceneId();

	boolean canWindowScale();

	boolean canWindowMove();

	/** A limit of 0 or below means no limit. */
	int getMaxFps();
}
