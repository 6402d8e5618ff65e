/*
 * Real-money purchase reports are written to the debug log under the "report" tag, one field per
 * line between dashed separators, and nothing else is done with them.
 */
package com.belletra.jsbc.thridparty.report.none;

import com.belletra.f3d.debug.ZLog;
import com.belletra.jsbc.thridparty.report.Purchase;

/**
 *计费统计点-上报用户真金计费情况
 *
 */
public class Purchase_None extends Purchase{
	public static final long serialVersionUID = 0L;

	@Override
	public void onRealPurchaseByCash(String itemName, String pId, String sysCode,String detailsCode,String externalSdkInfo, int num, double price) {
		// 道具名称
		 ZLog.d("report", "--------------------");
		// Each value is concatenated as it is, so a null argument prints as the text null.
		ZLog.d("report", "道具名称: "+itemName);
		// SDK计费唯一交易号
		ZLog.d("report", "SDK计费唯一交易号: "+pId);
		// SDK返回代码
		ZLog.d("report", "SDK返回代码: "+sysCode);
		// 细分渠道信息
		ZLog.d("report", "细分渠道信息: "+detailsCode);
		// SDK信息
		ZLog.d("report", "SDK信息: "+externalSdkInfo);		
		// 道具数量
		ZLog.d("report", "道具数目："+num);
		// 道具单价
		ZLog.d("report", "道具单价："+price);
		 ZLog.d("report", "--------------------");
	}
}
