/*
 * Builds the one active race from XML files: a normal race reads an env element and npc elements
 * from its race file plus a separate waypoint file, while a gold race reads only the env element.
 * Files are read from a fixed path on external storage when Console.canLoadFromSD() is true,
 * otherwise through the Context-based parser. Each build first tears down the previous race held
 * in the shared static field, then assembles the race data, creates the race and calls entry on
 * the scene. getCurrentRace hands that same field to other code.
 */
package com.belletra.jsbc.play;

import android.content.Context;

import com.zalvobex.yhsc071910035.mili73.R;
import com.belletra.f3d.debug.Debug;
import com.belletra.f3d.debug.WLog;
import com.belletra.f3d.resource.XmlParser;
import com.belletra.f3d.scene.Scene3D;
import com.belletra.jsbc.car.CarAttribute;
import com.belletra.jsbc.car.CarData;
import com.belletra.jsbc.config.Console;
import com.belletra.jsbc.play.goldrace.GoldRace;
import com.belletra.jsbc.play.goldrace.GoldRaceData;
import com.belletra.jsbc.play.normalrace.NormalRace;
import com.belletra.jsbc.play.normalrace.NormalRaceData;
import com.belletra.jsbc.util.ToStringUtil;
import com.threed.jpct.SimpleVector;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RaceManager {
	public static final int MAX_RACES = 10;
	/**
	 * Holds at most one race; each build replaces it and destroyCurrentRace clears it, so callers
	 * of getCurrentRace can see null.
	 */
	private static Race mCurrentRace;
	private static final String XML_TAG_ENV = "env";
	private static final String XML_ENV_ATTRIBUTE_MODEL = "model";
	private static final String XML_ENV_ATTRIBUTE_TEXTURE = "texture";
	private static final String XML_ENV_ATTRIBUTE_SKY = "sky";
	private static final String XML_ENV_ATTRIBUTE_CIRCLES = "circles";
	private static final String XML_TAG_NPC = "npc";
	private static final String XML_NPC_ATTRIBUTE_NAME = "name";
	private static final String XML_NPC_ATTRIBUTE_SPEED = "speed";
	private static final String XML_NPC_ATTRIBUTE_CAR_INDEX = "car";
	private static final String XML_NPC_ATTRIBUTE_ACC = "acc";
	private static final String XML_NPC_ATTRIBUTE_TRIGGER_RATE = "rand";
	private static final String XML_TAG_WAYPOIONTS = "waypoints";


	
	public static void buildNormalRace(Scene3D scene, int level){
		WLog.d("entry race "+level);
		
		// Tearing down first lets the old race's onDestroy run before the new race's files are
		// loaded and entered.
		RaceManager.destroyCurrentRace();
		
		String tmp = getNormalRaceXml(level);
		XmlParser parser =parseRaceData(tmp,scene.getGameContext().getContext());		
		RaceEnv env = initEnv(level, parser);
		
		// Debug switch that overrides the lap count read from the XML, so it must come after
		// initEnv.
		if (Console.allRaceSetTo_1_Circle) {
			env.maxCircles =1; 
		}
		
		
		CarAttribute[] npcs = initNpc(parser);
		// Waypoints must be read after initEnv because their file name is built from env.modelTag.
		SimpleVector[] waypoints = initWaypoints(env,scene.getGameContext().getContext());
		
		NormalRaceData data = new NormalRaceData(env,npcs,waypoints);
		mCurrentRace= new NormalRace(data);
		
		mCurrentRace.entry(scene);
	}

	private static CarAttribute[] initNpc(XmlParser parser) {
		NodeList npcNodes= parser.getNodes(XML_TAG_NPC);
		int length = npcNodes.getLength();
		CarAttribute[] npcAttributes = new CarAttribute[length];
		
		for (int i = 0; i < length; i++) {
			Node node = npcNodes.item(i);
			NamedNodeMap namedNodeMap = node.getAttributes();
			String name = parser.getAttributeValue(namedNodeMap, XML_NPC_ATTRIBUTE_NAME, true);
			String carIndexStr = parser.getAttributeValue(namedNodeMap, XML_NPC_ATTRIBUTE_CAR_INDEX, true);
			// A non-numeric car value throws NumberFormatException here.
			int carIndex = Integer.parseInt(carIndexStr);
			// The XML car number starts at 1 while CarData indexes start at 0, e.g. car="3" looks
			// up index 2.
			carIndex -=1;
			
			String speed = parser.getAttributeValue(namedNodeMap, XML_NPC_ATTRIBUTE_SPEED, true);
			String acc = parser.getAttributeValue(namedNodeMap, XML_NPC_ATTRIBUTE_ACC, true);
			
			// Unlike the other npc attributes, rand is fetched with the false flag and is checked
			// for null, so a missing rand leaves the trigger rate at 100.
			String triggerStr = parser.getAttributeValue(namedNodeMap, XML_NPC_ATTRIBUTE_TRIGGER_RATE, false);
			float triggerRate = 100;
			if (triggerStr !=null) {
				triggerRate = Float.parseFloat(triggerStr);
			}
			
			String model = CarData.getModelName(carIndex);
			String texture = CarData.getTextureName(carIndex);
			// A name other than npc_1 to npc_6 gives a null position, which is passed into
			// CarAttribute as is.
			SimpleVector position = getNpcPosition(name);
			
			
			WLog.d("-----------------------------------");
			WLog.d("npc name: "+name);
			WLog.d("npc car index: "+carIndex);
			WLog.d("npc car model: "+model);
			WLog.d("npc car texture: "+texture);
			WLog.d("npc maxSpeed: "+speed);
			WLog.d("npc acc: "+acc);
			WLog.d("npc position: "+position);
			WLog.d("npc triggerRate: "+triggerStr);
			
			// speed and acc must be integer strings; decimals such as "1.5" throw
			// NumberFormatException.
			CarAttribute carattr = new CarAttribute(model, texture,Integer.parseInt(speed), Integer.parseInt(acc),0,position,false,0,0,0,triggerRate);
			
			
			npcAttributes[i] = carattr;
		}
		
		
		return npcAttributes;
	}


	/**
	 * On the storage path a missing file is rethrown as a RuntimeException, so a bad level fails
	 * the build instead of returning a null parser.
	 */
	private static XmlParser parseRaceData(String tmp,Context ctx) {
		XmlParser parser=null;
		if (Console.canLoadFromSD()) {
			try {
				FileInputStream is = new FileInputStream(tmp);
				 parser = new XmlParser(is);
			} catch (FileNotFoundException e) {
				throw new RuntimeException(e);
			}
			
		}else{
			parser = new XmlParser(ctx, tmp);
		}
		return parser;
	}

	private static RaceEnv initEnv(int level, XmlParser parser) {
		NodeList envNodes= parser.getNodes(XML_TAG_ENV);
		// Only the first env element is used; any further ones are ignored.
		Node envNode =  envNodes.item(0);
		NamedNodeMap namedNodes = envNode.getAttributes();
		
		String model = parser.getAttributeValue(namedNodes, XML_ENV_ATTRIBUTE_MODEL, true);
		String texture = parser.getAttributeValue(namedNodes, XML_ENV_ATTRIBUTE_TEXTURE, true);
		String sky = parser.getAttributeValue(namedNodes, XML_ENV_ATTRIBUTE_SKY, true);
		String circles = parser.getAttributeValue(namedNodes, XML_ENV_ATTRIBUTE_CIRCLES, true);
		
		WLog.d("-----------------------------------");
		WLog.d("load race "+level);
		WLog.d("race model: "+model);
		WLog.d("race texture: "+texture);
		WLog.d("race sky: "+sky);
		WLog.d("race circles: "+circles);
		
		
		// circles must be an integer string, as it becomes the race's lap count.
		RaceEnv env = new RaceEnv(level, model, texture, sky, Integer.parseInt(circles));
		return env;
	}
	
	private static String getNormalRaceXml(int level) {
		// e.g. level 3 gives "race/3_race.xml", or "sdcard/shjc/jsbc71/assets/race/3_race.xml"
		// when loading from storage.
		String tmp = "race/"+level+"_race.xml";
		if (Console.canLoadFromSD()) {
			tmp = "sdcard/shjc/jsbc71/assets/"+tmp;
		}
		return tmp;
	}

	// Fixed start positions of the npc cars, looked up by npc name
	private static SimpleVector getNpcPosition(String name) {
		if (name.equals("npc_1")) {
			return new SimpleVector(-2251.014,24.754,-1051.443);
		}else if (name.equals("npc_2")) {
			return new SimpleVector(-2153.740,22.839,-1130.340);
		}else if (name.equals("npc_3")) {
			return new SimpleVector(-2251.027,21.434,-1188.197);
		}else if (name.equals("npc_4")) {
			return new SimpleVector(-2153.740,19.425,-1270.970);
		}else if (name.equals("npc_5")) {
			return new SimpleVector(-2251.937,17.849,-1335.873);
		}else if (name.equals("npc_6")) {
			return new SimpleVector(-2153.740,15.839,-1418.646);
		}else{
			return null;
		}
	}

	private static SimpleVector[] initWaypoints(RaceEnv env, Context ctx) {
		XmlParser parser = getWaypointsFileParser(env,ctx);
		NodeList waypoinsNodes = parser.getNodes(XML_TAG_WAYPOIONTS);
		int length = waypoinsNodes.getLength();
		
		// The waypoint file is expected to hold exactly one waypoints element whose attributes are
		// the points.
		Debug.assertTrue(length==1);
		
		Node item = waypoinsNodes.item(0);
		NamedNodeMap attributes = item.getAttributes();
		// The array size is the attribute count, and points are then fetched by name p1 to pN,
		// e.g. three attributes read p1, p2 and p3 in that order regardless of how they appear in
		// the file.
		SimpleVector[] waypoints = new SimpleVector[attributes.getLength()];
		for (int i = 0; i < attributes.getLength(); i++) {
			String pi = parser.getAttributeValue(attributes, "p"+(i+1), true);
			waypoints[i] = stringToVector(pi);
			// The height from the file is discarded and every waypoint is put at y = 20.
			waypoints[i].y = 20f;
		}		
		return waypoints;
	}

	private static XmlParser getWaypointsFileParser(RaceEnv env, Context ctx) {
		String tmp = "race/wayPoints_"+env.modelTag+".xml";
		if (Console.canLoadFromSD()) {
			tmp = "sdcard/shjc/jsbc71/assets/"+tmp;
			try {
				FileInputStream is = new FileInputStream(tmp);
				return new XmlParser(is);
			} catch (FileNotFoundException e) {
				throw new RuntimeException(e);
			}
		}else{
			return  new XmlParser(ctx, tmp);
		}
	}

	private static SimpleVector stringToVector(String str) {
		// Expects "x,y,z"; fewer than three comma-separated parts throws
		// ArrayIndexOutOfBoundsException, and extra parts are ignored.
		String[] pos = str.split(",");
		float x = Float.parseFloat(pos[0]);
		float y = Float.parseFloat(pos[1]);
		float z = Float.parseFloat(pos[2]);
		
		SimpleVector v = new SimpleVector(x, y, z);
		return v;
		
	}

	public static Race getCurrentRace(){
		return mCurrentRace;
	}

	public static void destroyCurrentRace() {
		if (mCurrentRace!=null) {
			WLog.d("destroy current race!");
			mCurrentRace.onDestroy();
			mCurrentRace = null;
		}
	}
	
	/**
	 * Follows the same steps as buildNormalRace but reads no npcs or waypoints and skips the
	 * one-lap debug override.
	 */
	public static void buildGoldRace(Scene3D scene,int level){
		WLog.d("entry race "+level);
		RaceManager.destroyCurrentRace();
		
		String tmp = getGoldRaceXml(level);
		XmlParser parser =parseRaceData(tmp,scene.getGameContext().getContext());
		RaceEnv env = initEnv(level, parser);
		GoldRaceData data = new GoldRaceData(env);
		
		mCurrentRace = new GoldRace(data);
		mCurrentRace.entry(scene);
		
	}

	private static String getGoldRaceXml(int level) {
		// e.g. gold level 2 maps to 8, giving "race/8_gold_race.xml".
		int actual = convertGoldRaceIndex(level);		
		
		String tmp = "race/"+actual+"_gold_race.xml";
		if (Console.canLoadFromSD()) {
			tmp = "sdcard/shjc/jsbc71/assets/"+tmp;
		}
		return tmp;
	}

	// Maps the gold race number to the index of its race file
	private static int convertGoldRaceIndex(int level) {
		int index = 0;
		switch (level) {
		case 1:
			index = 2;
			break;
		case 2:
			index = 8;
			break;
		case 3:
			index = 13;
			break;
		default:
			// Any level other than 1, 2 or 3 throws, with a resource string followed by the level
			// as the message.
			throw new RuntimeException(ToStringUtil.toGetString(R.string.str77)+level);
		}
		return index;
	}
}
