/*
 * Holds the whole profile in static fields, so one profile exists per process and every screen
 * reads and changes the same values. The getters and setters apply no limits; keeping gold and
 * stocks in range is up to callers. The lists are changed in place by their users, as FinishNormal
 * adds map entries and CarStreng adds upgraded car ids.
 */
package com.belletra.jsbc.view2d.init2d;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The player's profile: gold, item counts, owned and upgraded cars, map records and settings.
 * Init fills it from record/player.xml or the save file, and Init.save writes it out.
 */
public class PlayerInfo {

	/**
	 * Also CarStreng's default car index when no "index" extra is given.
	 */
	public static int CAR_ID;

	/**
	 * The map whose reward and record FinishNormal settles.
	 */
	public static int MAP_ID;

	public static int GALLERY_ID;

	/** 0 tilt, 1 touch. */
	public static int OperationMode;

	public static boolean isVoiceEnable;

	public static boolean isVibEnable;

	public static boolean Guide;

	public static boolean mGoldGuide;

	public static boolean mNewPlayerGift;

	public static boolean alreadyTryCar2;

	public static boolean alreadyTryCar4;

	public static long mLastGetGoldNumRack50;

	public static long mLastGetGoldNumRack51;

	public static long mLastGetGoldNumRack52;

	public static long mLastLoginDate;

	/** Ids of the owned cars. */
	public static List<Integer> car = new ArrayList<Integer>();

	/** Ids of the upgraded cars. */
	public static List<Integer> streng = new ArrayList<Integer>();

	/** Map records, keys "id", "time" and "ranking". */
	public static List<HashMap<String, Object>> map = new ArrayList<HashMap<String, Object>>();

	private static int money;

	private static int itemSpeedUp;

	private static int itemMissile;

	private static int itemMine;

	private static int mDouble;

	private static int mAttrace;

	private static int mNitrogen;

	private static int mOverTime;

	public static int getMoney() {
		return money;
	}

	public static void setMoney(int value) {
		money = value;
	}

	public static int getItemSpeedUp() {
		return itemSpeedUp;
	}

	public static void setItemSpeedUp(int value) {
		itemSpeedUp = value;
	}

	public static int getItemMissile() {
		return itemMissile;
	}

	public static void setItemMissile(int value) {
		itemMissile = value;
	}

	public static int getItemMine() {
		return itemMine;
	}

	public static void setItemMine(int value) {
		itemMine = value;
	}

	public static int getDouble() {
		return mDouble;
	}

	public static void setDouble(int value) {
		mDouble = value;
	}

	public static int getAttrace() {
		return mAttrace;
	}

	public static void setAttrace(int value) {
		mAttrace = value;
	}

	public static int getNitrogen() {
		return mNitrogen;
	}

	public static void setNitrogen(int value) {
		mNitrogen = value;
	}

	public static int getOverTime() {
		return mOverTime;
	}

	public static void setOverTime(int value) {
		mOverTime = value;
	}
}
