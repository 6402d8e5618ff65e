/*
 * Stand-in for the jPCT-AE renderer's Primitives, which can't be had: meshes of simple shapes,
 * built for real. The stand-in renderer draws nothing.
 */
package com.threed.jpct;

public class Primitives {
    private static final int SEGMENTS = 8;
    private static final int RINGS = 6;

    private Primitives() {
    }

    /** A cube from -scale to scale on each axis. */
    public static Object3D getCube(float scale) {
        float[] v = new float[24];
        for (int i = 0; i < 8; i++) {
            v[i * 3] = (i & 1) == 0 ? -scale : scale;
            v[i * 3 + 1] = (i & 2) == 0 ? -scale : scale;
            v[i * 3 + 2] = (i & 4) == 0 ? -scale : scale;
        }
        int[] t = {0, 2, 1, 1, 2, 3, 4, 5, 6, 5, 7, 6, 0, 1, 4, 1, 5, 4,
            2, 6, 3, 3, 6, 7, 0, 4, 2, 2, 4, 6, 1, 3, 5, 3, 7, 5};
        return new Object3D(new Mesh(v, t));
    }

    /** A square of quads x quads squares of side scale in the x-y plane, centered on the origin. */
    public static Object3D getPlane(int quads, float scale) {
        int n = quads + 1;
        float[] v = new float[n * n * 3];
        for (int j = 0; j < n; j++) {
            for (int i = 0; i < n; i++) {
                int k = (j * n + i) * 3;
                v[k] = (i - quads / 2f) * scale;
                v[k + 1] = (j - quads / 2f) * scale;
            }
        }
        return new Object3D(new Mesh(v, grid(quads, quads, n)));
    }

    /** A sphere of radius scale. */
    public static Object3D getSphere(float scale) {
        int n = SEGMENTS + 1;
        float[] v = new float[(RINGS + 1) * n * 3];
        for (int r = 0; r <= RINGS; r++) {
            double theta = Math.PI * r / RINGS;
            for (int s = 0; s < n; s++) {
                double phi = 2 * Math.PI * s / SEGMENTS;
                int k = (r * n + s) * 3;
                v[k] = (float) (scale * Math.sin(theta) * Math.cos(phi));
                v[k + 1] = (float) (scale * Math.cos(theta));
                v[k + 2] = (float) (scale * Math.sin(theta) * Math.sin(phi));
            }
        }
        return new Object3D(new Mesh(v, grid(SEGMENTS, RINGS, n)));
    }

    /** Two triangles for each cell of a grid of rows x columns cells, n vertices to a row. */
    private static int[] grid(int columns, int rows, int n) {
        int[] t = new int[columns * rows * 6];
        int k = 0;
        for (int j = 0; j < rows; j++) {
            for (int i = 0; i < columns; i++) {
                int a = j * n + i;
                int[] cell = {a, a + n, a + 1, a + 1, a + n, a + n + 1};
                System.arraycopy(cell, 0, t, k, 6);
                k += 6;
            }
        }
        return t;
    }
}
