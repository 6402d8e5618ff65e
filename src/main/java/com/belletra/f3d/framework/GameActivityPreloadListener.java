/*
 * When the preloader reports it has finished, logs the game start and hands the game's GL view to
 * the activity to attach.
 */
package com.belletra.f3d.framework;

import com.belletra.f3d.components.Preloader;
import com.belletra.f3d.debug.WLog;

class GameActivityPreloadListener implements Preloader.PreloadListener {
	private final GameActivity activity;

	public GameActivityPreloadListener(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFinished() {
		WLog.d("开始游戏!");
		activity.onAttachGameView(activity.getGame().getView());
	}
}
