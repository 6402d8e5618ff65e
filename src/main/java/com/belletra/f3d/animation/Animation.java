/*
 * Holds one animation clip's fixed description, which is set once in the constructor and then read
 * through getters. Frame positions are not stored. getStartFrame and getEndFrame work them out by
 * scaling the start and end times by the clip's frames per second of total time. AnimationManager
 * keys each instance by its name.
 */
package com.belletra.f3d.animation;

/**
 * One clip of a Bones model (an Animated3D or an AnimatedGroup): its type (1 skin, 2 pose, 3
 * both), clip index, and its span in seconds and in frames within the clip's total.
 */
public class Animation {
	/**
	 * All fields are final, so an Animation never changes after it is built.
	 */
	private final String mName;
	private final Object mAnimatedObj;
	private final int mAnimationType;
	private final int mClipIndex;
	private final float mTotalAnimationTime;
	private final float mStartTime;
	private final float mEndTime;
	private final float mTotalFrames;
	private final boolean mReverse;

	/**
	 * @param totalTime the clip's length in seconds
	 * @param totalFrames the clip's frame count; the span's frames follow from its times
	 */
	public Animation(String name, Object animatedObj, int type, int clipIndex, float totalTime,
			float startTime, float endTime, float totalFrames, boolean reverse) {
		mName = name;
		mAnimatedObj = animatedObj;
		mAnimationType = type;
		mClipIndex = clipIndex;
		mTotalAnimationTime = totalTime;
		mStartTime = startTime;
		mEndTime = endTime;
		mTotalFrames = totalFrames;
		mReverse = reverse;
	}

	public String getName() {
		return mName;
	}

	public Object getAnimatedObj() {
		return mAnimatedObj;
	}

	public int getAnimationType() {
		return mAnimationType;
	}

	public int getClipIndex() {
		return mClipIndex;
	}

	public float getTotalAnimationTime() {
		return mTotalAnimationTime;
	}

	public float getStartTime() {
		return mStartTime;
	}

	public float getEndTime() {
		return mEndTime;
	}

	public float getTotalFrames() {
		return mTotalFrames;
	}

	/**
	 * Example: a 2 s clip of 60 frames with start time 0.5 gives 0.5 / 2 * 60 = 15. A total time
	 * of 0 gives an infinite or NaN frame, because the division is done in float.
	 */
	public float getStartFrame() {
		return mStartTime / mTotalAnimationTime * mTotalFrames;
	}

	/**
	 * This uses the same scaling as getStartFrame, so with the clip above an end time of 1.5 gives
	 * frame 45.
	 */
	public float getEndFrame() {
		return mEndTime / mTotalAnimationTime * mTotalFrames;
	}

	public boolean getReverse() {
		return mReverse;
	}
}
