/*
 * Single-method callback whose frame is a float, so the frame may fall between whole frames.
 */
package com.belletra.f3d.animation;

public interface AnimationListener {
	/** Called on each played frame, with the frame's number. */
	void onPlayFrame(Animation animation, float frame);
}
