/*
 * Static helpers that wrap EGL10 calls for the config chooser: logging display and config details,
 * counting the configs that match an attribute list, fetching those configs, and reading single
 * config attributes with a fallback value. The usual order is checkConfig first, then
 * getEGLConfigs with the count it returned, because that count sets the size of the array handed
 * to eglChooseConfig. No state is shared between calls; every method is static.
 */
package com.belletra.f3d.opengl;

import android.opengl.EGL14;

import com.belletra.f3d.debug.WLog;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * EGL interface assistant.
 */
public class EGLUtil {

    /**
     * constructor method.
     */
    public EGLUtil() {
        // init has an empty body, so building an instance does nothing; callers use the static
        // methods directly.
        init();
    }

    /**
     * init method.
     */
    private void init() {
    }

    /**
     * Print the egl vendor, version and extensions.
     * 
     * @param egl EGL10 wrapper
     * @param mEGLDisplay EGL display
     */
    public static void printEGLInfo(EGL10 egl, EGLDisplay mEGLDisplay) {
        // Each string is logged as returned; a null result from the query prints as "null" through
        // string concatenation.
        String vendor = egl.eglQueryString(mEGLDisplay, EGL10.EGL_VENDOR);
        WLog.d("egl vendor: " + vendor);

        String version = egl.eglQueryString(mEGLDisplay, EGL10.EGL_VERSION);
        WLog.d("egl version: " + version);

        String extension = egl.eglQueryString(mEGLDisplay, EGL10.EGL_EXTENSIONS);
        WLog.d("egl extension: " + extension);
    }

    public static int checkConfig(EGL10 egl, EGLDisplay display, int[] configSpec) {
        int configs = 0;
        // check configs.
        int[] num = new int[1];
        // A null array with size 0 asks EGL only for the number of matching configs, written to
        // num[0]; a failed call leaves configs at 0, so callers can treat failure and no match
        // alike with a > 0 test.
        if (egl.eglChooseConfig(display, configSpec, null, 0, num)) {
            configs = num[0];
        }
        return configs;
    }

    /**
     * Print the eglConfig attributes.
     * 
     * @param egl
     * @param mEGLDisplay
     * @param mEGLConfig
     */
    public static void printEGLConfigAttribs(EGL10 egl, EGLDisplay mEGLDisplay, EGLConfig mEGLConfig) {
        // Every attribute is read with default -1, so a query that fails shows up as -1 in the log
        // instead of a plausible size.
        int value = findConfigAttrib(egl, mEGLDisplay, mEGLConfig, EGL10.EGL_COLOR_BUFFER_TYPE, -1);
        WLog.d("eglconfig: EGL_COLOR_BUFFER_TYPE: " + value);

        value = findConfigAttrib(egl, mEGLDisplay, mEGLConfig, EGL10.EGL_RED_SIZE, -1);
        WLog.d("eglconfig: EGL_RED_SIZE: " + value);

        value = findConfigAttrib(egl, mEGLDisplay, mEGLConfig, EGL10.EGL_GREEN_SIZE, -1);
        WLog.d("eglconfig: EGL_GREEN_SIZE: " + value);

        value = findConfigAttrib(egl, mEGLDisplay, mEGLConfig, EGL10.EGL_BLUE_SIZE, -1);
        WLog.d("eglconfig: EGL_BLUE_SIZE: " + value);

        value = findConfigAttrib(egl, mEGLDisplay, mEGLConfig, EGL10.EGL_ALPHA_SIZE, -1);
        WLog.d("eglconfig: EGL_ALPHA_SIZE: " + value);

        value = findConfigAttrib(egl, mEGLDisplay, mEGLConfig, EGL10.EGL_TRANSPARENT_TYPE, -1);
        WLog.d("eglconfig: EGL_TRANSPARENT_TYPE: " + value);

        value = findConfigAttrib(egl, mEGLDisplay, mEGLConfig, EGL10.EGL_DEPTH_SIZE, -1);
        WLog.d("eglconfig: EGL_DEPTH_SIZE: " + value);

        value = findConfigAttrib(egl, mEGLDisplay, mEGLConfig, EGL10.EGL_RENDERABLE_TYPE, -1);
        WLog.d("eglconfig: EGL_RENDERABL_TYPE: " + value);

        value = findConfigAttrib(egl, mEGLDisplay, mEGLConfig, EGL10.EGL_SAMPLE_BUFFERS, -1);
        WLog.d("eglconfig: EGL_SAMPLE_BUFFERS: " + value);

        value = findConfigAttrib(egl, mEGLDisplay, mEGLConfig, EGL10.EGL_SAMPLES, -1);
        WLog.d("eglconfig: EGL_SAMPLES: " + value);

        value = findConfigAttrib(egl, mEGLDisplay, mEGLConfig, EGL10.EGL_STENCIL_SIZE, -1);
        WLog.d("eglconfig: EGL_STENCIL_SIZE: " + value);

        // The EGL14 swap interval constants are plain int attribute codes, so they can be passed
        // through the EGL10 query as well.
        value = findConfigAttrib(egl, mEGLDisplay, mEGLConfig, EGL14.EGL_MIN_SWAP_INTERVAL, -1);
        WLog.d("eglconfig: EGL_MIN_SWAP_INTERVAL: " + value);

        value = findConfigAttrib(egl, mEGLDisplay, mEGLConfig, EGL14.EGL_MAX_SWAP_INTERVAL, -1);
        WLog.d("eglconfig: EGL_MAX_SWAP_INTERVAL: " + value);

        value = findConfigAttrib(egl, mEGLDisplay, mEGLConfig, EGL10.EGL_TRANSPARENT_TYPE, -1);
        WLog.d("eglconfig: EGL_TRANSPARENT_TYPE: " + value);
    }

    /**
     * Attempt to find egl config attributes
     * 
     * @param egl
     * @param mEGLDisplay
     * @param mEGLConfig
     * @param attribute
     * @param defaultValue
     * @return the attribute value, or defaultValue if the query fails
     */
    public static int findConfigAttrib(EGL10 egl, EGLDisplay mEGLDisplay, EGLConfig mEGLConfig, int attribute,
            int defaultValue) {
        // The default survives only when eglGetConfigAttrib returns false; for example, the
        // chooser passes 0 for the red size, which never equals its wanted 5 or 8.
        int value = defaultValue;
        int[] mValue = new int[1];
        if (egl.eglGetConfigAttrib(mEGLDisplay, mEGLConfig, attribute, mValue)) {
            value = mValue[0];
        }

        return value;
    }

    /**
     * Get all matching mEGLConfigs
     * 
     * @param egl
     * @param mEGLDisplay
     * @param configs
     * @param configSpec
     * @return all configs, or null if none match
     */
    public static EGLConfig[] getEGLConfigs(EGL10 egl, EGLDisplay mEGLDisplay, int configs, int[] configSpec) {
        // The array length comes from the caller's count; a count of 0 gives an empty array, EGL
        // then reports 0 matches, and null is returned.
        EGLConfig[] eGLConfigs = new EGLConfig[configs];

        int[] num = new int[1];

        if (egl.eglChooseConfig(mEGLDisplay, configSpec, eGLConfigs, configs, num)) {

            // null is returned whenever no config was written, so callers must check for it before
            // using the result.
            if (num[0] > 0) {
                return eGLConfigs;
            }
        }

        return null;
    }
}
