/*
 * A lazily made singleton holds the price table by item name. The money overloads all lead into
 * pay(String, PayResult), which turns the billing call's answer into SUCCESS or FAILED and lets
 * the PayResult route it. The other overloads only adapt listeners, and gold payments and gifts
 * report through the same PayResult path without reading the table.
 */
package com.belletra.jsbc.thridparty;

import android.app.Activity;
import android.content.Context;

import com.belletra.jsbc.thridparty.PayResult.CallbackType;
import com.belletra.jsbc.view2d.dialog.MyDialogSuccessNotice;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;

import org.mf.lb.IShjcBackInfo;

import java.util.HashMap;

import newapplication.MyMiMi;

/**
 * The price list and the ways to pay. Real money goes to the billing SDK (MyMiMi); gold is
 * checked here, and the caller takes it.
 */
public class Fee {

	/** The billing SDK behind real-money payments. */
	public enum PaySdkType {
		GAME_BASE, PAY
	}

	public static class PayItem {
		public String desc;
		/** Price in yuan; 0 for items sold only for gold. */
		public int priceRmb;
		public int priceGold;
		/** Gold that the item gives. */
		public int giveGold;

		PayItem(String desc, int priceRmb, int priceGold, int giveGold) {
			this.desc = desc;
			this.priceRmb = priceRmb;
			this.priceGold = priceGold;
			this.giveGold = giveGold;
		}
	}

	public interface PayListener {
		void onPaySuccess();
	}

	/** Told the outcome of a payment, which the activity also shows in a notice dialog. */
	public static abstract class DialogPayResultListener {
		final Activity activity;

		public DialogPayResultListener(Activity activity) {
			this.activity = activity;
		}

		public abstract void onSuccess(String payItemType);

		public abstract void onFailure(String payItemType, int errorCode);
	}

	private static Fee singleton;

	private final HashMap<String, PayItem> items = new HashMap<String, PayItem>();

	/**
	 * synchronized, so two threads asking for the first time cannot build two tables.
	 */
	public static synchronized Fee getSingleton() {
		if (singleton == null) {
			singleton = new Fee();
		}
		return singleton;
	}

	private Fee() {
		add("Gold", "200000 gold", 10, 0, 200000);
		add("Gold4Yuan", "80000 gold", 4, 0, 80000);
		add("SpeedUp", "Speed-up", 0, 2000, 0);
		add("Missile", "Missile", 0, 3000, 0);
		add("Mine", "Mine", 0, 2000, 0);
		add("Car_2", "Car 2", 10, 0, 0);
		add("Car_3", "Car 3", 6, 0, 0);
		add("Car_4", "Car 4", 15, 0, 0);
		add("Map", "All maps", 6, 0, 0);
		add("GoldRaceTicket", "Gold race ticket", 2, 0, 0);
		add("DoublePrize", "Double prize, 2 yuan", 2, 0, 0);
		add("AutoEatGold", "Gold magnet, 2 yuan", 2, 0, 0);
		add("AddSpeed", "Nitro, 2 yuan", 2, 0, 0);
		add("AddTime", "More time, 2 yuan", 2, 0, 0);
	}

	private void add(String name, String desc, int priceRmb, int priceGold, int giveGold) {
		items.put(name, new PayItem(desc, priceRmb, priceGold, giveGold));
	}

	/** The item of that name, or null. */
	public PayItem getPayItem(String name) {
		return items.get(name);
	}

	/** Pays the item's price in money; an item with no such price fails. */
	public void pay(String name, PayResult result) {
		PayItem item = items.get(name);
		// Short-circuits: an unknown name, or a gold-only item such as SpeedUp with priceRmb 0,
		// fails without calling the billing SDK. Only SUCCESS or FAILED is ever reported, never
		// CANCEL.
		boolean paid = item != null && item.priceRmb > 0 && MyMiMi.pay(name, item.priceRmb);
		result.payResult(paid ? CallbackType.SUCCESS : CallbackType.FAILED, name);
	}

	/**
	 * Only success reaches the listener; a failure falls to PayResult's default payFail, which
	 * shows a toast.
	 */
	public void pay(String name, final PayListener listener) {
		pay(name, new PayResult() {
			@Override
			public void paySuccess() {
				listener.onPaySuccess();
			}
		});
	}

	/**
	 * The failure code is the CallbackType's ordinal, so pay always gives 1, for FAILED.
	 */
	public void pay(final String name, final DialogPayResultListener listener) {
		pay(name, new PayResult() {
			@Override
			public void paySuccess() {
				listener.onSuccess(name);
				MyDialogSuccessNotice.success_dialog(listener.activity);
			}

			@Override
			public void payFail(Context context, int code) {
				listener.onFailure(name, code);
				MyDialogSuccessNotice.fail_dialog(listener.activity);
			}
		});
	}

	/**
	 * Pays as pay does: the billing stand-in shows no confirmation that silence would skip, and
	 * the flag is not used.
	 */
	public void paySilence(String name, boolean flag, PayResult result) {
		pay(name, result);
	}

	/**
	 * Answers whether num of the item can be paid with price gold: a PayResultGold decides by
	 * itself, otherwise the player's gold must reach the price. The caller takes the gold.
	 */
	public void payWithGold(String name, int num, int price, PayResult result) {
		// The price is the caller's, not the table's priceGold. For example, 3000 gold against a
		// price of 2000 succeeds.
		boolean enough = result instanceof PayResultGold ? ((PayResultGold) result).hasEnoughGold()
				: PlayerInfo.getMoney() >= price;
		result.payResult(enough ? CallbackType.SUCCESS : CallbackType.FAILED, name);
	}

	/**
	 * Pays rmb yuan for a gift under its pay code. The callback gets the item name when paid, an
	 * empty name otherwise; the gift's giver adds its gold.
	 */
	public void payGift(final String name, final String payCode, int rmb, int giveGold, final IShjcBackInfo callback) {
		PayResult result = new PayResult() {
			@Override
			public void paySuccess() {
				callback.onReprotGiftPayResult(name, payCode);
			}

			@Override
			public void payFail(Context context, int code) {
				// Keeps the default failure toast before reporting.
				super.payFail(context, code);
				callback.onReprotGiftPayResult("", payCode);
			}
		};
		// Skips the table: the caller's pay code and yuan go straight to the billing call.
		result.payResult(MyMiMi.pay(payCode, rmb) ? CallbackType.SUCCESS : CallbackType.FAILED, payCode);
	}
}
