/*
 * Inflates the normal race HUD and wires its taps: the random item and the bought-item buttons go
 * to Handler3D.useItem, the pause button to Handler3D.pauseGameWithMenu. The race feeds lap, rank,
 * speed and time through the update methods. Bought items are counted in PlayerInfo; each use
 * lowers the stock, saves and redraws the counts.
 */
package com.belletra.jsbc.view2d.game;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvobex.yhsc071910035.mili73.R;
import com.belletra.jsbc.play.Race;
import com.belletra.jsbc.util.Handler3D;
import com.belletra.jsbc.view2d.init2d.Init;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;

/**
 * The normal race's HUD: lap, rank, speed and time; the pause button; the item a speed pad gave,
 * blinking until it is used; and the bought items, each used from the player's stock.
 */
public class NormalRaceLayout {
	/**
	 * ITEMS, ITEM_BUTTONS and ITEM_NUMS are parallel by index: 0 speed up, 1 missile, 2 mine, the
	 * same indexes getStock and useStock switch on.
	 */
	private static final String[] ITEMS = {"SpeedUp", "Missile", "Mine"};
	private static final int[] ITEM_BUTTONS = {R.id.normal_item_speedup, R.id.normal_item_missile,
			R.id.normal_item_mine};
	private static final int[] ITEM_NUMS = {R.id.normal_item_speedup_num, R.id.normal_item_missile_num,
			R.id.normal_item_mine_num};

	private final Activity mActivity;
	private final View mView;
	private final TextView mCircle;
	private final TextView mRanking;
	private final TextView mSpeed;
	private final TextView mTime;
	private final ImageView mRandomItem;
	/**
	 * Non-null only while a pad's item is held; taps on the item view do nothing while it is null.
	 */
	private String mRandomItemName;
	/**
	 * Both counts start at 0, so the lap shows "0/0" until the race sends them.
	 */
	private int mCurrentGroup;
	private int mTotalGroup;

	public NormalRaceLayout(Activity activity) {
		mActivity = activity;
		mView = LayoutInflater.from(activity).inflate(R.layout.game_view_2d_normal, null);
		mCircle = (TextView) mView.findViewById(R.id.normal_circle);
		mRanking = (TextView) mView.findViewById(R.id.normal_ranking);
		mSpeed = (TextView) mView.findViewById(R.id.normal_speed);
		mTime = (TextView) mView.findViewById(R.id.normal_time);
		mRandomItem = (ImageView) mView.findViewById(R.id.normal_random_item);
		mRandomItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mRandomItemName != null) {
					Handler3D.useItem(mRandomItemName, null);
					// Cleared right after use so a second tap can't use the same item again.
					clearRandomItem();
				}
			}
		});
		// A final copy of i, so each listener keeps its own index.
		for (int i = 0; i < ITEMS.length; i++) {
			final int item = i;
			mView.findViewById(ITEM_BUTTONS[i]).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					useStock(item);
				}
			});
		}
		mView.findViewById(R.id.game_pause).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Handler3D.pauseGameWithMenu();
			}
		});
		drawAgain(activity);
	}

	public View get2DView() {
		return mView;
	}

	public void disableButton() {
		setButtonsEnabled(false);
	}

	public void enableButton() {
		setButtonsEnabled(true);
	}

	/** Shows the stock of each bought item again. */
	public void drawAgain(Activity activity) {
		for (int i = 0; i < ITEMS.length; i++) {
			((TextView) mView.findViewById(ITEM_NUMS[i])).setText(String.valueOf(getStock(i)));
		}
	}

	public void initRandomItem(String what) {
		mRandomItemName = what;
		// what must not be null: itemImage calls equals on it.
		mRandomItem.setImageResource(itemImage(what));
		mRandomItem.setVisibility(View.VISIBLE);
		// Alpha goes from 1 to 0.3 in 400 ms and back, forever, so one full blink takes 800 ms.
		Animation blink = new AlphaAnimation(1f, 0.3f);
		blink.setDuration(400);
		blink.setRepeatMode(Animation.REVERSE);
		blink.setRepeatCount(Animation.INFINITE);
		mRandomItem.startAnimation(blink);
	}

	public void clearRandomItem() {
		mRandomItemName = null;
		mRandomItem.clearAnimation();
		// INVISIBLE keeps the view's space, so the rest of the HUD does not shift.
		mRandomItem.setVisibility(View.INVISIBLE);
	}

	public void clearAllItemAnim() {
		// Stops the blink but keeps the item and its visibility.
		mRandomItem.clearAnimation();
	}

	public void updateCurrentGroup(int num) {
		mCurrentGroup = num;
		showCircle();
	}

	public void updateTotalGroup(int num) {
		mTotalGroup = num;
		showCircle();
	}

	public void updateRanking(int num) {
		mRanking.setText(String.valueOf(num));
	}

	public void updateSpeed(int num) {
		mSpeed.setText(String.valueOf(num));
	}

	public void updateTime(long time) {
		mTime.setText(Race.timeToString(time));
	}

	private void showCircle() {
		mCircle.setText(mCurrentGroup + "/" + mTotalGroup);
	}

	private void setButtonsEnabled(boolean enabled) {
		ViewGroup buttons = (ViewGroup) mView.findViewById(R.id.normal_buttons);
		// Only the direct children of normal_buttons change; views nested deeper keep their state.
		for (int i = 0; i < buttons.getChildCount(); i++) {
			buttons.getChildAt(i).setEnabled(enabled);
		}
	}

	private void useStock(int item) {
		int stock = getStock(item);
		// No stock, or a negative one, does nothing: no item is used or saved. Example: a stock of
		// 3 uses one, saves 2 and shows 2.
		if (stock <= 0) {
			return;
		}
		Handler3D.useItem(ITEMS[item], null);
		switch (item) {
		case 0:
			PlayerInfo.setItemSpeedUp(stock - 1);
			break;
		case 1:
			PlayerInfo.setItemMissile(stock - 1);
			break;
		default:
			PlayerInfo.setItemMine(stock - 1);
			break;
		}
		Init.save(mActivity);
		drawAgain(mActivity);
	}

	private static int getStock(int item) {
		switch (item) {
		case 0:
			return PlayerInfo.getItemSpeedUp();
		case 1:
			return PlayerInfo.getItemMissile();
		default:
			return PlayerInfo.getItemMine();
		}
	}

	private static int itemImage(String what) {
		if (what.equals("Missile")) {
			return R.drawable.game_item_missile;
		}
		if (what.equals("Mine")) {
			return R.drawable.game_item_mine;
		}
		// Any name other than Missile or Mine gets the speed-up image.
		return R.drawable.game_item_speedup;
	}
}
