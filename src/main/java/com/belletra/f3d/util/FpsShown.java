/*
 * Turns per-frame durations into frame-rate figures and draws them. calacFps counts frames and
 * tracks the lowest and highest instant rate over windows of about 1000 time units. drawFps shows
 * the values from the last finished window, so the numbers on screen lag by one window.
 */
package com.belletra.f3d.util;

import com.belletra.f3d.config.Config3D;
import com.threed.jpct.FrameBuffer;

public class FpsShown {

    public static final long serialVersionUID = 0;
	private int mFrames;

	private int mFps;

	private StringBuffer mStr;

	private long mTime;
	
	
	private int minFps;
	private StringBuffer mMinFpsStr;
	private int maxFps;
	private StringBuffer mMaxFpsStr;
	
	private int mLastMinFps;
	private int mLastMaxFps;
	

	public FpsShown() {
		mStr = new StringBuffer(16);
		mMinFpsStr = new StringBuffer(16);
		mMaxFpsStr = new StringBuffer(16);
		mStr.append("FPS: ");
		mMinFpsStr.append("FPS_MIN: ");
		mMaxFpsStr.append("FPS_MAX: ");
	}

	/**
	 * 绘制FPS
	 * 
	 * @param frameBuffer
	 */
	public void drawFps(FrameBuffer frameBuffer) {
		// Keeps the five-character "FPS: " prefix and drops the previous number, so the same
		// buffer is reused every frame; the min and max rows below cut after their nine-character
		// prefixes in the same way.
		mStr.delete(5, 15);
		mStr.append(mFps);
		TextDrawer.getSingleton().draw(mStr, frameBuffer.getWidth() / 2,
				frameBuffer.getHeight() - 5,  255, Config3D.fpsColor);
		
		mMinFpsStr.delete(9, 15);
		mMinFpsStr.append(mLastMinFps);
		TextDrawer.getSingleton().draw(mMinFpsStr, frameBuffer.getWidth() / 2,
				frameBuffer.getHeight() - 20,  255, Config3D.fpsColor);
		
		mMaxFpsStr.delete(9, 15);
		mMaxFpsStr.append(mLastMaxFps);
		TextDrawer.getSingleton().draw(mMaxFpsStr, frameBuffer.getWidth() / 2,
				frameBuffer.getHeight() - 40,  255, Config3D.fpsColor);

	}

	/**
	 * 每帧计算FPS,内部计数,每1000毫秒刷新下FPS
	 * 
	 * @param frameTime
	 */
	public void calacFps(long frameTime) {
		mTime += frameTime;
		
		if (frameTime != 0) {
			// Integer division gives the instant rate, so a 16 ms frame gives 62. A zero frame
			// time is skipped to avoid dividing by zero, and a minFps of 0 marks a window with no
			// sample yet.
			int _fps = (int) (1000 / frameTime);
			minFps = (minFps== 0)? _fps : (_fps < minFps? _fps: minFps);
			maxFps = _fps > maxFps? _fps: maxFps;
		}

		if (mTime >= 1000) {
			mTime = 0;
			mFps = mFrames;
			mFrames = 0;
			mLastMinFps = minFps;
			mLastMaxFps = maxFps;
			minFps = 0;
			maxFps = 0;
		}
		mFrames++;
	}
	
	public int getFps() {
		return mFps;
	}
}
