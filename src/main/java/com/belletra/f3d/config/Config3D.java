/*
 * Global 3D settings held as public static mutable fields, read and changed from anywhere with no
 * locking or range checks.
 */
package com.belletra.f3d.config;

import com.belletra.f3d.resource.Res;
import com.threed.jpct.RGBColor;

public final class Config3D  {
	public static boolean showFps = false;
	public static RGBColor fpsColor = RGBColor.WHITE;
	public static boolean debug = false;
	public static boolean MSAA = true;
	/**
	 * Defaults to 0, the same value as COLOR_FORMT_RGB565 below.
	 */
	public static int COLOR_FORMAT = 0;
	/** 是否启用抗锯齿 */
	public static boolean ENABLE_AA = true;
	public static boolean ETC1 = false;
	/** 是否使用物品自带的点击事件 */
	public static boolean enableObjAutoClick = true;
	public static boolean clearDepthBufferOnly = false;
	public static float viewPortScale = 1;
	public static int texturesPreWarmLimit = 4;
	public static int fixedScreenWidth = -1;
	public static int fixedScreenHeight = -1;
	/**
	 * Starts as ASSETS, while sdDir stays null until set.
	 */
	public static Res.LoadType loadType = Res.LoadType.ASSETS;
	public static String sdDir = null;
	/**
	 * These four constants are the codes 0 to 3 matching the values COLOR_FORMAT can hold.
	 */
	public static final int COLOR_FORMT_RGB565 = 0;
	public static final int COLOR_FORMT_RGBA5551 = 1;
	public static final int COLOR_FORMT_RGB888 = 2;
	public static final int COLOR_FORMT_RGBA8888 = 3;

}
