/*
 * Stand-in for the jPCT-AE renderer's Matrix, which can't be had: a 4x4 transform for row
 * vectors (v' = v * M, translation in the last row), computed for real. The stand-in renderer
 * draws nothing.
 */
package com.threed.jpct;

public class Matrix {
    final float[] m = new float[16];

    public Matrix() {
        setIdentity();
    }

    public Matrix(Matrix src) {
        System.arraycopy(src.m, 0, m, 0, 16);
    }

    void setIdentity() {
        java.util.Arrays.fill(m, 0f);
        m[0] = m[5] = m[10] = m[15] = 1f;
    }

    /** this = this * other: this transform first, then the other. */
    void matMul(Matrix other) {
        float[] r = new float[16];
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                float s = 0;
                for (int k = 0; k < 4; k++) {
                    s += m[i * 4 + k] * other.m[k * 4 + j];
                }
                r[i * 4 + j] = s;
            }
        }
        System.arraycopy(r, 0, m, 0, 16);
    }

    static Matrix translation(float x, float y, float z) {
        Matrix t = new Matrix();
        t.m[12] = x;
        t.m[13] = y;
        t.m[14] = z;
        return t;
    }

    /** A rotation by angle (radians) about axis 0 (x), 1 (y) or 2 (z). */
    static Matrix rotation(int axis, float angle) {
        Matrix r = new Matrix();
        float c = (float) Math.cos(angle);
        float s = (float) Math.sin(angle);
        int a = (axis + 1) % 3;
        int b = (axis + 2) % 3;
        r.m[a * 4 + a] = c;
        r.m[a * 4 + b] = s;
        r.m[b * 4 + a] = -s;
        r.m[b * 4 + b] = c;
        return r;
    }

    /** The inverse of this affine transform. */
    Matrix invert() {
        float a = m[0], b = m[1], c = m[2], d = m[4], e = m[5], f = m[6], g = m[8], h = m[9], i = m[10];
        float det = a * (e * i - f * h) - b * (d * i - f * g) + c * (d * h - e * g);
        Matrix r = new Matrix();
        if (det == 0) {
            return r;
        }
        float[] n = r.m;
        n[0] = (e * i - f * h) / det;
        n[1] = (c * h - b * i) / det;
        n[2] = (b * f - c * e) / det;
        n[4] = (f * g - d * i) / det;
        n[5] = (a * i - c * g) / det;
        n[6] = (c * d - a * f) / det;
        n[8] = (d * h - e * g) / det;
        n[9] = (b * g - a * h) / det;
        n[10] = (a * e - b * d) / det;
        for (int k = 0; k < 3; k++) {
            n[12 + k] = -(m[12] * n[k] + m[13] * n[4 + k] + m[14] * n[8 + k]);
        }
        return r;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            sb.append(i == 0 ? "(" : " (");
            for (int j = 0; j < 4; j++) {
                sb.append(j == 0 ? "" : ",").append(m[i * 4 + j]);
            }
            sb.append(')');
        }
        return sb.toString();
    }
}
