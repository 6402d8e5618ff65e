/*
 * Runs the thrown items of a normal race: missiles and mines fired by cars, and speed boosts.
 * handleMessage turns a message ID into a use call, and fire() spawns the item at the shooter and
 * appends it to three parallel lists (item, target model, shooter model) that share one index.
 * Each update() either steers a targeted item toward its target or drives an untargeted one
 * straight until it expires, then applies hit effects and removes it. Missiles look for the
 * nearest car ahead within 3000, mines for a car behind within 2000, and the player's aim warning
 * is switched on and off around those targets.
 */
package com.belletra.jsbc.play.normalrace;

import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.belletra.f3d.audio.SoundPlayer;
import com.belletra.f3d.debug.Debug;
import com.belletra.f3d.debug.WLog;
import com.belletra.f3d.entity.ComModel3D;
import com.belletra.f3d.entity.ComMove;
import com.belletra.f3d.entity.Component;
import com.belletra.f3d.entity.GameEntity;
import com.belletra.f3d.resource.Res;
import com.belletra.f3d.system.GameSystem;
import com.belletra.jsbc.R;
import com.belletra.jsbc.car.Buff;
import com.belletra.jsbc.play.ComBuff;
import com.belletra.jsbc.play.ComEffect;
import com.belletra.jsbc.util.Util3D;
import com.belletra.jsbc.view2d.game.GameViewManager;
import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;

import java.util.ArrayList;
import java.util.Random;

public class ItemSystem extends GameSystem {
	/**
	 * Caches the model components of every NPC and of the player car, plus the player's effect
	 * component, so later target searches and hit checks can compare models by reference;
	 * mNpcModels[i] comes from the race data's npcCars[i] and is paired with getNpcCar(i) in the
	 * searches.
	 */
	public ItemSystem(NormalRace nr) {
		super(nr.getGameContext());

		mNormalRace = nr;
		mItems = new ArrayList<GameEntity>(64);
		mDestModels = new ArrayList<ComModel3D>(64);
		mSrcModels = new ArrayList<ComModel3D>(64);

		mNpcModels = new ComModel3D[nr.getNpcNum()];
		for (int i = 0; i < mNpcModels.length; i++) {
			mNpcModels[i] = (ComModel3D) nr.getRaceData().npcCars[i]
					.getComponent(Component.ComponentType.MODEL3D);
		}

		mPlayerCar = (ComModel3D) nr.getRaceData().playerCar
				.getComponent(Component.ComponentType.MODEL3D);
		mPlayerEffect = (ComEffect) nr.getRaceData().playerCar
				.getComponent(Component.ComponentType.EFFECT);		
	}

	public void handleMessage(int msgID, Object[] datas) {
		if ($change != null) {
			$change._access$dispatch("handleMessage.(I[Ljava/lang/Object;)V", new Object[]{this,
					new Integer(msgID), datas});
			return;
		}

		GameEntity who = null;

		// datas[0] names the car using the item; a null array or a null first element falls back
		// to the player car.
		if (null != datas && null != datas[0]) {
			who = (GameEntity) datas[0];
		} else {
			who = mNormalRace.getPlayerCar();
			Debug.assertNotNull(who);
		}

		Debug.assertNotNull(who);

		// Message IDs other than the three MSG_ constants are ignored.
		switch (msgID) {
		case MSG_FIRE_MISSILE:
			useItemMissile(who);
			break;

		case MSG_FIRE_MINE:
			useItemMine(who);
			break;

		case MSG_SPEED_BUFF:
			useItemSpeedUp(who);
			break;

		default:
			break;
		}
	}

	@Override
	public void onDestroy() {
		if ($change != null) {
			$change._access$dispatch("onDestroy.()V", new Object[]{this});
			return;
		}

		// reset() runs first so every item's 3D object leaves the world before the base class
		// tears down.
		this.reset();
		super.onDestroy();
	}

