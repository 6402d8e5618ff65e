/*
 * Turns device tilt or screen touches into steering for one entity by writing a turn direction and
 * a rotation multiplier into its move component. In sensor mode, each accelerometer reading
 * becomes a pitch angle in degrees. Past a start threshold, that pitch sets turnState (1 for
 * negative pitch, 2 for positive) and a multiplier scaled against the max degree, and the clamped
 * pitch in radians is stored on the controller component. In touch mode, a press held on the left
 * or right half of the screen picks the direction, and lifting the finger clears the turn. A
 * counter ensures repeated start and resume calls register the listener once, and pause, reset and
 * destroy unregister it.
 */
package com.belletra.jsbc.play;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.MotionEvent;

import com.belletra.f3d.debug.Debug;
import com.belletra.f3d.debug.WLog;
import com.belletra.f3d.debug.ZLog;
import com.belletra.f3d.entity.ComMove;
import com.belletra.f3d.entity.Component;
import com.belletra.f3d.entity.GameEntity;
import com.belletra.f3d.platform.PlatformDepended;
import com.belletra.f3d.platform.PlatformInfo;
import com.belletra.f3d.system.GameSystem;
import com.belletra.jsbc.config.ExtConfig;
import com.belletra.jsbc.constant.Constant;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;

public class ControllSystem extends GameSystem implements PlatformDepended, SensorEventListener {
	public final static long serialVersionUID = 0L;
	private static final int OPERATION_SENSOR = 0;
	private static final int OPERATION_TOUCH = 1;

	/**
	 * Caps only the pitch stored on the controller component; the turning logic uses the unclamped
	 * pitch in degrees.
	 */
	private final static float MAX_PITCH = (float) Math.toRadians(35);

	private SensorManager mSensorManager;

	private Sensor mAccSensor;


	private ComController mComController;

	private int mScreenWidth;

	private boolean mStartRotate;

	private float mAddedRotateMulit;

	/**
	 * This default is replaced in init by the configured value.
	 */
	private float mStartRotateDegree = 6.0f;

	private float mMaxRotateDegree;

	private float mAbsPitch;

	private ComMove mComMove;

	private boolean mDestroyed;

	/**
	 * Registration counter; addSensor only increments from 0 and removeSensor only decrements
	 * above 0, so it stays 0 or 1.
	 */
	private int mCount = 0;

	private long mTouchTime = 0;

	public ControllSystem(Context ctx, GameEntity robot) {
		super(robot.getGameContext());
		mComController = (ComController) robot.getComponent(Component.ComponentType.CONTROLLER);
		mComMove = (ComMove) robot.getComponent(Component.ComponentType.MOVE);
		mScreenWidth = Constant.screenWidthPx;
		mSensorManager = (SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE);
		mAccSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// This must run after mComController is assigned, because init writes its controlType.
		init(PlayerInfo.OperationMode, ExtConfig.rotateMulit, ExtConfig.startRotateDegree,
				ExtConfig.maxRotateDegree);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The flag is set before the fields are nulled, so a sensor callback that arrives late
		// returns early instead of touching null components.
		mDestroyed = true;
		removeSensor();
		this.setGameContext(null);
		mSensorManager = null;
		mAccSensor = null;
		mComMove = null;
		mComController = null;
	}

	public PlatformInfo getPlatformInfo() {
		return PlatformInfo.getSingleton();
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onPause() {
		WLog.d("controlSystem on pause");
		removeSensor();

		mStartRotate = false;
		// Drops any turn in progress so steering does not continue through the pause.
		mComMove.turnState = 0;
	}

	@Override
	public void onResume() {
		WLog.d("controlSystem on resume");
		addSensor();
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (mDestroyed) {
			return;
		}
		if (mComController.controlType == OPERATION_SENSOR) {
			switch (event.sensor.getType()) {
			case Sensor.TYPE_ACCELEROMETER:
				float pitch = getPitch(event);
				mComController.devicePitch = (float) Math.toRadians(pitch);

				// Example: a 50° pitch is about 0.873 rad, which exceeds the 0.611 rad cap, so
				// 0.611 is stored.
				if (mComController.devicePitch > 0 && mComController.devicePitch > MAX_PITCH) {
					mComController.devicePitch = MAX_PITCH;
				} else if (mComController.devicePitch < 0 && mComController.devicePitch < -MAX_PITCH) {
					mComController.devicePitch = -MAX_PITCH;
				}
				handleSensor(pitch);
				break;

			default:
				break;
			}
		}

	}

	public boolean onTouch(MotionEvent event) {
		if (mComController.controlType != OPERATION_TOUCH) {
			ZLog.d("ctrl", "use sensor, ingore touch");
			return false;
		}
		// Only the down event reports the touch as consumed; it still goes on to set the turn direction
		boolean handled = false;
		// Only DOWN arms steering; the MOVE events that follow keep updating the direction while
		// mStartRotate stays true.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			mStartRotate = true;
			handled = true;
		}

		if (event.getAction() == MotionEvent.ACTION_UP) {
			mStartRotate = false;
			mComMove.turnState = 0;
			ZLog.d("ctrl", "touch up");
			return false;
		}
		if (!mStartRotate) {
			return false;
		}
		if (isTouchingOnLeft(event)) {
			mComMove.turnState = 1;
		} else {
			mComMove.turnState = 2;
		}
		// The multiplier grows with speed: 800 gives 0.5 and 1600 gives 1.0.
		mComMove.rotationMulit = 0.5f * mComMove.currentSpeed / 800;
		return handled;
	}

