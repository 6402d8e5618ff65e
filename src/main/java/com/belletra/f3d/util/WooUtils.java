/*
 * Static holders for an animation manager, the main camera and a main-thread handler. init
 * replaces the handler but keeps any existing manager, and clearAll nulls all three so the next
 * init builds a new manager.
 */
package com.belletra.f3d.util;

import android.os.Handler;

import com.belletra.f3d.animation.AnimationManager;
import com.belletra.f3d.camera.CameraController;

public final class WooUtils {
	public static AnimationManager animationManager;
	public static CameraController mainCamera;
	public static Handler mainThreadHandler;

	public WooUtils() {
	}

	public static void init(Handler handler) {
		mainThreadHandler = handler;
		if (animationManager == null)
			animationManager = new AnimationManager();
	}

	public static void clearAll() {
		animationManager = null;
		mainThreadHandler = null;
		mainCamera = null;
	}
}
