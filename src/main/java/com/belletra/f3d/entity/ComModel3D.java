/*
 * Wraps one jPCT Object3D, set by init, and answers position and orientation questions through it.
 * ComMove reaches it by type MODEL3D to turn and move the entity.
 */
package com.belletra.f3d.entity;

import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;

/**
 * The 3D model of an entity: where it is and which way it faces.
 */
public class ComModel3D extends Component {
	private Object3D mObject3d;

	/**
	 * Must run before any other method, because they all use mObject3d.
	 */
	public void init(Object3D object3d) {
		mObject3d = object3d;
	}

	public Object3D getObject3d() {
		return mObject3d;
	}

	/** The model's place in the world: its origin plus its translation. */
	public SimpleVector position() {
		// Example: origin (0, 0, 5) and translation (1, 0, 0) give (1, 0, 5).
		SimpleVector pos = mObject3d.getTranslation();
		pos.add(mObject3d.getOrigin());
		return pos;
	}

	/** The direction the model faces, its z axis. */
	public SimpleVector heading() {
		return mObject3d.getZAxis();
	}

	/** The model's up side, its y axis. */
	public SimpleVector upSide() {
		return mObject3d.getYAxis();
	}

	/** Turns the model to face dir, with up as its up side. */
	public void setOrientation(SimpleVector dir, SimpleVector up) {
		mObject3d.setOrientation(dir, up);
	}

	/** Clears the model's rotation and translation. */
	@Override
	public void reset() {
		// The origin stays, so after reset position returns the origin.
		mObject3d.clearRotation();
		mObject3d.clearTranslation();
	}

	@Override
	public ComponentType getType() {
		return ComponentType.MODEL3D;
	}
}
