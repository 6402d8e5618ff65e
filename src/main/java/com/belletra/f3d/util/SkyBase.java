/*
 * A sky that a scene updates each frame with its world and frame buffer, and destroys when done.
 */
package com.belletra.f3d.util;

import com.threed.jpct.FrameBuffer;
import com.threed.jpct.World;

/**
 * A sky drawn behind a scene's world.
 */
public interface SkyBase {
	void update(World world, FrameBuffer fb);

	void destroy();
}
