/*
 * Keeps Animation objects in a plain HashMap keyed by each one's getName value, with no
 * synchronization. Lookup and replacement go by that name alone.
 */
package com.belletra.f3d.animation;

import java.util.HashMap;
import java.util.Map;

/**
 * The game's animations by name.
 */
public class AnimationManager {
	private final Map<String, Animation> mAnimations = new HashMap<String, Animation>();

	/** An animation added under a name already held replaces the old one. */
	public void addAnimation(Animation animation) {
		mAnimations.put(animation.getName(), animation);
	}

	/** Returns null for a name never added. */
	public Animation getAnimation(String name) {
		return mAnimations.get(name);
	}
}
