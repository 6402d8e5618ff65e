/*
 * Wraps Gallery so a listener hears a start and an end for each scrolling gesture. mScrolling
 * makes the first onScroll report the start; lifting or cancelling the touch reports the end.
 */
package com.belletra.jsbc.view2d.selectmap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Gallery;

/** The map carousel: a Gallery that tells its OnListener when a scroll starts (1) and ends (2). */
@SuppressWarnings("deprecation")
public class CoverFlow extends Gallery {
	public static final int SCROLL_START = 1;
	public static final int SCROLL_END = 2;

	private OnListener mListener;
	private boolean mScrolling;

	public CoverFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnTouchStateListener(OnListener listener) {
		mListener = listener;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		if (!mScrolling) {
			mScrolling = true;
			notifyState(SCROLL_START);
		}
		return super.onScroll(e1, e2, distanceX, distanceY);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The Gallery handles the event first, so a fling it starts may still be moving when the
		// end is reported.
		boolean handled = super.onTouchEvent(event);
		int action = event.getAction();
		// A tap without a scroll reports nothing.
		if (mScrolling && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
			mScrolling = false;
			notifyState(SCROLL_END);
		}
		return handled;
	}

	private void notifyState(int state) {
		if (mListener != null) {
			mListener.setOnMonitor(state);
		}
	}
}
