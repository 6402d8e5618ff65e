/*
 * Base for the data parts of an entity. getType names the slot the part fills in its GameEntity,
 * and the owner link lets a part fetch its siblings.
 */
package com.belletra.f3d.entity;

/**
 * One part of a GameEntity's data. A component reaches its siblings through its owner.
 */
public abstract class Component {
	public enum ComponentType {
		MODEL3D, MOVE, SCORE, WAYPOINT, TIME, BUFF, EFFECT, COLLISION, CONTROLLER, PRIZE
	}

	private GameEntity mOwner;

	public abstract ComponentType getType();

	public void reset() {
	}

	/** The owner's component of that type; null before the component is added to an entity. */
	public Component getComponent(ComponentType type) {
		return mOwner == null ? null : mOwner.getComponent(type);
	}

	/**
	 * Package-private so that only GameEntity, in the same package, sets the owner.
	 */
	void setOwner(GameEntity owner) {
		mOwner = owner;
	}
}