	@Override
	public void reset() {
		if ($change != null) {
			$change._access$dispatch("reset.()V", new Object[]{this});
			return;
		}

		// clearAllItems empties only mItems, so the two target and shooter lists are cleared right
		// after to keep all three the same length; the name counter restarts at 0.
		this.clearAllItems();
		mSrcModels.clear();
		mDestModels.clear();
		mItemNameTag = 0;
	}

	/**
	 * Walks the three parallel lists together; removeItem shrinks all of them at index i, so i is
	 * stepped back after each removal to revisit the item that shifted into that slot.
	 */
	public void update(long deltaTime) {
		if ($change != null) {
			$change._access$dispatch("update.(J)V", new Object[]{this, new Long(deltaTime)});
			return;
		}

		// validItemNum counts items aimed at the player this frame minus those that hit, e.g. two
		// missiles aimed at the player with one hitting leaves 1, so the aim warning stays on.
		boolean playerHittedByItem = false;
		int validItemNum = 0;
		for (int i = 0; i < mItems.size(); i++) {
			ComModel3D destModel = mDestModels.get(i);
			ComModel3D srcModel = mSrcModels.get(i);
			GameEntity item = mItems.get(i);
			ComModel3D model = (ComModel3D) item.getComponent(Component.ComponentType.MODEL3D);
			ComMove comMove = (ComMove) item.getComponent(Component.ComponentType.MOVE);
			// A non-null target means the item homes in; the spin of 10/60 per frame is not scaled
			// by deltaTime.
			if (null != destModel) {
				if (destModel == mPlayerCar) {
					validItemNum++;
					playerHittedByItem = true;
				}

				SimpleVector destPos = destModel.position();

				comMove.seek(destPos, deltaTime);
				Object3D obj = model.getObject3d();
				obj.rotateZ(10f / 60f);

				// On a hit the target shows its hit effect and its speed drops to 0; the tip is
				// shown only when the player fired, and the camera shakes only when the player was
				// struck.
				if (isHitted(model, destPos)) {
					removeItem(i, model);
					i--;
					hittedVoice();

					if (destModel == mPlayerCar) {
						validItemNum--;
					}

					ComEffect comEffect = (ComEffect) destModel
							.getComponent(Component.ComponentType.EFFECT);
					comEffect.showHittedEffect = true;
					
					if (srcModel == mPlayerCar) {
						showHittedTips(getEffectType(item));
					}

					if (destModel == mPlayerCar) {
						mNormalRace.getCameraSystem().startShakeCamera();
					}

					ComMove comSpeed = (ComMove)destModel.getComponent(Component.ComponentType.MOVE);
					comSpeed.currentSpeed = 0;
				}
			} else {
				// Untargeted items are told apart by name prefix: a "Missile" moves forward,
				// anything else (a mine) moves backward.
				comMove.accelerate(deltaTime);
								
				if (item.getName().startsWith("Missile")) {
					comMove.forward(deltaTime);
				} else {
					comMove.backward(deltaTime);
				}

				ComTime comTime = (ComTime) item.getComponent(Component.ComponentType.TIME);
				comTime.increase(deltaTime);

				// An untargeted item is dropped once its accumulated time passes 2000 in deltaTime
				// units, without any hit effect.
				if (comTime.value() > 2000) {
					removeItem(i, model);
					i--;
				}
			}
		}

		// The aim warning is cleared only when some item targeted the player this frame and all of
		// them hit.
		if(playerHittedByItem && validItemNum == 0){
			mPlayerEffect.showAimEffect = false;
		}
	}
	
	/**
	 * Posts the choice of hit message to the game view as a Runnable; TYPE_NONE matches no case
	 * and shows nothing.
	 */
	private void showHittedTips(final int effectType){
		if ($change != null) {
			$change._access$dispatch("showHittedTips.(I)V", new Object[]{this, new Integer(effectType)});
			return;
		}
		
		getGameContext().getGameView().post(new Runnable(){
			@Override
			public void run() {
				switch(effectType){
				case TYPE_MISSILE_HITTED:
					GameViewManager.getInstance().showMissileHit();
					break;
					
				case TYPE_MINE_HITTED:
					GameViewManager.getInstance().showMineHit();
					break;
				}
			}
		});		
	}

