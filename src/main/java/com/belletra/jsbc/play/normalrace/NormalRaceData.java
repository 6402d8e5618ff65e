/*
 * The constructor works out the track's geometry from the waypoints before any scene exists. After
 * the base's track and sky, init builds the player car from a copy of PlayerInfo.CAR_ID's
 * attributes at PLAYER_START, then one AI car per given attribute, reporting load progress at 30,
 * 60 and 99. It lays the speed pads last. CarFactory gets this object after the constructor has
 * set npcNum, the waypoints and the start line.
 */
package com.belletra.jsbc.play.normalrace;

import com.belletra.f3d.context.GameContext;
import com.belletra.f3d.entity.GameEntity;
import com.belletra.f3d.resource.Res;
import com.belletra.f3d.resource.XmlParser;
import com.belletra.f3d.scene.Scene3D;
import com.belletra.jsbc.car.CarAttribute;
import com.belletra.jsbc.car.CarData;
import com.belletra.jsbc.components.AppPreloader;
import com.belletra.jsbc.play.CarFactory;
import com.belletra.jsbc.play.RaceData;
import com.belletra.jsbc.play.RaceEnv;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.threed.jpct.Object3D;
import com.threed.jpct.Primitives;
import com.threed.jpct.SimpleVector;

import org.w3c.dom.NodeList;

/**
 * A race against AI cars. Every track starts on the same grid: the AI cars stand at RaceManager's
 * places and the player behind them, all facing +z, and a lap counts when a car crosses z of
 * mStartPos going forward. The farthest waypoints along z are the track's high and low points,
 * which split a lap into halves for the score. The speed pads stand where the race file's acc
 * elements say, e.g. {@code <acc pos="-2200,20,0"/>}.
 */
public class NormalRaceData extends RaceData {
	private static final SimpleVector PLAYER_START = new SimpleVector(-2200f, 20f, -1500f);
	private static final SimpleVector START_LINE = new SimpleVector(-2200f, 20f, -1000f);
	private static final float ACC_TRIGGER_SIZE = 30f;

	public final int totalCircles;
	public final SimpleVector[] wayPoints;
	/**
	 * A copy, so a change made through mStartPos leaves START_LINE as it is; the player's position
	 * likewise gets its own copy of PLAYER_START.
	 */
	public final SimpleVector mStartPos = new SimpleVector(START_LINE);
	public final SimpleVector highPoint;
	public final SimpleVector lowPoint;
	public final boolean startInLeft;
	public Object3D[] accTriggers;
	private final CarAttribute[] mNpcs;

	public NormalRaceData(RaceEnv env, CarAttribute[] npcs, SimpleVector[] waypoints) {
		super(env);
		mNpcs = npcs;
		npcNum = npcs.length;
		totalCircles = env.maxCircles;
		wayPoints = waypoints;
		// waypoints must hold at least one point. The strict comparisons keep the first of any
		// equal z values.
		SimpleVector high = waypoints[0];
		SimpleVector low = waypoints[0];
		for (SimpleVector p : waypoints) {
			if (p.z > high.z) {
				high = p;
			}
			if (p.z < low.z) {
				low = p;
			}
		}
		highPoint = high;
		lowPoint = low;
		// For example, the start line's x of -2200 against a high point at x -2000 gives false,
		// and against one at x -2500 gives true.
		startInLeft = mStartPos.x > highPoint.x;
	}

	@Override
	public void init(Scene3D scene) {
		super.init(scene);
		GameContext ctx = scene.getGameContext();
		AppPreloader.update(30);
		CarAttribute player = CarData.getCarAttributeClone(PlayerInfo.CAR_ID);
		player.position = new SimpleVector(PLAYER_START);
		playerCar = CarFactory.build(CarFactory.CarType.PLAYER_OF_NORMAL_RACE, player, this, ctx);
		npcCars = new GameEntity[npcNum];
		for (int i = 0; i < npcNum; i++) {
			npcCars[i] = CarFactory.build(CarFactory.CarType.NPC_OF_NORMAL_RACE, mNpcs[i], this, ctx);
		}
		AppPreloader.update(60);
		initAccTriggers(scene);
		AppPreloader.update(99);
	}

	private void initAccTriggers(Scene3D scene) {
		// Level 3 reads race/3_race.xml; a file with no acc element gives an empty array.
		XmlParser parser = new XmlParser(Res.open("race/" + env.level + "_race.xml"));
		NodeList nodes = parser.getNodes("acc");
		accTriggers = new Object3D[nodes.getLength()];
		for (int i = 0; i < accTriggers.length; i++) {
			// Each pos needs three comma-separated numbers; fewer, or text that is not a number,
			// throws here.
			String[] pos = parser.getAttributeValue(nodes.item(i).getAttributes(), "pos", true).split(",");
			Object3D pad = Primitives.getCube(ACC_TRIGGER_SIZE);
			pad.translate(Float.parseFloat(pos[0]), Float.parseFloat(pos[1]), Float.parseFloat(pos[2]));
			scene.getWorld().addObject(pad);
			accTriggers[i] = pad;
		}
	}
}
