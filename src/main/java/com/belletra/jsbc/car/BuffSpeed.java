/*
 * apply keeps the car's top speed from before the buff and end puts it back. The car returns to
 * that speed however often the buff was restarted in between.
 */
package com.belletra.jsbc.car;

import com.belletra.f3d.entity.ComMove;

/**
 * Speed-up: for BUFF_CONTINUE_TIME ms the car's top speed is raised by BUFFED_SPEED_UP_RATE
 * times, and it gains BUFFED_SPEED_UP_VALUE of speed at once. config/config.xml's item element
 * sets the three.
 */
public class BuffSpeed extends Buff {
	/**
	 * These stay 0 until the config sets them; with a 0 time the buff ends on its first update.
	 */
	public static int BUFF_CONTINUE_TIME;
	public static float BUFFED_SPEED_UP_RATE;
	public static float BUFFED_SPEED_UP_VALUE;

	private float mNormalMaxSpeed;

	public BuffSpeed(ComMove move) {
		super(move);
	}

	@Override
	public BuffType getType() {
		return BuffType.SPEED;
	}

	@Override
	protected long getDuration() {
		return BUFF_CONTINUE_TIME;
	}

	@Override
	protected void apply() {
		// Example: max 100, rate 1.5 and value 30 with the car at 90 give max 150 and speed
		// min(120, 150) = 120.
		mNormalMaxSpeed = mMove.maxSpeed;
		mMove.maxSpeed = mNormalMaxSpeed * BUFFED_SPEED_UP_RATE;
		mMove.currentSpeed = Math.min(mMove.currentSpeed + BUFFED_SPEED_UP_VALUE, mMove.maxSpeed);
	}

	@Override
	public void end() {
		mMove.maxSpeed = mNormalMaxSpeed;
		// Continuing the example, end sets max back to 100 and cuts the speed of 120 to 100; a car
		// already slower keeps its speed.
		if (mMove.currentSpeed > mNormalMaxSpeed) {
			mMove.currentSpeed = mNormalMaxSpeed;
		}
	}
}
