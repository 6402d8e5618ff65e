/*
 * Keeps four camera follow settings in static fields shared by all callers; each getter returns
 * its stored value, and each setter stores the new value and also pushes it to the main camera's
 * follow mode.
 */
package com.belletra.jsbc.view2d.game;

import com.belletra.f3d.util.WooUtils;

public class CameraConfig {

    public CameraConfig() {
    }

    /**
     * These starting values stay only in the fields until a matching setter runs; nothing here
     * applies them to the camera.
     */
    private static float mUp = 18.0f;
    private static float mHead = -50.0f;
    private static float mLookAhead = 590.0f;
    private static float mFov = 70.0f;

    public static float getCameraUpOffsetMulit() {
        return mUp;
    }

    public static float getCameraHeadingOffsetMulit() {
        return mHead;
    }

    public static float getCameraFov() {
        return mFov;
    }

    public static float getLookAhead() {
        return mLookAhead;
    }

    public static void setCameraUpOffsetMulit(float up) {
        mUp = up;
        // Reaches through the main camera to its follow mode, so the setters may only be called
        // once both exist.
        WooUtils.mainCamera.followMode.setUpOffset(up);
    }

    public static void setCameraHeadingOffsetMulit(float head) {
        mHead = head;
        WooUtils.mainCamera.followMode.setDirOffset(head);
    }

    public static void setCameraFov(float fov) {
        mFov = fov;
        WooUtils.mainCamera.followMode.setFov(fov);
    }

    public static void setLookAhead(float lookAhead) {
        mLookAhead = lookAhead;
        WooUtils.mainCamera.followMode.setLookAtDistance(lookAhead);
    }
}
