/*
 * Only the gold race's player gets this; reset sets the count back to 0 for a new race.
 */
package com.belletra.jsbc.play;

import com.belletra.f3d.entity.Component;

/**
 * The gold a car has collected in this race.
 */
public class ComPrize extends Component {
	public long prize;

	@Override
	public void reset() {
		prize = 0;
	}

	@Override
	public ComponentType getType() {
		return ComponentType.PRIZE;
	}
}
