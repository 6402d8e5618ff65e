/*
 * Both fields stay 0 until MainActivity's onCreate fills them.
 */
package com.belletra.jsbc.constant;

/**
 * Screen size in pixels, set by MainActivity when the program starts.
 */
public class Constant {

	public static int screenWidthPx;

	public static int screenHeightPx;
}
