/*
 * Stand-in for the jPCT-AE renderer's Camera, which can't be had: a position and an orientation
 * (rows: right, down, viewing direction) with a horizontal field of view, computed for real. The
 * stand-in renderer draws nothing.
 */
package com.threed.jpct;

public class Camera {
    private final SimpleVector mPosition = new SimpleVector();
    private Matrix mBack = new Matrix();
    private float mFov = 1.25f;

    public SimpleVector getPosition() {
        return new SimpleVector(mPosition);
    }

    public void setPosition(SimpleVector pos) {
        mPosition.set(pos);
    }

    public void setPosition(float x, float y, float z) {
        mPosition.set(x, y, z);
    }

    /** Moves the camera by speed along dir. */
    public void moveCamera(SimpleVector dir, float speed) {
        SimpleVector d = new SimpleVector(dir);
        d.scalarMul(speed);
        mPosition.add(d);
    }

    /** The orientation: a copy of its rotation matrix. */
    public Matrix getBack() {
        return new Matrix(mBack);
    }

    public void setBack(Matrix back) {
        mBack = new Matrix(back);
    }

    public SimpleVector getDirection() {
        return new SimpleVector(mBack.m[8], mBack.m[9], mBack.m[10]);
    }

    public SimpleVector getUpVector() {
        return new SimpleVector(-mBack.m[4], -mBack.m[5], -mBack.m[6]);
    }

    /** Turns the camera to face target, keeping the world's y axis pointing down on the screen. */
    public void lookAt(SimpleVector target) {
        SimpleVector z = target.calcSub(mPosition).normalize();
        if (z.length() == 0) {
            return;
        }
        SimpleVector down = new SimpleVector(0, 1, 0);
        if (Math.abs(z.y) > 0.999f) {
            down = new SimpleVector(0, 0, 1);
        }
        SimpleVector x = down.calcCross(z).normalize();
        SimpleVector y = z.calcCross(x);
        SimpleVector[] rows = {x, y, z};
        mBack = new Matrix();
        for (int i = 0; i < 3; i++) {
            mBack.m[i * 4] = rows[i].x;
            mBack.m[i * 4 + 1] = rows[i].y;
            mBack.m[i * 4 + 2] = rows[i].z;
        }
    }

    /** The horizontal field of view in radians. */
    public void setFOV(float fov) {
        mFov = fov;
    }

    public float getFOV() {
        return mFov;
    }
}
