/*
 * Static helpers for the 2D screens that read and change the player's progress in the static lists
 * of PlayerInfo, checked against the catalogues Init.ALL_MAP and Init.ALL_CAR. Each map entry is a
 * HashMap keyed "id", "time" and "ranking", and its values are read back through toString and
 * parsed, so Integer, Long or String values all work. Map IDs at or above GAME_GOLD_NUM are gold
 * races; checkCanIntoThisRace, checkIsSuccess and checkIsHasMap combine stored times and rankings
 * to decide access, and the adminGold flag set by unlockAllGoldMaps short-circuits two of them. A
 * second group draws numbers and millisecond times as digit images: showNum and showTime split the
 * value into decimal digits and pass each one to a numToImg mapper chosen by an image-type code.
 */
package com.belletra.jsbc.view2d.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belletra.f3d.debug.WLog;
import com.belletra.gui.ImageView2;
import com.belletra.jsbc.R;
import com.belletra.jsbc.constant.Constant;
import com.belletra.jsbc.view2d.init2d.Init;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 
 * 工具类
 * 
 * 
 */
public class Util {

	// 金币赛道ID的起始值（ID不小于该值的为金币赛道）
	public static final int GAME_GOLD_NUM = 50;


	/**
	 * 屏幕尺寸为大的
	 */
	public static final int SCREEN_SIZE_BIG = 1040;
	/**
	 * 屏幕尺寸为中的
	 */
	public static final int SCREEN_SIZE_MIDDLE = 640;
	/**
	 * 屏幕尺寸为小的
	 */
	public static final int SCREEN_SIZE_SMALL = 480;

	/**
	 * Buckets the screen width into one of the three size constants; every int width falls in a
	 * branch, so -1 is not returned. Example: 640 px is caught by the second test and gives
	 * SCREEN_SIZE_MIDDLE, and 639 px gives SCREEN_SIZE_SMALL.
	 */
	public static int returnScreenType() {
		int type = -1;
		if (Constant.screenWidthPx >= SCREEN_SIZE_BIG) {
			type = SCREEN_SIZE_BIG;
		} else if ((Constant.screenWidthPx < SCREEN_SIZE_BIG) && (Constant.screenWidthPx >= SCREEN_SIZE_MIDDLE)) {
			type = SCREEN_SIZE_MIDDLE;
		} else if (Constant.screenWidthPx <= SCREEN_SIZE_MIDDLE) {
			type = SCREEN_SIZE_SMALL;
		}
		return type;
	}

	/**
	 * 释放指定页面的图片内存<br />
	 * 
	 * @param activity
	 */
	public static void clearActiviyViews(Activity activity) {
		// Drops every child of the content view and then of the decor view and hides both, so the
		// views and their images are no longer held by this activity's window.
		ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
		if (viewGroup != null) {
			viewGroup.removeAllViews();
			viewGroup.setVisibility(View.GONE);
		}
		viewGroup = (ViewGroup) activity.getWindow().getDecorView();
		if (viewGroup != null) {
			viewGroup.removeAllViews();
			viewGroup.setVisibility(View.GONE);
		}
	}

	/**
	 * 判断文件是否存在<br />
	 * 
	 * @param fileName
	 * @param context
	 * @return
	 */
	public static boolean isFileExist(String fileName, Context context) {
		// The name is resolved against the app's internal files directory, so only files in that
		// directory are found; the full path is logged first.
		File dir = context.getFilesDir();
		String filePath = dir.getAbsolutePath() + "/" + fileName;
		WLog.d("full path: " + filePath);
		File file = new File(filePath);
		return file.exists();
	}

	// 是否无限车
	public static boolean unLockAll;

	/**
	 * 解锁所有普通赛道（金币赛道除外）
	 * 
	 * @return 总是返回true
	 */
	public static boolean unLockAllMap() {
		// Gold maps are skipped by ID, so only the ordinary maps in the catalogue are added or
		// reopened. Each catalogue ID is matched against the player's entries by a linear scan.
		for (int i = 0; i < Init.ALL_MAP.size(); i++) {
			int allMapId = Init.ALL_MAP.get(i).getId();
			if (allMapId >= GAME_GOLD_NUM) {
				continue;
			}
			boolean isHasThisMap = false;
			for (int j = 0; j < PlayerInfo.map.size(); j++) {
				if (allMapId == Integer.parseInt(PlayerInfo.map.get(j).get("id").toString())) {
					isHasThisMap = true;
					// A locked entry (time -1) opens with time 0.
					if (Long.parseLong(PlayerInfo.map.get(j).get("time").toString()) == -1) {
						PlayerInfo.map.get(j).put("time", 0);
					}
					break;
				}
			}
			// Other existing entries keep their time and ranking. Missing IDs are appended.
			if (!isHasThisMap) {
				// A new entry starts with time 0 and ranking 0, the values that checkIsHasMap and
				// returnMapRanking also report when no entry exists.
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("id", allMapId);
				map.put("time", 0);
				map.put("ranking", 0);
				PlayerInfo.map.add(map);
			}
		}
		return true;
	}

