/*
 * CarFactory adds this to the player cars of both race types and not to AI cars.
 */
package com.belletra.jsbc.play;

import com.belletra.f3d.entity.Component;

/**
 * How the player steers: controlType 0 by tilt, 1 by touch; devicePitch is the tilt in radians.
 */
public class ComController extends Component {
	public int controlType;
	public float devicePitch;

	@Override
	public ComponentType getType() {
		return ComponentType.CONTROLLER;
	}
}
