/*
 * Keeps one process-wide instance that wraps an Android Context and reports the screen's pixel
 * width, pixel height and density from that context's display metrics. createSingleton must run
 * before getSingleton, which otherwise throws; the constructor logs all three metrics once when
 * the instance is built.
 */
package com.belletra.f3d.platform;

import android.content.Context;

import com.belletra.f3d.debug.WLog;

/**
 * 对系统信息的简单封装
 */
public class PlatformInfo {
    public final static long serialVersionUID = 0L;
    private static PlatformInfo mInstance = null;
    private Context mContext;

    private PlatformInfo(Context ctx) {
        mContext = ctx;
        WLog.d("platForminfo: screen width:" + getScreenWidth());
        WLog.d("platForminfo: screen height:" + getScreenHeight());
        WLog.d("platForminfo: screen density:" + getScreenDensity());
    }

    public static void createSingleton(Context ctx) {
        // Only the first call builds the instance, so a later call with a different context is
        // ignored and the first context is kept.
        if (mInstance == null) {
            mInstance = new PlatformInfo(ctx);
        }
    }

    public static PlatformInfo getSingleton() {
        if (mInstance != null) {
            return mInstance;
        }
        throw new RuntimeException("should call PlatformAdapter.createSingleton() first");
    }

    public Context getContext() {
        return mContext;
    }

    public float getScreenDensity() {
        // Each getter reads the display metrics again through the stored context, since this class
        // caches no screen values.
        return mContext.getResources().getDisplayMetrics().density;
    }

    public int getScreenHeight() {
        return mContext.getResources().getDisplayMetrics().heightPixels;
    }

    public int getScreenWidth() {
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }

}
