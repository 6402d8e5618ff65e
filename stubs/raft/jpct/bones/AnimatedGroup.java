/*
 * Stand-in for the Bones add-on's AnimatedGroup (jPCT-AE's skeletal animation), which can't be
 * had: Animated3D objects animated together. The stand-in renderer draws nothing.
 */
package raft.jpct.bones;

public class AnimatedGroup {
    private final Animated3D[] mObjects;

    public AnimatedGroup(Animated3D... objects) {
        mObjects = objects.clone();
    }

    public int getSize() {
        return mObjects.length;
    }

    public Animated3D get(int index) {
        return mObjects[index];
    }

    public void animatePose(float index, int sequence) {
        for (Animated3D o : mObjects) {
            o.animatePose(index, sequence);
        }
    }

    public void animateSkin(float index, int sequence) {
        for (Animated3D o : mObjects) {
            o.animateSkin(index, sequence);
        }
    }

    public void applyAnimation() {
        for (Animated3D o : mObjects) {
            o.applyAnimation();
        }
    }

    public void setAutoApplyAnimation(boolean autoApply) {
        for (Animated3D o : mObjects) {
            o.setAutoApplyAnimation(autoApply);
        }
    }
}
