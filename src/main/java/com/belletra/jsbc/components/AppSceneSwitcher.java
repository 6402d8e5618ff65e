/*
 * Shows and hides a loading screen on the main thread around a scene switch. Showing it blocks the
 * calling thread until the screen is up; closing it only posts the work and returns at once.
 */
package com.belletra.jsbc.components;

import com.belletra.f3d.components.SceneSwitcher;
import com.belletra.f3d.util.WooUtils;
import com.belletra.jsbc.main.RaceActivity;
import com.belletra.jsbc.view2d.game.GameViewManager;

public class AppSceneSwitcher extends SceneSwitcher {

	public static final long serialVersionUID = 0L;

	public void showSwitchingView() {

		synchronized (AppSceneSwitcher.class) {

			// 显示加载的界面
			WooUtils.mainThreadHandler.post(new Runnable() {

				@Override
				public void run() {
					synchronized (AppSceneSwitcher.class) {
						AppPreloader.showLoading(RaceActivity.activity);
						AppSceneSwitcher.class.notifyAll();
					}
				}
			});

			// 阻塞等待加载界面显示出来
			while (true) {
				try {
					// wait releases the class lock, so the posted task can enter its synchronized
					// block; its notifyAll then wakes this thread. The lock is taken before
					// posting, so the notify cannot happen before this wait starts.
					AppSceneSwitcher.class.wait();
					break;
				} catch (InterruptedException e) {
					// An interrupt is only logged and the loop waits again, so it does not end the
					// wait early.
					e.printStackTrace();
				}
			}
		}

	}

	public void closeSwtichView() {

		WooUtils.mainThreadHandler.post(new Runnable() {

			@Override
			public void run() {
				AppPreloader.dismiss();
				GameViewManager.getInstance().show();
				GameViewManager.getInstance().showStartView();
			}
		});

	}

}
