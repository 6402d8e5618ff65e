/*
 * init needs the scene's world and a created Sky singleton. It clones the env's track model so
 * that each race owns its copy, textures it and adds it to the world, then sets the shared sky's
 * texture. Subclasses call it first and then build their cars. Because npcCars starts empty and
 * npcNum starts at 0, a race without AI loops over no cars.
 */
package com.belletra.jsbc.play;

import com.belletra.f3d.entity.GameEntity;
import com.belletra.f3d.resource.Res;
import com.belletra.f3d.scene.Scene3D;
import com.belletra.jsbc.scene.Sky;
import com.belletra.jsbc.util.Util3D;
import com.threed.jpct.Object3D;

/**
 * The objects of one race. The base puts the env's track into the scene's world and dresses the
 * sky; the kinds of race add their cars, a gold race none of AI.
 */
public class RaceData {
	public final RaceEnv env;
	public GameEntity playerCar;
	public GameEntity[] npcCars = new GameEntity[0];
	public int npcNum;
	public Object3D track;

	public RaceData(RaceEnv env) {
		this.env = env;
	}

	public void init(Scene3D scene) {
		track = Util3D.clone(Res.object3d.get(env.model), true, true);
		track.setTexture(env.texture);
		scene.getWorld().addObject(track);
		Sky.getSingleton().getSkyObject3d().setTexture(env.sky);
	}
}
