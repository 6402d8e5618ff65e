/*
 * createSingleton must run before getSingleton is used, because getSingleton returns null until
 * then, and each call replaces the sky with a new sphere. The owner calls update each frame to
 * pass the world and frame buffer to the SkyBox, and calls destroy to release it.
 */
package com.belletra.jsbc.scene;

import com.belletra.f3d.util.SkyBox;
import com.belletra.jsbc.play.RaceData;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Object3D;
import com.threed.jpct.Primitives;
import com.threed.jpct.World;

/**
 * The road scene's sky: a large sphere drawn behind the world. Its texture is the race's, which
 * RaceData puts on once the race is known.
 */
public class Sky {
	private static final float RADIUS = 6000f;
	private static Sky sSky;

	private final Object3D mSkyObject;
	private SkyBox mSkyBox;

	private Sky() {
		mSkyObject = Primitives.getSphere(RADIUS);
		mSkyObject.setName("sky");
		mSkyBox = new SkyBox(mSkyObject, "sky");
	}

	public static void createSingleton() {
		// Any earlier sky is dropped without its destroy being called.
		sSky = new Sky();
	}

	/** The sky of the current scene; {@link RaceData} reads it too. */
	public static Sky getSingleton() {
		return sSky;
	}

	public Object3D getSkyObject3d() {
		return mSkyObject;
	}

	public void update(World world, FrameBuffer fb) {
		mSkyBox.update(world, fb);
	}

	public void destroy() {
		mSkyBox.destroy();
	}
}
