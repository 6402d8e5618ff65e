/*
 * build runs in a fixed order. The entity is created and named, and a cloned model with the car's
 * texture goes into the world. The components every car shares are added next, then the ones its
 * type needs. Score and waypoint data come from NormalRaceData, so both normal-race types must be
 * given that kind of RaceData.
 */
package com.belletra.jsbc.play;

import com.belletra.f3d.context.GameContext;
import com.belletra.f3d.entity.ComModel3D;
import com.belletra.f3d.entity.ComMove;
import com.belletra.f3d.entity.GameEntity;
import com.belletra.f3d.resource.Res;
import com.belletra.jsbc.car.CarAttribute;
import com.belletra.jsbc.play.normalrace.ComScore;
import com.belletra.jsbc.play.normalrace.ComWayPoint;
import com.belletra.jsbc.play.normalrace.NormalRaceData;
import com.belletra.jsbc.util.Util3D;
import com.threed.jpct.Object3D;

/**
 * Builds a car entity from its attributes and puts its model into the world at its start place,
 * facing along +z. Every car moves, takes buffs, collides and shows effects; the player also
 * steers, a normal race's cars keep a score, AI cars follow the waypoints, and the gold race's
 * player collects prizes.
 */
public class CarFactory {
	public enum CarType {
		PLAYER_OF_NORMAL_RACE, NPC_OF_NORMAL_RACE, PLAYER_OF_GOLD_RACE
	}

	public static GameEntity build(CarType type, CarAttribute attr, RaceData data, GameContext ctx) {
		GameEntity car = GameEntity.create(carName(type, data), ctx);

		// The stored model is cloned, so each car has its own object in the world.
		Object3D obj = Util3D.clone(Res.object3d.get(attr.model), true, true);
		obj.setTexture(attr.texture);
		// Without a start position the model keeps the place it was cloned with.
		if (attr.position != null) {
			obj.setOrigin(attr.position);
		}
		ctx.getWorld().addObject(obj);
		ComModel3D model = new ComModel3D();
		model.init(obj);
		car.addComponent(model);

		ComMove move = new ComMove();
		// Takes acceleration, top speed and turning in that order; BuffSpeed later changes this
		// maxSpeed.
		move.init(attr.acc, attr.maxSpeed, attr.maxRotationSpeed);
		car.addComponent(move);
		car.addComponent(new ComBuff(attr.triggerRate));
		car.addComponent(new ComCollision());
		car.addComponent(new ComEffect());

		switch (type) {
		case PLAYER_OF_GOLD_RACE:
			car.addComponent(new ComController());
			car.addComponent(new ComPrize());
			break;
		case PLAYER_OF_NORMAL_RACE:
			car.addComponent(new ComController());
			car.addComponent(score((NormalRaceData) data));
			break;
		case NPC_OF_NORMAL_RACE:
			// The player's forward ray finds AI cars, so they collide.
			obj.setCollisionMode(Object3D.COLLISION_CHECK_OTHERS);
			car.addComponent(score((NormalRaceData) data));
			ComWayPoint wayPoint = new ComWayPoint();
			// AI cars follow the race's shared waypoint list.
			wayPoint.init(((NormalRaceData) data).wayPoints);
			car.addComponent(wayPoint);
			break;
		}
		return car;
	}

	private static ComScore score(NormalRaceData data) {
		ComScore score = new ComScore();
		score.init(data.highPoint, data.lowPoint, data.startInLeft, data.totalCircles);
		return score;
	}

	// AI cars are named npc_1, npc_2 ... in the order they are built into npcCars.
	private static String carName(CarType type, RaceData data) {
		// Both player types share the name "player".
		if (type != CarType.NPC_OF_NORMAL_RACE) {
			return "player";
		}
		GameEntity[] npcs = ((NormalRaceData) data).npcCars;
		// Counts the filled leading slots of npcCars. With two cars already built, the first null
		// is at index 2, so this car is npc_3. The new car must not be in the array yet.
		int i = 0;
		while (npcs[i] != null) {
			i++;
		}
		return "npc_" + (i + 1);
	}
}
