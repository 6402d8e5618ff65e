/*
 * Stand-in for the jPCT-AE renderer's TextureManager, which can't be had: it keeps the textures by
 * name. Nothing is uploaded to or unloaded from a graphics card, and nothing is drawn.
 */
package com.threed.jpct;

import java.util.HashMap;
import java.util.Map;

public class TextureManager {
    private static final TextureManager INSTANCE = new TextureManager();

    private final Map<String, Texture> mTextures = new HashMap<String, Texture>();

    private TextureManager() {
    }

    public static TextureManager getInstance() {
        return INSTANCE;
    }

    /** Throws when the name is taken: replaceTexture swaps a texture. */
    public synchronized void addTexture(String name, Texture texture) {
        if (mTextures.containsKey(name)) {
            throw new RuntimeException("Texture already added: " + name);
        }
        mTextures.put(name, texture);
    }

    public synchronized boolean containsTexture(String name) {
        return mTextures.containsKey(name);
    }

    /** The texture of that name, or null. */
    public synchronized Texture getTexture(String name) {
        return mTextures.get(name);
    }

    public synchronized void replaceTexture(String name, Texture texture) {
        mTextures.put(name, texture);
    }

    public synchronized void removeTexture(String name) {
        mTextures.remove(name);
    }

    /** Forgets every texture. */
    public synchronized void flush() {
        mTextures.clear();
    }

    /** No texture is on a graphics card. */
    public void unloadTexture(FrameBuffer buffer, Texture texture) {
    }

    /**
     * Does nothing here, whereas jPCT-AE uploads the managed textures to the graphics card.
     */
    public void preWarm(FrameBuffer buffer) {
    }
}
