/*
 * Entity made of components kept by ComponentType. addComponent makes the entity each component's
 * owner, which is how a component such as ComMove finds its ComModel3D.
 */
package com.belletra.f3d.entity;

import com.belletra.f3d.context.GameContext;

import java.util.EnumMap;

/**
 * A named thing of the game made of components, at most one of each type.
 */
public class GameEntity {
	private final String mName;
	private final GameContext mGameContext;
	/**
	 * The EnumMap gives one slot per ComponentType.
	 */
	private final EnumMap<Component.ComponentType, Component> mComponents =
			new EnumMap<Component.ComponentType, Component>(Component.ComponentType.class);

	private GameEntity(String name, GameContext gameContext) {
		mName = name;
		mGameContext = gameContext;
	}

	public static GameEntity create(String name, GameContext gameContext) {
		return new GameEntity(name, gameContext);
	}

	/** A second component of the same type replaces the first. */
	public void addComponent(Component component) {
		// The owner is set first, so the component can already reach its siblings once it is
		// stored. A null component fails here.
		component.setOwner(this);
		mComponents.put(component.getType(), component);
	}

	/** Returns null when the entity has no component of that type. */
	public Component getComponent(Component.ComponentType type) {
		return mComponents.get(type);
	}

	public String getName() {
		return mName;
	}

	public GameContext getGameContext() {
		return mGameContext;
	}
}
