/*
 * Drives one playback channel for a skeletal animation clip: a caller picks an Animation through
 * setAnimation or a play overload, may narrow it with setStartFrame and setEndFrame, then calls
 * animate repeatedly. Each animate call advances a millisecond clock from wall time and speed,
 * turns it into a 0..1 timeline, and hands that to the Animated3D or AnimatedGroup as pose and/or
 * skin before applying it. When the timeline passes the end time (or the start time when
 * reversed), the channel restarts or stops according to the loop and play-count settings and then
 * notifies the finish listener. The begin and pause flags tell the timeline code whether to reset
 * the clock or only re-anchor it.
 */
package com.belletra.f3d.animation;

import android.util.Log;

import com.belletra.f3d.debug.Debug;
import com.belletra.f3d.util.WooUtils;

import junit.framework.Assert;

import raft.jpct.bones.Animated3D;
import raft.jpct.bones.AnimatedGroup;

public final class AnimeChannel {
	private Animation mAnimation = null;
	private AnimationListener mListener;
	private AnimationFinishListener mFinishListener;
	private int mClipIndex = -1;
	private float mSpeed = 1.0f;
	/**
	 * Start and end times are in seconds, because the timeline code multiplies them by 1000 to
	 * compare with the millisecond clock.
	 */
	private float mStartTime = 0.0f;
	private float mEndTime = 0.0f;
	private float mTotalAnimationTime = 0.0f;
	private int mAnimationType = -1;
	private Object mAnimatedObj = null;
	private boolean mIsPlayingFromBegin = true;
	private boolean mIsLoop = false;
	private long mCurrentFrameStartTime;
	/**
	 * Elapsed animation clock in milliseconds, already scaled by speed; it counts down when
	 * playing in reverse.
	 */
	private float mAnimateTime = 0.0f;
	private boolean mPlay = false;
	private boolean mReversePlaying;
	private AnimationFinishListener mBackupListener;
	private int mChannelIndex = 0;
	private boolean mIsPlayingFromPause = false;
	/**
	 * Remaining plays for a non-looping channel; handleAnimationFinished decrements it once per
	 * finish.
	 */
	private int mPlayTimes = 1;

	public AnimeChannel(int channelIndex) {
		mChannelIndex = channelIndex;
	}

	/**
	 * Maps the millisecond clock to a frame number, e.g. 500 ms into a 2 s clip of 60 frames gives
	 * 0.25 * 60 = 15.
	 */
	public float getCurrentFrame() {
		float totalFrames = getCurrentAnimation().getTotalFrames();
		Assert.assertTrue(mTotalAnimationTime > 0);
		Assert.assertTrue(totalFrames > 0);
		return (mAnimateTime / (mTotalAnimationTime * 1000)) * totalFrames;
	}

	public void backupAnimationListener() {
		mBackupListener = mFinishListener;
	}

	public void clear() {
		resetCurrentAnimation();
		mClipIndex = -1;
		mSpeed = 1.0f;
		mStartTime = 0.0f;
		mEndTime = 0.0f;
		mTotalAnimationTime = 0.0f;
		mAnimationType = -1;
		mAnimatedObj = null;
		mIsLoop = false;
		mAnimateTime = 0.0f;
		mCurrentFrameStartTime = 0;
		mPlay = false;

		mPlayTimes = 1;
		mReversePlaying = false;
		// The final value of the play count after clear is 0, so a later non-looping play finishes
		// once unless setPlayTimes is called.
		mPlayTimes = 0;
		mBackupListener = null;
		mListener = null;
		mFinishListener = null;
	}

	public void clearAnimationFinishListener() {
		mFinishListener = null;
	}

	public void clearAnimationListener() {
		mListener = null;
	}

	public float getAnimatedTime() {
		Assert.assertTrue(mAnimateTime >= 0);

		return mAnimateTime;
	}

	public AnimationFinishListener getAnimationListener() {
		return mFinishListener;
	}

	public AnimationFinishListener getBackupAnimationListener() {
		return mBackupListener;
	}

	public Animation getCurrentAnimation() {
		return mAnimation;
	}

	public int getIndex() {
		return mChannelIndex;
	}

