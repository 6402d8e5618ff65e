/*
 * Stand-in for the jPCT-AE renderer's ShaderLocator, which can't be had: it hands out shader
 * source by name; subclasses may find it elsewhere. The stand-in renderer compiles and draws
 * nothing.
 */
package com.threed.jpct;

import android.content.res.Resources;

import java.io.IOException;

public class ShaderLocator {
    private Resources mResources;
    private int mRawId;

    public ShaderLocator() {
    }

    /** Shaders from one raw resource. */
    public ShaderLocator(Resources res, int rawId) {
        mResources = res;
        mRawId = rawId;
    }

    /** The text of the raw resource, or null when there is none. */
    public String getShaderCode(String name) throws IOException {
        return mResources == null ? null : Loader.loadTextFile(mResources.openRawResource(mRawId));
    }
}
