/*
 * Each update clears the car's collision flags and accelerates the car. It then casts a ray along
 * the heading as long as this frame's step plus LOOK_AHEAD, sorts any hit into npc or bar, and
 * moves the car forward. The flags it sets are what the rest of the race reads for this frame.
 */
package com.belletra.jsbc.play;

import com.belletra.f3d.entity.ComModel3D;
import com.belletra.f3d.entity.ComMove;
import com.belletra.f3d.entity.Component.ComponentType;
import com.belletra.f3d.entity.GameEntity;
import com.belletra.f3d.system.GameSystem;
import com.threed.jpct.Object3D;

/**
 * Drives the player's car: it speeds up to its top speed, turns as the controls set, and looks
 * ahead along its way for what it runs into. A speed pad tells its own listeners; an AI car or
 * anything else counts as a knock.
 */
public class PlayerMovementSystem extends GameSystem {
	private static final float LOOK_AHEAD = 40f;

	private final Race mRace;
	private final ComModel3D mModel;
	private final ComMove mMove;
	private final ComCollision mCollision;

	public PlayerMovementSystem(Race race) {
		super(race.getGameContext());
		mRace = race;
		GameEntity car = race.getPlayerCar();
		mModel = (ComModel3D) car.getComponent(ComponentType.MODEL3D);
		mMove = (ComMove) car.getComponent(ComponentType.MOVE);
		mCollision = (ComCollision) car.getComponent(ComponentType.COLLISION);
	}

	@Override
	public void update(long delta) {
		// Cleared even when the car cannot move, so no flag from the last frame lingers.
		mCollision.reset();
		if (!mMove.canMove()) {
			return;
		}
		mMove.accelerate(delta);
		// A negative speed from accelerate is held at 0, so the car does not roll backward.
		if (mMove.currentSpeed < 0) {
			mMove.currentSpeed = 0;
		}
		// Speed is per second and delta is in ms. Speed 100 over a 16 ms frame is a 1.6 step, so
		// the ray reaches 41.6.
		float step = mMove.currentSpeed * delta * 0.001f;
		int id = mModel.getObject3d().checkForCollision(mModel.heading(), step + LOOK_AHEAD);
		if (id != Object3D.NO_OBJECT) {
			mCollision.hasCollision = true;
			// The flag is cleared at the top of update, so it is true here only if the ray check
			// itself set it. A pad hit is then not counted as a knock.
			if (!mCollision.collisionWithAccTrigger) {
				mCollision.collisionWithNpc = isNpc(id);
				mCollision.collisionWithBar = !mCollision.collisionWithNpc;
			}
		}
		mMove.forward(delta);
	}

	/** No message moves the player's car. */
	public void handleMessage(int msg, Object[] objs) {
	}

	@Override
	public void reset() {
		mCollision.reset();
	}

	private boolean isNpc(int id) {
		for (int i = 0; i < mRace.getNpcNum(); i++) {
			ComModel3D npc = (ComModel3D) mRace.getNpcCar(i).getComponent(ComponentType.MODEL3D);
			// Compares the hit's jpct object ID with each AI car's model, scanning all getNpcNum
			// cars in turn.
			if (npc.getObject3d().getID() == id) {
				return true;
			}
		}
		return false;
	}
}
