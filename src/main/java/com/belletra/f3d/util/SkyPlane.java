/*
 * Paints a single texture as a full-screen backdrop each frame by stretching it across the whole
 * frame buffer.
 */
package com.belletra.f3d.util;

import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Texture;
import com.threed.jpct.TextureManager;
import com.threed.jpct.World;

public class SkyPlane implements SkyBase {
    private Texture mTexture;
    private int mTextureWidth;
    private int mTextureHeight;

    public SkyPlane(String textureName) {
        this.mTexture = TextureManager.getInstance().getTexture(textureName);
        this.mTextureWidth = this.mTexture.getWidth();
        this.mTextureHeight = this.mTexture.getHeight();
    }

    @Override
    public void destroy() {
    }

    @Override
    public void update(World world, FrameBuffer fb) {
        // Copies the full texture rectangle from its origin into a destination rectangle the size
        // of the frame buffer, so the image is scaled to fill the screen.
        fb.blit(mTexture, 0, 0, 0, 0, mTextureWidth, mTextureHeight, fb.getWidth(), fb.getHeight(), -1, false);
    }

}
