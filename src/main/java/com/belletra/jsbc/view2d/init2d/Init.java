/*
 * Loads and saves the racing game's static data. Player progress is saved to an app-private file
 * as an int VERSION followed by Base64 text of a Java-serialized PlayerInfoStorage. If that file
 * is missing, unreadable or of another version, progress is seeded from an XML asset and then
 * saved back. ReadCar and ReadMap separately parse asset XML into the shared static lists ALL_CAR
 * and ALL_MAP. All results land in static fields here and in PlayerInfo, so load must run before
 * code reads PlayerInfo.
 */
package com.belletra.jsbc.view2d.init2d;

import android.content.Context;
import android.util.Base64;
import android.util.Log;
import android.util.Xml;

import com.belletra.f3d.debug.ZLog;
import com.belletra.jsbc.view2d.util.Util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 游戏初始化类
 */
public class Init {

	/**
	 * Filled only by ReadCar, which replaces the whole list at each parse; it stays null until
	 * ReadCar has run.
	 */
	public static List<Car> ALL_CAR;// 车的信息表

	/**
	 * Filled only by ReadMap, replaced wholesale at each parse; null until ReadMap has run.
	 */
	public static List<Map> ALL_MAP;// 地图信息表

	/**
	 * Asset path of the seed player XML read by readPlayerInfo, used only when no usable save
	 * exists.
	 */
	public static final String RECORD_PLAYINFO_FILE = "record/player.xml";

	public static final String RECORD_CAR_FILE = "record/car.xml";

	public static final String RECORD_MAP_FILE = "record/map.xml";
	
	public static boolean Voice;

	/**
	 * File name in the app's private files directory, opened with openFileOutput/openFileInput
	 * rather than as a path.
	 */
	public static final String RECORD_SAVING_FILE = "playerData";

	/**
	 * Written as the first int of the save file; on load any other value makes the save be ignored
	 * and reseeded from assets.
	 */
	public static final int VERSION = 1;

	/** 加载 游戏初始信息 */
	public static void load(Context context) {
		// 加载玩家信息
		/** 第一次获取数据 */
		if(!Util.isFileExist(RECORD_SAVING_FILE, context)) {
			// Fills PlayerInfo from the asset XML, then writes it at once, so the next start takes
			// the saved-file branch; a failing asset read throws RuntimeException here.
			loadFromAssetsFile(context);
			save(context);
			Log.e("PlayerInfo存盘文件", "PlayerInfo.getItemSpeedUp-------"+PlayerInfo.getItemSpeedUp());
		} else {
			// False covers a missing or empty file, a version mismatch and any stream or
			// deserialization error.
			boolean ret = loadFromSavedFile(context);
			if(!ret) {
				// Reseeding overwrites the unreadable save with defaults, so progress that failed
				// to load is replaced, not kept.
				loadFromAssetsFile(context);
				save(context);
			}
		}
	}

