/*
 * Points Res at a temporary folder in SD mode and checks texture loading and unloading through
 * jPCT's TextureManager. It also checks a group loaded from an XML list and the error raised for a
 * missing asset. tearDown restores asset mode and flushes the TextureManager so that textures do
 * not carry over between tests.
 */
package com.belletra.f3d.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belletra.f3d.config.Config3D;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Texture;
import com.threed.jpct.TextureManager;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Res reads from the assets or the SD folder as Config3D says, and tracks what it loaded. */
@RunWith(RobolectricTestRunner.class)
public class ResTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Before
    public void setUp() {
        Res.init(RuntimeEnvironment.getApplication());
        Config3D.loadType = Res.LoadType.SD;
        // The root path with its leading slash removed and a trailing slash added, so /tmp/j1
        // becomes "tmp/j1/".
        Config3D.sdDir = dir.getRoot().getAbsolutePath().substring(1) + "/";
    }

    @After
    public void tearDown() {
        Config3D.loadType = Res.LoadType.ASSETS;
        Config3D.sdDir = null;
        TextureManager.getInstance().flush();
    }

    /**
     * Writes only the fixed bytes followed by w and h as big-endian ints; a texture loaded from
     * this file reports w as its width, for example 64.
     */
    private void png(String name, int w, int h) throws IOException {
        DataOutputStream out = new DataOutputStream(new FileOutputStream(dir.newFile(name)));
        out.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R' });
        out.writeInt(w);
        out.writeInt(h);
        out.close();
    }

    @Test
    public void texturesLoadFromTheSdFolderAndUnloadFromTheTextureManager() throws IOException {
        png("road.png", 64, 32);
        Texture t = Res.texture.load("road", "road.png", false);
        assertEquals(64, t.getWidth());
        TextureManager tm = TextureManager.getInstance();
        assertEquals(t, tm.getTexture("road"));
        // A loaded texture is found both in TextureManager under its name and in Res.texture.
        assertEquals(t, Res.texture.get("road"));
        Res.texture.unloadAndRemove("road", new FrameBuffer(8, 8));
        assertFalse(tm.containsTexture("road"));
        // unloadAndRemove removes the texture from TextureManager and from Res's own record.
        assertFalse(Res.texture.contain("road"));
    }

    @Test
    public void aGroupLoadsWhatItsListNamesAndUnloadsItTogether() throws IOException {
        png("sea.png", 16, 16);
        Files.write(new File(dir.getRoot(), "model.ser").toPath(), new byte[] { 0 });
        // "?.png" resolves through the node's name to sea.png, and the model refers to that
        // texture by name.
        Files.write(new File(dir.getRoot(), "preload.xml").toPath(), ("<group><texture name=\"sea\" file=\"?.png\"/>"
                + "<model name=\"bridge\" file=\"model.ser\" texture=\"sea\"/></group>").getBytes(StandardCharsets.UTF_8));
        Res.group.load("preload.xml");
        assertEquals(16, TextureManager.getInstance().getTexture("sea").getWidth());
        assertEquals("bridge", Res.object3d.get("bridge").getName());
        Res.group.unload("preload.xml");
        assertNull(Res.object3d.get("bridge"));
        // Unloading the group removes both the model and the texture that the list named.
        assertFalse(TextureManager.getInstance().containsTexture("sea"));
    }

    @Test
    public void aMissingAssetNamesItsPath() {
        // Asset mode for this test only; tearDown switches back to it anyway.
        Config3D.loadType = Res.LoadType.ASSETS;
        try {
            Res.open("none/such.xml");
            throw new AssertionError("opened a missing asset");
        } catch (RuntimeException e) {
            // The failure's message has to name the missing path.
            assertTrue(e.getMessage().contains("none/such.xml"));
        }
    }
}
