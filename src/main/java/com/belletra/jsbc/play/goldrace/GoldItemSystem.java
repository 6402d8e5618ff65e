/*
 * handleMessage applies an item at once. The gold attraction is the exception: it sets a countdown
 * that update lowers by each frame's delta, and isAutoEatGold reports it while that countdown is
 * above zero. The time system is shared with GoldRace and GoldResultSystem, and the prize
 * multiplier is GoldRace's static field. Messages other than the four are ignored.
 */
package com.belletra.jsbc.play.goldrace;

import com.belletra.f3d.entity.Component.ComponentType;
import com.belletra.f3d.entity.GameEntity;
import com.belletra.f3d.system.GameSystem;
import com.belletra.jsbc.car.Buff;
import com.belletra.jsbc.play.ComBuff;
import com.belletra.jsbc.play.ComEffect;

/**
 * The gold race's items, sent by the HUD through Handler3D.useItem or by GoldResultSystem after a
 * bought extension: 3700 more time, 3701 gold attracted from the whole road for a while, 3702 the
 * prize multiplier up by one, 3703 a speed-up of the player's car.
 */
public class GoldItemSystem extends GameSystem {
	public static final int MSG_ADD_TIME = 3700;
	public static final int MSG_AUTO_EAT_GOLD = 3701;
	public static final int MSG_DOUBLE_PRIZE = 3702;
	public static final int MSG_ADD_SPEED = 3703;

	static final long ADD_TIME = 10000;
	static final long AUTO_EAT_GOLD_TIME = 10000;

	private GoldTimeSystem mTimeSystem;
	private GameEntity mPlayer;
	/**
	 * Milliseconds of attraction left; it can end below zero, which isAutoEatGold treats as off.
	 */
	private long mAutoEatLeft;

	public GoldItemSystem(GoldRace race, GoldTimeSystem timeSystem) {
		super(race.getGameContext());
		mTimeSystem = timeSystem;
		mPlayer = race.getPlayerCar();
	}

	public boolean isAutoEatGold() {
		return mAutoEatLeft > 0;
	}

	@Override
	public void update(long delta) {
		if (mAutoEatLeft > 0) {
			mAutoEatLeft -= delta;
		}
	}

	@Override
	public void reset() {
		super.reset();
		mAutoEatLeft = 0;
	}

	public void handleMessage(int msg, Object[] objs) {
		switch (msg) {
		case MSG_ADD_TIME:
			mTimeSystem.addTime(ADD_TIME);
			break;
		case MSG_AUTO_EAT_GOLD:
			// Sets the time rather than adding to it, so a second use restarts the 10000 ms
			// instead of stacking.
			mAutoEatLeft = AUTO_EAT_GOLD_TIME;
			break;
		case MSG_DOUBLE_PRIZE:
			// Each use adds one, so two uses starting from 1 give 3.
			GoldRace.PRIZE_MULIT++;
			break;
		case MSG_ADD_SPEED:
			((ComBuff) mPlayer.getComponent(ComponentType.BUFF)).addBuff(Buff.BuffType.SPEED);
			ComEffect effect = (ComEffect) mPlayer.getComponent(ComponentType.EFFECT);
			// Race.update clears this flag after it lays one skid mark.
			effect.showSkidMarkEffect = true;
			effect.showSpeedUpEffect = true;
			break;
		}
	}
}
