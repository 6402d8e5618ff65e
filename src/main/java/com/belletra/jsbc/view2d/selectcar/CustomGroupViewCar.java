/*
 * Lays its children side by side, each as wide as itself, and shows one by scrolling. Touch drags
 * the row directly; on lift the gesture picks the previous, next or same page and snapToScreen
 * animates there with a Scroller, which computeScroll steps each frame. mCurScreen is the page it
 * rests on, and onLayout jumps to it when no animation runs.
 */
package com.belletra.jsbc.view2d.selectcar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Horizontal carousel, one page per child, each as wide as the carousel. A swipe longer than
 * snapDistance pixels moves one page; snapToScreen moves to a page and tells the listener.
 */
public class CustomGroupViewCar extends ViewGroup {

	private final Scroller mScroller;

	private final int mSnapDistance;

	private final int mTouchSlop;

	private int mCurScreen;

	private float mDownX;

	private float mLastX;

	private OnViewChangeListener mOnViewChangeListener;

	public CustomGroupViewCar(Context context, AttributeSet attrs, int snapDistance, int startPage) {
		super(context, attrs);
		mScroller = new Scroller(context);
		mSnapDistance = snapDistance;
		mCurScreen = startPage;
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void SetOnViewChangeListener(OnViewChangeListener listener) {
		mOnViewChangeListener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// Every child is forced to the carousel's width; the height is the tallest child,
			// fitted to the parent's spec.
			child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
			height = Math.max(height, child.getMeasuredHeight());
		}
		setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).layout(i * width, 0, (i + 1) * width, b - t);
		}
		// Only when idle, so a relayout mid-animation does not cut the snap short.
		if (mScroller.isFinished()) {
			scrollTo(mCurScreen * width, 0);
		}
	}

	/** Scrolls to the page, clamped to the pages there are, and tells the listener of a new page. */
	public void snapToScreen(int whichScreen) {
		// With no children the upper bound is -1 and the page becomes 0.
		whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
		int delta = whichScreen * getWidth() - getScrollX();
		// The duration in ms equals the distance in pixels: a 480-pixel move takes 480 ms.
		mScroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta));
		invalidate();
		if (whichScreen != mCurScreen) {
			mCurScreen = whichScreen;
			if (mOnViewChangeListener != null) {
				mOnViewChangeListener.OnViewChange(mCurScreen);
			}
		}
	}

	@Override
	public void computeScroll() {
		if (mScroller.computeScrollOffset()) {
			scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
			postInvalidate();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// A horizontal move takes the gesture from the page's own click handlers.
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mDownX = mLastX = ev.getX();
			return false;
		case MotionEvent.ACTION_MOVE:
			// Once the finger is more than the touch slop from where it went down, the rest of the
			// gesture comes to onTouchEvent.
			return Math.abs(ev.getX() - mDownX) > mTouchSlop;
		default:
			return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (!mScroller.isFinished()) {
				mScroller.abortAnimation();
			}
			mDownX = mLastX = x;
			break;
		case MotionEvent.ACTION_MOVE:
			// Scrolls by the finger's change since the last event, in the opposite sign, so the
			// content follows the finger.
			scrollBy((int) (mLastX - x), 0);
			mLastX = x;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			float dx = x - mDownX;
			// Example: with snapDistance 100, a 150-pixel swipe right goes back a page and a
			// 60-pixel one settles on the current page.
			if (dx > mSnapDistance) {
				snapToScreen(mCurScreen - 1);
			} else if (dx < -mSnapDistance) {
				snapToScreen(mCurScreen + 1);
			} else {
				snapToScreen(mCurScreen);
			}
			break;
		default:
			break;
		}
		return true;
	}
}
