/*
 * Plain holder of camera settings: an on/off flag that starts off, and a FollowMode whose four
 * public floats start at 0. Those floats may be set directly or through their setters. Nothing
 * here acts on the camera itself.
 */
package com.belletra.f3d.camera;

/**
 * The game's main camera as the game tunes it: whether it follows, and the offsets, field of view
 * and look-ahead of its follow mode. The part that places the camera each frame reads these.
 */
public class CameraController {
	public static class FollowMode {
		public float upOffset;
		public float dirOffset;
		public float fov;
		public float lookAtDistance;

		public void setUpOffset(float upOffset) {
			this.upOffset = upOffset;
		}

		public void setDirOffset(float dirOffset) {
			this.dirOffset = dirOffset;
		}

		public void setFov(float fov) {
			this.fov = fov;
		}

		public void setLookAtDistance(float lookAtDistance) {
			this.lookAtDistance = lookAtDistance;
		}
	}

	/**
	 * Final, so readers may keep the reference, but its values still change in place.
	 */
	public final FollowMode followMode = new FollowMode();
	private boolean mEnabled;

	public void enable() {
		mEnabled = true;
	}

	public void disable() {
		mEnabled = false;
	}

	public boolean isEnabled() {
		return mEnabled;
	}
}
