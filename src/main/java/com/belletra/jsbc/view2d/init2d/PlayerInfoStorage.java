/*
 * Mirrors PlayerInfo field by field as public instance fields, so a save copies values in and a
 * load copies them back.
 */
package com.belletra.jsbc.view2d.init2d;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * The snapshot of PlayerInfo that Init.save serializes into the save file and Init reads back.
 */
public class PlayerInfoStorage implements Serializable {

	/**
	 * A fixed version id lets saves still load after fields are added; a field whose type changes
	 * makes old saves fail to read.
	 */
	private static final long serialVersionUID = 1L;

	public int money;
	public int item_speedUp;
	public int item_missile;
	public int item_mine;
	public int mDouble;
	public int mAttrace;
	public int mNitrogen;
	public int mOverTime;
	public int OperationMode;
	public int CAR_ID;
	public int MAP_ID;
	public int GALLERY_ID;
	public List<Integer> car;
	public List<Integer> streng;
	/**
	 * Every value in these maps must be Serializable for the write to succeed.
	 */
	public List<HashMap<String, Object>> map;
	public boolean isVoiceEnable;
	public boolean isVibEnable;
	public boolean Guide;
	public boolean mGoldGuide;
	public boolean mNewPlayerGift;
	public boolean alreadyTryCar2;
	public boolean alreadyTryCar4;
	public long mLastGetGoldNumRack50;
	public long mLastGetGoldNumRack51;
	public long mLastGetGoldNumRack52;
	public long mLastLoginDate;
}
