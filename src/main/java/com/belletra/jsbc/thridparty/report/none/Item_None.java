/*
 * Item purchases and item use are only written to the debug log under the "report" tag.
 */
package com.belletra.jsbc.thridparty.report.none;

import com.belletra.f3d.debug.ZLog;
import com.belletra.jsbc.thridparty.report.Item;

public class Item_None extends Item {
public static final long serialVersionUID = 0L;

	@Override
	public void onPurchaseItem(String itemName, int num, double price) {
		 // Dashed lines bracket the three purchase lines as one block, while a use event gets a
		 // single line.
		 ZLog.d("report", "--------------------");
		ZLog.d("report", "购买道具: "+itemName);
		ZLog.d("report", "道具数目："+num);
		ZLog.d("report", "道具单价："+price);
		 ZLog.d("report", "--------------------");
	}

	@Override
	public void onUseItem(String itemName, int num) {
		ZLog.d("report", "使用道具: "+itemName+", 个数："+num);
	}
}
