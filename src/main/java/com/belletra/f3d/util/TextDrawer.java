/*
 * Holds one shared text renderer that draws strings into a jPCT frame buffer through a GLFont
 * built from an anti-aliased bold paint. createSingleton must run before getSingleton, which
 * throws otherwise. The frame buffer captured at creation is the target of every later draw call.
 */
package com.belletra.f3d.util;

import android.graphics.Point;
import android.graphics.Typeface;

import com.belletra.f3d.debug.Debug;
import com.belletra.f3d.debug.ZLog;
import com.belletra.f3d.platform.PlatformInfo;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.RGBColor;

import glfont.GLFont;

/**
 * TextDrawer使用glfont
 */
public class TextDrawer {
    private GLFont mGlFont;
    private FrameBuffer mFrameBuffer;

    public void setTextSize(int size) {
        // Replaces the font with a new GLFont at an exact size, without the density scaling the
        // constructor applies; the frame buffer is kept.
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setAntiAlias(true);
        // Style 1 is Typeface.BOLD applied to the default family.
        paint.setTypeface(Typeface.create((String) null, 1));
        paint.setTextSize(size);
        mGlFont = new GLFont(paint);
    }

    private TextDrawer(FrameBuffer fb) {
        android.graphics.Paint pt = new android.graphics.Paint();
        pt.setAntiAlias(true);
        pt.setTypeface(Typeface.create((String) null, 1));
        // Scales a base size of 16 by screen density relative to 1.5, so density 1.5 gives 16 and
        // density 3.0 gives 32.
        float size = 16 * PlatformInfo.getSingleton().getScreenDensity() / 1.5f;
        ZLog.d("gold", "text size: " + size);
        pt.setTextSize(size);
        mFrameBuffer = fb;
        mGlFont = new GLFont(pt);
    }

    private static TextDrawer mInstance;
    public static void createSingleton(FrameBuffer fb) {
        // Later calls are ignored while an instance exists, so a new frame buffer is only picked
        // up after destroy.
        if (mInstance == null) {
            mInstance = new TextDrawer(fb);
        }
    }

    public static void destroy() {
        mInstance = null;
    }

    public static TextDrawer getSingleton() {
        if (mInstance == null) {
        	throw new RuntimeException("Should call TextDrawer.createSingleton() first!");
        }
        return mInstance;
    }

    public void draw(CharSequence text, int x, int y, int alpha, RGBColor color) {
    	Debug.assertNotNull(mFrameBuffer);
    	Debug.assertNotNull(mGlFont);
        mGlFont.blitString(mFrameBuffer, text.toString(), x, y, alpha, color);
    }

    /**
     * Measures text with the current font, so the result changes after setTextSize.
     */
    public Point getStringBounds(String text) {
        return mGlFont.getStringBounds(text);
    }
}
