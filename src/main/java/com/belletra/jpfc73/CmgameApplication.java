/*
 * The setup runs once per process, before any screen opens. The statics it fills (the instance,
 * the players and the config) are shared by every activity.
 */
package com.belletra.jpfc73;

import android.app.Application;

import com.belletra.f3d.audio.AudioPlayer;
import com.belletra.f3d.audio.SoundPlayer;
import com.belletra.jsbc.R;
import com.belletra.jsbc.config.AppConfig;
import com.belletra.jsbc.config.ExtConfig;
import com.belletra.jsbc.thridparty.report.Report;
import com.belletra.jsbc.view2d.init2d.Init;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;

/**
 * The manifest's Application. getInstance gives the app-wide Context that the string, settings
 * and save helpers use. At the program's start it sets up what every screen relies on: the
 * reports, the player's data, the config (controls and cars, which the settings show) and the
 * music and sound players.
 */
public class CmgameApplication extends Application {

	private static CmgameApplication mInstance;

	public static CmgameApplication getInstance() {
		return mInstance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Set before the init calls, so anything they reach through getInstance already has the
		// Context.
		mInstance = this;
		Report.init(this, AppConfig.REPORT_SDK);
		Init.load(this);
		ExtConfig.init(this);
		AudioPlayer.createSingleton(this);
		SoundPlayer.createSingleton(this);
		// The scroller sound is added only once, even if the sound player already holds it.
		if (!SoundPlayer.getSingleton().hasSound(R.raw.scroller_2d)) {
			SoundPlayer.getSingleton().addSound(R.raw.scroller_2d);
		}
		// Read only after Init.load has run. With voice off, music and sound are both disabled for
		// the whole app from the start.
		if (!PlayerInfo.isVoiceEnable) {
			AudioPlayer.getSingleton().disable();
			SoundPlayer.getSingleton().disableSound();
		}
	}
}