	@Override
	public void reset() {
		mAbsPitch = 0;

		mComMove.turnState = 0;

		mComMove.rotationMulit = 1.0f;

		// After a reset the sensor stays off until start or onResume registers it again.
		removeSensor();

		mCount = 0;
		mComController.devicePitch = 0;
	}

	public void start() {
		WLog.d("move start");
		addSensor();
	}

	public void switchOperationMode(int idx) {
		mComController.controlType = idx;
		// Clears any turn left over from the previous mode.
		clearRotate();
	}

	@Override
	public void update(long deltaTimeMillis) {

	}

	private void addSensor() {
		if (mCount == 0) {
			mSensorManager.registerListener(this, mAccSensor, SensorManager.SENSOR_DELAY_GAME);
			mCount++;
			ZLog.d("sensor", "addSensor: " + mCount);
		} else {
			ZLog.d("sensor", "addSensor: has added! no add again!");
		}
	}

	private void calcRotateDirection(float pitch) {
		if (pitch < 0) {
			mComMove.turnState = 1;
		} else {
			mComMove.turnState = 2;
		}
	}

	private void calcRotateMulit(float absPitch) {
		mComMove.rotationMulit = 1;

		// canRotate uses a strict greater-than test, so callers routed through handleSensor always
		// satisfy this.
		Debug.assertTrue(absPitch >= mStartRotateDegree);

		// Example: with absPitch 20, max 40 and added 0.5, the result is 20/40*1.5 = 0.75. There
		// is no cap, so a pitch of 60 gives 2.25.
		mComMove.rotationMulit = absPitch / mMaxRotateDegree * (mAddedRotateMulit + 1.0f);
	}

	private boolean canRotate(float absPitch) {
		return absPitch > mStartRotateDegree;
	}

	private void clearRotate() {
		mComMove.turnState = 0;

		mComMove.rotationMulit = 1.0f;
	}

	// Pitch in degrees from the accelerometer's y axis, with gravity taken as 10
	private float getPitch(SensorEvent event) {
		// The sign of the z reading sets the sign of gravity, so the pitch flips sign when the
		// device faces down.
		float gravity = event.values[2] >= 0 ? 10.0f : -10.0f;
		float aSin = event.values[1] / gravity;
		// Clamping keeps the asin argument inside its domain; a y reading of 12 gives 1.2, which
		// becomes 0.999, about 87.4°.
		if (aSin >= 1) {
			aSin = 0.999f;
		} else if (aSin <= -1) {
			aSin = -0.999f;
		}
		float tmp = (float) Math.asin(aSin);
		float pitch = (float) Math.toDegrees(tmp);
		return pitch;
	}

	private void handleSensor(float pitch) {
		mAbsPitch = Math.abs(pitch);
		if (canRotate(mAbsPitch)) {
			calcRotateMulit(mAbsPitch);

			calcRotateDirection(pitch);
		} else {
			clearRotate();
		}
	}

	private void init(int operationMode, float addedRotateMulit, float startRotateDegree, float maxRotateDegree) {
		mComController.controlType = operationMode;

		mAddedRotateMulit = addedRotateMulit;

		mStartRotateDegree = startRotateDegree;

		mMaxRotateDegree = maxRotateDegree;

		ZLog.d("control", "added rotate mulit: " + mAddedRotateMulit);
		ZLog.d("control", "start rotate degree: " + mStartRotateDegree);
		ZLog.d("control", "max rotate degree: " + mMaxRotateDegree);
	}

	private boolean isTouchingOnLeft(MotionEvent event) {
		// Uses integer division; with a width of 1080, x below 540 counts as left.
		return event.getX() < mScreenWidth / 2;
	}

	private void removeSensor() {
		if (mCount > 0) {
			mCount--;
			mSensorManager.unregisterListener(this, mAccSensor);
			// The second call removes this listener from every sensor it is still registered on.
			mSensorManager.unregisterListener(this);
			ZLog.d("sensor", "removeSensor: " + mCount);
		}
	}
}
