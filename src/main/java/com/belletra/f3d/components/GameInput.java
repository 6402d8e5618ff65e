/*
 * Touch handler for the game view; the boolean it returns goes back to the view's touch listener.
 */
package com.belletra.f3d.components;

import android.view.MotionEvent;

import com.belletra.f3d.context.GameContextDepended;

public interface GameInput extends GameContextDepended {
	boolean onTouch(MotionEvent event);
}
