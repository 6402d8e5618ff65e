/*
 * Vibrates the device briefly while the player is colliding with an obstacle or NPC, but only if
 * vibration is enabled in the player settings. update is polled each scene tick and calls vibrate,
 * which submits one shared Runnable to a small thread pool. The mIsVibrating flag skips new
 * submissions while one is still pending. After onDestroy shuts the pool down, a later submission
 * would be rejected.
 */
package com.belletra.jsbc.play.effect;

import android.content.Context;
import android.os.Vibrator;

import com.belletra.jsbc.play.ComCollision;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * @ClassName: EffectVibrate
 * @Description: 3D场景中震动效果
 * 
 */
public class EffectVibrate {

	public static final long serialVersionUID = 0;
	// 震动管理对象
	Vibrator mVibrator;
	// 碰撞管理类
	private ComCollision mPlayerCollision;
	// 是否正在执行震动
	boolean mIsVibrating;
	// 线程池
	private ThreadPoolExecutor mThreadPool;
	// 执行震动代码段
	private Runnable mRunnable;

	public EffectVibrate(ComCollision playerCollision, Context mContext) {
		this.mPlayerCollision = playerCollision;
		// 震动管理对象
		mVibrator = (Vibrator) mContext
				.getSystemService(Context.VIBRATOR_SERVICE);

		// 是否进行震动
		mIsVibrating = false;
		// 线程池
		BlockingQueue<Runnable> workQueue = new ArrayBlockingQueue<Runnable>(3);
		// Core and maximum size are both 2, so the 1-second idle timeout never removes threads;
		// the queue holds at most 3 waiting tasks.
		mThreadPool = new ThreadPoolExecutor(2, 2, 1, TimeUnit.SECONDS,
				workQueue);

		// 震动-执行线程
		mRunnable = new Runnable() {
			@Override
			public void run() {
				// 取消震动
				mVibrator.cancel();
				// 震动100ms
				mVibrator.vibrate(100);
				mIsVibrating = false;

			}
		};
	}

	/**
	 * @Title: onDestroy
	 * @Description: 对象销毁回收资源
	 */
	public void onDestroy() {
		mThreadPool.shutdown();
	}

	/**
	 * @Title: update
	 * @Description: 场景更新方法
	 * @param lagTime
	 */
	public void update(long lagTime) {

		// 设置震动效果开启
		if (PlayerInfo.isVibEnable) {
			// 碰撞检测-判断是否发生与障碍物或NPC的碰撞
			if (mPlayerCollision.collisionWithBar
					|| mPlayerCollision.collisionWithNpc) {
				vibrate();
			}
		}
	}

	/**
	 * @Title: vibrate
	 * @Description: 震动实现方法-在线程池中执行一次震动
	 */
	private void vibrate() {

		// 上一次震动未结束时不再重复执行
		if (!mIsVibrating) {
			// Set before submitting, so further collision ticks skip execute until the runnable
			// clears the flag.
			mIsVibrating = true;
			// 使用线程池
			mThreadPool.execute(mRunnable);
		}
	}

}
