/*
 * Stand-in for the jPCT-AE renderer's Polyline, which can't be had: a line through points that a
 * World holds. The stand-in renderer draws nothing, so its settings are only kept.
 */
package com.threed.jpct;

public class Polyline {
    private final SimpleVector[] mPoints;
    private final RGBColor mColor;
    private boolean mVisible = true;
    private float mWidth = 1f;
    private float mPercentage = 1f;

    public Polyline(SimpleVector[] points, RGBColor color) {
        mPoints = new SimpleVector[points.length];
        for (int i = 0; i < points.length; i++) {
            mPoints[i] = new SimpleVector(points[i]);
        }
        mColor = color;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    public void setWidth(float width) {
        mWidth = width;
    }

    /** The part of the line, from its start, that shows (0 to 1). */
    public void setPercentage(float percentage) {
        mPercentage = percentage;
    }
}
