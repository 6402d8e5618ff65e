/*
 * Builds the race's Game3D with this screen's handler, so game code and the HUD can post the codes
 * that handleMessage turns into pause, resume, restart or leaving. Every way out goes through
 * leave, which starts the next screen with CLEAR_TOP and finishes this one. The static activity
 * and the GameViewManager singleton belong to the newest RaceActivity. onCreate takes them over,
 * and destroyGame releases them only while they are still its own.
 */
package com.belletra.jsbc.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zalvobex.yhsc071910035.mili73.R;
import com.belletra.f3d.audio.AudioPlayer;
import com.belletra.f3d.components.SceneFactory;
import com.belletra.f3d.context.GameController;
import com.belletra.f3d.defaultimpl.DefaultGameComponets;
import com.belletra.f3d.framework.Game3D;
import com.belletra.f3d.framework.GameActivity;
import com.belletra.f3d.framework.GameFactory;
import com.belletra.f3d.framework.GameStateListener;
import com.belletra.f3d.scene.Scene3D;
import com.belletra.jsbc.components.AppPreloader;
import com.belletra.jsbc.components.AppSceneSwitcher;
import com.belletra.jsbc.config.ExtConfig;
import com.belletra.jsbc.config.Game3DConfig;
import com.belletra.jsbc.play.RaceManager;
import com.belletra.jsbc.play.goldrace.GoldRace;
import com.belletra.jsbc.scene.SceneRoad;
import com.belletra.jsbc.view2d.game.GameViewManager;
import com.belletra.jsbc.view2d.init2d.Init;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.belletra.jsbc.view2d.selectmap.SelectMap;
import com.belletra.jsbc.view2d.util.Util;

import java.util.Arrays;
import java.util.List;

import org.mf.lb.OverrideUMeng;

/**
 * The race screen: the 3D game "CAR" on the road scene of PlayerInfo.MAP_ID, with the race's 2D
 * layer over it. Its main-thread handler takes what the HUD and Handler3D send: 3400 pause (arg1
 * 1 with the pause menu), 3401 resume, 3402 restart, 3500 back to the menu, 3503 next race, through
 * the map select where that map needs its checks.
 */
public class RaceActivity extends GameActivity {
	/**
	 * Points to the RaceActivity that last ran onCreate; it becomes null once that one's game is
	 * destroyed.
	 */
	public static Activity activity;
	/** The maps by their place in the map select's cover flow. */
	private static final List<Integer> SELECT_MAP_ORDER = Arrays.asList(43, 44, 45, 46, 47, 48, 51, 50, 52);

