/*
 * Sets how much each collected gold is worth in the gold race so the player's total prize tends
 * toward a cap. update adds up frame time, and every five seconds it recomputes a per-gold value
 * from the average gold count per interval, the race time left and the prize still under the cap.
 * calcPrize then credits the player's prize component with that value, or with the gold's own
 * value before the first recompute and for super-big golds.
 */
package com.belletra.jsbc.play.goldrace;

import com.belletra.f3d.debug.WLog;
import com.belletra.f3d.entity.Component;
import com.belletra.f3d.system.GameSystem;
import com.belletra.jsbc.play.ComPrize;
import com.belletra.jsbc.view2d.util.Util;

/**
 * 管理金币奖励运算
 * 
 *
 */
/*
 * 每5秒更新一次，统计每5秒金币的数量
 * 
 */
public class GoldPrizeSystem extends GameSystem{
	
	private final static long UPDATE_TIME = 5000; //5sec
	
	private int mPrizeLimit = 200000; //默认奖励上限
	private int mGoldValue;
	private int mGoldCount;
	private int mUpdateCount = 0; //更新的次数
	private long mTime = 0;
	private GoldTimeSystem mGoldTimeSystem;
	private ComPrize mPlayerPrize;
	
	private int mBigGoldValue = 0; //不小于2w的总金币值
	
	public GoldPrizeSystem(GoldRace goldRace,GoldTimeSystem timeSystem) {
		super(timeSystem.getGameContext());
		mGoldTimeSystem = timeSystem;
		mPlayerPrize = (ComPrize) goldRace.getRaceData().playerCar.getComponent(Component.ComponentType.PRIZE);
		// The cap is three times the max prize of current races, with 150000 used when that is not
		// positive.
		mPrizeLimit = (int) (Util.getMaxPrizeOfCurrentRaces() * 3.0f);
		WLog.d("prize limit: " + mPrizeLimit);
		if (mPrizeLimit <= 0) {
			mPrizeLimit = 150000;
		}
	}
	
	public void addPrizeLimit(int v) {
		mPrizeLimit += v;
	}
	
	public int getPrizeLimit() {
		return mPrizeLimit;
	}
	
	public void increaceGoldCount() {
		mGoldCount++;
	}
	
	@Override
	public void update(long delta) {
		if (!isEnable()) {
			return;
		}
		
		mTime += delta;
		
		if (mTime >= UPDATE_TIME) {
			// Incremented before updatePrizeRate, so its divisor is at least 1.
			mUpdateCount++;
			updatePrizeRate();
			mTime = 0;
		}
	}
	
	public void calcPrize(int goldValue) {
		// mGoldValue is 0 until the first recompute, so early pickups credit their own value.
		if (mGoldValue != 0 && goldValue < GoldRaceConfig.BIG_GOLD_VALUE_2) {
			mPlayerPrize.prize += mGoldValue;
		}
		else {
			if (goldValue >= GoldRaceConfig.BIG_GOLD_VALUE_2) {
				mBigGoldValue += goldValue; //不小于2w的不计入平均值计算。这里简单每个都相加
			}
			
			mPlayerPrize.prize += goldValue;
		}
		
	}
	
	private void updatePrizeRate() {
		WLog.d("prize limit: " + mPrizeLimit);
		
		// Integer division: 23 golds over 2 intervals gives 11.
		float goldCount = mGoldCount / mUpdateCount;
		WLog.d("gold num per 5 s: " + goldCount);
		
		long time = mGoldTimeSystem.getLeftTime();
		WLog.d("race left time: " + time);
		
		// Super-big golds are left out so they don't use up the remaining budget.
		long playerPrize = (long) (mPlayerPrize.prize - mBigGoldValue);
		float prizeLeft = mPrizeLimit - playerPrize;
		WLog.d("race left prize: " + prizeLeft);
		
		float goldCountLeft = goldCount * (time / (float) UPDATE_TIME);
		WLog.d("race left gold num: " + goldCountLeft);
		
		// Example: 10 golds per interval and 20000 ms left give 40 golds to come; a cap of 300000
		// minus 100000 earned leaves 200000, so each gold is worth 5000.
		mGoldValue = (int) (prizeLeft / goldCountLeft);
		// Falls back to 888 when the budget is spent or at most one gold is expected.
		if (!(mGoldValue > 0 && goldCountLeft > 1)) {
			mGoldValue = 888;
		}
		WLog.d("race gold value: " + mGoldValue);
	}
}
