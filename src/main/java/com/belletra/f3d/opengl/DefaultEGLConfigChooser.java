package com.belletra.f3d.opengl;

import android.opengl.GLSurfaceView;

import com.belletra.f3d.config.Config3D;
import com.belletra.f3d.debug.WLog;
import com.threed.jpct.Config;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Chooses an EGLConfig for OpenGL ES 1.x or 2.0, with optional anti-aliasing (MSAA or CSAA).
 * 
 */
public class DefaultEGLConfigChooser implements GLSurfaceView.EGLConfigChooser {
    /**
     * NV coverage sample extension
     */
    private static final int EGL_COVERAGE_BUFFERS_NV = 0x30E0;
    /**
     * NV coverage sample extension
     */
    private static final int EGL_COVERAGE_SAMPLES_NV = 0x30E1;
    /**
     * NV depth nonlinear extension
     */
    private static final int EGL_DEPTH_ENCODING_NV = 0x30E2;
    /**
     * NV depth nonlinear extension
     */
    private static final int EGL_DEPTH_ENCODING_NONLINEAR_NV = 0x30E3;

    /**
     * EGL renderable type bit for OpenGL ES 2.0
     */
    private static final int EGL_OPENGL_ES2_BIT = 0x0004;

    /**
     * 32-bit color buffer size.
     */
    public static final int COLOR_BUFF_SIZE_32 = 32;

    /**
     * 16-bit color buffer size.
     */
    public static final int COLOR_BUFF_SIZE_16 = 16;

    /**
     * Depth buffer size.
     */
    private static final int DEPTH_SIZE = 16;

    private int mRedSize;

    private int mGreenSize;

    private int mBlueSize;

    private int mAlphaSize;

    private boolean isOpenGLES_2;

    /**
     * Channel sizes are read from Config3D.COLOR_FORMAT once, here, so later changes to it do not
     * affect this chooser.
     */
    public DefaultEGLConfigChooser(boolean isOpenGLES_2) {
        init(isOpenGLES_2);
    }

    /**
     * init method: sets the channel sizes from Config3D.COLOR_FORMAT.
     * 
     * @param isOpenGLES_2
     */
    private void init(boolean isOpenGLES_2) {
        this.isOpenGLES_2 = isOpenGLES_2;
        // Values 0 to 3 pick the channel sizes; any other value falls back to RGB565, the same as
        // 0.
        switch (Config3D.COLOR_FORMAT) {
        case 0: // RGB565
            mRedSize = 5;
            mGreenSize = 6;
            mBlueSize = 5;
            mAlphaSize = 0;
            break;
        case 1: // RGBA5551
            mRedSize = 5;
            mGreenSize = 5;
            mBlueSize = 5;
            mAlphaSize = 1;
            break;
        case 2: // RGB888
            mRedSize = 8;
            mGreenSize = 8;
            mBlueSize = 8;
            mAlphaSize = 0;
            break;
        case 3: // RGBA8888
            mRedSize = 8;
            mGreenSize = 8;
            mBlueSize = 8;
            mAlphaSize = 8;
            break;

        default:
            mRedSize = 5;
            mGreenSize = 6;
            mBlueSize = 5;
            mAlphaSize = 0;
            break;
        }
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        // 根据OpenGL+ES版本，选择不同的config，
        EGLUtil.printEGLInfo(egl, display);
        if (isOpenGLES_2) {
            WLog.d("support opengl-es 2.0");
            return chooseOpenGLES_2(egl, display);
        } else {
            return chooseOpenGLES_1(egl, display);
        }
    }

    /**
     * OpenGL+ES 1.1
     * 
     * @param egl
     * @param display
     * @return
     */
    private EGLConfig chooseOpenGLES_1(EGL10 egl, EGLDisplay display) {
        // The OpenGL ES 1.x path ignores COLOR_FORMAT and only asks for a 16-bit depth buffer and
        // at least one alpha bit, taking the first config EGL returns.
        int[] attrs = { EGL10.EGL_DEPTH_SIZE, DEPTH_SIZE, EGL10.EGL_ALPHA_SIZE, 1, EGL10.EGL_NONE };

        /*
         * Get the number of return mEGLConfigs.
         */
        int[] config_size = new int[1];

        EGLConfig[] mEGLConfigs = new EGLConfig[1];

        // This throws only when the call itself fails, not when it reports zero matches.
        if (!egl.eglChooseConfig(display, attrs, mEGLConfigs, 1, config_size)) {
            throw new RuntimeException("can't find egl config: " + egl.eglGetError());
        }
        return mEGLConfigs[0];
    }

