/*
 * Shows timed in-game notices on image views that already exist in the activity's layout. Each
 * method positions or animates its view, makes it visible, and then starts a background thread.
 * That thread sleeps and posts back to the view to hide it, so every hide runs on the UI thread.
 * The views are touched directly when a method is called, so callers should invoke these methods
 * from the UI thread.
 */
package com.belletra.jsbc.view2d.game;

import android.app.Activity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalvobex.yhsc071910035.mili73.R;
import com.belletra.f3d.audio.SoundPlayer;
import com.belletra.f3d.util.ThreadUtils;
import com.belletra.jsbc.constant.Constant;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;

/**
 * 游戏中一些动画过程
 */
public class CustomAnimation {
	
	/**
	 * Source of drawables, animation resources and view lookups for every notice.
	 */
	private Activity mActivity;
	/**
	 * Layout params from the latest showLastNotice call; no other method uses them.
	 */
	private RelativeLayout.LayoutParams mlp;
	
	public CustomAnimation(Activity activity) {
		mActivity = activity;
	}
	
	/**
	 *  显示攻击成功
	 */
	public void showSuccessNotice(){
		//获取图片宽度用于居中布局
		int img_width = mActivity.getResources().getDrawable(R.drawable.game_tishi).getIntrinsicWidth();
		final ImageView success_notice = (ImageView) mActivity.findViewById(R.id.success_notice);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Centres the image horizontally; for example, a 1080 px wide screen and a 400 px image
		// give 540 - 200 = 340.
		lp.leftMargin = Constant.screenWidthPx / 2 - img_width / 2;
		lp.topMargin = Constant.screenHeightPx / 4;
		success_notice.setLayoutParams(lp);
		success_notice.setVisibility(View.VISIBLE);
		new Thread(new Runnable() {
			@Override
			public void run() {
				// The notice stays for four seconds and is only hidden, never re-laid out, so the
				// next call sets its params again.
				ThreadUtils.sleep(4000);
				success_notice.post(new Runnable() {
					@Override
					public void run() {
						success_notice.setVisibility(View.GONE);
					}
				});
			}
		}).start();
	}
	/**
	 * 显示最后一组
	 */
	public void showLastNotice(){
		//语音提示
		SoundPlayer.getSingleton().playSound(R.raw.last_group);
		//动画提示
		//获得图片宽度用于居中布局
		int img_width = mActivity.getResources().getDrawable(R.drawable.game_last).getIntrinsicWidth();
		final ImageView last_img = (ImageView) mActivity.findViewById(R.id.last_notice);
		
		//居中布局
		mlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		mlp.leftMargin = Constant.screenWidthPx / 2 - img_width / 2;
		mlp.topMargin = Constant.screenHeightPx / 4;
		last_img.setLayoutParams(mlp);
		last_img.setVisibility(View.VISIBLE);
		
		// Passing true makes both translations share the set's interpolator; they run as one
		// two-second sequence.
		AnimationSet anim = new AnimationSet(true);
		// Slides in from the left. With a 1080 px screen and a 400 px image, it starts at x offset
		// -880 and reaches 0 after 500 ms.
		TranslateAnimation tanim = new TranslateAnimation(-Constant.screenWidthPx + img_width / 2, 0, 0, 0);
		tanim.setDuration(500);
		TranslateAnimation tanim2 = new TranslateAnimation(0, Constant.screenWidthPx + img_width / 2, 0, 0);
		// The exit slide waits until 1500 ms and then moves 1280 px right over 500 ms, so the
		// whole animation ends at 2000 ms.
		tanim2.setStartOffset(1500);
		tanim2.setDuration(500);
		anim.addAnimation(tanim);
		anim.addAnimation(tanim2);
		last_img.startAnimation(anim);
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// Matches the two-second total of the animation set, so the view is hidden
					// just as it leaves the screen.
					Thread.sleep(2000);
					last_img.post(new Runnable() {
						
						@Override
						public void run() {
							last_img.setVisibility(View.GONE);
						}
					});
				} catch (Exception e) {
					// If the sleep is interrupted, a RuntimeException is thrown on the worker
					// thread, and the notice is then never hidden.
					throw new RuntimeException("提示消失错误！");
				}
				
			}
		}).start();
	}
	/**
	 * 显示提示的手指
	 */
	public void showGuideHand(){
		// Sets the shared Guide flag to false as soon as the hand is shown.
		PlayerInfo.Guide = false;
	
		final ImageView hand = (ImageView) mActivity.findViewById(R.id.guide_hand);
		
		AlphaAnimation anim = new AlphaAnimation(0f,1f);
		anim.setDuration(1000);
		// A repeat count of -1 repeats forever, so the one-second fade-in loops until it is
		// cleared below, about five times in five seconds.
		anim.setRepeatCount(-1);//无限循环
		anim.setRepeatMode(Animation.RESTART);
		hand.setVisibility(View.VISIBLE);
		hand.setAnimation(anim);
		
		new Thread(new Runnable() {
			@Override
			public void run() {
				ThreadUtils.sleep(5000);
				//这里使用hand.post()通知UI线程更新
				hand.post(new Runnable() {
					public void run() {
						// The animation repeats forever, so it must be cleared here; without this
						// it would keep running on the hidden view.
						hand.clearAnimation();
						hand.setVisibility(View.GONE);
					}
				});
			}
		}).start();
	}
	/**
	 * 显示射中特效
	 */
	public void showMissileHit(){
		final ImageView missile_hit = (ImageView) mActivity.findViewById(R.id.missile_hit);
		
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.topMargin = Constant.screenHeightPx / 4;
		// Pins the image to the parent's right edge, so no left margin is computed, unlike the
		// centred notices.
		lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		missile_hit.setLayoutParams(lp);
		
		missile_hit.setVisibility(View.VISIBLE);
		//提取动画
		Animation anim = AnimationUtils.loadAnimation(mActivity, R.anim.game_missile);
		missile_hit.startAnimation(anim);
		new Thread(new Runnable() {
			@Override
			public void run() {
				ThreadUtils.sleep(2000);
				missile_hit.post(new Runnable() {
					@Override
					public void run() {
						//动画结束   清楚动画  隐藏ImageView
						missile_hit.clearAnimation();
						missile_hit.setVisibility(View.GONE);
					}
				});
			}
		}).start();
	}
	/**
	 * 显示被水雷醒住的命中
	 */
	public void showMineHit(){
		final ImageView mine_hit = (ImageView) mActivity.findViewById(R.id.mine_hit);
		
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.topMargin = Constant.screenHeightPx / 4;
		lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		mine_hit.setLayoutParams(lp);
		
		mine_hit.setVisibility(View.VISIBLE);
		//提取动画
		Animation anim = AnimationUtils.loadAnimation(mActivity, R.anim.game_shake);
		mine_hit.startAnimation(anim);
		new Thread(new Runnable() {
			@Override
			public void run() {
				ThreadUtils.sleep(2000);
				mine_hit.post(new Runnable() {
					@Override
					public void run() {
						//动画结束   清楚动画  隐藏ImageView
						mine_hit.clearAnimation();
						mine_hit.setVisibility(View.GONE);
					}
				});
			}
		}).start();
	}
}
