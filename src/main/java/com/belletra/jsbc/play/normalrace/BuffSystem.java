/*
 * Ticks and resets the buff components of the player car and of each of the race's getNpcNum() NPC
 * cars. The constructor caches the components, and update and reset forward to them, player first.
 */
package com.belletra.jsbc.play.normalrace;

import com.belletra.f3d.debug.Debug;
import com.belletra.f3d.debug.WLog;
import com.belletra.f3d.entity.Component.ComponentType;
import com.belletra.f3d.system.GameSystem;
import com.belletra.jsbc.play.ComBuff;
import com.belletra.jsbc.play.Race;

public class BuffSystem extends GameSystem {

	public static final long serialVersionUID = 0L;

	private ComBuff mPlayerBuff;
	private ComBuff[] mNpcBuff;

	public BuffSystem(Race race) {
		super(race.getGameContext());

		mPlayerBuff = (ComBuff) race.getRaceData().playerCar.getComponent(ComponentType.BUFF);
		Debug.assertNotNull(mPlayerBuff);
		WLog.d("init buff system");

		mNpcBuff = new ComBuff[race.getNpcNum()];
		for (int i = 0; i < mNpcBuff.length; i++) {
			mNpcBuff[i] = (ComBuff) race.getRaceData().npcCars[i].getComponent(ComponentType.BUFF);
			Debug.assertNotNull(mNpcBuff);
		}
	}

	@Override
	public void update(long deltaTime) {
		// deltaTime is passed through unchanged, so each buff times itself.
		mPlayerBuff.update(deltaTime);
		for (int i = 0; i < mNpcBuff.length; i++) {
			mNpcBuff[i].update(deltaTime);
		}
	}

	@Override
	public void reset() {
		// super.reset() is not called here; only the cached buffs are reset.
		mPlayerBuff.reset();

		for (int i = 0; i < mNpcBuff.length; i++) {
			mNpcBuff[i].reset();
		}
	}

}
