/*
 * Keeps one shared instance that schedules a delayed task on a Handler and forwards each request
 * to BigGiftBagLayer.showLoadingGift. When the delay elapses, GameLoadingHideTask calls
 * hideDialog. hideDialog cancels any pending run, removes the gift layer and shows the gift on the
 * stored Activity. BigGiftBagLayer's first_begin flag decides both the branch taken and the delay.
 */
package org.mf.lb;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;

public class GameLoading {
	/**
	 * 静态实例
	 */
	private static GameLoading gameLoadingObj = null;
	
	/**
	 * 对话框
	 */
	private AlertDialog gameLoading;

	/**
	 * 当前Activity
	 */
	private Activity currActivity;
	
	/**
	 * 显示时长
	 */
	private long loadingTime;
	
	/**
	 * 激活类型
	 */
	private int loadingType;
	/**
	 * 定时器
	 */
	public Handler handler;
	public Runnable runnable;
	
	public GameLoading(){
		/**
		 * 初始化默认值
		 */
		gameLoading = null;
		currActivity = null;
		// Delay in milliseconds. showLoading lowers it to 5000 once first_begin is false, and it
		// is never raised again.
		loadingTime = 13000;
		loadingType = 0;
		
		regEvent();
	}
	
	/**
	 * 注册各种事件
	 */
	private void regEvent(){
		handler = new Handler();
		runnable = new GameLoadingHideTask(this);		
	}
	
	/**
	 * 获得实例
	 * @return
	 */
	public static GameLoading getInstance(){
		if(gameLoadingObj == null){
			gameLoadingObj = new GameLoading();
		}
		return gameLoadingObj;
	}
	
	/**
	 * 显示Loading
	 */
	public void showLoadingArg(Activity cad, int loadType){
		if(BigGiftBagLayer.getGiftBagLayerObj().first_begin){
			currActivity = cad;
			loadingType = loadType;
			
			showLoading();
			BigGiftBagLayer.getGiftBagLayerObj().showLoadingGift(currActivity, loadType);
		}else{
			if (BigGiftBagLayer.getGiftBagLayerObj().is_open_gift()) {
				currActivity = cad;
				loadingType = loadType;
				// Outside the first start, only type 2 schedules the hide task.
				if (loadType == 2) {
					showLoading();
				} 
				BigGiftBagLayer.getGiftBagLayerObj().showLoadingGift(currActivity, loadType);
			} 
		}
	}

	public void showLoading() {
		if (gameLoading != null) 
			return;
		
		if (!BigGiftBagLayer.getGiftBagLayerObj().first_begin)
			loadingTime = 5000;
		
		handler.postDelayed(runnable, loadingTime);
	}
	
	/**
	 * 隐藏对话框
	 */
	public void hideDialog(){
		if(currActivity == null)
			return;

		// Cancels a still-pending run when hiding happens before the delay ends.
		handler.removeCallbacks(runnable);
		BigGiftBagLayer.getGiftBagLayerObj().removeGiftLayer();
		BigGiftBagLayer.getGiftBagLayerObj().showGift(currActivity);
	}
	
	public void isOrNotNewWork() {
		if(gameLoading != null){
		}
	}
}
