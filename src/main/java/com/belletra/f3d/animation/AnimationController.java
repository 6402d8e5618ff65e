/*
 * Owns eight animation channels, each built with its array index as its id, and forwards animate,
 * clear, pause and resume calls to the channels in index order.
 */
package com.belletra.f3d.animation;

import android.util.Log;

public final class AnimationController {
	
	private final static int MAX_ANIME_CHANNELS = 8;
	private AnimeChannel[] mChannels;
	
	public AnimationController(){
		mChannels = new AnimeChannel[MAX_ANIME_CHANNELS];
		Log.d("ani", "AnimeChannel init");
		for (int i = 0; i < mChannels.length; i++) {
			mChannels[i] = new AnimeChannel(i);
		}
	}
	
	// 根据channel的索引获取相应的channel
	public AnimeChannel getAnimeChannel(int channelId) {
		// An id outside 0 to 7 throws ArrayIndexOutOfBoundsException from the array access before
		// this check runs.
		if (mChannels[channelId] == null) {
			throw new RuntimeException("Error: Invailed animation channel: " + channelId);
		}
		return mChannels[channelId];
	}
	
	/**
	 * 一次执行所有channel的动画
	 */
	public void animate() {
		for (AnimeChannel channel : mChannels) {
			if (channel != null) {
				channel.animate();
			}
		}
	}

	/**
	 * 清空所有channel
	 */
	public void clearAll() {
		for (AnimeChannel channel : mChannels) {
			if (channel != null) {
				channel.clear();
			}	
		}
	}
	
	/**
	 * 暂停正在执行的所有channel
	 */
	public void pauseAll() {
		for (AnimeChannel channel : mChannels) {
			// Only channels reporting playing are paused, so idle or finished channels keep their
			// state.
			if(channel.isPlaying())
				channel.pause();
		}
	}
	
	/**
	 * 继续执行暂停的channel
	 */
	public void resumeAll() {
		for (AnimeChannel channel : mChannels) {
			// Paused channels are restarted through start.
			if (channel.isPause()) {
				channel.start();
			}
		}
	}
}
