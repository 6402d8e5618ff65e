/*
 * The player's movement step clears these at the start of each update and sets them from its ray
 * check. That step sets at most one of bar and npc.
 */
package com.belletra.jsbc.play;

import com.belletra.f3d.entity.Component;

/**
 * What a car ran into during the last step.
 */
public class ComCollision extends Component {
	public boolean hasCollision;
	public boolean collisionWithAccTrigger;
	public boolean collisionWithBar;
	public boolean collisionWithNpc;

	@Override
	public void reset() {
		hasCollision = false;
		collisionWithAccTrigger = false;
		collisionWithBar = false;
		collisionWithNpc = false;
	}

	@Override
	public ComponentType getType() {
		return ComponentType.COLLISION;
	}
}
