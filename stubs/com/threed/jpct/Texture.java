/*
 * Stand-in for the jPCT-AE renderer's Texture, which can't be had: it knows its size. An image
 * that can't be read (art the assets lack) gives an 8x8 placeholder. Nothing is uploaded or drawn.
 */
package com.threed.jpct;

import android.graphics.Bitmap;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Texture {
    private static final int PLACEHOLDER_SIZE = 8;
    private static boolean sDefault4bpp;
    private static boolean sDefaultKeepPixels = true;

    private int mWidth;
    private int mHeight;
    private boolean mMipmap = true;

    public Texture(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    /**
     * The colour is ignored and the texture holds no pixels, whereas jPCT-AE fills a texture made
     * this way with that colour.
     */
    public Texture(int width, int height, RGBColor color) {
        this(width, height);
    }

    public Texture(Bitmap image) {
        this(image.getWidth(), image.getHeight());
    }

    /**
     * useAlpha is ignored here, whereas jPCT-AE uses it to decide whether the bitmap's alpha
     * channel is kept.
     */
    public Texture(Bitmap image, boolean useAlpha) {
        this(image);
    }

    /** Reads the size of a PNG image; anything else gives the placeholder. */
    public Texture(InputStream is) {
        this(PLACEHOLDER_SIZE, PLACEHOLDER_SIZE);
        if (is == null) {
            return;
        }
        try {
            DataInputStream in = new DataInputStream(is);
            byte[] head = new byte[16];
            in.readFully(head);
            // jPCT-AE decodes the whole image, but here only the size is read. The 16 bytes are
            // the PNG signature followed by the IHDR chunk's length and type, so the next two
            // big-endian ints are the width and the height.
            if ((head[1] & 0xff) == 'P' && head[2] == 'N' && head[3] == 'G') {
                mWidth = in.readInt();
                mHeight = in.readInt();
            }
        } catch (IOException e) {
            // too short to be an image: the placeholder stays
        }
    }

    public Texture(InputStream is, boolean useAlpha) {
        this(is);
    }

    public static void defaultTo4bpp(boolean use4bpp) {
        sDefault4bpp = use4bpp;
    }

    public static void defaultToKeepPixels(boolean keepPixels) {
        sDefaultKeepPixels = keepPixels;
    }

    public void setMipmap(boolean mipmap) {
        mMipmap = mipmap;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