	/**
	 * A mine targets a car behind the shooter; if that car is the player, the aim warning turns
	 * on.
	 */
	public void useItemMine(GameEntity ge) {
		if ($change != null) {
			$change._access$dispatch("useItemMine.(Lcom/belletra/f3d/entity/GameEntity;)V", new Object[]{this, ge});
			return;
		}

		WLog.d("mine fire: " + "mine" + "_" + mItemNameTag);
		GameEntity preGe = getPostNearestCar(ge);
		fire("Mine", ge, preGe);

		if (null != preGe) {
			ComModel3D model = (ComModel3D) preGe
					.getComponent(Component.ComponentType.MODEL3D);
			if (model == mPlayerCar) {
				mPlayerEffect.showAimEffect = true;
			}
		}
	}

	/**
	 * A missile targets the nearest car ahead of the shooter; if that car is the player, the aim
	 * warning turns on.
	 */
	public void useItemMissile(GameEntity ge) {
		if ($change != null) {
			$change._access$dispatch("useItemMissile.(Lcom/belletra/f3d/entity/GameEntity;)V", new Object[]{this, ge});
			return;
		}

		GameEntity target = getPreNearestCar(ge);
		fire("Missile", ge, target);

		if (null != target) {
			ComModel3D model = (ComModel3D) target.getComponent(Component.ComponentType.MODEL3D);
			if (model == mPlayerCar) {
				mPlayerEffect.showAimEffect = true;
			}
		}
	}

	/**
	 * Adds a SPEED buff to any car; the skid mark and speed-up effects are enabled only for the
	 * player car.
	 */
	public void useItemSpeedUp(GameEntity who) {
		if ($change != null) {
			$change._access$dispatch("useItemSpeedUp.(Lcom/belletra/f3d/entity/GameEntity;)V", new Object[]{this, who});
			return;
		}

		ComBuff buff = (ComBuff) who.getComponent(Component.ComponentType.BUFF);
		buff.addBuff(Buff.BuffType.SPEED);

		// show effect if necessary
		if (who == mNormalRace.getPlayerCar()) {
			mPlayerEffect.showSkidMarkEffect = true;
			mPlayerEffect.showSpeedUpEffect = true;
		}
	}

	/**
	 * Removes each item's object from the world and empties mItems only; the target and shooter
	 * lists are left to the caller.
	 */
	private void clearAllItems() {
		if ($change != null) {
			$change._access$dispatch("clearAllItems.()V", new Object[]{this});
			return;
		}

		for (GameEntity item : mItems) {
			ComModel3D model = (ComModel3D) item.getComponent(Component.ComponentType.MODEL3D);
			getGameContext().getWorld().removeObject(model.getObject3d());
		}
		mItems.clear();
	}

	/**
	 * Clones the shared "missile" resource so each missile has its own object, scaled by 2, with a
	 * movement and a timer component.
	 */
	private GameEntity creaMissile() {
		if ($change != null) {
			return (GameEntity) $change._access$dispatch("creaMissile.()Lcom/belletra/f3d/entity/GameEntity;", new Object[]{this});
		}

		GameEntity missile = GameEntity.create(createItemName("Missile"), getGameContext());

		ComModel3D component = new ComModel3D();

		Object3D obj = Util3D.clone((Object3D) Res.object3d.get(MISSILE_MODEL_NAME), true, true);
		component.init(obj);
		component.getObject3d().scale(2.0f);
		missile.addComponent(component);

		ComMove mp = new ComMove();
		mp.init(600.0f, 2400.0f, 10.0f);
		missile.addComponent(mp);

		ComTime ct = new ComTime();
		missile.addComponent(ct);

		return missile;
	}

	/**
	 * Only "Mine" and "Missile" build an entity; any other name leaves ge null and trips the
	 * assertion.
	 */
	private GameEntity createItem(String itemName) {
		if ($change != null) {
			return (GameEntity) $change._access$dispatch("createItem.(Ljava/lang/String;)Lcom/belletra/f3d/entity/GameEntity;", new Object[]{this, itemName});
		}

		GameEntity ge = null;
		if (itemName.equals("Mine")) {
			ge = createMine();
		} else if (itemName.equals("Missile")) {
			ge = creaMissile();
		}

		Debug.assertNotNull(ge);
		return ge;
	}