    /**
     * OpenGL+ES 2.0.
     * 
     * @param egl
     * @param display
     * @return
     */
    private EGLConfig chooseOpenGLES_2(EGL10 egl, EGLDisplay display) {
        int[] configSpec = null;
        /* select mode: No-AA, CSAA, MSAA */
        int configs = 0;
        if (Config3D.ENABLE_AA) {
            // MSAA is tried only when Config3D.MSAA is set; otherwise, or if no MSAA config
            // exists, CSAA is tried. The assignment inside the condition keeps the match count for
            // the spec that is chosen.
            if (Config3D.MSAA && (configs = EGLUtil.checkConfig(egl, display, getMSAAConfigSpec())) > 0) {
                // Config.aaMode records the mode chosen: 1 for MSAA, 2 for CSAA, 0 for none.
                Config.aaMode = 1;
                configSpec = getMSAAConfigSpec();
                WLog.d("choose EGLConfig: MSAA enabled with 2 samples!");
            } else if ((configs = EGLUtil.checkConfig(egl, display, getCSAAConfigSpec())) > 0) {
                Config.aaMode = 2;
                configSpec = getCSAAConfigSpec();
                WLog.d("choose EGLConfig: CSAA enabled!");
            }
        }

        // configSpec is still null when anti-aliasing is off or neither anti-aliasing spec
        // matched, so the plain spec is the last fallback.
        if (configSpec == null) {
            if ((configs = EGLUtil.checkConfig(egl, display, getNoAAConfigSpec())) > 0) {
                Config.aaMode = 0;
                configSpec = getNoAAConfigSpec();
                WLog.d("choose EGLConfig: NoAA enabled!");
            } else {
                // error() always throws, so configSpec is never null past this block.
                error();
            }
        }

        // configs is the match count for the same spec, so getEGLConfig can size its array to it.
        EGLConfig eglConfig = getEGLConfig(egl, display, configs, configSpec);
        if (eglConfig == null) {
            error();
        }
        EGLUtil.printEGLConfigAttribs(egl, display, eglConfig);
        return eglConfig;
    }

    /**
     * CSAA (coverage sampling anti-aliasing) config.
     * 
     * @return attributes of CSAA
     */
    private int[] getCSAAConfigSpec() {
        return new int[] {
        EGL10.EGL_RED_SIZE, mRedSize, EGL10.EGL_GREEN_SIZE, mGreenSize, EGL10.EGL_BLUE_SIZE, mBlueSize,
                EGL10.EGL_ALPHA_SIZE, mAlphaSize,

                EGL10.EGL_DEPTH_SIZE, DEPTH_SIZE,

                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,

                /* coverage buffer with 2 coverage samples */
                EGL_COVERAGE_BUFFERS_NV, 1, EGL_COVERAGE_SAMPLES_NV, 2,

                /* nonlinear depth encoding */
                EGL_DEPTH_ENCODING_NV, EGL_DEPTH_ENCODING_NONLINEAR_NV, EGL10.EGL_NONE };
    }

    private int[] getMSAAConfigSpec() {
        return new int[] {
        EGL10.EGL_RED_SIZE, mRedSize, EGL10.EGL_GREEN_SIZE, mGreenSize, EGL10.EGL_BLUE_SIZE, mBlueSize,
                EGL10.EGL_ALPHA_SIZE, mAlphaSize,

                EGL10.EGL_DEPTH_SIZE, DEPTH_SIZE,

                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                /** MSAAx2 config */
                /**
                 * EGL_SAMPLE_BUFFERS: Specifies the number of multisample buffers.
                 * The value is always 0 or 1.
                 */
                EGL10.EGL_SAMPLE_BUFFERS, 1,
                /**
                 * EGL_SAMPLES: number of samples per pixel.
                 */
                EGL10.EGL_SAMPLES, 2,

                EGL10.EGL_NONE };
    }

    private int[] getNoAAConfigSpec() {
        return new int[] {
        EGL10.EGL_RED_SIZE, mRedSize, EGL10.EGL_GREEN_SIZE, mGreenSize, EGL10.EGL_BLUE_SIZE, mBlueSize,
                EGL10.EGL_ALPHA_SIZE, mAlphaSize,

                EGL10.EGL_DEPTH_SIZE, DEPTH_SIZE,

                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,

                EGL10.EGL_NONE };
    }

    /**
     * get EGLconfig object.
     * 
     * @param egl
     * @param display
     * @param configs
     * @param configSpec
     * @return
     */
    private EGLConfig getEGLConfig(EGL10 egl, EGLDisplay display, int configs, int[] configSpec) {
        // Get all matching configurations.
        EGLConfig[] eGLConfigs = EGLUtil.getEGLConfigs(egl, display, configs, configSpec);
        // error() throws, so the loop below never runs on null.
        if (eGLConfigs == null) {
            error();
        }

        // Find a config that matches all requirements, if any.
        int configIndex = -1;

        // EGL sorts configs with more color bits first, so a 5-bit red request can list 8-bit
        // configs ahead of it. This takes the first config whose red size matches exactly, and
        // compares only red.
        for (int i = 0, size = eGLConfigs.length; i < size; ++i) {
            int d = EGLUtil.findConfigAttrib(egl, display, eGLConfigs[i], EGL10.EGL_RED_SIZE, 0);
            if (d == this.mRedSize) {
                configIndex = i;
                break;
            }
        }

        // If no config has an exact red match, the first config EGL returned is used.
        if (configIndex == -1) {
            WLog.d("Unable to find a matching config...using default!");
            configIndex = 0;
        }

        EGLConfig config = eGLConfigs[configIndex];

        return config;
    }

    /**
     * error method.
     */
    private void error() {
        // aaMode is reset to 0 before throwing, so it does not keep a mode set for a spec that
        // later failed.
        Config.aaMode = 0;
        WLog.d("Failed to choose config!");
        throw new RuntimeException("failed to choose egl config");
    }
}
