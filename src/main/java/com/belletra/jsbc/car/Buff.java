/*
 * A buff counts down its own time. begin applies it and sets the clock, restart resets only the
 * clock, and update subtracts each frame's delta. The owner calls end once update reports that the
 * time ran out. Subclasses give the kind, the duration and the change.
 */
package com.belletra.jsbc.car;

import com.belletra.f3d.entity.ComMove;

/**
 * A timed change to a car's movement. create picks the kind by type through Buff$1's switch map.
 */
public abstract class Buff {
	public enum BuffType {
		SPEED
	}

	protected final ComMove mMove;
	private long mLeftTime;

	protected Buff(ComMove move) {
		mMove = move;
	}

	public static Buff create(BuffType type, ComMove move) {
		// Case 1 builds a BuffSpeed; a type without a case throws, so a new BuffType needs its own
		// case here.
		switch (Buff$1.$SwitchMap$com$shjc$jsbc$car$Buff$BuffType[type.ordinal()]) {
		case 1:
			return new BuffSpeed(move);
		default:
			throw new RuntimeException("unknown buff: " + type);
		}
	}

	public abstract BuffType getType();

	protected abstract long getDuration();

	/** Applies the buff and starts its time. */
	public void begin() {
		mLeftTime = getDuration();
		apply();
	}

	/** Starts the time again; the buff stays applied. */
	public void restart() {
		// apply is not called again, so a change like BuffSpeed's is not stacked on a car that
		// already has it.
		mLeftTime = getDuration();
	}

	/** Counts the time down; true once it has run out. */
	public boolean update(long delta) {
		// Example: a 5000 ms buff with 16 ms frames is at -8 after 313 updates and reports done. A
		// zero duration ends on the first update.
		mLeftTime -= delta;
		return mLeftTime <= 0;
	}

	protected abstract void apply();

	/** Takes the buff off the car. */
	public abstract void end();
}