	public float getTotalTime() {
		Assert.assertTrue(mTotalAnimationTime > 0);

		return mTotalAnimationTime;
	}

	public boolean isPause() {
		return mIsPlayingFromPause;
	}

	public boolean isPlaying() {
		return mPlay;
	}

	public boolean isPlayingAnimation(Animation ani) {
		if (getCurrentAnimation() != ani)
			return false;
		else
			return true;
	}

	public boolean isPlayingAnimation(String AniName) {
		return getCurrentAnimation().getName().equals(AniName);
	}

	/**
	 * Only clears the play flag; the clock is kept, and the pause flag makes the next timeline
	 * step re-anchor wall time instead of adding the paused interval.
	 */
	public void pause() {
		mPlay = false;
		mIsPlayingFromPause = true;
		Log.d("ani3", "channel " + getIndex()
				+ " pause: animated time is " + mAnimateTime);
	}

	public final void play(Animation ani, boolean loop, AnimationFinishListener finishListener) {
		setAnimation(ani);
		setLoop(loop);
		setAnimationFinishListener(finishListener);
		start();
	}

	public final void play(Animation ani, int startFrame, int endFrame,
			boolean loop, AnimationFinishListener animationFinishListener) {
		setAnimation(ani);
		setStartFrame(startFrame);
		setEndFrame(endFrame);
		setLoop(loop);
		setAnimationFinishListener(animationFinishListener);
		start();
	}

	public final void play(String AniName, boolean loop, AnimationFinishListener finishListener) {
		setAnimation(AniName);
		setLoop(loop);
		setAnimationFinishListener(finishListener);
		start();
	}

	public final void play(String AniName, int startFrame, int endFrame, boolean loop,
			AnimationFinishListener animationFinishListener) {
		setAnimation(AniName);
		setStartFrame(startFrame);
		setEndFrame(endFrame);
		setLoop(loop);
		setAnimationFinishListener(animationFinishListener);
		start();
	}

	public void reStart() {
		stop();
		start();
	}

	/**
	 * Copies the clip's settings into the channel, so later changes made through setters affect
	 * only this channel and not the Animation.
	 */
	public void setAnimation(Animation ani) {
		Debug.assertNotNull(ani);
		mAnimation = ani;
		mAnimatedObj = mAnimation.getAnimatedObj();
		mAnimationType = mAnimation.getAnimationType();
		mClipIndex = mAnimation.getClipIndex();
		mTotalAnimationTime = mAnimation.getTotalAnimationTime();

		mStartTime = mAnimation.getStartTime();
		mEndTime = mAnimation.getEndTime();
		// Auto-apply is turned off because playAnimation calls applyAnimation itself after setting
		// pose and skin.
		if (mAnimatedObj instanceof Animated3D)
			((Animated3D) mAnimatedObj).setAutoApplyAnimation(false);
		else if (mAnimatedObj instanceof AnimatedGroup)
			((AnimatedGroup) mAnimatedObj).setAutoApplyAnimation(false);

		mReversePlaying = mAnimation.getReverse();

		// Forces the next timeline step to start again from the start or end time.
		resetCurrentAnimation();
	}

	public void setAnimation(String aniName) {
		Animation ani = WooUtils.animationManager.getAnimation(aniName);
		setAnimation(ani);
	}

	public void setAnimationFinishListener(AnimationFinishListener finishListener) {
		mFinishListener = finishListener;
	}

	public void setAnimationLisenter(AnimationListener listener) {
		mListener = listener;
	}

	/**
	 * Converts a frame to seconds by linear interpolation over the clip's frame and time range,
	 * e.g. frames 0..100 over 0..4 s with end 50 gives 4 - 50*4/100 = 2 s.
	 */
	public void setEndFrame(int end) {
		Debug.assertTrue(end <= getCurrentAnimation().getTotalFrames());
		Debug.assertTrue(end >= getCurrentAnimation().getStartFrame());

		int tmpEnd = end;
		Animation ani = mAnimation;
		float startF = ani.getStartFrame();
		float endF = ani.getEndFrame();

		float st = ani.getStartTime();
		float et = ani.getEndTime();

		if (tmpEnd > endF)
			throw new RuntimeException("错误：设置的终止帧(" + tmpEnd + ")大于动画终止帧!("
					+ endF + ") Ani: " + ani.getName());

		// A single-frame clip would divide by zero, so the end time is taken as is.
		if (startF == endF)
			mEndTime = et;
		else {
			mEndTime = et - ((endF - tmpEnd) * (et - st) / (endF - startF));
		}

		Assert.assertTrue(mEndTime >= st);
		Assert.assertTrue(mEndTime <= et);
	}

