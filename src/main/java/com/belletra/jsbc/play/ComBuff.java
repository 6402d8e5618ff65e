/*
 * Holds at most one buff per type. addBuff starts a new buff or restarts the existing one, and
 * update counts all of them down, ending and removing those that ran out. reset ends every buff,
 * so the car's movement is back to normal.
 */
package com.belletra.jsbc.play;

import com.belletra.f3d.entity.ComMove;
import com.belletra.f3d.entity.Component;
import com.belletra.jsbc.car.Buff;

import java.util.ArrayList;
import java.util.List;

/**
 * The buffs on a car. A buff of a type the car already has starts that one over. triggerRate is
 * the chance in percent that an AI car uses items at a speed pad.
 */
public class ComBuff extends Component {
	private final float mTriggerRate;
	private final List<Buff> mBuffs = new ArrayList<Buff>();

	public ComBuff(float triggerRate) {
		mTriggerRate = triggerRate;
	}

	public float getTriggerRate() {
		return mTriggerRate;
	}

	public void addBuff(Buff.BuffType type) {
		for (Buff buff : mBuffs) {
			if (buff.getType() == type) {
				buff.restart();
				return;
			}
		}
		// The car's MOVE component is looked up here, so the entity must have one by the time a
		// buff is added.
		Buff buff = Buff.create(type, (ComMove) getComponent(ComponentType.MOVE));
		buff.begin();
		mBuffs.add(buff);
	}

	public void update(long delta) {
		// Walks backwards so removing index i does not skip the next buff. end runs before the
		// removal, so the car is restored.
		for (int i = mBuffs.size() - 1; i >= 0; i--) {
			Buff buff = mBuffs.get(i);
			if (buff.update(delta)) {
				buff.end();
				mBuffs.remove(i);
			}
		}
	}

	@Override
	public void reset() {
		for (Buff buff : mBuffs) {
			buff.end();
		}
		mBuffs.clear();
	}

	@Override
	public ComponentType getType() {
		return ComponentType.BUFF;
	}
}
