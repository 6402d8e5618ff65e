/*
 * Stand-in for glfont's GLFont, the text add-on for jPCT-AE, which can't be had: it measures text
 * with its Paint for real; blitting text draws nothing.
 */
package glfont;

import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import com.threed.jpct.FrameBuffer;
import com.threed.jpct.RGBColor;

public class GLFont {
    private final Paint mPaint;

    public GLFont(Paint paint) {
        mPaint = new Paint(paint);
    }

    /** The width and height of the text in pixels. */
    public Point getStringBounds(String s) {
        Rect r = new Rect();
        mPaint.getTextBounds(s, 0, s.length(), r);
        return new Point(Math.max(r.width(), (int) Math.ceil(mPaint.measureText(s))), r.height());
    }

    /** Draws nothing. */
    public void blitString(FrameBuffer buffer, String s, int x, int y, int transparency, RGBColor color) {
    }
}
