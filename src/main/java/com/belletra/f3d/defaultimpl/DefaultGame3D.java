/*
 * Thin Game3D that passes every getter through to the GameComponents, except getGameContext, which
 * returns the context given at construction.
 */
package com.belletra.f3d.defaultimpl;

import android.opengl.GLSurfaceView;
import android.view.MotionEvent;
import android.view.View;

import com.belletra.f3d.components.GameComponents;
import com.belletra.f3d.components.GameHandler;
import com.belletra.f3d.components.Preloader;
import com.belletra.f3d.context.GameContext;
import com.belletra.f3d.framework.Game3D;

/**
 * The game GameFactory builds: its parts come from the GameComponents, and touches on its view go
 * to the components' GameInput.
 */
public class DefaultGame3D implements Game3D {
	private final GameContext mGameContext;
	private final GameComponents mComponents;

	public DefaultGame3D(GameContext gameContext, final GameComponents components) {
		mGameContext = gameContext;
		mComponents = components;
		// The GameInput is looked up at each touch rather than once here. Returning false for a
		// down event tells Android not to send the rest of that gesture to this view.
		components.getGameView().setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return components.getGameInput().onTouch(event);
			}
		});
	}

	@Override
	public GameHandler getGameHandler() {
		return mComponents.getGameHandler();
	}

	@Override
	public GLSurfaceView getView() {
		return mComponents.getGameView();
	}

	@Override
	public GameContext getGameContext() {
		return mGameContext;
	}

	@Override
	public Preloader getPreloader() {
		// May return null, which GameActivity treats as nothing to preload.
		return mComponents.getPreloader();
	}
}
