/*
 * Stand-in for the jPCT-AE renderer's Interact2D, which can't be had: from a screen pixel to a
 * world-space direction, computed for real from the camera. The stand-in renderer draws nothing.
 */
package com.threed.jpct;

public class Interact2D {
    private Interact2D() {
    }

    /** The world-space direction (not normalized) from the camera through pixel (x, y). */
    public static SimpleVector reproject2D3DWS(Camera camera, FrameBuffer buffer, int x, int y) {
        float half = buffer.getWidth() / 2f;
        float tan = (float) Math.tan(camera.getFOV() / 2);
        SimpleVector dir = new SimpleVector((x - half) / half * tan,
                (y - buffer.getHeight() / 2f) / half * tan, 1f);
        dir.matMul(camera.getBack());
        return dir;
    }
}
