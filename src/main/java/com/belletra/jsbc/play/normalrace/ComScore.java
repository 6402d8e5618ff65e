/*
 * Tracks one racer's progress as a single float score plus lap counts and per-lap times.
 * calcCircle detects the racer crossing the start along z, bumps mCircle and resets the half-lap
 * phase. calcScore then builds the score from the current z, a half-lap phase advanced by x
 * crossings of the two reference points given to init, and 1000000 per counted lap. calcCircleTime
 * records each lap's duration once from a cumulative race time. init should run before
 * calcCircleTime, reset or calcScore, since they use the array and points it sets up.
 */
package com.belletra.jsbc.play.normalrace;

import com.android.tools.fd.runtime.IncrementalChange;
import com.belletra.f3d.debug.WLog;
import com.belletra.f3d.entity.Component;
import com.threed.jpct.SimpleVector;

public class ComScore extends Component {
	
	public static final long serialVersionUID = 0L;
	
	public static transient volatile IncrementalChange $change;

	/**
	 * Bonus per counted lap added at the end of calcScore, so lap count outweighs the in-lap part
	 * while that part stays below this value.
	 */
	private final static int CIRCLE_SCROE = 1000000;
	
	public int ranking; // 名次
	
	/**
	 * Slot n-1 holds lap n's duration; a 0 entry means that lap has not been recorded yet.
	 */
	private long[] mCircleTimes;			// 每圈用时			
	
	private SimpleVector mHighPoint;
	
	private SimpleVector mLowPoint;		
	
	/**
	 * Phase 0, 1 or 2 within a lap, advanced only by calcScore and set back to 0 by calcCircle and
	 * reset.
	 */
	private int mCurrentHalfCircle; 		// 当前半圈

	private float mHalfScore; 				// 半圈总分
	
	private boolean mStartInLeft; 			// 起点是否在左侧
	
	private float mScore; 					// 分数

	/**
	 * True while the racer's z was at or below the start z, so calcCircle counts a lap only on the
	 * update where z first goes past it.
	 */
	private boolean mBefore; 				// 当前位置在起点之前
	
	/**
	 * Starts at -1, so the first crossing of the start yields 0 and adds no lap bonus.
	 */
	private int mCircle; 					// 已跑几圈
	
	private long mTotalTime;				// 总用时
	
	private int mTotalCircles;				// 总圈数	
	
