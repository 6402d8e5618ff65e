/*
 * Stand-in for the jPCT-AE renderer's FrameBuffer, which can't be had: it keeps its size; clearing,
 * blitting and displaying draw nothing.
 */
package com.threed.jpct;

import javax.microedition.khronos.opengles.GL10;

public class FrameBuffer {
    private int mWidth;
    private int mHeight;

    /** An OpenGL ES 2.0 buffer. */
    public FrameBuffer(int width, int height) {
        resize(width, height);
    }

    /** An OpenGL ES 1.x buffer. */
    public FrameBuffer(GL10 gl, int width, int height) {
        this(width, height);
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public void resize(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    /**
     * Does nothing; jPCT-AE clears the buffer.
     */
    public void clear() {
    }

    public void clearZBufferOnly() {
    }

    /**
     * Draws nothing; jPCT-AE blits the texture part into the buffer.
     */
    public void blit(Texture src, int srcX, int srcY, int destX, int destY, int sourceWidth,
            int sourceHeight, int destWidth, int destHeight, int transValue, boolean additive) {
    }

    public void display() {
    }

    public void dispose() {
    }
}
