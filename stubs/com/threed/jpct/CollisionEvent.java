/*
 * Stand-in for the jPCT-AE renderer's CollisionEvent, which can't be had: what a collision check
 * of Object3D found. The stand-in renderer draws nothing.
 */
package com.threed.jpct;

public class CollisionEvent {
    /** Told to a listener of an object that was hit. */
    public static final int TYPE_TARGET = 0;
    /** Told to a listener of the object that checked. */
    public static final int TYPE_SOURCE = 1;

    private final int mType;
    private final Object3D mSource;
    private final Object3D[] mTargets;

    CollisionEvent(int type, Object3D source, Object3D[] targets) {
        mType = type;
        mSource = source;
        mTargets = targets;
    }

    public int getType() {
        return mType;
    }

    public Object3D getSource() {
        return mSource;
    }

    /** The objects that were hit. */
    public Object3D[] getTargets() {
        return mTargets.clone();
    }
}
