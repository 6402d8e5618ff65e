/*
 * Access to a built game's handler, view, context and optional preloader, as GameActivity uses
 * them.
 */
package com.belletra.f3d.framework;

import android.opengl.GLSurfaceView;

import com.belletra.f3d.components.GameHandler;
import com.belletra.f3d.components.Preloader;
import com.belletra.f3d.context.GameContext;

/**
 * A game built by GameFactory.
 */
public interface Game3D {
	GameHandler getGameHandler();

	GLSurfaceView getView();

	GameContext getGameContext();

	/** May be null: a game need not preload anything. */
	Preloader getPreloader();
}
