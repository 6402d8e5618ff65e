/*
 * Counts race time from start() against a budget of GOLD_TIME. addTime extends the remaining time
 * by lowering the elapsed count. reset clears both the count and the started flag.
 */
package com.belletra.jsbc.play.goldrace;

import com.belletra.f3d.context.GameContext;
import com.belletra.f3d.system.GameSystem;

public class GoldTimeSystem extends GameSystem {
    public static final long serialVersionUID = 0L;

    private boolean mIsStart;

    private long mTime;

    public GoldTimeSystem(GameContext c) {
        super(c);
    }

    @Override
    public void update(long t) {
        if (mIsStart) {
            // Time passed to update before start() is ignored.
            mTime += t;
        }
    }

    public void start() {
        mIsStart = true;
    }

    @Override
    public void reset() {
        super.reset();
        mIsStart = false;
        mTime = 0;
    }

    public void addTime(long addTime) {
        // Subtracting from elapsed raises the remaining time: with 30000 elapsed, addTime(5000)
        // gives 40000 - 25000 = 15000 left.
        mTime -= addTime;
    }

    public long getLeftTime() {
        long left = GoldTimeSystem.GOLD_TIME - mTime;
        // Clamped so callers never see negative time.
        if (left <= 0) {
            left = 0;
        }
        return left;
    }

    public static final long GOLD_TIME = 40000;
}
