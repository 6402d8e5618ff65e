/*
 * Runs the in-game store screen, where the player spends gold on three kinds of race items or pays
 * to get more gold. Tapping an item row opens a quantity dialog built by MyDialogStoreBuyProp. Its
 * minus and plus buttons recompute mTotalMoney, and confirming checks the player's gold before
 * adding items through PlayerInfo and saving with Init.save. Gold purchases go through the Fee
 * singleton, whose success callback credits the gold of the matching pay item. Every balance
 * change ends with updateMoney, and leaving goes to MainActivity or SelectCar depending on
 * MainActivity.is_MAIN.
 */
package com.belletra.jsbc.view2d.store;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belletra.f3d.audio.AudioPlayer;
import com.belletra.f3d.debug.WLog;
import com.belletra.jsbc.R;
import com.belletra.jsbc.main.BaseActivity;
import com.belletra.jsbc.main.MainActivity;
import com.belletra.jsbc.thridparty.Fee;
import com.belletra.jsbc.util.ToStringUtil;
import com.belletra.jsbc.view2d.dialog.MyDialogStoreBuyProp;
import com.belletra.jsbc.view2d.dialog.MyDialogSuccessNotice;
import com.belletra.jsbc.view2d.init2d.Init;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.belletra.jsbc.view2d.selectcar.SelectCar;
import com.belletra.jsbc.view2d.util.Util;

public class Store extends BaseActivity {
	/**
	 * Row last highlighted by updateBg, which resets it to the plain selector background before
	 * marking the next row; it is null until the first tap.
	 */
	private View currentItem;
	public static final long serialVersionUID = 0L;
	/**
	 * Item codes shared by the click listeners, updateBg and the price, text and name lookups;
	 * BUY_GOLD is only used for highlighting, so addItem and the lookups throw on it.
	 */
	private static final int ITEM_SPEED_UP = 0;
	private static final int ITEM_MISSILE = 1;
	private static final int ITEM_MINE = 2;
	private static final int BUY_GOLD = 3;
	/**
	 * Gold cost last shown in the open buy dialog, set by init and realizeLeftOrRight;
	 * buyItemWithGold deducts it as it stands, so it must match the quantity on screen when the
	 * player confirms.
	 */
	int mTotalMoney;

	@Override
	public void back(View view) {
		back();
	}

	@Override
	public void onBackPressed() {
		back();
	}

