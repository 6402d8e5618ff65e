/*
 * Loads tunable game settings once from an XML file into static fields here and in BuffSpeed and
 * CarData. init picks the file source, then runs four readers on the same parsed document in a
 * fixed order: camera, control, cars, then item buff. Each reader fetches elements by tag name and
 * parses their attribute strings as numbers, so a missing element or a malformed number throws and
 * stops the rest of init.
 */
package com.belletra.jsbc.config;

import android.content.Context;

import com.android.tools.fd.runtime.IncrementalChange;
import com.belletra.f3d.debug.WLog;
import com.belletra.f3d.resource.XmlParser;
import com.belletra.jsbc.car.BuffSpeed;
import com.belletra.jsbc.car.CarAttribute;
import com.belletra.jsbc.car.CarData;
import com.threed.jpct.SimpleVector;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ExtConfig {
	public static transient volatile IncrementalChange $change;

	public static final long serialVersionUID = 0L;
	/**
	 * This relative path is used as-is for the context-based load and is appended to
	 * Game3DConfig.SD_DIR for the SD load.
	 */
	private static final String CONFIG_FILE = "config/config.xml";
	// ///////////////////CAMERA Attributes start//////////////////////
	public static float cameraHeadingOffsetMulit; // 摄影机朝向相对大小倍率
	public static float cameraUpOffsetMulit; // 摄影机上升相对大小倍率
	public static float cameraFov; // 摄影机视角大小
	private static final String XML_TAG_CAMERA = "camera";
	private static final String XML_CAMERA_ATTRIBUTE_HEADING = "headingOffset";
	private static final String XML_CAMERA_ATTRIBUTE_UP = "upOffset";
	private static final String XML_CAMERA_ATTRIBUTE_FOV = "fov";

	// ///////////////////CAMERA Attributes end//////////////////////

	// ///////////////////CONTROL Attributes start//////////////////////
	public static float rotateMulit; // 旋转增益
	public static float startRotateDegree; // 开始旋转的角度
	public static float maxRotateDegree; // 最大角度
	public static float moveDamping; // 速度阻尼

	private static final String XML_TAG_CONTROL = "control";
	private static final String XML_CTL_ATTRIBUTE_ROTATE_MULIT = "rotateMulit";
	private static final String XML_CTL_ATTRIBUTE_DAMPING = "moveDamping";
	private static final String XML_CTL_ATTRIBUTE_START_ROTATE_DEGREE = "startRotateDegree";
	private static final String XML_CTL_ATTRIBUTE_MAX_ROTATE_DEGREE = "maxRotateDegree";
	// ///////////////////CONTROL Attributes end//////////////////////

	// ///////////////////Item Attributes start//////////////////////
	private static final String XML_TAG_ITEM = "item";
	private static final String XML_ITEM_ATTRIBUTE_TIME = "time";
	private static final String XML_ITEM_ATTRIBUTE_UP_RATE = "upRate";
	private static final String XML_ITEM_ATTRIBUTE_UP_VALUE = "upValue";

	// ///////////////////Item Attributes end//////////////////////

	// ///////////////////Car Attributes start//////////////////////
	private static final String XML_TAG_CAR = "car";
	private static final String XML_CAR_ATTRIBUTE_INDEX = "index";
	private static final String XML_CAR_ATTRIBUTE_MODEL = "model";
	private static final String XML_CAR_ATTRIBUTE_TEXTURE = "texture";
	private static final String XML_CAR_ATTRIBUTE_MAX_SPEED = "speed";
	private static final String XML_CAR_ATTRIBUTE_ACC = "acc";
	private static final String XML_CAR_ATTRIBUTE_ROTATION = "rotation";
	private static final String XML_CAR_ATTRIBUTE_ENCHANCE_ACC = "enAcc";
	private static final String XML_CAR_ATTRIBUTE_ENCHANCE_ROTATION = "enRotation";
	private static final String XML_CAR_ATTRIBUTE_ENCHANCE_SPEED = "enSpeed";

	// ///////////////////Car Attributes end//////////////////////

	private static boolean mHasInited = false;

	public ExtConfig() {
	}

	/**
	 * Until a call completes, the static float fields hold Java's default 0; after one completes,
	 * later calls return at once without rereading the file.
	 */
	public static void init(Context context) {
		if (!mHasInited) {
			WLog.d("init ext config!");
			XmlParser xml = parseConfigFile(context);

			initCamera(xml);

			initControl(xml);

			initCarData(xml);

			initItemData(xml);

			mHasInited = true;
		}
	}

	private static void initItemData(XmlParser xml) {
		// Only the first item element is read and extra ones are ignored; if there is none,
		// item(0) returns null and getAttributes throws a NullPointerException.
		NodeList items = xml.getNodes(XML_TAG_ITEM);
		Node item = items.item(0);
		NamedNodeMap map = item.getAttributes();
		BuffSpeed.BUFF_CONTINUE_TIME = Integer.parseInt(xml.getAttributeValue(map,
				XML_ITEM_ATTRIBUTE_TIME, true));
		BuffSpeed.BUFFED_SPEED_UP_RATE = Float.parseFloat(xml.getAttributeValue(map,
				XML_ITEM_ATTRIBUTE_UP_RATE, true));
		BuffSpeed.BUFFED_SPEED_UP_VALUE = Float.parseFloat(xml.getAttributeValue(map,
				XML_ITEM_ATTRIBUTE_UP_VALUE, true));

	}

	private static void initCarData(XmlParser xml) {
		NodeList items = xml.getNodes(XML_TAG_CAR);
		int len = items.getLength();
		// The array is sized by the number of car elements, and each car is stored at its index
		// attribute rather than in document order, so indices must run from 0 to len-1. With three
		// cars tagged 2, 0, 1 the slots fill as [0,1,2]. A repeated index overwrites the earlier
		// car and leaves a null slot, and an index of 3 or more throws
		// ArrayIndexOutOfBoundsException.
		CarAttribute[] attris = new CarAttribute[len];
		// One vector is created here, and the same object is passed to every CarAttribute.
		SimpleVector pos = SimpleVector.create();
		Node item;
		NamedNodeMap map;
		int index;
		String model;
		String texture;
		float acc;
		float speed;
		float rotation;
		float enAcc;
		float enSpeed;
		float enRotation;
		WLog.d("init car attributes");
		for (int i = 0; i < len; i++) {
			item = items.item(i);
			map = item.getAttributes();
			index = Integer.parseInt(xml.getAttributeValue(map, XML_CAR_ATTRIBUTE_INDEX, true));
			model = xml.getAttributeValue(map, XML_CAR_ATTRIBUTE_MODEL, true);
			texture = xml.getAttributeValue(map, XML_CAR_ATTRIBUTE_TEXTURE, true);
			acc = Float.parseFloat(xml.getAttributeValue(map, XML_CAR_ATTRIBUTE_ACC, true));
			speed = Float.parseFloat(xml.getAttributeValue(map, XML_CAR_ATTRIBUTE_MAX_SPEED, true));
			rotation = Float.parseFloat(xml.getAttributeValue(map, XML_CAR_ATTRIBUTE_ROTATION, true));
			enAcc = Float.parseFloat(xml.getAttributeValue(map, XML_CAR_ATTRIBUTE_ENCHANCE_ACC, true));
			enSpeed = Float.parseFloat(xml.getAttributeValue(map, XML_CAR_ATTRIBUTE_ENCHANCE_SPEED,
					true));
			enRotation = Float.parseFloat(xml.getAttributeValue(map,
					XML_CAR_ATTRIBUTE_ENCHANCE_ROTATION, true));
			// The constructor takes speed before acc, and takes the enhancement values in the
			// order acc, rotation, speed, which differs from the order they are read above; the
			// false flag and 100.0f are the same for every car.
			attris[index] = new CarAttribute(model, texture, speed, acc, rotation, pos, false,
					enAcc, enRotation, enSpeed, 100.0f);
		}
		// CarData receives the whole array, including any null slots left by missing indices.
		CarData.init(attris);
	}

	private static XmlParser parseConfigFile(Context context) {
		XmlParser xml;
		// Game3DConfig.config uses the same switch to point Config3D loading at SD_DIR, so this
		// file comes from the same source.
		if (Console.canLoadFromSD()) {
			WLog.d("loading config xml from sd");
			try {
				String path = Game3DConfig.SD_DIR + CONFIG_FILE;
				FileInputStream fin = new FileInputStream(path);
				xml = new XmlParser(fin);
			} catch (FileNotFoundException e) {
				throw new RuntimeException(e);
			}
		} else {
			xml = new XmlParser(context, CONFIG_FILE);
		}
		return xml;
	}

	private static void initCamera(XmlParser xml) {
		NodeList items = xml.getNodes(XML_TAG_CAMERA);
		Node item = items.item(0);
		NamedNodeMap map = item.getAttributes();
		String heading = xml.getAttributeValue(map, XML_CAMERA_ATTRIBUTE_HEADING, true);
		String up = xml.getAttributeValue(map, XML_CAMERA_ATTRIBUTE_UP, true);
		String fov = xml.getAttributeValue(map, XML_CAMERA_ATTRIBUTE_FOV, true);
		// Each field is assigned as soon as its value parses, so a bad fov leaves heading and up
		// already set.
		cameraHeadingOffsetMulit = Float.parseFloat(heading);
		cameraUpOffsetMulit = Float.parseFloat(up);
		cameraFov = Float.parseFloat(fov);
	}

	private static void initControl(XmlParser xml) {
		NodeList items = xml.getNodes(XML_TAG_CONTROL);
		Node item = items.item(0);
		NamedNodeMap map = item.getAttributes();
		// A parse failure part way through leaves the earlier control fields set from this file
		// and the later ones unchanged.
		moveDamping = Float.parseFloat(xml
				.getAttributeValue(map, XML_CTL_ATTRIBUTE_DAMPING, true));
		startRotateDegree = Float.parseFloat(xml.getAttributeValue(map,
				XML_CTL_ATTRIBUTE_START_ROTATE_DEGREE, true));
		rotateMulit = Float.parseFloat(xml
				.getAttributeValue(map, XML_CTL_ATTRIBUTE_ROTATE_MULIT, true));
		maxRotateDegree = Float.parseFloat(xml.getAttributeValue(map,
				XML_CTL_ATTRIBUTE_MAX_ROTATE_DEGREE, true));
	}

	public static final String VERSION = "130519_5";
}
