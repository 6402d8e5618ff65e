/*
 * Stand-in for the jPCT-AE renderer's Loader, which can't be had: it reads text files for real;
 * the models it is asked for (which the assets lack) come back as a plain placeholder box. The
 * stand-in renderer draws nothing.
 */
package com.threed.jpct;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Loader {
    /** Half the side of the placeholder box at scale 1. */
    private static final float PLACEHOLDER_SIZE = 10f;

    private Loader() {
    }

    public static String loadTextFile(InputStream in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        try {
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores in; jPCT-AE deserializes the object from it.
     */
    public static Object3D loadSerializedObject(InputStream in) {
        return Primitives.getCube(PLACEHOLDER_SIZE);
    }

    /**
     * Ignores in; jPCT-AE parses the 3DS data from it.
     */
    public static Object3D[] load3DS(InputStream in, float scale) {
        return new Object3D[] {Primitives.getCube(PLACEHOLDER_SIZE * scale)};
    }

    public static Object3D[] loadOBJ(InputStream obj, InputStream mtl, float scale) {
        return new Object3D[] {Primitives.getCube(PLACEHOLDER_SIZE * scale)};
    }
}