	private String createItemName(String 要创建的物品) {
		if ($change != null) {
			return (String) $change._access$dispatch("createItemName.(Ljava/lang/String;)Ljava/lang/String;", new Object[]{this, 要创建的物品});
		}

		// Post-increments the shared counter, so a tag of 5 yields "Missile5" and the next name
		// gets 6; the prefix is what getEffectType and update later match on.
		return 要创建的物品 + mItemNameTag++;
	}

	/**
	 * Mines are cloned from the "mine" resource, scaled by 3 and billboarded so the sprite turns
	 * toward the camera.
	 */
	private GameEntity createMine() {
		if ($change != null) {
			return (GameEntity) $change._access$dispatch("createMine.()Lcom/belletra/f3d/entity/GameEntity;", new Object[]{this});
		}

		GameEntity mine = GameEntity.create(createItemName("Mine"), getGameContext());

		ComModel3D component = new ComModel3D();

		Object3D obj = Util3D.clone((Object3D) Res.object3d.get(MINE_MODEL_NAME), true, true);
		component.init(obj);
		component.getObject3d().scale(3.0f);
		component.getObject3d().setBillboarding(true);
		mine.addComponent(component);

		ComMove mp = new ComMove();
		mp.init(600.0f, 2000.0f, 10);
		mine.addComponent(mp);

		ComTime ct = new ComTime();
		mine.addComponent(ct);

		return mine;
	}

	/**
	 * Builds the item, places it relative to the shooter, gives it the shooter's current speed and
	 * facing, then adds it to the world and the tracking lists.
	 */
	private void fire(String 要发射的道具名称, GameEntity fireFrom,
			GameEntity target) {
		if ($change != null) {
			$change._access$dispatch("fire.(Ljava/lang/String;Lcom/belletra/f3d/entity/GameEntity;Lcom/belletra/f3d/entity/GameEntity;)V", new Object[]{this, 要发射的道具名称, fireFrom, target});
			return;
		}

		GameEntity item = createItem(要发射的道具名称);

		// update position
		ComModel3D item_model = (ComModel3D) item.getComponent(Component.ComponentType.MODEL3D);
		SimpleVector pos = item_model.position();

		ComModel3D fireFrom_model = (ComModel3D) fireFrom.getComponent(Component.ComponentType.MODEL3D);

		// The origin becomes the shooter's position minus the new clone's own current position.
		SimpleVector pos2 = fireFrom_model.position().calcSub(pos);
		item_model.getObject3d().setOrigin(pos2);

		// update motion
		ComMove comMove = (ComMove) fireFrom.getComponent(Component.ComponentType.MOVE);
		ComMove comMove2 = (ComMove) item.getComponent(Component.ComponentType.MOVE);
		comMove2.setSpeed(comMove.currentSpeed);
		
		// update orientation
		item_model.setOrientation(fireFrom_model.heading(),
				fireFrom_model.upSide());

		getGameContext().getWorld().addObject(item_model.getObject3d());

		ComModel3D targetModel = null;
		if (null != target) {
			targetModel = (ComModel3D) target.getComponent(Component.ComponentType.MODEL3D);
		} else {
			WLog.d("mine fire, no dest");
		}

		// All three lists grow together, so index i refers to one item everywhere; a null target
		// model sends the item down the untargeted path in update().
		mItems.add(item);
		mDestModels.add(targetModel);
		mSrcModels.add(fireFrom_model);
	}

	/**
	 * Maps an item's name prefix to a hit type: "Mine" to TYPE_MINE_HITTED, "Missile" to
	 * TYPE_MISSILE_HITTED, otherwise TYPE_NONE.
	 */
	private int getEffectType(GameEntity ge){
		if($change != null){
			return ((Number)$change._access$dispatch("getEffectType.(Lcom/belletra/f3d/entity/GameEntity;)I", new Object[]{this, ge})).intValue();
		}
		
		int type = TYPE_NONE;
		if(ge.getName().startsWith("Mine")){
			type = TYPE_MINE_HITTED;
		} else if(ge.getName().startsWith("Missile")){
			type = TYPE_MISSILE_HITTED;
		}
		
		return type;
	}
	