	public ComScore() {
		super();
        // When $change is set, construction is handed to it and the defaults below are not
        // assigned here.
        IncrementalChange change = $change;
        if (change != null) {
            final Object[] arrobject = (Object[]) change._access$dispatch("init$args.([Lcom/belletra/jsbc/play/normalrace/ComScore;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
            Object[] bodyArgs = (Object[]) arrobject[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/belletra/jsbc/play/normalrace/ComScore;[Ljava/lang/Object;)V", bodyArgs);
            return;
        }
		mCurrentHalfCircle = 0;
		mStartInLeft = true;
		mCircle = -1;
		mBefore = true;
	}

    public int getHalfCircle() {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Number) change._access$dispatch("getHalfCircle.()I", new Object[]{this})).intValue();
        }
        return this.mCurrentHalfCircle;
    }

    public float getScore() {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Number) change._access$dispatch("getScore.()F", new Object[]{this})).floatValue();
        }
        return this.mScore;
    }

    public void init(SimpleVector highPoint, SimpleVector lowPoint, boolean isStartInLeft, int totalCircles) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("init.(Lcom/threed/jpct/SimpleVector;Lcom/threed/jpct/SimpleVector;ZI)V", new Object[]{this, highPoint, lowPoint, new Boolean(isStartInLeft), new Integer(totalCircles)});
            return;
        }
        this.mHighPoint = SimpleVector.create(highPoint);
        this.mLowPoint = SimpleVector.create(lowPoint);
        // Gap between phases in calcScore; e.g. highPoint.z 500 and lowPoint.z 100 give 500 + 400
        // + 20000 = 20900.
        this.mHalfScore = highPoint.z + (highPoint.z - lowPoint.z) + 20000.0f;
        this.mStartInLeft = isStartInLeft;
        this.mTotalCircles = totalCircles;
        // One slot per lap; with totalCircles 0 the array is empty and calcCircleTime returns
        // before touching it.
        this.mCircleTimes = new long[this.mTotalCircles];
    }

    /**
     * 当前位置越过起点时圈数加一，返回是否新完成一圈
     */
    public final boolean calcCircle(SimpleVector startPos, SimpleVector currentPos) {
        IncrementalChange change = $change;
        if (change != null) {
            return (Boolean) change._access$dispatch("calcCircle.(Lcom/threed/jpct/SimpleVector;Lcom/threed/jpct/SimpleVector;)Z", new Object[]{this, startPos, currentPos});
        }
        // Staying past the start returns false on every later call; dropping back to or below it
        // re-arms the count.
        if (currentPos.z > startPos.z) {
            if (this.mBefore) {
                ++this.mCircle;
                this.mBefore = false;
                this.mCurrentHalfCircle = 0;
                return true;
            }
        } else {
            this.mBefore = true;
        }
        return false;
    }

    public void calcCircleTime(long raceTime) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("calcCircleTime.(J)V", new Object[]{this, new Long(raceTime)});
            return;
        }
        int circle = this.getCircle();
        // Lap -1 or 0 has no finished lap to time, and laps past the total are ignored.
        if (circle <= 0) return;
        if (circle > this.mTotalCircles) return;
        // Only the first call for a lap writes, so repeated calls during that lap keep the first
        // value.
        if (this.mCircleTimes[circle - 1] != 0) return;
        long time = 0L;
        // raceTime is cumulative, so subtracting earlier laps gives this lap's share; e.g. laps
        // 30000 and 31000 recorded and raceTime 92000 on lap 3 store 31000.
        for (int i = 0; i < circle - 1; ++i) {
            time += this.mCircleTimes[i];
        }
        this.mCircleTimes[circle - 1] = raceTime - time;
        // After each recorded lap this equals raceTime minus nothing unrecorded, i.e. the sum of
        // all stored laps.
        this.mTotalTime += this.mCircleTimes[circle - 1];
        WLog.d("circle " + circle + " time: " + this.mCircleTimes[circle - 1]);
    }

    public int getCircle() {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Number) change._access$dispatch("getCircle.()I", new Object[]{this})).intValue();
        }
        return this.mCircle;
    }

    public long getCircleTime(int index) {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Number) change._access$dispatch("getCircleTime.(I)J", new Object[]{this, new Integer(index)})).longValue();
        }
        // index is zero-based: lap n is at n-1, and any index outside 0..totalCircles-1 throws.
        return this.mCircleTimes[index];
    }

    public Component.ComponentType getType() {
        IncrementalChange change = $change;
        if (change != null) {
            return (Component.ComponentType) change._access$dispatch("getType.()Lcom/belletra/f3d/entity/Component$ComponentType;", new Object[]{this});
        }
        return Component.ComponentType.SCORE;
    }

    public long getTotalTime() {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Number) change._access$dispatch("getTotalTime.()J", new Object[]{this})).longValue();
        }
        return this.mTotalTime;
    }

    @Override
    public void reset() {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("reset.()V", new Object[]{this});
            return;
        }
        super.reset();
        this.mScore = 0.0f;
        this.mCurrentHalfCircle = 0;
        this.mBefore = true;
        this.mCircle = -1;
        this.mTotalTime = 0L;
        // With mTotalCircles still 0 the loop exits at once, so reset before init never reads the
        // null array.
        int i = 0;
        do {
            if (i >= this.mTotalCircles) return;
            this.mCircleTimes[i] = 0L;
            ++i;
        } while (true);
    }

    /**
     * Returns mScore without changing anything, exactly as getScore does.
     */
    public float setScore() {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Number) change._access$dispatch("setScore.()F", new Object[]{this})).floatValue();
        }
        return this.mScore;
    }

    public void calcScore(SimpleVector currentPos) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("calcScore.(Lcom/threed/jpct/SimpleVector;)V", new Object[]{this, currentPos});
            return;
        }
        // Raw z is the base; each phase below adds it to or subtracts it from phase times
        // mHalfScore.
        this.mScore = currentPos.z;
        switch (this.mCurrentHalfCircle) {
            default: {
                break;
            }
            // Return leg: score H - z rises as z falls; once x passes the low point's x (right of
            // it when starting on the left, left of it otherwise) the phase becomes 2 and the
            // score 2H + z.
            case 1: {
                if (this.mStartInLeft) {
                    if (currentPos.x > this.mLowPoint.x) {
                        ++this.mCurrentHalfCircle;
                        this.mScore = (float)this.mCurrentHalfCircle * this.mHalfScore + this.mScore;
                        break;
                    }
                    this.mScore = (float)this.mCurrentHalfCircle * this.mHalfScore - this.mScore;
                    break;
                }
                if (currentPos.x < this.mLowPoint.x) {
                    ++this.mCurrentHalfCircle;
                    this.mScore = (float)this.mCurrentHalfCircle * this.mHalfScore + this.mScore;
                    break;
                }
                this.mScore = (float)this.mCurrentHalfCircle * this.mHalfScore - this.mScore;
                break;
            }
            // Outbound leg: score is plain z; once x passes the high point's x (left of it when
            // starting on the left, right of it otherwise) the phase becomes 1 and the score H -
            // z.
            case 0: {
                if (this.mStartInLeft) {
                    if (currentPos.x < this.mHighPoint.x) {
                        ++this.mCurrentHalfCircle;
                        this.mScore = (float)this.mCurrentHalfCircle * this.mHalfScore - this.mScore;
                        break;
                    }
                    this.mScore = (float)this.mCurrentHalfCircle * this.mHalfScore + this.mScore;
                    break;
                }
                if (currentPos.x > this.mHighPoint.x) {
                    ++this.mCurrentHalfCircle;
                    this.mScore = (float)this.mCurrentHalfCircle * this.mHalfScore - this.mScore;
                    break;
                }
                this.mScore = (float)this.mCurrentHalfCircle * this.mHalfScore + this.mScore;
                break;
            }
            // Final leg keeps growing with z until calcCircle sets the phase back to 0.
            case 2: {
                this.mScore = (float)this.mCurrentHalfCircle * this.mHalfScore + this.mScore;
                break;
            }
        }
        // E.g. mCircle 2, phase 1, H 20900, z 400 gives 20500 + 2000000 = 2020500; before the
        // first crossing mCircle -1 subtracts 1000000.
        this.mScore += (float)(this.mCircle * CIRCLE_SCROE);
    }
}
