/*
 * Each update rebuilds the camera from the player's model. The eye is the car's position plus its
 * heading times dirOffset and its up side times upOffset. The camera looks at the position moved
 * lookAtDistance along the heading. The constructor sets the follow mode of the CameraController
 * that WooUtils shares across races; update only reads it.
 */
package com.belletra.jsbc.play;

import com.belletra.f3d.camera.CameraController;
import com.belletra.f3d.entity.ComModel3D;
import com.belletra.f3d.entity.Component.ComponentType;
import com.belletra.f3d.system.GameSystem;
import com.belletra.f3d.util.WooUtils;
import com.belletra.jsbc.config.ExtConfig;
import com.belletra.jsbc.view2d.game.CameraConfig;
import com.threed.jpct.Camera;
import com.threed.jpct.SimpleVector;

/**
 * Places the world's camera behind and above the player's car, looking ahead of it, while the
 * main camera is enabled. The follow offsets come from CameraConfig, scaled by config.xml's
 * camera element. A shake jolts the camera sideways for a moment.
 */
public class CameraSystem extends GameSystem {
	/**
	 * A shake lasts 500 ms and moves the eye 6 units to either side.
	 */
	private static final long SHAKE_TIME = 500;
	private static final float SHAKE_AMPLITUDE = 6f;

	private final ComModel3D mPlayerModel;
	private long mShakeLeft;

	public CameraSystem(Race race) {
		super(race.getGameContext());
		mPlayerModel = (ComModel3D) race.getPlayerCar().getComponent(ComponentType.MODEL3D);
		if (WooUtils.mainCamera == null) {
			// Created only the first time. Later races reuse the same controller and only set its
			// follow mode again.
			WooUtils.mainCamera = new CameraController();
		}
		CameraController.FollowMode follow = WooUtils.mainCamera.followMode;
		follow.setUpOffset(CameraConfig.getCameraUpOffsetMulit() * ExtConfig.cameraUpOffsetMulit);
		follow.setDirOffset(CameraConfig.getCameraHeadingOffsetMulit() * ExtConfig.cameraHeadingOffsetMulit);
		follow.setLookAtDistance(CameraConfig.getLookAhead());
		follow.setFov(ExtConfig.cameraFov);
		WooUtils.mainCamera.enable();
	}

	public void startShakeCamera() {
		mShakeLeft = SHAKE_TIME;
	}

	@Override
	public void update(long delta) {
		// While the main camera is disabled, the world's camera is left untouched.
		if (!WooUtils.mainCamera.isEnabled()) {
			return;
		}
		CameraController.FollowMode follow = WooUtils.mainCamera.followMode;
		SimpleVector pos = mPlayerModel.position();
		SimpleVector heading = mPlayerModel.heading();
		SimpleVector eye = new SimpleVector(pos);
		eye.add(scaled(heading, follow.dirOffset));
		eye.add(scaled(mPlayerModel.upSide(), follow.upOffset));
		if (mShakeLeft > 0) {
			mShakeLeft -= delta;
			// The side flips every 50 ms of remaining time: 480 / 50 = 9 is odd, so -6, and 430 /
			// 50 = 8 is even, so +6. The time is cut before the test, so the last step may run
			// with a negative value.
			float side = (mShakeLeft / 50) % 2 == 0 ? SHAKE_AMPLITUDE : -SHAKE_AMPLITUDE;
			// Moves along the model's x axis, so the jolt is sideways to the car.
			eye.add(scaled(mPlayerModel.getObject3d().getXAxis(), side));
		}
		Camera camera = getGameContext().getWorld().getCamera();
		camera.setPosition(eye);
		pos.add(scaled(heading, follow.lookAtDistance));
		camera.lookAt(pos);
		camera.setFOV(follow.fov);
	}

	@Override
	public void reset() {
		// Ends any shake at once, so a restarted race begins with a steady camera.
		mShakeLeft = 0;
	}

	private static SimpleVector scaled(SimpleVector v, float f) {
		SimpleVector s = new SimpleVector(v);
		s.scalarMul(f);
		return s;
	}
}
