/*
 * Gives speed boosts and items when cars pass acceleration triggers. The player is handled through
 * jPCT collision callbacks: each trigger object reports to collision(), which leads to
 * handleAccTriggersCollision(). That method flags the player's collision component, applies
 * SpeedUp, plays a sound and offers a random item to the 2D layer. NPCs are handled differently:
 * each update measures their distance to trigger centers cached at construction and, by chance,
 * uses items for them. Per-car "last trigger" state stops repeat firing, reset() clears it, and
 * onDestroy() unregisters the listeners.
 */
package com.belletra.jsbc.play.normalrace;

import com.belletra.f3d.audio.SoundPlayer;
import com.belletra.f3d.debug.WLog;
import com.belletra.f3d.entity.ComModel3D;
import com.belletra.f3d.entity.Component.ComponentType;
import com.belletra.f3d.entity.GameEntity;
import com.belletra.f3d.system.GameSystem;
import com.belletra.jsbc.R;
import com.belletra.jsbc.play.ComBuff;
import com.belletra.jsbc.play.ComCollision;
import com.belletra.jsbc.util.Handler2D;
import com.belletra.jsbc.util.Handler3D;
import com.threed.jpct.CollisionEvent;
import com.threed.jpct.CollisionListener;
import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;

import java.util.Random;

public class AccTriggerCollisionSystem extends GameSystem implements CollisionListener {

	private static final long serialVersionUID = 1L;
	private ComCollision mPlayerCollision;
	private ComModel3D[] mNpcModels;
	private ComBuff[] mNpcBuffs;
	private NormalRaceData mRaceData;
	/**
	 * Index of the last trigger the player hit, -1 for none; a further hit on that same index is
	 * ignored.
	 */
	private int mPlayerTrigger = -1;
	/**
	 * Per NPC, the last trigger index plus one, so the array's default 0 means no trigger yet.
	 */
	private int[] mNpcTriggers;
	/**
	 * Centers are read once in the constructor; only the NPC distance check uses them.
	 */
	private SimpleVector[] mAccTriggersPos;
	public Random mRandom = new Random(System.currentTimeMillis());

	public AccTriggerCollisionSystem(NormalRace race) {
		super(race.getGameContext());
		mRaceData = (NormalRaceData) race.getRaceData();
		mPlayerCollision = (ComCollision) race.getRaceData().playerCar.getComponent(ComponentType.COLLISION);
		WLog.d("npc num: " + race.getNpcNum());
		mNpcModels = new ComModel3D[race.getNpcNum()];
		mNpcBuffs = new ComBuff[race.getNpcNum()];
		for (int i = 0; i < mNpcModels.length; i++) {
			mNpcModels[i] = (ComModel3D) race.getRaceData().npcCars[i].getComponent(ComponentType.MODEL3D);
			mNpcBuffs[i] = (ComBuff) race.getRaceData().npcCars[i].getComponent(ComponentType.BUFF);
		}
		mNpcTriggers = new int[mRaceData.npcNum];
		mAccTriggersPos = new SimpleVector[mRaceData.accTriggers.length];
		for (int i = 0; i < mRaceData.accTriggers.length; i++) {
			// COLLISION_CHECK_OTHERS makes the trigger a target of other objects' collision
			// checks, which is what calls collision() here.
			mRaceData.accTriggers[i].setCollisionMode(Object3D.COLLISION_CHECK_OTHERS);
			mRaceData.accTriggers[i].addCollisionListener(this);
			mAccTriggersPos[i] = mRaceData.accTriggers[i].getTransformedCenter();
		}

	}

	/***碰撞处理函数 */
	@Override
	public void collision(CollisionEvent event) {
		// The first target is matched by reference against the trigger array.
		Object3D obj = event.getTargets()[0];
		handleAccTriggersCollision(obj);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		for (int i = 0; i < mRaceData.accTriggers.length; i++) {
			mRaceData.accTriggers[i].removeCollisionListener(this);
		}
	}

	@Override
	public boolean requiresPolygonIDs() {
		return false;
	}

	@Override
	public void reset() {
		super.reset();
		mPlayerTrigger = -1;
		// A fresh zeroed array re-arms every NPC.
		mNpcTriggers = new int[mRaceData.npcNum];
	}

	@Override
	public void update(long delta) {
		calcNpcRandomItem();
	}

	private void calcNpcRandomItem() {
		for (int i = 0; i < mRaceData.npcNum; i++) {
			for (int j = 0; j < mAccTriggersPos.length; j++) {
				float distance = mNpcModels[i].position().distance(mAccTriggersPos[j]);
				if (distance < 20) {
					WLog.d("npc " + i + " trigger 1: " + j);
					// Example: NPC 0 near trigger 2 stores 3, so later frames in range skip it; it
					// re-arms only at a different trigger.
					if (mNpcTriggers[i] != j + 1) {
						WLog.d("npc " + i + " trigger 2: " + j);
						mNpcTriggers[i] = j + 1;
						GameEntity who = mRaceData.npcCars[i];
						int rand = mRandom.nextInt(100);
						float triggerRate = mNpcBuffs[i].getTriggerRate();
						WLog.d("trigger rate: " + triggerRate);
						// rand is 0 to 99, so a trigger rate of 30 fires for rand 0 to 29; rand 12
						// gives SpeedUp plus, being even, a Missile.
						if (rand < triggerRate) {
							WLog.d("npc use speed up");
							Handler3D.useItem("SpeedUp", who);

							if (rand % 2 == 0) {
								Handler3D.useItem("Missile", who);
							} else if (rand % 2 == 1) {
								Handler3D.useItem("Mine", who);
							}
						}
					}
				}
			}
		}
	}

	private String genRandomItem() {
		// Values 0, 1 and 2 map to SpeedUp, Missile and Mine.
		int value = new Random().nextInt(3);
		String itemID = "SpeedUp";
		if (value == 1) {
			itemID = "Missile";
		}
		if (value == 2) {
			itemID = "Mine";
		}
		return itemID;
	}

	private void handleAccTriggersCollision(Object3D obj) {
		// These flags are set before the loop, so every event sets them, even when obj matches no
		// trigger.
		mPlayerCollision.hasCollision = true;
		mPlayerCollision.collisionWithAccTrigger = true;
		for (int i = 0; i < mRaceData.accTriggers.length; i++) {
			if (mRaceData.accTriggers[i] == obj) {
				if (mPlayerTrigger != i) {
					mPlayerTrigger = i;
					Handler3D.useItem("SpeedUp", mRaceData.playerCar);
					playSpeedBuffSound();
					Handler2D.updateRandomItem(genRandomItem());
				}
				break;
			}

		}

	}

	private void playSpeedBuffSound() {
		SoundPlayer.getSingleton().playSound(R.raw.speedup);
	}
}
