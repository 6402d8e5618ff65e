/*
 * Static touch helpers for a jPCT scene. They detect a double tap from the gap between successive
 * ACTION_DOWN presses, detect multi-pointer touches, and test whether a screen point picks a given
 * 3D object by casting a ray from the camera. They also offer point-in-rectangle and distance
 * math. The double-tap check keeps the last press time in one static field that every caller
 * shares.
 */
package com.belletra.f3d.util;

import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Interact2D;
import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.World;

import junit.framework.Assert;

public class TouchHelper {
	private static long mTpDownTime = 0L;// 为了判断双击用的变量

	/**
	 * 是否是双击操作
	 * 
	 * @return 是否为双击
	 */
	public static boolean isDoubleClick(MotionEvent event) {

		if (event.getAction() == MotionEvent.ACTION_DOWN) {// 如果点击
			// On the first press mTpDownTime is still 0, so the gap is the whole clock value and
			// is never a double tap.
			long cTime = System.currentTimeMillis() - mTpDownTime;// 计算两次点击的时间间隔
			// This is stored on every press, so a third quick tap is timed against the second.
			mTpDownTime = System.currentTimeMillis();
			if (cTime <= ViewConfiguration.getDoubleTapTimeout()
					&& event.getPointerCount() == 1) {// 双击操作
				Log.d("ani", "double click: " + cTime);
				return true;
			}
		}
		return false;

	}
	
	public static boolean isMulitPointTouch(MotionEvent event) {
		if(event.getPointerCount() > 1){
			return true;
		}
		return false;
	}

	/**
	 * 判断某个3D对象是否是当前点击到的对象
	 * 
	 * @param obj
	 *            判断的物体
	 * @param mx
	 *            屏幕坐标
	 */
	public static boolean isObjectSelected(Object3D obj, int mx, int my,
			World world, FrameBuffer swBuffer) {
		Assert.assertNotNull(obj);
		Assert.assertNotNull(world);
		Assert.assertNotNull(swBuffer);

		// The screen point becomes a normalized world-space direction, cast from the camera
		// position up to distance 10000. res[1] is the nearest object hit and is compared by
		// identity.
		SimpleVector sv = Interact2D.reproject2D3DWS(world.getCamera(),
				swBuffer, mx, my).normalize();

		Object[] res = world.calcMinDistanceAndObject3D(world.getCamera()
				.getPosition(), sv, 10000);

		if (res[1] == obj) {
			return true;
		}

		return false;
	}

	public static boolean isObjectSelected(Object3D obj, MotionEvent event,
			World world, FrameBuffer swBuffer) {

		if (event.getAction() == MotionEvent.ACTION_DOWN) {// 按下事件
			return isObjectSelected(obj, (int) event.getX(), (int) event.getY(), world,
					swBuffer);
		}

		return false;
	}

	/**
	 * 判断这个坐标在不在这个区域内
	 */
	public static boolean isInRect(float x, float y, Rect mrect) {
		// The comparisons are strict, so a point on an edge, such as x equal to left, counts as
		// outside.
		if (x > mrect.left && y > mrect.top && x < mrect.right
				&& y < mrect.bottom)
			return true;
		else
			return false;
	}

	/**
	 * 计算两个点之间的距离
	 */
	public static float calcDistance(float x1, float y1, float x2, float y2) {
		// Example: (0,0) and (3,4) give sqrt(9 + 16) = 5.
		return (float) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
	}
}
