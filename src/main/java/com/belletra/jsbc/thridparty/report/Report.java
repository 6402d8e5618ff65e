/*
 * init must run before any static back-end is used, since each one stays null until then. The
 * switch fills all seven for the chosen type and then registers the account, so calling init again
 * replaces them all and registers again.
 */
package com.belletra.jsbc.thridparty.report;

import android.content.Context;

import com.belletra.jsbc.thridparty.report.none.Account_None;
import com.belletra.jsbc.thridparty.report.none.Base_None;
import com.belletra.jsbc.thridparty.report.none.Event_None;
import com.belletra.jsbc.thridparty.report.none.Item_None;
import com.belletra.jsbc.thridparty.report.none.Mission_None;
import com.belletra.jsbc.thridparty.report.none.Pay_None;
import com.belletra.jsbc.thridparty.report.none.Purchase_None;

/**
 * Analytics: the back-ends of the chosen report SDK, one per kind of report.
 */
public class Report {

	public enum ReportSdkType {
		NONE
	}

	public static Base base;
	public static Account account;
	public static Event event;
	public static Item item;
	public static Mission mission;
	public static Pay pay;
	public static Purchase purchase;

	/** Creates the back-ends of the given SDK and registers the player's account. */
	public static void init(Context context, ReportSdkType type) {
		switch (type) {
		case NONE:
			base = new Base_None();
			account = new Account_None();
			event = new Event_None();
			item = new Item_None();
			mission = new Mission_None();
			pay = new Pay_None();
			purchase = new Purchase_None();
			break;
		}
		account.register(context);
	}
}
