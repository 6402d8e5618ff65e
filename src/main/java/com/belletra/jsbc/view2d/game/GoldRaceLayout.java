package com.belletra.jsbc.view2d.game;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvobex.yhsc071910035.mili73.R;
import com.belletra.f3d.audio.SoundPlayer;
import com.belletra.jpfc73.CmgameApplication;
import com.belletra.jsbc.thridparty.Fee;
import com.belletra.jsbc.thridparty.PayResult;
import com.belletra.jsbc.util.Handler3D;
import com.belletra.jsbc.util.ToStringUtil;
import com.belletra.jsbc.view2d.init2d.Init;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.belletra.jsbc.view2d.util.Util;

import java.util.Date;

import newapplication.MyMiMi;

/**
 * 黄金赛道游戏中界面
 * 
 */
public class GoldRaceLayout {

	/**
	 * Item type codes. ITEM_TYPE_ALL is accepted only by updateItem; useItem3D, addItem,
	 * getItemName and BuyItemPayResult throw on it.
	 */
	public static final int ITEM_TYPE_ALL = 0;
	public static final int ITEM_TYPE_DOUBLE = 1;
	public static final int ITEM_TYPE_ATTRACE = 2;
	public static final int ITEM_TYPE_NITROGEN = 3;
	public static final int ITEM_TYPE_OVERTIME = 4;

	private View mView;
	private View mDouble;
	private View mNitrogen;
	private View mAttrace;
	private View mOverTime;
	private View pause;
	View control;
	Activity mActivity;

	/**
	 * getonce1..4 start true and are cleared by BuyItemPayResult.paySuccess for their item. After
	 * one purchase succeeds, a click with zero stock shows a toast instead of starting another
	 * purchase.
	 */
	boolean getonce1 = true;

	boolean getonce2 = true;

	boolean getonce3 = true;

	boolean getonce4 = true;

	/**
	 * Gold count already added to the player's money by saveMoney. It starts at 0, so the first
	 * credit counts from zero.
	 */
	private long mRecodGoldNum = 0l;

	public long getRecordGoldNum() {
		return mRecodGoldNum;
	}

	private Dialog mBuyItemDialog;

	public GoldRaceLayout(Activity activity) {
		mActivity = activity;
		init(activity);
	}

	/**
	 * The layout must be inflated first, because every init step looks up views in mView.
	 */
	private void init(Activity activity) {
		mView = ((LayoutInflater) mActivity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.game_view_2d_gold, null);
		initItem();
		initGravity();
		initPause();
		recordGoldTime();
	}

	/**
	 * The current time is stored for the map only when checkIsHasMap returns 0, so an existing
	 * time is never overwritten here.
	 */
	private void recordGoldTime() {
		if (Util.checkIsHasMap(PlayerInfo.MAP_ID) == 0) {
			Date d = new Date();
			Util.updateMapTime(PlayerInfo.MAP_ID, d.getTime());
			Log.i("goldrace_time", "recordGoldTime = " + d.getTime());
			Init.save(mActivity);
		}
	}

