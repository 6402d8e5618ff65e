/*
 * GameActivity calls preload once from onCreate, or goes straight to its own listener when the
 * game has no Preloader.
 */
package com.belletra.f3d.components;

import android.content.Context;

/**
 * Loads a game's resources before its view is shown, and then tells its listener.
 */
public interface Preloader {
	interface PreloadListener {
		void onFinished();
	}

	void preload(Context context, PreloadListener listener);
}