	/**
	 * Collects candidate targets within 2000 whose direction from the shooter is at least a right
	 * angle away from its heading, then picks one at random.
	 */
	private GameEntity getPostNearestCar(GameEntity ge) {
		if ($change != null) {
			return (GameEntity) $change._access$dispatch("getPostNearestCar.(Lcom/belletra/f3d/entity/GameEntity;)Lcom/belletra/f3d/entity/GameEntity;", new Object[]{this, ge});
		}

		final int AIM_DISTANCE = 2000;

		ComModel3D model = (ComModel3D) ge.getComponent(Component.ComponentType.MODEL3D);

		SimpleVector pos = model.position();
		SimpleVector heading = model.heading();

		GameEntity[] targetSelect = new GameEntity[mNormalRace.getNpcNum()];
		int validTargetNum = 0;
		for (int i = 0; i < mNormalRace.getNpcNum(); i++) {
			if (mNpcModels[i] == model)
				continue;

			GameEntity npc = mNormalRace.getNpcCar(i);

			SimpleVector npcPos = mNpcModels[i].position();
			SimpleVector npcHeading = npcPos.calcSub(pos);
			// only cars behind the shooter can be aimed at
			if (pos.distance(npcPos) > AIM_DISTANCE
					|| heading.calcAngleFast(npcHeading) < Math.PI / 2) {
				continue;
			}

			WLog.d("attack npc " + i);
			targetSelect[validTargetNum++] = npc;
			// The loop stops at the first NPC that qualifies, so at most one NPC joins the
			// candidates.
			break;
		}

		// check if attack the player
		if (model != mPlayerCar) {
			SimpleVector playerPos = mPlayerCar.position();
			SimpleVector playerHeading = playerPos.calcSub(pos);
			// The player joins only if the shooter is not the player, the player is strictly
			// closer than 2000 and strictly more than a right angle off the heading.
			if (pos.distance(playerPos) < AIM_DISTANCE
					&& heading.calcAngleFast(playerHeading) > Math.PI / 2) {
				targetSelect[validTargetNum++] = mNormalRace.getPlayerCar();
			}
		}

		GameEntity target = null;
		if (validTargetNum > 0) {
			Random r = new Random(System.currentTimeMillis());
			int randomID = r.nextInt(100);
			// With two candidates an even draw picks the NPC and an odd one the player, e.g. 37 %
			// 2 = 1 picks the player; with none, null is returned.
			target = targetSelect[(randomID % validTargetNum)];
		}

		return target;
	}

	/**
	 * Keeps the closest car ahead within 3000: each NPC within a right angle of the heading
	 * replaces the current best only when strictly closer.
	 */
	private GameEntity getPreNearestCar(GameEntity ge) {
		if ($change != null) {
			return (GameEntity) $change._access$dispatch("getPreNearestCar.(Lcom/belletra/f3d/entity/GameEntity;)Lcom/belletra/f3d/entity/GameEntity;", new Object[]{this, ge});
		}

		final int AIM_DISTANCE = 3000;
		float minDistance = AIM_DISTANCE;
		GameEntity target = null;

		ComModel3D model = (ComModel3D) ge.getComponent(Component.ComponentType.MODEL3D);

		SimpleVector pos = model.position();
		SimpleVector heading = model.heading();

		for (int i = 0; i < mNormalRace.getNpcNum(); i++) {
			if (mNpcModels[i] == model)
				continue;

			GameEntity npc = mNormalRace.getNpcCar(i);

			SimpleVector npcPos = mNpcModels[i].position();
			SimpleVector npcHeading = npcPos.calcSub(pos);
			// only cars in front of the shooter can be aimed at
			if (pos.distance(npcPos) > AIM_DISTANCE
					|| heading.calcAngleFast(npcHeading) > Math.PI / 2) {
				continue;
			}

			float d = pos.distance(npcPos);
			if (d < minDistance) {
				minDistance = d;
				target = npc;
			}
		}

		// check if attack the player
		if (mPlayerCar != model) {
			SimpleVector playerPos = mPlayerCar.position();
			SimpleVector playerHeading = playerPos.calcSub(pos);
			float d = pos.distance(playerPos);
			// The player wins only when strictly closer than the best NPC found, e.g. an NPC at
			// 1200 and the player at 900 picks the player; a shooting player is never its own
			// target.
			if (d < AIM_DISTANCE
					&& heading.calcAngleFast(playerHeading) < Math.PI / 2
					&& d < minDistance) {
				target = mNormalRace.getPlayerCar();
			}
		}

		if (null != target) {
			WLog.d("attack npc " + target.getName());
		} else {
			WLog.d("attack no npc");
		}

		return target;
	}

