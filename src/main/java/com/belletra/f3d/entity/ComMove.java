/*
 * Holds speed, acceleration and turn settings and applies them to the sibling ComModel3D found
 * through the owner. accelerate and seek change the speed, and forward, backward and forwardByDir
 * move by it. Every delta is multiplied by 0.001 to turn milliseconds into seconds. reset restores
 * speed 0, the init max speed, multiplier 1 and no turn, while acc and the turn rate stay.
 */
package com.belletra.f3d.entity;

import com.threed.jpct.SimpleVector;

/**
 * How an entity moves: speeds in units per second, acceleration in units per second squared, and
 * turning in radians per second (Set's sliders give 0 to 5). It moves the entity's ComModel3D;
 * deltas are in milliseconds.
 */
public class ComMove extends Component {
	public static final int TURN_NONE = 0;
	public static final int TURN_LEFT = 1;
	public static final int TURN_RIGHT = 2;

	public float currentSpeed;
	public float maxSpeed;
	/**
	 * Kept from init so that reset can undo changes made to maxSpeed.
	 */
	public float originMaxSpeed;
	public float acc;
	/**
	 * Scales the turn rate in forward, and reset sets it back to 1.
	 */
	public float rotationMulit = 1f;
	public int turnState = TURN_NONE;
	private float mRotation;

	public void init(float acc, float maxSpeed, float rotation) {
		this.acc = acc;
		this.maxSpeed = maxSpeed;
		this.originMaxSpeed = maxSpeed;
		mRotation = rotation;
	}

	/** True while the entity has speed or gains it. */
	public boolean canMove() {
		// False only when the speed is 0 or less and acc is 0 or less.
		return currentSpeed > 0 || acc > 0;
	}

	/** Changes the speed by acc over delta, up to maxSpeed. */
	public void accelerate(long delta) {
		// Example: acc 2 and delta 500 add 2 * 500 * 0.001 = 1. Only the top is clamped, so a
		// negative acc can take the speed below 0.
		currentSpeed += acc * delta * 0.001f;
		if (currentSpeed > maxSpeed) {
			currentSpeed = maxSpeed;
		}
	}

	/** Turns by turnState, then moves along the heading. */
	public void forward(long delta) {
		ComModel3D model = model();
		if (turnState != TURN_NONE) {
			// Example: rate 2, multiplier 1 and delta 100 give 0.2 radians, and a left turn uses
			// the negative angle. The turn comes first, so the step follows the new heading.
			float angle = mRotation * rotationMulit * delta * 0.001f;
			model.getObject3d().rotateY(turnState == TURN_LEFT ? -angle : angle);
		}
		forwardByDir(model.heading(), delta);
	}

	public void backward(long delta) {
		SimpleVector back = model().heading();
		// The heading is reversed for the step only, so the model keeps facing forward.
		back.scalarMul(-1f);
		forwardByDir(back, delta);
	}

	public void forwardByStep(SimpleVector step) {
		model().getObject3d().translate(step);
	}

	/** Moves along dir by the distance that currentSpeed covers in delta. */
	public void forwardByDir(SimpleVector dir, long delta) {
		// Normalizing makes the step length independent of dir's length, so speed 10 and delta 50
		// move 0.5 units.
		SimpleVector step = dir.normalize();
		step.scalarMul(currentSpeed * delta * 0.001f);
		forwardByStep(step);
	}

	/** Turns to face target and moves toward it, gaining speed up to maxSpeed. */
	public void seek(SimpleVector target, long delta) {
		// Speed is raised first, so this frame's step already uses the new value.
		accelerate(delta);
		ComModel3D model = model();
		SimpleVector dir = target.calcSub(model.position());
		model.setOrientation(dir, model.upSide());
		// The step is not shortened to the distance left to the target.
		forwardByDir(dir, delta);
	}

	public void setSpeed(float speed) {
		currentSpeed = speed;
	}

	@Override
	public void reset() {
		currentSpeed = 0;
		maxSpeed = originMaxSpeed;
		rotationMulit = 1f;
		turnState = TURN_NONE;
	}

	@Override
	public ComponentType getType() {
		return ComponentType.MOVE;
	}

	private ComModel3D model() {
		// Null when the owner has no MODEL3D component, so the moving methods need one to be
		// present.
		return (ComModel3D) getComponent(ComponentType.MODEL3D);
	}
}
