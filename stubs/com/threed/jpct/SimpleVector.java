/*
 * Stand-in for the jPCT-AE renderer's SimpleVector, which can't be had: a 3D vector with the
 * members the game calls, computed for real. The stand-in renderer draws nothing.
 */
package com.threed.jpct;

public class SimpleVector {
    public float x;
    public float y;
    public float z;

    public SimpleVector() {
    }

    public SimpleVector(float x, float y, float z) {
        set(x, y, z);
    }

    public SimpleVector(double x, double y, double z) {
        set((float) x, (float) y, (float) z);
    }

    public SimpleVector(SimpleVector v) {
        set(v);
    }

    public static SimpleVector create() {
        return new SimpleVector();
    }

    public static SimpleVector create(SimpleVector v) {
        return new SimpleVector(v);
    }

    public void set(SimpleVector v) {
        set(v.x, v.y, v.z);
    }

    public void set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Adds v to this vector. */
    public void add(SimpleVector v) {
        set(x + v.x, y + v.y, z + v.z);
    }

    /** Subtracts v from this vector. */
    public void sub(SimpleVector v) {
        set(x - v.x, y - v.y, z - v.z);
    }

    public SimpleVector calcAdd(SimpleVector v) {
        return new SimpleVector(x + v.x, y + v.y, z + v.z);
    }

    public SimpleVector calcSub(SimpleVector v) {
        return new SimpleVector(x - v.x, y - v.y, z - v.z);
    }

    public void scalarMul(float f) {
        set(x * f, y * f, z * f);
    }

    /** Returns a new vector of length 1 in this direction; a zero vector stays zero. */
    public SimpleVector normalize() {
        float len = length();
        return len == 0 ? new SimpleVector() : new SimpleVector(x / len, y / len, z / len);
    }

    public float length() {
        return (float) Math.sqrt(x * x + y * y + z * z);
    }

    public float distance(SimpleVector v) {
        return calcSub(v).length();
    }

    /** The angle between the two vectors in radians (0 to pi). */
    public float calcAngle(SimpleVector v) {
        float lens = length() * v.length();
        if (lens == 0) {
            return 0;
        }
        float cos = (x * v.x + y * v.y + z * v.z) / lens;
        return (float) Math.acos(Math.max(-1f, Math.min(1f, cos)));
    }

    /**
     * Returns exactly what calcAngle returns, whereas jPCT-AE's calcAngleFast gives up some
     * accuracy for speed.
     */
    public float calcAngleFast(SimpleVector v) {
        return calcAngle(v);
    }

    public SimpleVector calcCross(SimpleVector v) {
        return new SimpleVector(y * v.z - z * v.y, z * v.x - x * v.z, x * v.y - y * v.x);
    }

    /** Transforms this vector as a point (row vector times matrix). */
    public void matMul(Matrix m) {
        float[] a = m.m;
        set(x * a[0] + y * a[4] + z * a[8] + a[12],
                x * a[1] + y * a[5] + z * a[9] + a[13],
                x * a[2] + y * a[6] + z * a[10] + a[14]);
    }

    @Override
    public String toString() {
        return "(" + x + "," + y + "," + z + ")";
    }
}