	private void hittedVoice() {
		if ($change != null) {
			$change._access$dispatch("hittedVoice.()V", new Object[]{this});
			return;
		}

		SoundPlayer.getSingleton().playSound(R.raw.zhangaihit);
	}

	/**
	 * An item counts as a hit only when its position is strictly closer than 20 to the target's
	 * position.
	 */
	private boolean isHitted(ComModel3D itemModel, SimpleVector destPos) {
		if ($change != null) {
			return ((Boolean) $change._access$dispatch("isHitted.(Lcom/belletra/f3d/entity/ComModel3D;Lcom/threed/jpct/SimpleVector;)Z", new Object[]{this, itemModel, destPos})).booleanValue();
		}

		final float HIT_DISTANCE = 20;
		SimpleVector mine_pos = itemModel.position();
		if (mine_pos.distance(destPos) < HIT_DISTANCE) {
			return true;
		}

		return false;
	}

	/**
	 * Removes the item's object from the world and entry index from all three lists; callers
	 * looping over the lists must step their index back.
	 */
	private void removeItem(int index, ComModel3D itemModel) {
		if ($change != null) {
			$change._access$dispatch("removeItem.(ILcom/belletra/f3d/entity/ComModel3D;)V", new Object[]{this, new Integer(index), itemModel});
			return;
		}

		getGameContext().getWorld().removeObject(itemModel.getObject3d());
		mItems.remove(index);
		mDestModels.remove(index);
		mSrcModels.remove(index);
	}

	/**
	 * Posts a short Toast with the given text to the game view, using the game context's Context.
	 */
	private void showToast(final String text) {
		if($change != null){
			$change._access$dispatch("showToast.(Ljava/lang/String;)V", new Object[]{this, text});
			return;
		}
		
		getGameContext().getGameView().post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(getGameContext().getContext(), text,
						Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	private static final String MINE_MODEL_NAME = "mine";
	private static final String MISSILE_MODEL_NAME = "missile";
	/**
	 * Hit types returned by getEffectType and switched on in showHittedTips.
	 */
	private static final int TYPE_NONE = 0;
	private static final int TYPE_MISSILE_HITTED = 1;
	private static final int TYPE_MINE_HITTED = 2;
	private NormalRace mNormalRace;
	private int mItemNameTag = 0;
	/**
	 * Parallel lists indexed together: the item, its target's model (null when it has none) and
	 * the shooter's model.
	 */
	private ArrayList<GameEntity> mItems;
	private ArrayList<ComModel3D> mDestModels;
	private ArrayList<ComModel3D> mSrcModels;

	private ComModel3D[] mNpcModels;
	private ComModel3D mPlayerCar;
	private ComEffect mPlayerEffect;

	/**
	 * Message IDs handled by handleMessage.
	 */
	public static final int MSG_FIRE_MISSILE = 3302;
	public static final int MSG_FIRE_MINE = 3303;
	public static final int MSG_SPEED_BUFF = 3304;
	
	public static final long serialVersionUID = 0L;
	
	 /**
	  * When non-null, each method except the constructor passes its name signature and arguments
	  * to _access$dispatch, returns that result and skips its own body.
	  */
	 public static transient volatile IncrementalChange $change;
}
