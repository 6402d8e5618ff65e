/*
 * Shows one car's image, attributes, the upgrade price and the player's gold, and redraws them
 * after each change. onCreate loads the cars, takes the index, draws, and posts a leave when there
 * is no network. next starts a gold payment only for a car not yet upgraded; streng then charges,
 * records and saves. back and store set Init.Voice before starting a screen so onPause keeps the
 * music playing.
 */
package com.belletra.jsbc.view2d.streng;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belletra.f3d.audio.AudioPlayer;
import com.belletra.jsbc.R;
import com.belletra.jsbc.main.BaseActivity;
import com.belletra.jsbc.thridparty.Fee;
import com.belletra.jsbc.view2d.init2d.Car;
import com.belletra.jsbc.view2d.init2d.Init;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.belletra.jsbc.view2d.util.Util;

/**
 * The upgrade screen of one car (extra "index"): an upgrade adds 2 to each of its attributes, once.
 * It is paid with gold (CarStreng$2); without a network the screen goes back (CarStreng$1).
 */
public class CarStreng extends BaseActivity {

	/** Gold that an upgrade costs. */
	static final int PRICE = 10000;

	/** The attribute cells that an upgrade adds, as the car select screen draws them. */
	static final int STRENG_BONUS = 2;

	// Started by class name until the car select and the store are in the build.
	private static final String SELECT_CAR = "com.belletra.jsbc.view2d.selectcar.SelectCar";
	private static final String STORE = "com.belletra.jsbc.view2d.store.Store";

	private int mIndex;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.car_streng);
		Init.ReadCar(getApplicationContext());
		// Without the extra the index is the current car.
		mIndex = getIntent().getIntExtra("index", PlayerInfo.CAR_ID);
		update();
		if (!isNetworkAvailable()) {
			// Posted to the decor view, so it runs after onCreate returns.
			getWindow().getDecorView().post(new CarStreng$1(this));
		}
	}

	private boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// No active network, or one not connected, counts as offline.
		return info != null && info.isConnected();
	}

	/** The upgrade, once paid: takes its price and marks the car upgraded, saved. */
	private void streng() {
		PlayerInfo.setMoney(PlayerInfo.getMoney() - PRICE);
		// The list change is saved before update redraws the screen.
		PlayerInfo.streng.add(mIndex);
		Init.save(this);
		update();
	}

	/**
	 * A static, package-level route to the private upgrade, for code in this package that holds
	 * the activity.
	 */
	static void streng(CarStreng outer) {
		outer.streng();
	}

	private void update() {
		Car car = Init.ALL_CAR.get(mIndex);
		// Example: a max speed of 5 shows 7 on an upgraded car and 5 otherwise.
		int bonus = Util.checkStreng(mIndex) ? STRENG_BONUS : 0;
		findViewById(R.id.streng_car_img).setBackgroundResource(car.getImg());
		((TextView) findViewById(R.id.streng_speed)).setText(String.valueOf(car.getMax_speed() + bonus));
		((TextView) findViewById(R.id.streng_acc)).setText(String.valueOf(car.getAcceleration() + bonus));
		((TextView) findViewById(R.id.streng_control)).setText(String.valueOf(car.getControl() + bonus));
		Util.showNum((LinearLayout) findViewById(R.id.streng_price), getApplicationContext(), PRICE, 2);
		Util.showNum((LinearLayout) findViewById(R.id.streng_money), getApplicationContext(), PlayerInfo.getMoney(), 1);

		// An upgraded car is at its highest level: the button shows so and takes no more taps.
		View button = findViewById(R.id.streng_button);
		boolean upgraded = bonus > 0;
		button.setBackgroundResource(upgraded ? R.drawable.select_car_strenged : R.drawable.selecter_car_streng);
		button.setEnabled(!upgraded);
	}

	/** Upgrades the car, paid with gold. */
	@Override
	public void next(View view) {
		// Checked here as well as by the disabled button, so an upgraded car never starts a second
		// payment.
		if (!Util.checkStreng(mIndex)) {
			Fee.getSingleton().payWithGold("Streng", 1, PRICE, new CarStreng$2(this));
		}
	}

	@Override
	public void back(View view) {
		Init.Voice = true;
		// Finishes after starting, so back leaves this screen rather than stacking it.
		startActivity(new Intent().setClassName(this, SELECT_CAR));
		finish();
	}

	@Override
	public void store(View view) {
		Init.Voice = true;
		// Unlike back, this screen stays under the store.
		startActivity(new Intent().setClassName(this, STORE));
	}

	@Override
	public void onBackPressed() {
		// The back key goes the same way as the back button.
		back(null);
	}

	@Override
	public void onPause() {
		// Init.Voice marks a move to another screen of the game, where the music goes on.
		if (!Init.Voice) {
			AudioPlayer.getSingleton().pause();
		}
		// Reset on every pause, so the flag covers only the next one.
		Init.Voice = false;
		super.onPause();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		if (hasFocus) {
			if (!AudioPlayer.getSingleton().isPlaying()) {
				AudioPlayer.getSingleton().start();
			}
			// Cleared when focus returns as well.
			Init.Voice = false;
		}
		super.onWindowFocusChanged(hasFocus);
	}
}