	/**
	 * On regaining focus this restarts the shared music if it stopped and clears Init.Voice, so a
	 * later onPause pauses the music again unless back sets the flag first.
	 */
	public void onWindowFocusChanged(boolean hasFocus) {
		if (hasFocus == true) {
			if (!AudioPlayer.getSingleton().isPlaying())
				AudioPlayer.getSingleton().start();
			Init.Voice = false;
		}
		super.onWindowFocusChanged(hasFocus);
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		this.setContentView(R.layout.store);
		// Shows the saved gold balance as soon as the layout is set, since updateMoney looks up
		// layout_money in it.
		updateMoney();

		// The pass panel is hidden when this layout contains it; the null check lets layouts
		// without it pass.
		View v = findViewById(R.id.layout_pass);
		if (v != null) {
			((View) v).setVisibility(View.GONE);
		}

		final ViewGroup rl_speed_up = (ViewGroup) findViewById(R.id.rl_speed_up);
		final ViewGroup rl_missile = (ViewGroup) findViewById(R.id.rl_missile);
		final ViewGroup rl_mine = (ViewGroup) findViewById(R.id.rl_mine);
		final ViewGroup rl_gold_buy = (ViewGroup) findViewById(R.id.rl_gold_buy);

		rl_speed_up.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showBuyItmpDialog(ITEM_SPEED_UP);
				updateBg(ITEM_SPEED_UP);
			}
		});
		rl_missile.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showBuyItmpDialog(ITEM_MISSILE);
				updateBg(ITEM_MISSILE);
			}
		});
		rl_mine.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showBuyItmpDialog(ITEM_MINE);
				updateBg(ITEM_MINE);
			}
		});
		rl_gold_buy.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The gold row starts a payment straight away instead of opening a quantity
				// dialog.
				showBugGoldDialog();
				updateBg(BUY_GOLD);
			}
		});
	}

	public void onPause() {
		WLog.d("main activity on pause");
		Log.i("msg", "onPause()");
		// Music keeps playing when Init.Voice is true, which back sets before moving to SelectCar,
		// so the track carries on across the screen change.
		if (Init.Voice == false) {
			AudioPlayer.getSingleton().pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		WLog.d("main activity on resume");
		Log.i("msg", "onResume()");
		super.onResume();
	}

	/**
	 * Adds amount to the matching PlayerInfo counter without saving, so callers persist it with
	 * Init.save; any code other than the three items, BUY_GOLD included, throws.
	 */
	private void addItem(int itemType, int amount) {
		switch (itemType) {
		case ITEM_SPEED_UP:
			PlayerInfo.setItemSpeedUp(PlayerInfo.getItemSpeedUp() + amount);
			break;
		case ITEM_MISSILE:
			PlayerInfo.setItemMissile(PlayerInfo.getItemMissile() + amount);
			break;
		case ITEM_MINE:
			PlayerInfo.setItemMine(PlayerInfo.getItemMine() + amount);
			break;
		default:
			throw new RuntimeException("错误的道具类型: " + itemType);
		}
	}

	/**
	 * When is_MAIN was set this returns to MainActivity; otherwise it goes to SelectCar and sets
	 * Init.Voice so that onPause here leaves the music running. Both paths clear the flag and
	 * finish this activity after starting the next one.
	 */
	private void back() {
		if (MainActivity.is_MAIN) {
			MainActivity.is_MAIN = false;
			Intent intent = new Intent(getApplicationContext(), MainActivity.class);
			startActivity(intent);
			this.finish();
		} else {
			MainActivity.is_MAIN = false;
			Init.Voice = true;
			Intent intent = new Intent(getApplicationContext(), SelectCar.class);
			startActivity(intent);
			this.finish();
		}
	}

	final void buyGold() {
		// Charges the Gold pay item; on success the granted gold is read back by the returned key,
		// added to the balance, saved and redrawn, while a failure or unknown key leaves the
		// balance unchanged.
		Fee.getSingleton().pay("Gold", new Fee.DialogPayResultListener(this) {
			@Override
			public void onSuccess(String payItemType) {
				Fee.PayItem item = Fee.getSingleton().getPayItem(payItemType);
				if (item != null) {
					PlayerInfo.setMoney(PlayerInfo.getMoney() + item.giveGold);
					Init.save(getApplicationContext());
					updateMoney();
				}
			}

			@Override
			public void onFailure(String payItemType, int errorCode) {
			}
		});
	}

	final void popBuyGold() {
		// Same flow as buyGold but for the Gold4Yuan pay item, so the gold credited comes from
		// that entry's giveGold.
		Fee.getSingleton().pay("Gold4Yuan", new Fee.DialogPayResultListener(this) {
			@Override
			public void onSuccess(String payItemType) {
				Fee.PayItem item = Fee.getSingleton().getPayItem(payItemType);
				if (item != null) {
					PlayerInfo.setMoney(PlayerInfo.getMoney() + item.giveGold);
					Init.save(getApplicationContext());
					updateMoney();
				}
			}

			@Override
			public void onFailure(String payItemType, int errorCode) {
			}
		});
	}

	/**
	 * Adds the items, then subtracts mTotalMoney rather than a price times amount, saves and shows
	 * a success notice; callers must check the balance first, as the dialog's positive button
	 * does.
	 */
	final void buyItemWithGold(int itemType, int amount) {
		addItem(itemType, amount);
		PlayerInfo.setMoney(PlayerInfo.getMoney() - mTotalMoney);
		Init.save(getApplicationContext());
		updateMoney();
		MyDialogSuccessNotice.success_dialog(this);
	}

	/**
	 * Reads the gold price from Fee's pay item for the type, using the same names that
	 * itemTypeToName returns.
	 */
	private int getItemPrice(int itemType) {
		switch (itemType) {
		case ITEM_SPEED_UP: {
			Fee.PayItem item = Fee.getSingleton().getPayItem("SpeedUp");
			return item.priceGold;
		}
		case ITEM_MISSILE: {
			Fee.PayItem item = Fee.getSingleton().getPayItem("Missile");
			return item.priceGold;
		}
		case ITEM_MINE: {
			Fee.PayItem item = Fee.getSingleton().getPayItem("Mine");
			return item.priceGold;
		}
		default:
			throw new RuntimeException("错误的道具类型：" + itemType);
		}
	}

	/**
	 * Maps each item to the title drawable shown at the top of the buy dialog.
	 */
	private int getItemText(int itemType) {
		switch (itemType) {
		case ITEM_SPEED_UP:
			return R.drawable.text_speed_up;
		case ITEM_MISSILE:
			return R.drawable.text_fast_split;
		case ITEM_MINE:
			return R.drawable.text_land_mine;
		default:
			throw new RuntimeException("错误的道具类型：" + itemType);
		}
	}

	/**
	 * Credits the Gold pay item's giveGold without any payment call, saving and redrawing the
	 * balance; nothing happens if Fee has no Gold entry.
	 */
	private void giveGold() {
		Fee.PayItem item = Fee.getSingleton().getPayItem("Gold");
		if (item != null) {
			PlayerInfo.setMoney(PlayerInfo.getMoney() + item.giveGold);
			Init.save(getApplicationContext());
			updateMoney();
		}
	}

	/**
	 * Clears the dialog's total-price row and shows the full unit price as the starting total,
	 * storing it in mTotalMoney too.
	 */
	private void init(View layout, int price) {
		LinearLayout ll = (LinearLayout) layout.findViewById(R.id.ll_total_price);
		ll.removeAllViews();
		mTotalMoney = price;
		Util.showNum(ll, this.getApplicationContext(), mTotalMoney, 1);
	}

	final String itemTypeToName(int itemType) {
		switch (itemType) {
		case ITEM_SPEED_UP:
			return "SpeedUp";
		case ITEM_MISSILE:
			return "Missile";
		case ITEM_MINE:
			return "Mine";
		default:
			throw new RuntimeException("错误的道具类型：" + itemType);
		}
	}

	/**
	 * A leftOrRight of 0 decrements but never below 1, and any other value increments; the count
	 * label and the ll_price row show the new count. The total becomes price / 10 times the count
	 * with integer division, so price 55 and count 3 give 5 * 3 = 15.
	 */
	final void realizeLeftOrRight(View view, int leftOrRight, int price) {
		TextView tv = (TextView) view.findViewById(R.id.tv_prop_num);
		// The label must hold a plain integer, or parseInt throws.
		int textNum = Integer.parseInt(tv.getText().toString());
		if (leftOrRight == 0) {
			if (textNum != 1) {
				textNum--;
			}
		} else {
			textNum++;
		}
		if (textNum >= 1) {
			tv.setText(textNum + "");
			ViewGroup layout = (ViewGroup) view.findViewById(R.id.ll_price);
			Util.showNum(layout, this, textNum, 1);
		}
		ViewGroup ll_total_price = (ViewGroup) view.findViewById(R.id.ll_total_price);
		mTotalMoney = price / 10 * textNum;
		Util.showNum(ll_total_price, this.getApplicationContext(), mTotalMoney, 1);
	}

	final void showBugGoldDialog() {
		buyGold();
	}

	final void showBuyItmpDialog(final int itemType) {
		final int price = getItemPrice(itemType);
		int text = getItemText(itemType);
		MyDialogStoreBuyProp.Builder builder = new MyDialogStoreBuyProp.Builder(this, text);
		final ViewGroup layout = (ViewGroup) builder.getLayout();
		init(layout, price);
		builder.setLeftButton(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				realizeLeftOrRight(layout, 0, price);
			}

		});
		builder.setRightButton(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				realizeLeftOrRight(layout, 1, price);
			}
		});
		builder.setPositiveButton(new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// propNum stays 0 when the label is empty or Util.findFirstNum rejects it, and a 0
				// routes to the not-enough dialog.
				int propNum = 0;
				TextView tv = (TextView) layout.findViewById(R.id.tv_prop_num);
				String str = tv.getText().toString();
				if (str != null && !str.equals("") && Util.findFirstNum(str) == true) {
					propNum = Integer.parseInt(str);
				}

				int canBuyNum = 0;
				int myMoney = PlayerInfo.getMoney();
				// Integer division gives how many units the balance covers; with 300 gold and
				// price 100, canBuyNum is 3, so buying 2 goes ahead while buying 3 opens the
				// not-enough dialog, because the check is strict.
				canBuyNum = myMoney / price;
				if (canBuyNum > propNum && propNum != 0) {
					buyItemWithGold(itemType, propNum);
				} else {
					showGoldNotEnoughDialog();
				}
			}
		});
		Dialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Buy starts a gold payment through showBugGoldDialog, and cancel only dismisses the dialog.
	 */
	private void showGoldNotEnoughDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(ToStringUtil.toGetString(R.string.gold_not_enough));
		builder.setPositiveButton(ToStringUtil.toGetString(R.string.buy), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				showBugGoldDialog();
			}
		});
		builder.setNegativeButton(ToStringUtil.toGetString(R.string.cancel), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

			}
		});

		builder.create().show();
	}

	/**
	 * Restores the previous row's background first, then marks the tapped row; item rows get the
	 * same selector drawable, and only the gold row gets store_gold_selected. Unknown codes only
	 * reset the previous row and leave currentItem as it was.
	 */
	final void updateBg(int who) {
		if (currentItem != null) {
			currentItem.setBackgroundResource(R.drawable.map_list_item_bg_selector);
		}
		switch (who) {
		case ITEM_SPEED_UP:
			View v = findViewById(R.id.rl_speed_up);
			v.setBackgroundResource(R.drawable.map_list_item_bg_selector);
			currentItem = v;
			break;
		case ITEM_MISSILE:
			v = findViewById(R.id.rl_missile);
			v.setBackgroundResource(R.drawable.map_list_item_bg_selector);
			currentItem = v;
			break;
		case ITEM_MINE:
			v = findViewById(R.id.rl_mine);
			v.setBackgroundResource(R.drawable.map_list_item_bg_selector);
			currentItem = v;
			break;
		case BUY_GOLD:
			v = findViewById(R.id.rl_gold_buy);
			v.setBackgroundResource(R.drawable.store_gold_selected);
			currentItem = v;
			break;
		default:
			break;
		}
	}

	/**
	 * Redraws the balance from PlayerInfo into layout_money through Util.showNum; every change to
	 * money in this class ends with this call.
	 */
	public void updateMoney() {
		LinearLayout layout_money = (LinearLayout) findViewById(R.id.layout_money);
		Util.showNum(layout_money, getApplicationContext(), PlayerInfo.getMoney(), 1);
	}

	@Override
	public void next(View view) {
		back();
	}

	@Override
	public void store(View view) {
	}
}