	/**
	 * 判断该辆车是否已强化
	 * 
	 * @param carIndex
	 * @return 已强化 true 否 false
	 */
	public static boolean checkStreng(int carIndex) {
		// Linear scan of the upgraded-car list; a duplicate index does not change the result.
		for (int j = 0; j < PlayerInfo.streng.size(); j++) {
			if (PlayerInfo.streng.get(j).intValue() == carIndex) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 判断是否有该辆车
	 * 
	 * @param id
	 *            车的ID
	 * @return boolean 有 true 否 false
	 */
	public static boolean hasCar(int id) {
		// Compares against the owned car IDs, not against catalogue positions.
		for (int i = 0; i < PlayerInfo.car.size(); i++) {
			if (id == PlayerInfo.car.get(i).intValue()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 解锁所有车
	 */
	public static void unLockAllCars() {
		// Appends each catalogue car ID that the player lacks, in catalogue order; cars already
		// owned are left where they are, so a second call adds nothing.
		for (int i = 0; i < Init.ALL_CAR.size(); i++) {
			boolean isHasThisCar = false;
			for (int j = 0; j < PlayerInfo.car.size(); j++) {
				int haveCarId = PlayerInfo.car.get(j).intValue();
				if (Init.ALL_CAR.get(i).getId() == haveCarId) {//有此车
					isHasThisCar = true;
					break;
				}
			}
			if (!isHasThisCar) {
				PlayerInfo.car.add(Init.ALL_CAR.get(i).getId());
			}
		}
	}

	@SuppressLint("UseValueOf")
	public static int numToImgPublic(long i) {
		int imgRID;
		switch ((int) i) {
		case 0:
			imgRID = R.drawable.publics_0;
			break;
		case 1:
			imgRID = R.drawable.publics_1;
			break;
		case 2:
			imgRID = R.drawable.publics_2;
			break;
		case 3:
			imgRID = R.drawable.publics_3;
			break;
		case 4:
			imgRID = R.drawable.publics_4;
			break;
		case 5:
			imgRID = R.drawable.publics_5;
			break;
		case 6:
			imgRID = R.drawable.publics_6;
			break;
		case 7:
			imgRID = R.drawable.publics_7;
			break;
		case 8:
			imgRID = R.drawable.publics_8;
			break;
		case 9:
			imgRID = R.drawable.publics_9;
			break;
		default:
			imgRID = -1;
		break;
		}
		return imgRID;
	}

	@SuppressLint("UseValueOf")
	public static int numToImgGold(long i) {
		int imgRID;
		switch ((int) i) {
		case 0:
			imgRID = R.drawable.publics_gold_0;
			break;
		case 1:
			imgRID = R.drawable.publics_gold_1;
			break;
		case 2:
			imgRID = R.drawable.publics_gold_2;
			break;
		case 3:
			imgRID = R.drawable.publics_gold_3;
			break;
		case 4:
			imgRID = R.drawable.publics_gold_4;
			break;
		case 5:
			imgRID = R.drawable.publics_gold_5;
			break;
		case 6:
			imgRID = R.drawable.publics_gold_6;
			break;
		case 7:
			imgRID = R.drawable.publics_gold_7;
			break;
		case 8:
			imgRID = R.drawable.publics_gold_8;
			break;
		case 9:
			imgRID = R.drawable.publics_gold_9;
			break;
		default:
			imgRID = -1;
		break;
		}
		return imgRID;
	}

	@SuppressLint("UseValueOf")
	public static int numToImgGoldBeiShu(long i) {
		int imgRID;
		switch ((int) i) {
		case 0:
			imgRID = R.drawable.ggrace_gold_img_0;
			break;
		case 1:
			imgRID = R.drawable.ggrace_gold_img_0;
			break;
		case 2:
			imgRID = R.drawable.ggrace_gold_img_1;
			break;
		case 3:
			imgRID = R.drawable.ggrace_gold_img_2;
			break;
		case 4:
			imgRID = R.drawable.ggrace_gold_img_3;
			break;
		case 5:
			imgRID = R.drawable.ggrace_gold_img_4;
			break;
		case 6:
			imgRID = R.drawable.ggrace_gold_img_5;
			break;
		case 7:
			imgRID = R.drawable.ggrace_gold_img_6;
			break;
		case 8:
			imgRID = R.drawable.ggrace_gold_img_7;
			break;
		case 9:
			imgRID = R.drawable.ggrace_gold_img_8;
			break;
		default:
			imgRID = -1;
		break;
		}
		return imgRID;

	}

	@SuppressLint("UseValueOf")
	public static int numToImgYellow(long i) {
		int imgRID;
		switch ((int) i) {
		case 0:
			imgRID = R.drawable.time_img_0;
			break;
		case 1:
			imgRID = R.drawable.time_img_1;
			break;
		case 2:
			imgRID = R.drawable.time_img_2;
			break;
		case 3:
			imgRID = R.drawable.time_img_3;
			break;
		case 4:
			imgRID = R.drawable.time_img_4;
			break;
		case 5:
			imgRID = R.drawable.time_img_5;
			break;
		case 6:
			imgRID = R.drawable.time_img_6;
			break;
		case 7:
			imgRID = R.drawable.time_img_7;
			break;
		case 8:
			imgRID = R.drawable.time_img_8;
			break;
		case 9:
			imgRID = R.drawable.time_img_9;
			break;
		default:
			imgRID = -1;
		break;
		}
		return imgRID;
	}

	@SuppressLint("UseValueOf")
	public static int numToImg25(long i) {
		int imgRID;
		switch ((int) i) {
		case 0:
			imgRID = R.drawable.number_25px_0;
			break;
		case 1:
			imgRID = R.drawable.number_25px_1;
			break;
		case 2:
			imgRID = R.drawable.number_25px_2;
			break;
		case 3:
			imgRID = R.drawable.number_25px_3;
			break;
		case 4:
			imgRID = R.drawable.number_25px_4;
			break;
		case 5:
			imgRID = R.drawable.number_25px_5;
			break;
		case 6:
			imgRID = R.drawable.number_25px_6;
			break;
		case 7:
			imgRID = R.drawable.number_25px_7;
			break;
		case 8:
			imgRID = R.drawable.number_25px_8;
			break;
		case 9:
			imgRID = R.drawable.number_25px_9;
			break;
		default:
			imgRID = -1;
		break;
		}
		return imgRID;
	}

	@SuppressLint("UseValueOf")
	public static int numToImg35(long i) {
		int imgRID;
		switch ((int) i) {
		case 0:
			imgRID = R.drawable.number_35px_0;
			break;
		case 1:
			imgRID = R.drawable.number_35px_1;
			break;
		case 2:
			imgRID = R.drawable.number_35px_2;
			break;
		case 3:
			imgRID = R.drawable.number_35px_3;
			break;
		case 4:
			imgRID = R.drawable.number_35px_4;
			break;
		case 5:
			imgRID = R.drawable.number_35px_5;
			break;
		case 6:
			imgRID = R.drawable.number_35px_6;
			break;
		case 7:
			imgRID = R.drawable.number_35px_7;
			break;
		case 8:
			imgRID = R.drawable.number_35px_8;
			break;
		case 9:
			imgRID = R.drawable.number_35px_9;
			break;
		default:
			imgRID = -1;
		break;
		}
		return imgRID;
	}

	// 主界面
	public static int numToImg35(int i) {
		// This int overload gives the same images as the long one; Java picks it for int
		// arguments, such as the literal 0 in showNum and the int arithmetic in showTime.
		int imgRID;
		switch ((int) i) {
		case 0:
			imgRID = R.drawable.number_35px_0;
			break;
		case 1:
			imgRID = R.drawable.number_35px_1;
			break;
		case 2:
			imgRID = R.drawable.number_35px_2;
			break;
		case 3:
			imgRID = R.drawable.number_35px_3;
			break;
		case 4:
			imgRID = R.drawable.number_35px_4;
			break;
		case 5:
			imgRID = R.drawable.number_35px_5;
			break;
		case 6:
			imgRID = R.drawable.number_35px_6;
			break;
		case 7:
			imgRID = R.drawable.number_35px_7;
			break;
		case 8:
			imgRID = R.drawable.number_35px_8;
			break;
		case 9:
			imgRID = R.drawable.number_35px_9;
			break;
		default:
			imgRID = -1;
		break;
		}
		return imgRID;
	}

	/**
	 * 72 px digits, reached only from showTime's type code 4; showNum has no case for that code.
	 */
	public static int numToImg72(int i) {
		int imgRID;
		switch (i) {
		case 0:
			imgRID = R.drawable.number_72px_0;
			break;
		case 1:
			imgRID = R.drawable.number_72px_1;
			break;
		case 2:
			imgRID = R.drawable.number_72px_2;
			break;
		case 3:
			imgRID = R.drawable.number_72px_3;
			break;
		case 4:
			imgRID = R.drawable.number_72px_4;
			break;
		case 5:
			imgRID = R.drawable.number_72px_5;
			break;
		case 6:
			imgRID = R.drawable.number_72px_6;
			break;
		case 7:
			imgRID = R.drawable.number_72px_7;
			break;
		case 8:
			imgRID = R.drawable.number_72px_8;
			break;
		case 9:
			imgRID = R.drawable.number_72px_9;
			break;
		default:
			imgRID = -1;
		break;
		}
		return imgRID;
	}

	// 开始 Bonus 图片
	public static final int PUBLIC_NUM_IMG = 1;
	// 结束 普通游戏图片
	public static final int NUM_IMG_YELLOW = 2;
	// 主界面图片
	public static final int NUM_IMG_35_PX = 3;
	// 游戏中1图片
	public static final int NUM_IMG_25_PX = 0;
	// 游戏中5图片
	public static final int NUM_IMG_72_PX = 4;
	// 金币赛道结束显示倍数
	public static final int GOLD_FINISH_BEISHU = 51;
	// 管理员相关
	private static boolean adminGold = false;

	/**
	 * 显示一个数字到指定layout中<br>
	 * 
	 * @param mLayout
	 * @param context
	 *            上下文
	 * @param value
	 *            需要显示的数字
	 * @param imgIndex
	 *            数字图片类型：0 25px，1 public，2 黄色，3 35px，50 金币，51 金币倍数
	 */
	public static void showNum(ViewGroup mLayout, Context context, long value, int imgIndex) {
		// Old digits are removed first, so repeated calls replace the number instead of appending
		// to it.
		mLayout.removeAllViews();
		ArrayList<Integer> temp = new ArrayList<Integer>();
		long t = value;
		// Zero needs its own path because the digit loop below runs only while t > 0; without it a
		// zero value would show nothing. A negative value takes neither path and leaves the layout
		// empty.
		if (value == 0) {
			switch (imgIndex) {
			case 0: {
				temp.add(Integer.valueOf(numToImg25(0)));
				break;
			}
			case 1: {
				temp.add(Integer.valueOf(numToImgPublic(0)));
				break;
			}
			case 2: {
				temp.add(Integer.valueOf(numToImgYellow(0)));
				break;
			}
			case 3: {
				temp.add(Integer.valueOf(numToImg35(0)));
				break;
			}
			case 50: {
				temp.add(Integer.valueOf(numToImgGold(0)));
				break;
			}
			case 51: {
				temp.add(Integer.valueOf(numToImgGoldBeiShu(0)));
				break;
			}
			default: {
				throw new RuntimeException("没有该类型" + imgIndex);
			}
			}
		}

		// Digits are collected least significant first. Example: 305 yields 5, 0, 3 in temp.
		while (t > 0) {
			switch (imgIndex) {
			case 0: {
				temp.add(Integer.valueOf(numToImg25(t % 10)));
				break;
			}
			case 1: {
				temp.add(Integer.valueOf(numToImgPublic(t % 10)));
				break;
			}
			case 2: {
				temp.add(Integer.valueOf(numToImgYellow(t % 10)));
				break;
			}
			case 3: {
				temp.add(Integer.valueOf(numToImg35(t % 10)));
				break;
			}
			case 50: {
				temp.add(Integer.valueOf(numToImgGold(t % 10)));
				break;
			}
			case 51: {
				temp.add(Integer.valueOf(numToImgGoldBeiShu(t % 10)));
				break;
			}
			default: {
				throw new RuntimeException("没有该类型");
			}
			}
			t = t / 10;
		}

		// Walking temp backwards adds the most significant digit first, so 305 appears left to
		// right as 3, 0, 5. Each digit gets a new ImageView2 with the image as its background.
		for (int i = temp.size() - 1; i >= 0; i--) {
			ImageView iv = new ImageView2(context);
			iv.setBackgroundResource(temp.get(i));
			if (i == 0) {
				mLayout.addView(iv);
			} else {
				mLayout.addView(iv);
			}
		}
	}

	/**
	 * 显示一个时间到指定的View中<br>
	 * 
	 * @param minTen
	 * @param minOne
	 * @param secTen
	 * @param secOne
	 * @param value
	 *            时间（毫秒）
	 * @param imgIndex
	 *            数字图片类型：0 25px，1 public，2 黄色，3 35px，4 72px
	 */
	@SuppressLint("UseValueOf")
	public static void showTime(View minTen, View minOne, View secTen, View secOne, long value, int imgIndex) {

		// The time is cut down to whole seconds, then split into two minute digits and two second
		// digits. Example: 125430 ms gives 125 s, which is minutes 2 shown as "02" and seconds 5
		// shown as "05". At 100 minutes or more the tens digit exceeds 9, and the mapper returns
		// -1 for it.
		int temp = (int) (value / 1000);
		switch (imgIndex) {
		case 0: {
			minTen.setBackgroundResource(numToImg25((temp / 60) / 10));
			minOne.setBackgroundResource(numToImg25((temp / 60) % 10));
			secTen.setBackgroundResource(numToImg25((temp % 60) / 10));
			secOne.setBackgroundResource(numToImg25((temp % 60) % 10));
			break;
		}
		case 1: {
			minTen.setBackgroundResource(numToImgPublic((temp / 60) / 10));
			minOne.setBackgroundResource(numToImgPublic((temp / 60) % 10));
			secTen.setBackgroundResource(numToImgPublic((temp % 60) / 10));
			secOne.setBackgroundResource(numToImgPublic((temp % 60) % 10));
			break;
		}
		case 2: {
			minTen.setBackgroundResource(numToImgYellow((temp / 60) / 10));
			minOne.setBackgroundResource(numToImgYellow((temp / 60) % 10));
			secTen.setBackgroundResource(numToImgYellow((temp % 60) / 10));
			secOne.setBackgroundResource(numToImgYellow((temp % 60) % 10));
			break;
		}
		case 3: {
			minTen.setBackgroundResource(numToImg35((temp / 60) / 10));
			minOne.setBackgroundResource(numToImg35((temp / 60) % 10));
			secTen.setBackgroundResource(numToImg35((temp % 60) / 10));
			secOne.setBackgroundResource(numToImg35((temp % 60) % 10));
			break;
		}
		case 4: {
			minTen.setBackgroundResource(numToImg72((temp / 60) / 10));
			minOne.setBackgroundResource(numToImg72((temp / 60) % 10));
			secTen.setBackgroundResource(numToImg72((temp % 60) / 10));
			secOne.setBackgroundResource(numToImg72((temp % 60) % 10));
			break;
		}
		default: {
			// Unknown type codes fail fast instead of leaving the four views unchanged.
			throw new RuntimeException("imgIndex error ===" + imgIndex);
		}
		}
	}

	/**
	 * 显示一个时间到指定的View中<br>
	 * 
	 * @param minTen
	 * @param minOne
	 * @param secTen
	 * @param secOne
	 * @param msecTen
	 *            十毫秒
	 * @param msecOne
	 *            个毫秒
	 * @param value
	 *            时间（毫秒）
	 * @param imgIndex
	 *            数字图片类型：0 25px，1 public，2 黄色，3 35px，4 72px
	 */
	@SuppressLint("UseValueOf")
	public static void showTime(View minTen, View minOne, View secTen, View secOne, View msecTen, View msecOne, long value, int imgIndex) {

		// Minutes and seconds are computed exactly as in the four-view overload. temp is then
		// reused for the millisecond part, so the first four views must be set before it is
		// reassigned.
		int temp = new Long(value / 1000).intValue();
		switch (imgIndex) {
		case 0: {
			minTen.setBackgroundResource(numToImg25((temp / 60) / 10));
			minOne.setBackgroundResource(numToImg25((temp / 60) % 10));
			secTen.setBackgroundResource(numToImg25((temp % 60) / 10));
			secOne.setBackgroundResource(numToImg25((temp % 60) % 10));

			// value % 1000 gives the milliseconds, and dividing by 10 gives hundredths of a
			// second. Example: 125437 ms gives 437, then 43, so msecTen shows 4 and msecOne shows
			// 3.
			temp = new Long(value % 1000).intValue();
			msecTen.setBackgroundResource(numToImg25((temp / 10) / 10));
			msecOne.setBackgroundResource(numToImg25((temp / 10) % 10));
			break;
		}
		case 1: {
			minTen.setBackgroundResource(numToImgPublic((temp / 60) / 10));
			minOne.setBackgroundResource(numToImgPublic((temp / 60) % 10));
			secTen.setBackgroundResource(numToImgPublic((temp % 60) / 10));
			secOne.setBackgroundResource(numToImgPublic((temp % 60) % 10));

			temp = new Long(value % 1000).intValue();
			msecTen.setBackgroundResource(numToImgPublic((temp / 10) / 10));
			msecOne.setBackgroundResource(numToImgPublic((temp / 10) % 10));
			break;
		}
		case 2: {
			minTen.setBackgroundResource(numToImgYellow((temp / 60) / 10));
			minOne.setBackgroundResource(numToImgYellow((temp / 60) % 10));
			secTen.setBackgroundResource(numToImgYellow((temp % 60) / 10));
			secOne.setBackgroundResource(numToImgYellow((temp % 60) % 10));
			temp = new Long(value % 1000).intValue();
			msecTen.setBackgroundResource(numToImgYellow((temp / 10) / 10));
			msecOne.setBackgroundResource(numToImgYellow((temp / 10) % 10));
			break;
		}
		case 3: {
			minTen.setBackgroundResource(numToImg35((temp / 60) / 10));
			minOne.setBackgroundResource(numToImg35((temp / 60) % 10));
			secTen.setBackgroundResource(numToImg35((temp % 60) / 10));
			secOne.setBackgroundResource(numToImg35((temp % 60) % 10));
			temp = new Long(value % 1000).intValue();
			msecTen.setBackgroundResource(numToImg35((temp / 10) / 10));
			msecOne.setBackgroundResource(numToImg35((temp / 10) % 10));
			break;
		}
		case 4: {
			minTen.setBackgroundResource(numToImg72((temp / 60) / 10));
			minOne.setBackgroundResource(numToImg72((temp / 60) % 10));
			secTen.setBackgroundResource(numToImg72((temp % 60) / 10));
			secOne.setBackgroundResource(numToImg72((temp % 60) % 10));
			temp = new Long(value % 1000).intValue();
			msecTen.setBackgroundResource(numToImg72((temp / 10) / 10));
			msecOne.setBackgroundResource(numToImg72((temp / 10) % 10));
			break;
		}
		default: {
			throw new RuntimeException("imgIndex error ===" + imgIndex);
		}
		}
	}

	/**
	 * -1：金币赛道未达成进入条件， 1：普通赛道没有记录
	 *
	 * @param mapid
	 * @return 检查金币赛道是否可以玩 0：可以 -2：已经玩过了
	 */
	public static int checkCanIntoThisRace(int mapid) {
		// Result codes: 0 means the race may be entered, -1 means the gold conditions are unmet,
		// -2 means a gold race already has a non-zero time, and 1 means an ordinary map's entry
		// has time -1. An ordinary map with no entry gets 0, because checkIsHasMap reports 0 for
		// it.
		int canIn = 0;
		// checkIsSuccess throws for gold IDs other than the three it handles, so an unhandled gold
		// ID does not return a code from here.
		if (Util.isGoldRace(mapid)) {// 检查金币赛道是否可以玩
			if (Util.checkIsSuccess(mapid)) {
				if (Util.checkIsHasMap(mapid) != 0) {
					canIn = -2;
				}
			} else {
				canIn = -1;
			}
		} else if (Util.checkIsHasMap(mapid) == -1) {
			canIn = 1;
		}
		return canIn;
	}

	/**
	 * 返回该赛道获得的奖励
	 */
	public static int getMapReward(int mapId, int ranking) {
		// The first catalogue entry with this ID decides the result. Rankings 1 to 3 pick getOne,
		// getTwo or getThree, any other ranking gives 0, and an ID missing from the catalogue
		// gives -1.
		int m = 0;
		for (int i = 0; i < Init.ALL_MAP.size(); i++) {
			// 赛道的id正确
			if (mapId == Init.ALL_MAP.get(i).getId()) {
				switch (ranking) {
				case 1:
					m = Init.ALL_MAP.get(i).getOne();
					break;
				case 2:
					m = Init.ALL_MAP.get(i).getTwo();
					break;
				case 3:
					m = Init.ALL_MAP.get(i).getThree();
					break;
				}
				return m;
			}
		}
		return -1;
	}

	/**
	 * 返回指定赛道对应的成绩（如果没有记录，返回0）
	 * 
	 * @param mapID
	 *            赛道ID
	 * 
	 * @return 指定赛道对应的成绩（如果没有记录，返回0）
	 */
	public static long checkIsHasMap(int mapID) {
		// With adminGold set, gold maps report 0 whatever is stored, which keeps
		// checkCanIntoThisRace from returning -2 for them.
		if (isGoldRace(mapID) && adminGold) {// unlock all gold map races for admin
			return 0;
		}
		// Returns the stored time of the first entry with this ID; -1 marks a locked entry, as
		// unLockAllMap treats it, and a missing entry also gives 0.
		for (int i = 0; i < PlayerInfo.map.size(); i++) {
			// 赛道的id正确
			int tempid = Integer.parseInt(PlayerInfo.map.get(i).get("id").toString());// 当前扫描赛道的id;
			if (mapID == tempid) {
				return Long.parseLong(PlayerInfo.map.get(i).get("time").toString());
			}
		}
		return 0;// 默认为没通过
	}

	/**
	 * 返回该赛道是否为金币赛道
	 * 
	 * @param mapID
	 * @return true 是
	 */
	public static boolean isGoldRace(int mapID) {
		// The boundary is inclusive: ID 49 is ordinary and ID 50 is a gold race.
		if (mapID < Util.GAME_GOLD_NUM) {
			return false;
		}
		return true;
	}

	/**
	 * 更新指定赛道玩家里成绩
	 * 
	 * @param mapID
	 *            赛道id
	 * @param mapTime
	 *            成绩
	 */
	public static void updateMapTime(int mapID, long mapTime) {
		// Only the first entry with a matching ID is updated, and the time is stored as a Long. If
		// no entry has this ID, nothing happens and no entry is created.
		for (int i = 0; i < PlayerInfo.map.size(); i++) {
			// 赛道的id正确
			int tempid = Integer.parseInt(PlayerInfo.map.get(i).get("id").toString());// 当前扫描赛道的id
			if (mapID == tempid) {
				PlayerInfo.map.get(i).put("time", mapTime);
				return;
			}
		}
	}

	/**
	 * 指定赛道返回名次
	 * 
	 * @param mapId
	 * @return 1：第一名....
	 */
	public static int returnMapRanking(int mapId) {
		// Gold entries are skipped, so a gold map ID always gets 0 here, the same as a map with no
		// entry.
		for (int i = 0; i < PlayerInfo.map.size(); i++) {
			// 赛道的id正确
			int tempid = Integer.parseInt(PlayerInfo.map.get(i).get("id").toString());// 当前扫描赛道的id;
			if (Util.isGoldRace(tempid)) {
				continue;
			}
			if (mapId == tempid) {
				int ranking = Integer.parseInt(PlayerInfo.map.get(i).get("ranking").toString());// 获得的名次;
				return ranking;
			}
		}
		return 0;
	}

	/**
	 * 解锁所有金币赛道
	 */
	public static void unlockAllGoldMaps(boolean unlock) {
		// Only sets the flag; checkIsHasMap and checkIsSuccess read it on every call, so it takes
		// effect at once and can be turned off by passing false.
		adminGold = unlock;// For test: make sure all gold maps open
	}

	/**
	 * 根据Gallery ID查找map ID
	 */
	public static int galleryID2MapID(int index) {
		// Gallery slots 1, 7 and 12 hold the three gold races (IDs 50, 51 and 52). Every other
		// slot n from 0 to 16 holds map n + 1. Example: slot 7 gives 51 and slot 8 gives 9. Any
		// index outside 0 to 16 throws.
		int mapID = 0;

		switch (index) {

		case 0:
			mapID = 1;
			break;
		case 1:
			mapID = GAME_GOLD_NUM;
			break;
		case 2:
			mapID = 3;
			break;
		case 3:
			mapID = 4;
			break;
		case 4:
			mapID = 5;
			break;
		case 5:
			mapID = 6;
			break;
		case 6:
			mapID = 7;
			break;
		case 7:
			mapID = GAME_GOLD_NUM + 1;
			break;
		case 8:
			mapID = 9;
			break;
		case 9:
			mapID = 10;
			break;
		case 10:
			mapID = 11;
			break;
		case 11:
			mapID = 12;
			break;
		case 12:
			mapID = GAME_GOLD_NUM + 2;
			break;
		case 13:
			mapID = 14;
			break;
		case 14:
			mapID = 15;
			break;
		case 15:
			mapID = 16;
			break;
		case 16:
			mapID = 17;
			break;
		default:
			throw new RuntimeException("索引错误" + index);
		}
		return mapID;
	}

	/**
	 * 判断黄金赛道的进入条件是否全部达成
	 * 
	 * @param mapid
	 *            mapid:赛道id
	 * @return true 可以进入，false不可以进入(非金币赛道ID会抛出异常，注意！)
	 */
	public static boolean checkIsSuccess(int mapid) {
		// The admin flag is tested before the ID switch, so when it is set even IDs that would
		// otherwise throw return true.
		if (adminGold) {// Admin能登录所有赛道
			return true;
		}
		switch (mapid) {
		case GAME_GOLD_NUM:// 黄金一赛道
			// This reads the first entry in the player's list by position, not by map ID, and
			// passes when its ranking is 1, 2 or 3.
			int ranking = Integer.parseInt(PlayerInfo.map.get(0).get("ranking").toString());// 名次
			if (ranking <= 3 && ranking > 0) {// 如果第一个赛道进入前三
				return true;
			}
			break;
		case GAME_GOLD_NUM + 1:// 黄金二赛道
			// The map in the gallery slot before the current one must not have time -1. With
			// GALLERY_ID at 0, the lookup asks for slot -1 and throws.
			if (checkIsHasMap(galleryID2MapID((PlayerInfo.GALLERY_ID - 1))) == -1) {// 上一个赛道没有记录
				return false;
			}
			if (!checkIsSuccess(GAME_GOLD_NUM)) {// 如果黄金一赛道没有胜利
				return false;
			}
			// 判断其他的5个赛道
			int mapindex = 0;
			// Catalogue positions 2 to 6 are five maps, each of which must have a ranking from 1
			// to 3; an unranked map (0) also fails.
			for (int i = 2; i <= 6; i++) {
				mapindex = Init.ALL_MAP.get(i).getId();// 获得map的id
				int mapRanking = returnMapRanking(mapindex);// 名次
				if ((mapRanking == 0) || mapRanking > 3) {// 未进入前三
					return false;
				}
			}
			return true;
		case GAME_GOLD_NUM + 2:// 黄金三赛道

			// The previous-slot check repeats here, and the recursive call for the second gold
			// race runs it again with the same GALLERY_ID.
			if (checkIsHasMap(galleryID2MapID((PlayerInfo.GALLERY_ID - 1))) == -1) {// 上一个赛道没有记录
				return false;
			}

			if (!checkIsSuccess(GAME_GOLD_NUM + 1)) {// 如果黄金2赛道没有胜利
				return false;
			}
			// 判断其他的4个赛道
			int mapindexBig = 0;
			// Catalogue positions 8 to 11 are four maps, each needing a ranking from 1 to 3.
			for (int i = 8; i <= 11; i++) {
				mapindexBig = Init.ALL_MAP.get(i).getId();
				int mapRanking = returnMapRanking(mapindexBig);// 名次
				if (mapRanking == 0 || mapRanking > 3) {// 未进入前三
					return false;
				}
			}
			return true;
		default:// 如果没有相应的是金币赛道
			throw new RuntimeException("黄金赛道ID错误=" + mapid);
		}
		// Only the first gold race reaches this line, when its ranking is outside 1 to 3.
		return false;

	}

	/**
	 * 返回所有当前赛道中最大奖金
	 * 
	 * @return
	 */
	public static int getMaxPrizeOfCurrentRaces() {
		// Any entry ranked 1 to 3 counts, and it contributes its map's first-place reward even
		// when the ranking was 2 or 3. An ID missing from the catalogue yields -1, which never
		// beats the starting 0, and an empty list gives 0.
		int max = 0;
		for (int i = 0; i < PlayerInfo.map.size(); i++) {
			// 赛道的id正确
			int tempid = Integer.parseInt(PlayerInfo.map.get(i).get("id").toString());// 当前扫描赛道的id;
			int tempMapRanking = Integer.parseInt(PlayerInfo.map.get(i).get("ranking").toString());
			if (tempMapRanking > 3 || tempMapRanking == 0) {
				continue;// 没有得到最好成绩
			}
			int prize = getMapReward(tempid, 1);
			if (prize > max)
				max = prize;
		}
		return max;
	}

	/**
	 * 返回下一个赛道的ID（最后一个赛道之后回到第一个）
	 * 
	 * @return
	 */
	public static int getNextMapId() {
		// Wraps to slot 0 after the last catalogue position. Example: with 17 maps, GALLERY_ID 16
		// is followed by slot 0, which is map 1.
		if (PlayerInfo.GALLERY_ID == Init.ALL_MAP.size() - 1) {
			return galleryID2MapID(0);
		} else {
			return galleryID2MapID(PlayerInfo.GALLERY_ID + 1);
		}
	}

	/**
	 * 是否第一次进入金币赛道
	 * 
	 * @return
	 */
	public static boolean isFirstEntryGoldRace() {
		// Returns the stored guide flag as it is, so its value decides what counts as a first
		// entry.
		return PlayerInfo.mGoldGuide;
	}

	/**
	 * 判断当前的游戏币是否足够购买
	 * 
	 * @param index
	 * @return
	 */
	public static boolean hasEnoughGoldToBuy(int index) {
		// index is a position in the car catalogue, not a car ID. The price is scaled by 10000
		// before the comparison. Example: price 25 needs at least 250000 money.
		int carMoney = Init.ALL_CAR.get(index).getPrice() * 10000;// 用游戏币购买的，price单位为万
		return PlayerInfo.getMoney() >= carMoney;
	}

	/**
	 * Whether the text is a whole number: one or more digits and nothing else.
	 */
	public static boolean findFirstNum(String str) {
		// The whole string must match, so an empty string gives false and a string with a sign or
		// spaces such as "-3" or " 12" fails; a null reference throws.
		return str.matches("[0-9]+");
	}

	public static boolean tryCar;
	// 试用车子之前，已选择的车子ID
	public static int beforeTryCarSelectedCarId = -1;

	/**
	 * 判断当前选择的车子是否需要试用
	 * 
	 * @return false: 已拥有当前选择的车子; 否则 true
	 */
	public static boolean checkTryCarNow() {
		// A car counts as on trial when the selected CAR_ID is not among the owned IDs.
		if (hasCar(PlayerInfo.CAR_ID)) {
			return false;
		} // 已购买或者拥有某辆车子
		else {
			return true;
		}
	}

	/**
	 * 赛道3有记录，并且赛道1和赛道3都获得第一名
	 * @return
	 */
	public static boolean getFirstOfTopThree() {

		// Map 3 must not have time -1, a missing entry also passes that test, and maps 1 and 3
		// must both be ranked first. A missing entry for map 1 or map 3 ranks 0 and fails.
		if ((Util.checkIsHasMap(3) != -1) && (Util.returnMapRanking(1) == 1) && (Util.returnMapRanking(3) == 1)) {
			return true;
		} else {
			return false;
		}
	}

	public Util() {
	}
}
