/*
 * Drags the game window with the finger. setMoveWindowByTouch adds or removes this listener on the
 * window, and each move event shifts the window by the raw screen distance since the previous
 * event.
 */
package com.belletra.f3d.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.belletra.f3d.config.GameConfig;

/**
 * Moves the view that holds the game (the game window) by dragging it, when the game's config
 * lets the window move.
 */
public final class WindowController implements View.OnTouchListener {
	private final View mWindow;
	private float mLastX;
	private float mLastY;

	public WindowController(View window, Context context, GameConfig config) {
		mWindow = window;
	}

	public void setMoveWindowByTouch(boolean move) {
		mWindow.setOnTouchListener(move ? this : null);
	}

	/**
	 * Raw coordinates are used because the window itself moves under the finger. The last point is
	 * stored on every event, so a drag starts from where the finger went down. Returning false
	 * lets the view still handle the touch.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			mWindow.setTranslationX(mWindow.getTranslationX() + event.getRawX() - mLastX);
			mWindow.setTranslationY(mWindow.getTranslationY() + event.getRawY() - mLastY);
		}
		mLastX = event.getRawX();
		mLastY = event.getRawY();
		return false;
	}
}
