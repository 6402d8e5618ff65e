/*
 * Sets up the process-wide state that the menus and the race read (screen size, crash handler,
 * menu music) and opens the other screens. The music runs on across screens: open sets Init.Voice
 * before each start, so onPause leaves the music playing. When focus comes back, the flag is
 * cleared and the music restarts if it had stopped.
 */
package com.belletra.jsbc.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.belletra.f3d.audio.AudioPlayer;
import com.belletra.f3d.debug.ExceptionHandler;
import com.belletra.jsbc.R;
import com.belletra.jsbc.config.AppConfig;
import com.belletra.jsbc.constant.Constant;
import com.belletra.jsbc.debug.DebugMenu;
import com.belletra.jsbc.view2d.about.About;
import com.belletra.jsbc.view2d.init2d.Init;
import com.belletra.jsbc.view2d.selectcar.SelectCar;
import com.belletra.jsbc.view2d.set.Set;
import com.belletra.jsbc.view2d.store.Store;
import com.ixsatix.singlesdk.api.TGSDK;
import com.ixsatix.singlesdk.api.result.ITGInitResult;

import org.mf.lb.BigGiftBagLayer;

/**
 * The launcher and main menu: start a game (car select), the store, the settings and about.
 */
public class MainActivity extends BaseActivity {

	/** Set when the store is opened from here, so that the store goes back here. */
	public static boolean is_MAIN;

	/** The debug options, offered by this screen's options menu. */
	private final DebugMenu mDebugMenu = new DebugMenu();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_menu);
		// Filled before any other screen opens, so later readers of Constant get real sizes.
		DisplayMetrics dm = getResources().getDisplayMetrics();
		Constant.screenWidthPx = dm.widthPixels;
		Constant.screenHeightPx = dm.heightPixels;
		BigGiftBagLayer.initGiftLayerPayAndUmengData(this);
		if (AppConfig.HANDLE_UNCAUGHT_EXCEPTION) {
			ExceptionHandler handler = new ExceptionHandler(this);
			handler.setCallBack(new UncaughtExceptionCallBack());
			// Replaces the default handler for every thread of the process.
			Thread.setDefaultUncaughtExceptionHandler(handler);
		}
		// Coming back here from another screen does not restart music that is already playing.
		if (!AudioPlayer.getSingleton().isPlaying()) {
			AudioPlayer.getSingleton().play(R.raw.game_2d, true);
		}
		// The account SDK starts with the game: it logs a saved account in again or offers its login.
		TGSDK.getInstance().init(this, new ITGInitResult() {
			@Override
			public void initSuccess(String token, String userName) {
			}

			@Override
			public void initFail() {
			}
		});
	}

	/**
	 * With finish true the menu leaves the back stack. Settings and about keep it, so back returns
	 * here.
	 */
	private void open(Class<?> screen, boolean finish) {
		Init.Voice = true;
		startActivity(new Intent(this, screen));
		if (finish) {
			finish();
		}
	}

	public void start(View view) {
		open(SelectCar.class, true);
	}

	public void set(View view) {
		open(Set.class, false);
	}

	public void about(View view) {
		open(About.class, false);
	}

	@Override
	public void store(View view) {
		is_MAIN = true;
		open(Store.class, true);
	}

	@Override
	public void next(View view) {
		start(view);
	}

	@Override
	public void back(View view) {
		finish();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning false while the debug setting is off means no options menu is shown.
		return AppConfig.SHOW_DEBUG_SETTING && mDebugMenu.onCreateOptionMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return mDebugMenu.onOptionsItemSelected(item, this);
	}

	@Override
	public void onPause() {
		// Init.Voice marks a move to another screen of the game, where the music goes on.
		if (!Init.Voice) {
			AudioPlayer.getSingleton().pause();
		}
		super.onPause();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Focus coming back means the screen is shown again. The music restarts if it was paused,
		// and the flag is cleared so that leaving the app now pauses it.
		if (hasFocus) {
			if (!AudioPlayer.getSingleton().isPlaying()) {
				AudioPlayer.getSingleton().start();
			}
			Init.Voice = false;
		}
		super.onWindowFocusChanged(hasFocus);
	}
}
