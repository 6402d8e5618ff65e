/*
 * Walks a 3D object toward the scene point under a screen position, one step per draw call. setWho
 * must run before moveTo, because it supplies the object and fixes its height. setMoveSpeed must
 * run before each moveTo, because a finished move resets the speed to zero. moveTo casts a camera
 * ray through the screen point and can turn the object to face the hit. prepareMove splits the
 * path into speed-length steps, and draw applies one step per call and reports start, each step
 * and the end to the listener.
 */
package com.belletra.f3d.util;

import android.util.Log;

import com.belletra.f3d.context.GameContext;
import com.belletra.f3d.debug.WLog;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Interact2D;
import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.World;

public class MoveController {

    public static final long serialVersionUID = 0;
	private GameContext mGameContext;

	private boolean mIsMoving;

	private SimpleVector mMoveStep;

	private double mMoveSpeed;

	private float mTotalMoveDistance;

	private float mCurrentMoveDistance;

	private Object3D mWho;

	private boolean mIsAutoRotating;

	private SimpleVector mDogOrgCenter;

	private MoveListener mListener;

	public MoveController(GameContext context) {
		mGameContext = context;
	}

	public boolean isMoving() {
		return mIsMoving;
	}

	public void draw() {
		if (!mIsMoving) {
			return;
		}

		// A move ends on the first call where the covered distance reaches the total, so the
		// object can overshoot by up to one step. For example, with a distance of 10 and a speed
		// of 3, the object moves four times to 12, and onMoveEnd fires on the fifth call, which
		// does not move it.
		if (mCurrentMoveDistance < mTotalMoveDistance) {
			mWho.translate(mMoveStep);
			mCurrentMoveDistance += mMoveStep.length();
			mListener.onMove();
		} else {
			mMoveSpeed = 0;
			mCurrentMoveDistance = 0;
			mTotalMoveDistance = 0;
			mMoveStep = null;
			mIsMoving = false;
			mListener.onMoveEnd();
		}
	}

	public void moveTo(float x, float y, boolean autoRotating,
			MoveListener listener) {
		WLog.d("move to, screen pos: " + x + ", " + y);
		WLog.d("move to, autoRotating: " + autoRotating);
		mIsAutoRotating = autoRotating;
		mListener = listener;
		SimpleVector startPos = mWho.getTransformedCenter();
		SimpleVector endPos = calcMovingDest(x, y, mGameContext.getWorld(),
				mGameContext.getFrameBuffer());
		// calcMovingDest returns a zero vector when the ray hits nothing, so a miss, or a
		// destination exactly at the origin, starts no move.
		if (endPos.x == 0 && endPos.y == 0 && endPos.z == 0) {
			WLog.d("move to, endpos == 0, no moving");
			return;
		}
		SimpleVector moveVector = new SimpleVector(endPos.x, endPos.y, endPos.z);
		moveVector.sub(mWho.getTransformedCenter());
		if (mIsAutoRotating) {
			rotateDog(moveVector);
		}

		WLog.d("move to, startPos:" + startPos);
		WLog.d("move to, endPos:" + endPos);

		prepareMove(startPos, endPos);
	}

	public void setMoveSpeed(float speed) {
		mMoveSpeed = speed;
	}

	public void setWho(Object3D who) {
		mWho = who;
		mDogOrgCenter = who.getTransformedCenter();
	}

	/**
	 * Returns the signed yaw that turns the object's rotated +Z facing toward destDir after that
	 * direction is flattened onto the XZ plane. The sign comes from the y component of the cross
	 * product, because calcAngle gives only an unsigned angle.
	 */
	private float calcRotateAngle(SimpleVector destDir) {
		float angle;

		SimpleVector objFaceVector = new SimpleVector(0, 0, 1);
		objFaceVector.matMul(mWho.getRotationMatrix());
		SimpleVector tmpDir = new SimpleVector();
		tmpDir.x = destDir.x;
		tmpDir.y = 0;
		tmpDir.z = destDir.z;
		tmpDir = tmpDir.normalize();
		angle = objFaceVector.calcAngle(tmpDir);
		if (objFaceVector.calcCross(tmpDir).y < 0)
			angle = -angle;

		return angle;
	}

	private SimpleVector calcMovingDest(float x, float y, World world,
			FrameBuffer frameBuffer) {
		SimpleVector cv;
		SimpleVector v = Interact2D.reproject2D3DWS(world.getCamera(),
				frameBuffer, (int) x, (int) y).normalize();

		Object[] objects = world.calcMinDistanceAndObject3D(world.getCamera()
				.getPosition(), v, 10000f);

		// The code treats a distance of 1.0E12f as no object hit along the ray within the 10000
		// range.
		if ((Float) objects[0] == 1.0E12f) {
			cv = new SimpleVector();
		} else {
			v.scalarMul((Float) objects[0]);
			cv = world.getCamera().getPosition();
			cv.add(v);
			// keep the destination at the object's original height
			cv.y = mDogOrgCenter.y;
		}

		return cv;
	}

	private void prepareMove(SimpleVector startPos, SimpleVector endPos) {
		mIsMoving = true;
		// The listener is notified before the step fields are set, so it sees the move as started
		// but cannot yet read its progress.
		mListener.onMoveStart(startPos, endPos);

		SimpleVector moveVector = endPos.calcSub(startPos);
		WLog.d("move vector: " + moveVector);
		mTotalMoveDistance = moveVector.length();
		mMoveStep = moveVector.normalize();
		// The step is the unit direction scaled by the current speed, so a speed of 3 makes each
		// draw call cover 3 units.
		mMoveStep.x *= mMoveSpeed;
		mMoveStep.y *= mMoveSpeed;
		mMoveStep.z *= mMoveSpeed;
		mCurrentMoveDistance = 0;
	}

	private void rotateDog(SimpleVector moveDir) {
		float angle = calcRotateAngle(moveDir);
		Log.d("ani3", "move angle : " + angle);
		mWho.rotateY(angle);
	}

	public interface MoveListener {
		public void onMoveStart(SimpleVector startPos, SimpleVector endPos);

		public void onMoveEnd();

		public void onMove();
	}
}
