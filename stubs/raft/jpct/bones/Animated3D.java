/*
 * Stand-in for the Bones add-on's Animated3D (jPCT-AE's skeletal animation), which can't be had:
 * an Object3D that keeps the pose it was last told. There is no skeleton data, so the mesh keeps
 * its shape; the stand-in renderer draws nothing.
 */
package raft.jpct.bones;

import com.threed.jpct.Object3D;

public class Animated3D extends Object3D {
    private boolean mAutoApply = true;
    private float mPoseIndex;
    private int mPoseSequence;
    private float mSkinIndex;
    private int mSkinSequence;
    private boolean mApplied = true;

    public Animated3D(Object3D obj) {
        super(obj, false);
    }

    /** index runs from 0 to 1 through the sequence (clip). */
    public void animatePose(float index, int sequence) {
        mPoseIndex = index;
        mPoseSequence = sequence;
        mApplied = mAutoApply;
    }

    public void animateSkin(float index, int sequence) {
        mSkinIndex = index;
        mSkinSequence = sequence;
        mApplied = mAutoApply;
    }

    public void applyAnimation() {
        mApplied = true;
    }

    /** Back to the first pose. */
    public void resetAnimation() {
        mPoseIndex = 0;
        mPoseSequence = 0;
        mSkinIndex = 0;
        mSkinSequence = 0;
        mApplied = mAutoApply;
    }

    public void setAutoApplyAnimation(boolean autoApply) {
        mAutoApply = autoApply;
    }
}