	public static void ReadCar(Context context) {
		Car car = null;
		try {
			InputStream in = context.getAssets().open(RECORD_CAR_FILE);
			XmlPullParser parser = Xml.newPullParser(); // 由android.util.Xml创建一个XmlPullParser实例
			parser.setInput(in, "utf-8"); // 设置输入流 并指明编码方式

			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					// A new list is made at document start, so calling ReadCar again drops earlier
					// entries instead of duplicating them.
					ALL_CAR = new ArrayList<Car>();
					break;
				case XmlPullParser.START_TAG:
					if ("car".equals(parser.getName())) {
						// Not an else-if: after a car tag the chain below is still checked, but
						// car matches none of its names.
						car = new Car();
					}
					if ("id".equals(parser.getName())) {
						// A field tag outside a car element leaves car null, and the resulting
						// NullPointerException is rethrown as RuntimeException below.
						car.setId(Integer.parseInt(parser.nextText()));
					} else if ("img".equals(parser.getName())) {
						// The text is a drawable name resolved to a resource id; getIdentifier
						// gives 0 for an unknown name rather than throwing.
						car.setImg(context.getResources().getIdentifier(
								parser.nextText(), "drawable",
								context.getPackageName()));
					} else if ("max_speed".equals(parser.getName())) {
						car.setMax_speed(Integer.parseInt(parser.nextText()));
					} else if ("acceleration".equals(parser.getName())) {
						car.setAcceleration(Integer.parseInt(parser.nextText()));
					} else if ("control".equals(parser.getName())) {
						car.setControl(Integer.parseInt(parser.nextText()));
					} else if ("price".equals(parser.getName())) {
						car.setPrice(Integer.parseInt(parser.nextText()));
					} else if ("name".equals(parser.getName())) {
						// The name field also stores a drawable resource id, not text, looked up
						// the same way as img.
						car.setName(context.getResources().getIdentifier(
								parser.nextText(), "drawable",
								context.getPackageName()));
					}
					break;
				case XmlPullParser.END_TAG:
					if ("car".equals(parser.getName())) {
						// Only a closing car tag commits the object; nextText leaves each child on
						// its own end tag, which matches no name here.
						ALL_CAR.add(car);
						car = null;
					}
				}
				eventType = parser.next();
			}
			in.close();
		} catch (Exception e) {
			// Any parse, number or asset failure aborts with an unchecked exception; the stream is
			// not closed on that path.
			throw new RuntimeException(e);
		}
	}

	public static void ReadMap(Context context) {
		Map map = null;
		try {
			InputStream in = context.getAssets().open(RECORD_MAP_FILE);
			XmlPullParser parser = Xml.newPullParser(); // 由android.util.Xml创建一个XmlPullParser实例
			parser.setInput(in, "utf-8"); // 设置输入流 并指明编码方式

			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					// Reset at document start, so repeated ReadMap calls rebuild the list rather
					// than append.
					ALL_MAP = new ArrayList<Map>();
					break;
				case XmlPullParser.START_TAG:
					if ("map".equals(parser.getName())) {
						map = new Map();
					}
					if ("id".equals(parser.getName())) {
						// As in ReadCar, a child tag outside a map element hits a null map and
						// ends as RuntimeException.
						map.setId(Integer.parseInt(parser.nextText()));
					} else if ("one".equals(parser.getName())) {
						map.setOne(Integer.parseInt(parser.nextText()));
					} else if ("two".equals(parser.getName())) {
						map.setTwo(Integer.parseInt(parser.nextText()));
					} else if ("three".equals(parser.getName())) {
						map.setThree(Integer.parseInt(parser.nextText()));
					}
					break;
				case XmlPullParser.END_TAG:
					if ("map".equals(parser.getName())) {
						ALL_MAP.add(map);
						map = null;
					}
				}
				eventType = parser.next();
			}
			in.close();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public static boolean save(Context context) {
		boolean ret = false;
		ZLog.d("wyl", "save 0"+ret);
		try {
			PlayerInfoStorage info = getPlayerInfoForStorage();
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
			// The whole snapshot becomes one serialized object graph, so PlayerInfoStorage and
			// everything it references must be Serializable or writeObject throws.
			objectOutputStream.writeObject(info);
			// DEFAULT flags insert line breaks in the Base64 text; Base64.decode in
			// loadInfoFromStream skips them, so the round trip still works.
			byte[] data = Base64.encode(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);

			FileOutputStream fileOutputStream = context.openFileOutput(
					RECORD_SAVING_FILE, 0);
			DataOutputStream dataOutputStream = new DataOutputStream(fileOutputStream);
			// Layout is a 4-byte big-endian int, then the Base64 bytes to end of file;
			// loadInfoFromStream reads in the same order.
			dataOutputStream.writeInt(VERSION);
			dataOutputStream.write(data);
			dataOutputStream.close();
			fileOutputStream.close();
			objectOutputStream.close();
			byteArrayOutputStream.close();
			
			// Reached only when every write and close succeeded; any exception is printed and
			// false returned, and load ignores that result.
			ret = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		ZLog.d("wyl", "save 0"+ret);
		return ret;
	}
	
	private static PlayerInfoStorage getPlayerInfoForStorage() {
		PlayerInfoStorage ret = new PlayerInfoStorage();
		ret.money= PlayerInfo.getMoney();
		// Assigns references: the lists PlayerInfo holds now are the ones serialized.
		ret.car=PlayerInfo.car;
		ret.streng=PlayerInfo.streng;
		ret.map=PlayerInfo.map;
		ret.item_speedUp=PlayerInfo.getItemSpeedUp();
		ret.item_missile=PlayerInfo.getItemMissile();
		ret.item_mine=PlayerInfo.getItemMine();
		ret.mDouble=PlayerInfo.getDouble();
		ret.mAttrace=PlayerInfo.getAttrace();
		ret.mNitrogen=PlayerInfo.getNitrogen();
		ret.mOverTime=PlayerInfo.getOverTime();
		ret.isVoiceEnable=PlayerInfo.isVoiceEnable;
		ret.isVibEnable=PlayerInfo.isVibEnable;
		ret.OperationMode=PlayerInfo.OperationMode;
		ret.CAR_ID=PlayerInfo.CAR_ID;
		ret.MAP_ID=PlayerInfo.MAP_ID;
		ret.GALLERY_ID=PlayerInfo.GALLERY_ID;
		ret.Guide=PlayerInfo.Guide;
		ret.mGoldGuide=PlayerInfo.mGoldGuide;
		ret.mNewPlayerGift=PlayerInfo.mNewPlayerGift;
		ret.mLastGetGoldNumRack50=PlayerInfo.mLastGetGoldNumRack50;
		ret.mLastGetGoldNumRack51=PlayerInfo.mLastGetGoldNumRack51;
		ret.mLastGetGoldNumRack52=PlayerInfo.mLastGetGoldNumRack52;
		ret.mLastLoginDate=PlayerInfo.mLastLoginDate;
		ret.alreadyTryCar2=PlayerInfo.alreadyTryCar2;
		ret.alreadyTryCar4 = PlayerInfo.alreadyTryCar4;
		return ret;
	}

	/**
	 * Mirrors getPlayerInfoForStorage field for field; a field added to PlayerInfoStorage must go
	 * into both or it is saved but never restored.
	 */
	private static void initPlayerInfo(PlayerInfoStorage info) {
		PlayerInfo.setMoney(info.money);
		PlayerInfo.car=info.car;
		PlayerInfo.streng=info.streng;
		PlayerInfo.map=info.map;
		PlayerInfo.setItemSpeedUp(info.item_speedUp);
		PlayerInfo.setItemMissile(info.item_missile);
		PlayerInfo.setItemMine(info.item_mine);
		PlayerInfo.setDouble(info.mDouble);
		PlayerInfo.setAttrace(info.mAttrace);
		PlayerInfo.setNitrogen(info.mNitrogen);
		PlayerInfo.setOverTime(info.mOverTime);
		PlayerInfo.isVoiceEnable=info.isVoiceEnable;
		PlayerInfo.isVibEnable=info.isVibEnable;
		PlayerInfo.OperationMode=info.OperationMode;
		PlayerInfo.CAR_ID=info.CAR_ID;
		PlayerInfo.MAP_ID=info.MAP_ID;
		PlayerInfo.GALLERY_ID=info.GALLERY_ID;
		PlayerInfo.Guide=info.Guide;
		PlayerInfo.mGoldGuide=info.mGoldGuide;
		PlayerInfo.mNewPlayerGift=info.mNewPlayerGift;
		PlayerInfo.mLastGetGoldNumRack50=info.mLastGetGoldNumRack50;
		PlayerInfo.mLastGetGoldNumRack51=info.mLastGetGoldNumRack51;
		PlayerInfo.mLastGetGoldNumRack52=info.mLastGetGoldNumRack52;
		PlayerInfo.mLastLoginDate=info.mLastLoginDate;
		PlayerInfo.alreadyTryCar2=info.alreadyTryCar2;
		PlayerInfo.alreadyTryCar4=info.alreadyTryCar4;
	}
	
	private static boolean loadFromSavedFile(Context context) {
		boolean ret = false;
		ZLog.d("wyl", "loadInfo0 "+ret);
		try {
			// Opened first so a missing file throws FileNotFoundException and returns false before
			// any size is used.
			FileInputStream fileInputStream = context.openFileInput(RECORD_SAVING_FILE);
			File infoFile = context.getFileStreamPath(RECORD_SAVING_FILE);
			// length() gives 0 for an empty or missing file; 4096 is then used so the buffer is
			// never zero-sized.
			long fileSize = infoFile.length() <=0 ? 4096 : infoFile.length();
			// The buffer is the full file size, 4 bytes more than the payload after the version
			// int; for a 1004-byte file up to 1000 bytes are read.
			ret = loadInfoFromStream(fileInputStream, fileSize);
			fileInputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		ZLog.d("wyl", "loadInfo "+ret);
		return ret;
	}
	
	private static boolean loadInfoFromStream(InputStream inputStream, long length) {
		boolean ret = false;
		long readLen = 0;
		ZLog.d("wyl", "loadInfoFromStream0 "+length);
		try {
			DataInputStream dataInputStream = new DataInputStream(inputStream);
			// On a version mismatch nothing more is read and ret stays false, so load reseeds from
			// assets.
			if(dataInputStream.readInt() == VERSION) {
				byte[] data = new byte[(int) length];
				// A single read call; -1 or 0 (no payload after the int) skips decoding and leaves
				// ret false.
				readLen = dataInputStream.read(data);
				if(readLen > 0) {
					// Flag 0 is Base64.DEFAULT; only the readLen bytes actually filled are
					// decoded, not the spare buffer tail.
					byte[] decodedData = Base64.decode(data, 0, (int)readLen, 0);
					ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(decodedData);
					ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
					Object object = objectInputStream.readObject();
					// A stream holding another type throws ClassCastException, caught below as a
					// failed load.
					PlayerInfoStorage infoStorage = (PlayerInfoStorage)object;
					// PlayerInfo is overwritten before ret is set, so an exception in the closes
					// below leaves restored state but still returns false and triggers a reseed.
					initPlayerInfo(infoStorage);
					
					objectInputStream.close();
					byteArrayInputStream.close();
					ret = true;
				}
			}
			dataInputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		ZLog.d("wyl", "loadInfoFromStream "+ret+", "+readLen);
		return ret;
	}

	private static void readPlayerInfo(InputStream in)
			throws XmlPullParserException, NumberFormatException, IOException {
		XmlPullParser parser = Xml.newPullParser(); // 由android.util.Xml创建一个XmlPullParser实例
		parser.setInput(in, "utf-8"); // 设置输入流 并指明编码方式

		HashMap<String, Object> info = null;
		int eventType = parser.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				// Lists are created at document start, so car, streng and map tags append to fresh
				// lists rather than to earlier contents.
				PlayerInfo.car = new ArrayList<Integer>();
				PlayerInfo.map = new ArrayList<>();
				PlayerInfo.streng = new ArrayList<Integer>();
				break;
			case XmlPullParser.START_TAG:
				if ("money".equals(parser.getName())) {
					PlayerInfo.setMoney(Integer.parseInt(parser.nextText()));
				} else if ("one".equals(parser.getName())) {
					// In the player XML, one, two and three are item counts; the same names in the
					// map XML mean other values.
					PlayerInfo.setItemSpeedUp(Integer.parseInt(parser.nextText()));
				} else if ("two".equals(parser.getName())) {
					PlayerInfo.setItemMissile(Integer.parseInt(parser.nextText()));
				} else if ("three".equals(parser.getName())) {
					PlayerInfo.setItemMine(Integer.parseInt(parser.nextText()));
				} else if ("double".equals(parser.getName())) {
					PlayerInfo.setDouble(Integer.parseInt(parser.nextText()));
				} else if ("attrace".equals(parser.getName())) {
					PlayerInfo.setAttrace(Integer.parseInt(parser.nextText()));
				} else if ("nitrogen".equals(parser.getName())) {
					PlayerInfo.setNitrogen(Integer.parseInt(parser.nextText()));
				} else if ("overtime".equals(parser.getName())) {
					PlayerInfo.setOverTime(Integer.parseInt(parser.nextText()));
				} else if ("car".equals(parser.getName())) {
					PlayerInfo.car.add(Integer.parseInt(parser.nextText()));
				} else if ("streng".equals(parser.getName())) {
					PlayerInfo.streng.add(Integer.parseInt(parser.nextText()));
				} else if ("map".equals(parser.getName())) {
					// Starts a record collected from the id, time and ranking tags that follow; it
					// is added at the map end tag.
					info = new HashMap<>();
				} else if ("id".equals(parser.getName())) {
					// An id tag before any map tag leaves info null and throws
					// NullPointerException to the caller.
					info.put("id", Integer.parseInt(parser.nextText()));
				} else if ("time".equals(parser.getName())) {
					// Time is stored as a Long, while id and ranking are Integers, so readers of
					// these maps must cast to match.
					info.put("time", Long.parseLong(parser.nextText()));
				} else if ("ranking".equals(parser.getName())) {
					info.put("ranking", Integer.parseInt(parser.nextText()));
				} else if ("voice".equals(parser.getName())) {
					PlayerInfo.isVoiceEnable=Boolean.parseBoolean(parser.nextText());
				} else if ("vibrate".equals(parser.getName())) {
					PlayerInfo.isVibEnable=Boolean.parseBoolean(parser.nextText());
				} else if ("OperationMode".equals(parser.getName())) {
					PlayerInfo.OperationMode=Integer.parseInt(parser.nextText());
				} else if("carindex".equals(parser.getName())) {
                    PlayerInfo.CAR_ID=Integer.parseInt(parser.nextText());
                }else if("mapindex".equals(parser.getName())) {
                    PlayerInfo.MAP_ID=Integer.parseInt(parser.nextText());
                }else if("galleryindex".equals(parser.getName())) {
                    PlayerInfo.GALLERY_ID=Integer.parseInt(parser.nextText());
                }else if("guide".equals(parser.getName())) {
                    PlayerInfo.Guide=Boolean.parseBoolean(parser.nextText());
                }else if("goldguide".equals(parser.getName())) {
                    PlayerInfo.mGoldGuide=Boolean.parseBoolean(parser.nextText());
                }else if("lastgetgoldrack50".equals(parser.getName())) {
                    PlayerInfo.mLastGetGoldNumRack50= Integer.parseInt(parser.nextText());
                }else if("lastgetgoldrack51".equals(parser.getName())) {
                    PlayerInfo.mLastGetGoldNumRack51= Integer.parseInt(parser.nextText());
                }else if("lastgetgoldrack52".equals(parser.getName())) {
                    PlayerInfo.mLastGetGoldNumRack52= Integer.parseInt(parser.nextText());
                }else if("newplayergift".equals(parser.getName())) {
                    PlayerInfo.mNewPlayerGift=Boolean.parseBoolean(parser.nextText());
                }else if("lastlogindate".equals(parser.getName())) {
                    PlayerInfo.mLastLoginDate=Long.parseLong(parser.nextText());
                }else if("trycar2".equals(parser.getName())) {
                    PlayerInfo.alreadyTryCar2=Boolean.parseBoolean(parser.nextText());
                }
                else if("trycar4".equals(parser.getName())) {
                    PlayerInfo.alreadyTryCar4=Boolean.parseBoolean(parser.nextText());
                }
				break;
			case XmlPullParser.END_TAG:
				// info is not cleared after adding; each new map start tag replaces it, so every
				// record is a separate HashMap.
				if ("map".equals(parser.getName())) {
					PlayerInfo.map.add(info);
				}
				break;
			}
			eventType = parser.next();
		}
	}

	private static void loadFromAssetsFile(Context context) {
		
		try {
			InputStream in = context.getAssets().open(RECORD_PLAYINFO_FILE);
			// Exceptions from readPlayerInfo reach the catch below, skipping the close.
			readPlayerInfo(in);
			in.close();
		} catch (Exception e) {
			// Failing to read the seed asset is fatal: it surfaces as RuntimeException through
			// load.
			throw new RuntimeException(e);
		}
	}


}
