/*
 * Sets up the GL surface in its constructor. It asks for GLES 2 when the package manager reports
 * version 2 or more, passes the EGL config chooser the version it picked, and fixes the surface
 * size when Config3D gives both dimensions. The surface callbacks keep a flag that other threads
 * can poll through hasSurface.
 */
package com.belletra.f3d.components;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

import com.belletra.f3d.config.Config3D;
import com.belletra.f3d.opengl.DefaultEGLConfigChooser;
import com.belletra.f3d.opengl.GLESUtil;

/**
 * The GL view a game draws in. It asks for GLES 2 where the device has it, chooses its EGL
 * config by Config3D, and knows whether it holds a surface.
 */
public class GameView extends GLSurfaceView {
	/**
	 * Volatile because the surface callbacks write it on the main thread while other threads may
	 * read it.
	 */
	private volatile boolean mHasSurface;

	public GameView(Context context) {
		super(context);
		boolean gles2 = GLESUtil.getVersionFromPackageManager(context) >= 2;
		// Below version 2 the client version stays at GLSurfaceView's default of 1, and the config
		// chooser is told false to match.
		if (gles2) {
			setEGLContextClientVersion(2);
		}
		setEGLConfigChooser(new DefaultEGLConfigChooser(gles2));
		// Both sizes must be positive, otherwise the surface follows the view's size. A fixed size
		// renders at that resolution and is scaled to the view.
		if (Config3D.fixedScreenWidth > 0 && Config3D.fixedScreenHeight > 0) {
			getHolder().setFixedSize(Config3D.fixedScreenWidth, Config3D.fixedScreenHeight);
		}
	}

	public boolean hasSurface() {
		return mHasSurface;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Set before the super call so that code it triggers already sees a surface.
		mHasSurface = true;
		super.surfaceCreated(holder);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Cleared before the super call tears the surface down, so pollers see false first.
		mHasSurface = false;
		super.surfaceDestroyed(holder);
	}
}
