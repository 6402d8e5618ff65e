/*
 * Throttles recurring events by saved timestamps. Each method reads its own millisecond stamp from
 * the share_time preferences file. On first use, or once enough whole hours have passed, it stores
 * the current time and returns true; otherwise it returns false. A true result therefore also
 * restarts that key's window, and the three keys are independent. Without an application instance
 * every method returns false and stores nothing.
 */
package com.belletra.jsbc.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.belletra.jpfc73.CmgameApplication;

public class Util {
	
	/**
	 * Name of the preferences file shared by all three stamps; the other constants are keys inside
	 * it.
	 */
	private static String SHARETIME="share_time";
	private static String HOURS_6_TIME="houres_6_time";
	private static String HOURS_10_TIME="houres_10_time";
	//用于地图出现的时间计算
	private static String MAP_HOURS_6_TIME="map_houres_6_time";
	/**
	 * 是不是离上一次的调用是否是10小时
	 * @return
	 */
	public static boolean is10Hours(){
		if (CmgameApplication.getInstance()!=null) {
			String last_time=CmgameApplication.getInstance().getSharedPreferences(SHARETIME, Context.MODE_PRIVATE).getString(HOURS_10_TIME, "");
			if (last_time!=null) {
				// An empty string means no stamp was ever saved, so the first call passes and
				// starts the window.
				if (last_time.equals("")) {
					long current_time=System.currentTimeMillis();
					SharedPreferences preferences=CmgameApplication.getInstance().getSharedPreferences(SHARETIME, Context.MODE_PRIVATE);
					Editor editor=preferences.edit();
					editor.putString(HOURS_10_TIME, current_time+"");
					editor.commit();
					//十小时内没有分享
					return true;
				}else {
					// The stamp was written as current_time plus an empty string, so it parses
					// back as decimal milliseconds.
					long last_long=Long.parseLong(last_time);
					long current_time=System.currentTimeMillis();
					// Integer division drops partial hours: 10.9 hours gives 10, which is not
					// above 10, so true needs at least 11 whole hours. A clock set back makes the
					// difference negative and returns false.
					if (((current_time-last_long)/3600000)>10){
						SharedPreferences preferences=CmgameApplication.getInstance().getSharedPreferences(SHARETIME, Context.MODE_PRIVATE);
						Editor editor=preferences.edit();
						editor.putString(HOURS_10_TIME, current_time+"");
						editor.commit();
						//十小时内没有分享
						return true;
					}else {
						return false;
					}
				}
				
			}else {
				return false;
			}
		}else {
			return false;
		}
		
	}
	
	/**
	 * 是不是离上一次的调用是已经6小时
	 * @return
	 */
	public static boolean is6Hours(){
		if (CmgameApplication.getInstance()!=null) {
			String last_time=CmgameApplication.getInstance().getSharedPreferences(SHARETIME, Context.MODE_PRIVATE).getString(HOURS_6_TIME, "");
			if (last_time!=null) {
				if (last_time.equals("")) {
					long current_time=System.currentTimeMillis();
					SharedPreferences preferences=CmgameApplication.getInstance().getSharedPreferences(SHARETIME, Context.MODE_PRIVATE);
					Editor editor=preferences.edit();
					editor.putString(HOURS_6_TIME, current_time+"");
					editor.commit();
					//六小时内没有分享
					return true;
				}else {
					long last_long=Long.parseLong(last_time);
					long current_time=System.currentTimeMillis();
					// Same truncation as the ten-hour check: 6.5 hours gives 6, so true needs 7
					// whole hours.
					if (((current_time-last_long)/3600000)>6){
						SharedPreferences preferences=CmgameApplication.getInstance().getSharedPreferences(SHARETIME, Context.MODE_PRIVATE);
						Editor editor=preferences.edit();
						editor.putString(HOURS_6_TIME, current_time+"");
						editor.commit();
						//六小时内没有分享
						return true;
					}else {
						return false;
					}
				}
				
			}else {
				return false;
			}
		}else {
			return false;
		}
		
	}
	/**
	 * 刷新6小时出现一次地图的时间
	 * @return
	 */
	public static boolean isMap6Hours(){
		if (CmgameApplication.getInstance()!=null) {
			// Uses its own key, so map timing doesn't disturb the six-hour share stamp even though
			// the thresholds match.
			String last_time=CmgameApplication.getInstance().getSharedPreferences(SHARETIME, Context.MODE_PRIVATE).getString(MAP_HOURS_6_TIME, "");
			if (last_time!=null) {
				if (last_time.equals("")) {
					long current_time=System.currentTimeMillis();
					SharedPreferences preferences=CmgameApplication.getInstance().getSharedPreferences(SHARETIME, Context.MODE_PRIVATE);
					Editor editor=preferences.edit();
					editor.putString(MAP_HOURS_6_TIME, current_time+"");
					editor.commit();
					return true;
				}else {
					long last_long=Long.parseLong(last_time);
					long current_time=System.currentTimeMillis();
					if (((current_time-last_long)/3600000)>6){
						SharedPreferences preferences=CmgameApplication.getInstance().getSharedPreferences(SHARETIME, Context.MODE_PRIVATE);
						Editor editor=preferences.edit();
						editor.putString(MAP_HOURS_6_TIME, current_time+"");
						editor.commit();
						return true;
					}else {
						return false;
					}
				}
				
			}else {
				return false;
			}
		}else {
			return false;
		}
		
	}
	

}