	public void setLoop(boolean loop) {
		mIsLoop = loop;
	}

	public void setPlayTimes(int times) {
		mPlayTimes = times;
	}

	public void setReverse(boolean Rev) {
		mReversePlaying = Rev;
	}

	public void setSpeed(float sp) {
		mSpeed = sp;
	}

	public void setStartFrame(int start) {
		Debug.assertTrue(start <= getCurrentAnimation().getTotalFrames());
		Debug.assertTrue(start >= getCurrentAnimation().getStartFrame());

		int tmpStart = start;
		Animation ani = mAnimation;
		float startF = ani.getStartFrame();
		float st = ani.getStartTime();
		float et = ani.getEndTime();

		if (tmpStart < startF)
			throw new RuntimeException("错误：设置的起始帧(" + tmpStart + ")小于动画起始帧("
					+ startF + ") name: " + ani.getName());

		// Scales the frame by the clip's total time, e.g. frame 30 of 60 in a 2 s clip gives a
		// start of 1 s; the reset makes playback restart there.
		mStartTime = (start / ani.getTotalFrames())
				* ani.getTotalAnimationTime();
		resetCurrentAnimation();

		Assert.assertTrue(mStartTime >= st);
		Assert.assertTrue(mStartTime <= et);
	}

	public void start() {
		mPlay = true;
	}

	public void stop() {
		mPlay = false;
		resetCurrentAnimation();
	}

	/**
	 * Does nothing while not playing; the listener sees each frame after it is applied, and the
	 * finish check runs after that.
	 */
	public void animate() {
		if (mPlay) {
			float time_line;
			if (mReversePlaying)
				time_line = calcTimeLineReverse();
			else
				time_line = calcTimeLine();

			playAnimation(time_line);

			if (mListener != null)
				mListener.onPlayFrame(getCurrentAnimation(),
						getCurrentFrame());

			// Both sides are in seconds; time_line is clamped to 1, so the forward run reaches at
			// most the total time. The clock is snapped to the limit before the finish handling
			// runs.
			if (!mReversePlaying && mTotalAnimationTime * time_line >= mEndTime) {
				mAnimateTime = mEndTime * 1000.0f;
				handleAnimationFinished();
			} else if (mReversePlaying
					&& (mTotalAnimationTime * time_line <= mStartTime)) {
				mAnimateTime = mStartTime * 1000.0f;
				handleAnimationFinished();
			}
		}
	}

	/**
	 * The first step after a reset jumps to the start time, and the first step after a pause only
	 * records wall time. Other steps add the elapsed milliseconds times speed, e.g. 16 ms at speed
	 * 2 adds 32 ms.
	 */
	private float calcTimeLine() {
		Assert.assertTrue(mSpeed > 0);

		if (mIsPlayingFromBegin) {
			mAnimateTime = mStartTime * 1000.0f;

			mCurrentFrameStartTime = System.currentTimeMillis();
			mIsPlayingFromBegin = false;
		} else if (mIsPlayingFromPause) {
			Log.d("ani3", "channel: " + mChannelIndex
					+ " animation start form pause");
			Log.d("ani3", "channel: " + mChannelIndex
					+ " resumed animated time: " + mAnimateTime);
			mCurrentFrameStartTime = System.currentTimeMillis();
			mIsPlayingFromPause = false;
		} else {
			final long time = System.currentTimeMillis();

			mAnimateTime += (time - mCurrentFrameStartTime) * mSpeed;

			mCurrentFrameStartTime = time;
		}

		Assert.assertTrue(mAnimateTime >= 0);
		Assert.assertTrue(mTotalAnimationTime > 0);

		float time_line = mAnimateTime / (mTotalAnimationTime * 1000.0f);

		// Clamped so the bones library never receives a timeline beyond the clip's end.
		if (time_line > 1.0f) {
			time_line = 1.0f;
		}

		Assert.assertTrue(time_line >= 0);

		return time_line;
	}

