/*
 * Holds a race's level, track model, texture names and lap count; modelTag is always the model
 * name, and only maxCircles can change after construction.
 */
package com.belletra.jsbc.play;

/**
 * The track of a race as its race file's env element gives it. The track model's name is also the
 * tag of its waypoint file, so races on the same model share their waypoints.
 */
public class RaceEnv {
	public final int level;
	public final String model;
	public final String texture;
	public final String sky;
	public final String modelTag;
	public int maxCircles;

	public RaceEnv(int level, String model, String texture, String sky, int circles) {
		this.level = level;
		this.model = model;
		this.texture = texture;
		this.sky = sky;
		this.modelTag = model;
		this.maxCircles = circles;
	}
}
