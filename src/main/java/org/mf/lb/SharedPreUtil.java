/*
 * Tracks, per pay code and gift model type, a running amount stored in the private "giftInfo"
 * preferences, and decides whether that gift is still offered. initSingletonSharedPreObj must run
 * first: it builds the shared instance and the per-model limit map that isOpenRmbGift reads.
 */
package org.mf.lb;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import newapplication.MyMiMi;

public class SharedPreUtil implements Serializable{


	private SharedPreferences sharePreference;


	private static final long serialVersionUID = -5683263669918171030L;



	/**
	 * Stays null until initSingletonSharedPreObj runs, so the getter returns null before then.
	 */
	private static SharedPreUtil s_SharedPreUtil=null;
	private static Map<String, Integer> payCodeNeedMaxRmbMap=null;


	/**
	 * Synchronized with a null check, so repeat calls keep the first context and map.
	 */
	public static synchronized void initSingletonSharedPreObj(Context _mainContext) {
		if(s_SharedPreUtil==null){
			s_SharedPreUtil=new SharedPreUtil(_mainContext);

			payCodeNeedMaxRmbMap=new HashMap<String, Integer>();
			// All five model keys get the same limit, read once here.
			payCodeNeedMaxRmbMap.put("model"+1, MyMiMi.switchtempnumbers[2]);
			payCodeNeedMaxRmbMap.put("model"+2, MyMiMi.switchtempnumbers[2]);
			payCodeNeedMaxRmbMap.put("model"+3, MyMiMi.switchtempnumbers[2]);
			payCodeNeedMaxRmbMap.put("model"+4, MyMiMi.switchtempnumbers[2]);
			payCodeNeedMaxRmbMap.put("model"+5, MyMiMi.switchtempnumbers[2]);
		}
	}

	public static SharedPreUtil getSingletonSharedPreUtil() {
		return s_SharedPreUtil;
	}

	public SharedPreUtil(Context _mainContext) {
		this.sharePreference=_mainContext.getSharedPreferences("giftInfo", Context.MODE_PRIVATE);
	}

	public boolean isOpenRmbGift(String payCode){
		// Model type 0 returns false before the map lookup.
		if(BigGiftBagLayer.giftModelType==0)return false;
		BigGiftBagLayer.getGiftBagLayerObj();
		String giftFlag=BigGiftBagLayer.giftModelType+"";
		// stored key: "max" + pay code + gift model type
		String key="max"+payCode+giftFlag;
		int buyCount=sharePreference.getInt(key, 0);
		// Only model types 1 to 5 have a limit; with limit 10 and stored 6, this returns true.
		return buyCount<payCodeNeedMaxRmbMap.get("model"+giftFlag).intValue();
	}

	public void saveBuyGiftInfo(String payCode,int rmb){
		BigGiftBagLayer.getGiftBagLayerObj();
		String key="max"+payCode+BigGiftBagLayer.giftModelType;
		SharedPreferences.Editor edit=sharePreference.edit();
		int buyCount=sharePreference.getInt(key, 0);
		// With stored 3 and rmb 6, the new total is 9.
		buyCount+=rmb;
		edit.putInt(key, buyCount);
		Log.e("-------------------- buyCount = %s", key+"__"+buyCount);
		Log.e("-------------------- buyCount = %s", key+"__"+buyCount);
		Log.e("-------------------- buyCount = %s", key+"__"+buyCount);
		Log.e("-------------------- buyCount = %s", key+"__"+buyCount);
		// commit writes synchronously, so a following isOpenRmbGift sees the new total.
		edit.commit();

	}



}
