/*
 * Stand-in for the jPCT-AE renderer's Mesh, which can't be had: the vertices and triangles of an
 * object in object space. The stand-in renderer draws nothing.
 */
package com.threed.jpct;

public class Mesh {
    /** x, y, z of each vertex. */
    final float[] vertices;
    /** Three vertex indices per triangle. */
    final int[] triangles;

    Mesh(float[] vertices, int[] triangles) {
        this.vertices = vertices;
        this.triangles = triangles;
    }

    Mesh copy() {
        return new Mesh(vertices.clone(), triangles.clone());
    }

    /** minX, maxX, minY, maxY, minZ, maxZ of the vertices in object space. */
    public float[] getBoundingBox() {
        float[] box = new float[6];
        for (int k = 0; k < 3; k++) {
            box[2 * k] = Float.MAX_VALUE;
            box[2 * k + 1] = -Float.MAX_VALUE;
        }
        for (int i = 0; i < vertices.length; i++) {
            int k = i % 3;
            box[2 * k] = Math.min(box[2 * k], vertices[i]);
            box[2 * k + 1] = Math.max(box[2 * k + 1], vertices[i]);
        }
        return vertices.length == 0 ? new float[6] : box;
    }
}