	/**
	 * Mirrors calcTimeLine with the clock starting at the end time and counting down; the clamp
	 * below keeps the timeline from going under 0.
	 */
	private float calcTimeLineReverse() {
		Assert.assertTrue(mSpeed > 0);

		if (mIsPlayingFromBegin) {
			mAnimateTime = mEndTime * 1000.0f;
			mCurrentFrameStartTime = System.currentTimeMillis();
			mIsPlayingFromBegin = false;
		} else if (mIsPlayingFromPause) {
			mCurrentFrameStartTime = System.currentTimeMillis();
			mIsPlayingFromPause = false;
		} else {
			final long time = System.currentTimeMillis();
			mAnimateTime -= (time - mCurrentFrameStartTime) * mSpeed;
			mCurrentFrameStartTime = time;
		}

		Assert.assertTrue(mTotalAnimationTime > 0);

		float time_line = mAnimateTime / (mTotalAnimationTime * 1000.0f);

		if (time_line < 0) {
			time_line = 0;
		}

		Assert.assertTrue(time_line <= 1.0f);
		return time_line;
	}

	/**
	 * With looping on, the short-circuit skips the decrement, so the play count is left unchanged.
	 * The finish listener fires on every finish, including those that restart.
	 */
	private void handleAnimationFinished() {
		if (mIsLoop || --mPlayTimes > 0) {
			// reStart resets the clock, so the end time just stored is replaced by the start or
			// end time on the next step.
			reStart();
		} else {
			mPlay = false;
		}
		if (mFinishListener != null) {
			mFinishListener.OnAnimationFinish(mAnimation);
		}
	}

	private void playAnimation(float time_line) {
		// animation type: 1 = skin, 2 = pose, 3 = pose and skin
		switch (mAnimationType) {
			case 3 :
				if (mAnimatedObj instanceof Animated3D) {
					((Animated3D) mAnimatedObj).animatePose(time_line,
							mClipIndex);
					((Animated3D) mAnimatedObj).animateSkin(time_line,
							mClipIndex);
				} else if (mAnimatedObj instanceof AnimatedGroup) {
					((AnimatedGroup) mAnimatedObj).animatePose(time_line,
							mClipIndex);
					((AnimatedGroup) mAnimatedObj).animateSkin(time_line,
							mClipIndex);
				}
				break;
			case 2 :
				if (mAnimatedObj instanceof Animated3D)
					((Animated3D) mAnimatedObj).animatePose(time_line,
							mClipIndex);
				else if (mAnimatedObj instanceof AnimatedGroup)
					((AnimatedGroup) mAnimatedObj).animatePose(time_line,
							mClipIndex);
				break;
			case 1 :
				if (mAnimatedObj instanceof Animated3D)
					((Animated3D) mAnimatedObj).animateSkin(time_line,
							mClipIndex);
				else if (mAnimatedObj instanceof AnimatedGroup)
					((AnimatedGroup) mAnimatedObj).animateSkin(time_line,
							mClipIndex);
				break;
			// Any type other than 1, 2 or 3 is rejected here, so a bad clip fails on its first
			// played frame.
			default :
				throw new RuntimeException("Unsupport animation type: "
						+ mAnimationType);
		}

		// Applies the pose and skin set above in a single step for whichever object kind the clip
		// drives.
		if (mAnimatedObj instanceof Animated3D)
			((Animated3D) mAnimatedObj).applyAnimation();
		else if (mAnimatedObj instanceof AnimatedGroup)
			((AnimatedGroup) mAnimatedObj).applyAnimation();
	}

	/**
	 * Leaves the play flag alone; only the clock and the begin and pause flags are reset.
	 */
	private void resetCurrentAnimation() {
		mIsPlayingFromBegin = true;
		mIsPlayingFromPause = false;
		mAnimateTime = 0;
	}
}
