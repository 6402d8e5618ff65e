package com.belletra.f3d.math;

import com.threed.jpct.SimpleVector;

/**
 * 贝塞尔曲线的实现
 */
public class Bezier{
	
	private SimpleVector[] mPoints;
	private int mLength; // 需要生成贝塞尔曲线的向量个数	 
	/**
	 * Shared scratch vectors that every curve call overwrites, so the static methods must not run
	 * at the same time on several threads.
	 */
	private static final SimpleVector tmp = new SimpleVector();
	private static final SimpleVector tmp2 = new SimpleVector();
	
	/**
	 * 分量，关键数据帧的向量值
	 * @param points 第一个为起始点，其间的数据为控制点，最后一个为结束点
	 */
	public Bezier(SimpleVector[] points) {
		// Always holds four slots, but only the first mLength are filled, with the caller's
		// vectors kept by reference.
		mPoints = new SimpleVector[4];
		mLength = points.length;
		// Accepts two to four points, for the linear, quadratic or cubic curve.
		if (mLength < 2 || mLength > 4) {
			throw new RuntimeException("only support degree 2 - 4, but the lengh is: " + mLength);
		}
		
		for (int i = 0; i < mLength; i++) {
			mPoints[i] = points[i];
		}
	}
	
	/**
	 * 根据参数t生成新的向量值<br\>
	 * 线性贝塞尔函数
	 * @param t
	 * @param A 起始点
	 * @param B 结束点
	 * @return
	 */
	public static SimpleVector liner(float t, SimpleVector A, SimpleVector B) {
		// t is clamped to 0..1, so the result never goes past the end points.
		if (t < 0.0f) {
			t = 0.0f;
		}
		
		if (t > 1.0f) {
			t = 1.0f;
		}
		
		tmp.set(A);
		// Example: t=0.25 gives 0.75A + 0.25B.
		tmp.scalarMul(1.0f - t);
		tmp2.set(B);
		tmp2.scalarMul(t);
		return tmp.calcAdd(tmp2);
	}
	
	/**
	 * 二阶贝塞尔函数
	 * @param t
	 * @param A 起始点 
	 * @param B 结束点
	 * @param C 控制点
	 * @return
	 */
	public static SimpleVector quadratic(float t, SimpleVector A, SimpleVector B, SimpleVector C) {
		if (t < 0.0f) {
			t = 0.0f;
		}
		
		if (t > 1.0f) {
			t = 1.0f;
		}
		
		float p = 1.0f - t;
		tmp.set(A);
		// At t=0.5 the weights are 0.25, 0.5, 0.25 for A, C, B.
		tmp.scalarMul(p * p);
		tmp2.set(C);
		tmp2.scalarMul(2.0f * p * t);
		tmp.add(tmp2);
		tmp2.set(B);
		tmp2.scalarMul(t * t);
		return tmp.calcAdd(tmp2);
	}
	/**
	 * 三阶贝塞尔函数
	 * @param t
	 * @param A 起始点
	 * @param B 结束点
	 * @param C 第一控制点
	 * @param D 第二控制点
	 * @return
	 */
	public static SimpleVector cubic(float t, SimpleVector A, SimpleVector B, SimpleVector C, SimpleVector D) {
		if (t < 0.0f) {
			t = 0.0f;
		}
		
		if (t > 1.0f) {
			t = 1.0f;
		}
		
		float p = 1.0f - t;
		tmp.set(A);
		tmp.scalarMul(p * p * p);
		
		tmp2.set(C);
		tmp2.scalarMul(3.0f * p * p * t);
		tmp.add(tmp2);
		
		tmp2.set(D);
		tmp2.scalarMul(3.0f * p * t * t);
		tmp.add(tmp2);
		
		tmp2.set(B);
		tmp2.scalarMul(t * t * t);
		
		return tmp.calcAdd(tmp2);
	}
	
	/**
	 * 根据参数t生成向量值
	 * @param t
	 * @return
	 */
	public SimpleVector valueAt(float t) {
		switch (mLength) {
		case 2:
			return liner(t, mPoints[0], mPoints[1]);
		case 3:
			// The curve methods take the end point before the control points, so the last point
			// goes in as B.
			return quadratic(t, mPoints[0], mPoints[2], mPoints[1]);
		case 4:
			return cubic(t, mPoints[0], mPoints[3], mPoints[1], mPoints[2]);
		// Unreachable, because the constructor accepts only two to four points.
		default:
			break;
		}
		throw new RuntimeException("can't find the value");
	}
}
