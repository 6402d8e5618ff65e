/*
 * Gold race tuning: game length in milliseconds and big-gold value thresholds.
 */
package com.belletra.jsbc.play.goldrace;

/**
 * 配置信息
 * 
 *
 */
public class GoldRaceConfig {

	public static final long TIME = 40 * 1000; //小游戏时间
	public static final int BIG_GOLD_VALUE = 10000; //大金币
	public static final int BIG_GOLD_VALUE_2 = 20000; //超大金币
	
	
}
