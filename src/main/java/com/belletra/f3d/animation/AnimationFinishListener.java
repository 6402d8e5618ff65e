/*
 * Single-method callback that is handed the Animation it concerns.
 */
package com.belletra.f3d.animation;

public interface AnimationFinishListener {
	void OnAnimationFinish(Animation animation);
}
