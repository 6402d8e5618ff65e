/*
 * Stand-in for the jPCT-AE renderer's RGBColor, which can't be had: a colour value. The stand-in
 * renderer draws nothing.
 */
package com.threed.jpct;

public class RGBColor {
    public static final RGBColor WHITE = new RGBColor(255, 255, 255);
    public static final RGBColor RED = new RGBColor(255, 0, 0);

    private final int mRed;
    private final int mGreen;
    private final int mBlue;
    private final int mAlpha;

    public RGBColor(int r, int g, int b) {
        this(r, g, b, 255);
    }

    public RGBColor(int r, int g, int b, int a) {
        mRed = r;
        mGreen = g;
        mBlue = b;
        mAlpha = a;
    }

    @Override
    public String toString() {
        return "(" + mRed + "," + mGreen + "," + mBlue + "," + mAlpha + ")";
    }
}