	private void initPause() {
		pause = mView.findViewById(R.id.game_pause);
		pause.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("unused")
			@Override
			public void onClick(View v) {
				Handler3D.pauseGameWithMenu();
			}

		});
	}

	private void initItem() {
		mDouble = mView.findViewById(R.id.gold_double);
		mAttrace = mView.findViewById(R.id.gold_attrace);
		mNitrogen = mView.findViewById(R.id.gold_nitrogen);
		mOverTime = mView.findViewById(R.id.gold_timeadd);
		mDouble.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				clickItemDuouble();
			}
		});
		mAttrace.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				clickItemAttrace();
			}
		});
		mNitrogen.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				clickItemNitrogen();
			}
		});
		mOverTime.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				clickItemOvertime();
			}
		});
		// This must run after the four item views are found, since it fills their counters.
		updateItem(ITEM_TYPE_ALL);
	}

	private void initGravity() {
		control = mView.findViewById(R.id.gold_gravity);
		// OperationMode 0 is gravity and 1 is touch. The same values are flipped and saved in the
		// click handler below.
		if (PlayerInfo.OperationMode == 0) {
			// Gravity
			control.setBackgroundResource(R.drawable.game_gravity);
		} else {
			// Touch
			control.setBackgroundResource(R.drawable.game_touch);
		}

		control.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Gravity --> Touch
				if (PlayerInfo.OperationMode == 0) {
					control.setBackgroundResource(R.drawable.game_touch);
					Toast.makeText(mActivity,
							ToStringUtil.toGetString(R.string.str169),
							Toast.LENGTH_SHORT).show();
					PlayerInfo.OperationMode = 1;
					Handler3D.switchOperationMode(PlayerInfo.OperationMode);
					PlayerInfo.OperationMode = 1;
					Init.save(mActivity);
				} else {
					control.setBackgroundResource(R.drawable.game_gravity);
					Toast.makeText(mActivity,
							ToStringUtil.toGetString(R.string.str170),
							Toast.LENGTH_SHORT).show();
					PlayerInfo.OperationMode = 0;
					Handler3D.switchOperationMode(PlayerInfo.OperationMode);
					PlayerInfo.OperationMode = 0;
					Init.save(mActivity);
				}
			}

		});

	}

	public View getView() {

		return mView;
	}

	/**
	 * 更新游戏中的金币数目
	 * 
	 * @param num
	 */
	public void updateGold(long num) {
		SoundPlayer.getSingleton().playSound(R.raw.eat_small_gold);
		ViewGroup v = (ViewGroup) mView.findViewById(R.id.gold_moeny);
		v.setVisibility(View.VISIBLE);
		// Redraws the on-screen gold count, then credits money in batches.
		Util.showNum(v, mActivity, num, 50);
		saveMoney(num);
	}

	private void saveMoney(long num) {
		// Money is credited only in steps of at least 200000 above the last credited amount. With
		// a recorded 0, a value of 150000 adds nothing. A value of 250000 adds 250000 and records
		// it, so the next credit needs 450000.
		if (num - mRecodGoldNum >= 200000l) {
			PlayerInfo.setMoney(PlayerInfo.getMoney()
					+ (int) (num - mRecodGoldNum));
			mRecodGoldNum = num;
			Init.save(mActivity);
		}
	}

	/**
	 * Also disables pause and the control toggle, so no on-screen input is accepted until
	 * enableButton.
	 */
	public void disableButton() {
		mDouble.setEnabled(false);
		mAttrace.setEnabled(false);
		mNitrogen.setEnabled(false);
		mOverTime.setEnabled(false);
		pause.setEnabled(false);
		control.setEnabled(false);
	}

	public void enableButton() {
		mDouble.setEnabled(true);
		mAttrace.setEnabled(true);
		mNitrogen.setEnabled(true);
		mOverTime.setEnabled(true);
		pause.setEnabled(true);
		control.setEnabled(true);
	}

	public void updateGoldTime(long num) {

		ImageView v1 = (ImageView) mView.findViewById(R.id.gold_time_one);
		ImageView v2 = (ImageView) mView.findViewById(R.id.gold_time_two);
		ImageView v3 = (ImageView) mView.findViewById(R.id.gold_time_three);
		ImageView v4 = (ImageView) mView.findViewById(R.id.gold_time_four);
		// Shows the remaining time across four digit images.
		Util.showTime(v1, v2, v3, v4, num, 0);
	}

	/**
	 * Refreshes the stock counter of one item, or of all four for ITEM_TYPE_ALL. Any other type
	 * throws.
	 */
	private void updateItem(int type) {

		LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.leftMargin = -5;
		int num = MyMiMi.IsOpenedNumber;
		switch (type) {
		case ITEM_TYPE_ALL:
			updateItem(ITEM_TYPE_DOUBLE);
			updateItem(ITEM_TYPE_ATTRACE);
			updateItem(ITEM_TYPE_NITROGEN);
			updateItem(ITEM_TYPE_OVERTIME);
			break;
		case ITEM_TYPE_DOUBLE: {
			LinearLayout mdou = (LinearLayout) mView
					.findViewById(R.id.gold_double_num);
			int num1 = PlayerInfo.getDouble();
			Util.showNum(mdou, mActivity, num1, 0);
			TextView szText1 = (TextView)mView.findViewById(R.id.text_moneyprop); 
			if(num1 == 0 && num != 0){
				szText1.setText("");
			} else {
				szText1.setText("");
			}
			break;
		}
		case ITEM_TYPE_ATTRACE: {
			LinearLayout mattr = (LinearLayout) mView
					.findViewById(R.id.gold_attrace_num);
			int num2 = PlayerInfo.getAttrace();
			Util.showNum(mattr, mActivity, num2, 0);
			TextView szText2 = (TextView)mView.findViewById(R.id.text_adsorbmoney); 
			if(num2 == 0 && num != 0){
				szText2.setText("");
			} else {
				szText2.setText("");
			}
			break;
		}
		case ITEM_TYPE_NITROGEN: {
			LinearLayout mnitr = (LinearLayout) mView
					.findViewById(R.id.gold_nitrogen_num);
			int num3 = PlayerInfo.getNitrogen();
			Util.showNum(mnitr, mActivity, num3, 0);
			TextView szText3 = (TextView)mView.findViewById(R.id.text_speedmoney); 
			if(num3 == 0 && num != 0){
				szText3.setText("");
			} else {
				szText3.setText("");
			}
			break;
		}
		case ITEM_TYPE_OVERTIME: {
			LinearLayout mover = (LinearLayout) mView
					.findViewById(R.id.gold_time_num);
			int num4 = PlayerInfo.getOverTime();
			Util.showNum(mover, mActivity, num4, 0);
			TextView szText4 = (TextView)mView.findViewById(R.id.text_timemoney); 
			if(num4 == 0 && num != 0){
				szText4.setText("");
			} else {
				szText4.setText("");
			}
			break;
		}
		default:
			throw new RuntimeException("道具id错误");
		}
	}

	/**
	 * With stock above zero, the item is sent to the 3D side and one is used. Otherwise, a
	 * purchase starts only if none has succeeded yet. Nothing happens when getPayItem returns
	 * null.
	 */
	void clickItemDuouble() {
		int type = ITEM_TYPE_DOUBLE;
		if (PlayerInfo.getDouble() > 0) {
			Handler3D.useItem("DoublePrize", null);
			useItem(type);
		} else {
			 if (getonce1) {
				Fee fee = Fee.getSingleton();
				Fee.PayItem payItem = fee.getPayItem("DoublePrize");
				if (payItem != null) {
					showBuyItemDialog(type, payItem.desc);
				}
			} else {
				Toast.makeText(CmgameApplication.getInstance(),ToStringUtil.toGetString(R.string.str235),Toast.LENGTH_LONG).show();
			}

		}
	}

	void clickItemAttrace() {
		int type = ITEM_TYPE_ATTRACE;
		if (PlayerInfo.getAttrace() > 0) {
			Handler3D.useItem("AutoEatGold", null);
			useItem(type);
		} else {
			 if (getonce2) {
				Fee fee = Fee.getSingleton();
				Fee.PayItem payItem = fee
						.getPayItem("AutoEatGold");
				if (payItem != null) {
					showBuyItemDialog(type, payItem.desc);
				}
			} else {
				Toast.makeText(CmgameApplication.getInstance(),ToStringUtil.toGetString(R.string.str235),Toast.LENGTH_LONG).show();
			}

		}
	}

	void clickItemNitrogen() {
		int type = ITEM_TYPE_NITROGEN;
		if (PlayerInfo.getNitrogen() > 0) {
			Handler3D.useItem("AddSpeed", null);
			useItem(type);
		} else {

			 if (getonce3) {
				Fee fee = Fee.getSingleton();
				Fee.PayItem payItem = fee.getPayItem("AddSpeed");
				if (payItem != null) {
					showBuyItemDialog(type, payItem.desc);
				}

			} else {
                Toast.makeText(CmgameApplication.getInstance(),ToStringUtil.toGetString(R.string.str235),Toast.LENGTH_LONG).show();
			}

		}
	}

	void clickItemOvertime() {

		int type = ITEM_TYPE_OVERTIME;
		if (PlayerInfo.getOverTime() > 0) {
			Handler3D.useItem("AddTime", null);
			useItem(type);
		} else {
			 if (getonce4) {
				Fee fee = Fee.getSingleton();
				Fee.PayItem payItem = fee.getPayItem("AddSpeed");
				if (payItem != null) {
					showBuyItemDialog(type, payItem.desc);
				}
			} else {
                Toast.makeText(CmgameApplication.getInstance(),ToStringUtil.toGetString(R.string.str235),Toast.LENGTH_LONG).show();
			}

		}
	}

	/**
	 * Takes one from stock, redraws its counter and persists the new count.
	 */
	private void useItem(int type) {
		addItem(type, -1);
		updateItem(type);
		Init.save(mActivity);
	}

	/**
	 * Routes through the click handlers, so an item just granted by a purchase (stock now above
	 * zero) is used at once.
	 */
	void useItem3D(int type) {
		Log.i("msg", "useItem2D()");
		switch (type) {
		case ITEM_TYPE_DOUBLE:
			clickItemDuouble();
			break;
		case ITEM_TYPE_ATTRACE:
			clickItemAttrace();
			break;
		case ITEM_TYPE_NITROGEN:
			clickItemNitrogen();
			break;
		case ITEM_TYPE_OVERTIME:
			clickItemOvertime();
			break;
		default:
			throw new RuntimeException("错误的道具类型：" + type);
		}
	}

	/**
	 * num is a signed change: -1 when used, +1 when bought. It is not clamped here; useItem is
	 * called only after checking that the stock is above zero.
	 */
	static void addItem(int type, int num) {
		switch (type) {
		case ITEM_TYPE_DOUBLE:
			PlayerInfo.setDouble(PlayerInfo.getDouble() + num);
			break;
		case ITEM_TYPE_ATTRACE:

			PlayerInfo.setAttrace(PlayerInfo.getAttrace() + num);
			break;
		case ITEM_TYPE_NITROGEN:
			PlayerInfo.setNitrogen(PlayerInfo.getNitrogen() + num);
			break;
		case ITEM_TYPE_OVERTIME:
			PlayerInfo.setOverTime(PlayerInfo.getOverTime() + num);
			break;
		default:
			throw new RuntimeException("错误的道具类型：" + type);
		}
	}

	/**
	 * The payment outcome arrives through BuyItemPayResult, which grants and uses the item on
	 * success.
	 */
	public void buyItem(int type) {
		String itemName = getItemName(type);
		Fee fee = Fee.getSingleton();
		PayResult payResult = new BuyItemPayResult(this, type);
		fee.paySilence(itemName, false, payResult);
	}

	private String getItemName(int type) {
		String n;
		switch (type) {
		case ITEM_TYPE_DOUBLE:
			n = "DoublePrize";
			break;
		case ITEM_TYPE_ATTRACE:
			n = "AutoEatGold";
			break;
		case ITEM_TYPE_NITROGEN:
			n = "AddSpeed";
			break;
		case ITEM_TYPE_OVERTIME:
			n = "AddTime";
			break;
		default:
			throw new RuntimeException("错误的黄金赛道道具类型： " + type);
		}
		return n;
	}

	private void showBuyItemDialog(final int type, final String desc) {
		// A purchase is not started while mBuyItemDialog is showing.
		if (mBuyItemDialog != null && mBuyItemDialog.isShowing()) {
			return;
		}
		buyItem(type);
		updateItem(GoldRaceLayout.ITEM_TYPE_ALL);
	}

}
