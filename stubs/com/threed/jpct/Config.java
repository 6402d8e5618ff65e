/*
 * Stand-in for the jPCT-AE renderer's Config, which can't be had: the static settings the game
 * sets. The stand-in renderer draws nothing, so they are only kept.
 */
package com.threed.jpct;

public class Config {
    public static int aaMode = 0;
    public static boolean internalMipmapCreation = false;
    public static boolean skipDefaultShaders = false;
    public static boolean unloadImmediately = false;
    public static float farPlane = 1000f;
    public static float glTransparencyMul = 1f / 255;
    public static float glTransparencyOffset = 0f;
}
