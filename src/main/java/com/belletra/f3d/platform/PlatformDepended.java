/*
 * Single getter that gives access to a PlatformInfo.
 */
package com.belletra.f3d.platform;

/**
 * Implemented by parts that read the screen and device facts of the platform.
 */
public interface PlatformDepended {
	PlatformInfo getPlatformInfo();
}