	/**
	 * Bound to the main looper, so messages posted from the game's thread do their UI and activity
	 * work on the main thread.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 3400:
				getController().pauseGameInMainThread();
				// With arg1 other than 1 the game only pauses, without the pause menu.
				if (msg.arg1 == 1) {
					GameViewManager.getInstance().showPauseDialog();
				}
				break;
			case 3401:
				getController().resumeGameInMainThread();
				// Resuming the game also starts the music again.
				AudioPlayer.getSingleton().start();
				break;
			case 3402:
				restart();
				break;
			case 3500:
				leave(new Intent(RaceActivity.this, MainActivity.class));
				break;
			case 3503:
				PlayerInfo.MAP_ID = nextMapId();
				// Example: MAP_ID 51 is at index 6 of SELECT_MAP_ORDER; a map missing from that
				// list gives -1.
				PlayerInfo.GALLERY_ID = SELECT_MAP_ORDER.indexOf(PlayerInfo.MAP_ID);
				// A map that the map select would not enter at once (not bought, or a gold race
				// not qualified for, closed or in need of a ticket) goes through the map select.
				int state = Util.checkCanIntoThisRace(PlayerInfo.MAP_ID);
				// State 0 means the map can be entered at once. Any other state goes to the map
				// select as the extra "state".
				if (state != 0) {
					leave(new Intent(RaceActivity.this, SelectMap.class).putExtra("state", state));
					break;
				}
				// The gold-guide setting is copied into GoldRace before the new race screen
				// starts.
				GoldRace.GIVE_BIG_GOLD = PlayerInfo.mGoldGuide;
				// A new RaceActivity runs the next map while this one finishes.
				leave(new Intent(RaceActivity.this, RaceActivity.class));
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		activity = this;
		// The config is loaded before super.onCreate, so everything set up from there on already
		// sees it.
		ExtConfig.init(this);
		super.onCreate(savedInstanceState);
		// Added after super.onCreate, so the 2D layer fills the screen and lies over the content
		// set up there.
		addContentView(getLayoutInflater().inflate(R.layout.race_2d, null), new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		GameViewManager.createSingleton(this);
	}

	@Override
	protected Game3D createGame() {
		// Every scene id builds a SceneRoad with this game's context.
		SceneFactory scenes = new SceneFactory() {
			@Override
			public Scene3D buildScene(int sceneId) {
				return new SceneRoad(sceneId, getGameContext());
			}
		};
		final AppSceneSwitcher switcher = new AppSceneSwitcher();
		final DefaultGameComponets components = new DefaultGameComponets(new AppPreloader(), scenes, switcher);
		// mHandler is passed here, and this is how the game posts the codes handled above.
		Game3D game = GameFactory.build("CAR", this, mHandler, new Game3DConfig(), components, null);
		// Touches on the game's view steer through the scene.
		game.getView().setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The game input's result tells the view whether the touch was handled.
				return components.getGameInput().onTouch(event);
			}
		});
		// The first scene is built behind the preloader's loading view, not behind a switching
		// view, so its first frame closes that view and shows the race's 2D layer.
		game.getGameContext().getGameRenderer().setGameStateListener(new GameStateListener() {
			@Override
			public void onDrawFirstFrame() {
				switcher.closeSwtichView();
			}
		});
		return game;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// RaceActivity is not a BaseActivity, so it keeps only the umeng session hooks, not the
		// report hooks.
		OverrideUMeng.getInstance().onUMengResume();
	}

	@Override
	protected void onPause() {
		OverrideUMeng.getInstance().onUMengPause();
		super.onPause();
	}

	@Override
	protected void destroyGame() {
		// leave starts a new RaceActivity before this one finishes, so a newer one may already
		// have run onCreate. Then the static activity and the GameViewManager are its own, and
		// only super.destroyGame runs here.
		if (activity == this) {
			GameViewManager.getInstance().release();
			activity = null;
		}
		super.destroyGame();
	}

	// Runs the race again from the countdown; the race is reset while its logic is paused.
	private void restart() {
		// The race is reset while its logic is paused. The HUD is reset and shows the start view
		// only after the game runs again.
		getController().pauseGameInMainThread();
		RaceManager.getCurrentRace().reStart();
		getController().resumeGameInMainThread();
		GameViewManager.getInstance().restart();
		GameViewManager.getInstance().showStartView();
	}

	// The map after this one in the map list, back to the first after the last.
	private static int nextMapId() {
		// Example: with map ids [a, b, c] and MAP_ID c, the match at index 2 gives (2 + 1) % 3 =
		// 0, so a. An id not in the list also gives the first map.
		int size = Init.ALL_MAP.size();
		for (int i = 0; i < size; i++) {
			if (Init.ALL_MAP.get(i).getId() == PlayerInfo.MAP_ID) {
				return Init.ALL_MAP.get((i + 1) % size).getId();
			}
		}
		return Init.ALL_MAP.get(0).getId();
	}

	private void leave(Intent intent) {
		// setFlags replaces any flags already on the intent. If the target screen is already in
		// the task, CLEAR_TOP closes what lies above it and brings it to the top.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	private GameController getController() {
		// Looked up on each call rather than stored, so it always comes from the current game.
		return getGame().getGameContext().getGameController();
	}
}
