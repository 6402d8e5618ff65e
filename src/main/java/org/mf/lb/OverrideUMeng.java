/*
 * Wraps UMGameAgent calls behind one shared instance and skips each call when noUseUmengFlag is
 * true. The flag is decided once, on the first getInstance call, from
 * BigGiftBagLayer.currPackageType: 1 or 2 turns statistics off. initUmeng stores the Activity that
 * onUMengResume and onUMengPause later pass to the agent, so it must run before them.
 */
package org.mf.lb;

import android.app.Activity;

import com.umeng.analytics.game.UMGameAgent;

public class OverrideUMeng {
	/**
	 * 友盟统计使用的Activity
	 */
	private Activity activity;
	
	/**
	 * 单例实例
	 */
	public static OverrideUMeng	overrideUMengObj = null; 
	
	/**
	 * 声明不使用Umeng
	 */
	public boolean noUseUmengFlag = false;
	
	public OverrideUMeng(){
		activity = null;
		noUseUmengFlag = true;
	}
	
	public static OverrideUMeng getInstance(){
		if(overrideUMengObj == null){
			overrideUMengObj = new OverrideUMeng();
			
			if(1 == BigGiftBagLayer.getGiftBagLayerObj().currPackageType 
					|| 2 == BigGiftBagLayer.getGiftBagLayerObj().currPackageType){
				overrideUMengObj.noUseUmengFlag = true;
			}else{
				overrideUMengObj.noUseUmengFlag = false;
			}
		}
		return overrideUMengObj;
	}
	
	public static void initUmeng(Activity activityArg){
		getInstance();
		overrideUMengObj.activity = activityArg;
		
		if(overrideUMengObj.noUseUmengFlag == false){
			UMGameAgent.init(activityArg);
		}
	}
	
	public void onUMengResume(){
		if(noUseUmengFlag == false){
			UMGameAgent.onResume(activity);
		}
	}
	
	public void onUMengPause(){
		if(noUseUmengFlag == false){
			UMGameAgent.onPause(activity);
		}
	}
	
	/**
	 * 上传购买信息
	 * @param buyGoldCountArg
	 * @param musterRMB
	 */
	public void uploadPay(int buyGoldCountArg, int musterRMB){
		if(noUseUmengFlag == false){
			// Arguments go to the agent in reverse order: the RMB amount first, then the gold
			// count.
			UMGameAgent.pay(musterRMB, buyGoldCountArg, 5);
		}
	}
	
	public void uploadProp(int musterRMB, int buyGoldCountArg){
		if(noUseUmengFlag){
		}
	}
	
	public double goldCountGetRMB(int getGoldCountArg){
		int[] gold_list = new int[]{
				BigGiftBagLayer.gift1GiveGold,
				BigGiftBagLayer.gift2GiveGold,
				BigGiftBagLayer.gift3GiveGold
		};
		
		int[] rmb_list = new int[]{
				1000,
				2000,
				3000,
		};
		int tempInt = 0;
		for(int i = 0; i < gold_list.length; i++){
			if(getGoldCountArg == gold_list[i]){
				tempInt = rmb_list[i];
				break;
			}
		}
		// Example: 1000 gives 1000 / 100 + 1000 % 100 = 10; an unmatched gold count gives 0.
		return tempInt / 100 + tempInt % 100;
	};
}
