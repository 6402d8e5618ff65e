/*
 * A View that draws the current count in yellow at its center and counts down with a Runnable
 * posted on itself. Attaching it starts the count at 3; each tick lowers it and redraws, and the
 * tick that reaches 0 hides the view, enables touch and starts the race, three seconds after
 * attaching.
 */
package com.belletra.jsbc.view2d.game;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.belletra.jsbc.util.Handler3D;

/**
 * The countdown before a race: 3, 2, 1, each for a second, from when it is put on screen. Then it
 * hides, gives the player the race's buttons and starts the race.
 */
public class Start extends View {
	private static final int COUNT = 3;
	private static final long STEP = 1000;

	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int mCount;
	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			mCount--;
			if (mCount > 0) {
				invalidate();
				postDelayed(this, STEP);
			} else {
				setVisibility(View.GONE);
				GameViewManager.getInstance().enableTouch();
				Handler3D.startRace();
			}
		}
	};

	public Start(Activity activity) {
		super(activity);
		mPaint.setColor(Color.YELLOW);
		mPaint.setTextAlign(Paint.Align.CENTER);
		mPaint.setTextSize(120);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Removing a pending tick first keeps a re-attach from running two countdowns.
		removeCallbacks(mTick);
		mCount = COUNT;
		postDelayed(mTick, STEP);
	}

	@Override
	protected void onDetachedFromWindow() {
		// Without this a detached view would still start the race.
		removeCallbacks(mTick);
		super.onDetachedFromWindow();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawText(String.valueOf(mCount), getWidth() / 2f, getHeight() / 2f, mPaint);
	}
}
