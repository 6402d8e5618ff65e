/*
 * Builds a crash analytics event and sends it through the report layer. It classifies the
 * throwable, gathers memory figures from MemoryHelper, the runtime and the native heap, and adds
 * play-state flags, the screen name and the playing time from ReportHelper. Memory and time values
 * are bucketed or rounded into short labels before being put in the parameter map.
 */
package com.belletra.jsbc.report;

import android.content.Context;
import android.os.Build;
import android.os.Debug;

import com.belletra.jsbc.R;
import com.belletra.jsbc.debug.MemoryHelper;
import com.belletra.jsbc.thridparty.report.Event;
import com.belletra.jsbc.thridparty.report.Report;
import com.belletra.jsbc.util.ToStringUtil;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Map;

public class GameCrashReporter {
	public static void reportGameCrash(Context context, Throwable e) {
		Map<String, Object> param;
		// type info
		if (e instanceof OutOfMemoryError) {
			// Only OutOfMemoryError and NullPointerException get their own labels; every other
			// throwable, including subclasses of neither, falls into the "others" bucket.
			param = Event.create(MyEvent.GameCrash.key,
					MyEvent.GameCrash.value_OOM);
		} else if (e instanceof NullPointerException) {
			param = Event.create(MyEvent.GameCrash.key,
					"NullPointer");
		} else {
			param = Event.create(MyEvent.GameCrash.key,
					MyEvent.GameCrash.value_Others);
		}
		// added info
		MemoryHelper helper = new MemoryHelper(context);
		// The memory state must be refreshed before memProcessLimit and memSystemAvail are read
		// below.
		helper.updateMemState();
		DecimalFormat df = new DecimalFormat("####0");
		// Whole-number output with half-up rounding, so 12.5 is formatted as "13" and 12.4 as
		// "12".
		df.setRoundingMode(RoundingMode.HALF_UP);

		String appMemLimit;
		String SysFreeMem;
		String appMemUsedVM;
		String appMemUsedNative;
		String appMemUsedTotal;
		float memTotalUsed = 0;
		appMemLimit = helper.memProcessLimit + "M";

		// Truncated to int before bucketing with strict lower bounds: 101 gives ">100M", 100 gives
		// "50 - 100M", and 10 or below gives "<10M".
		int temp = (int) helper.memSystemAvail;
		if (temp > 100) {
			SysFreeMem = ">100M";
		} else if (temp > 50 && temp <= 100) {
			SysFreeMem = "50 - 100M";
		} else if (temp > 25 && temp <= 50) {
			SysFreeMem = "25 - 50M";
		} else if (temp > 10 && temp <= 25) {
			SysFreeMem = "10 - 25M";
		} else {
			SysFreeMem = "<10M";
		}
		float temp1 = 0;
		float temp2 = 0;
		// 1.048576E6 <==> 1048576 <==> 1024 * 1024 <==> (1 << 20)
		temp1 = Runtime.getRuntime().totalMemory() / 1048576f;
		temp2 = Runtime.getRuntime().freeMemory() / 1048576f;
		// Heap in use is the allocated total minus its free part, e.g. 64 - 20.3 = 43.7, formatted
		// as "44M".
		appMemUsedVM = df.format(temp1 - temp2) + "M";
		memTotalUsed += temp1 - temp2;

		temp1 = Debug.getNativeHeapAllocatedSize() / 1048576f;
		appMemUsedNative = df.format(temp1) + "M";
		memTotalUsed += temp1;

		// The total is summed from the unrounded floats, so it can differ by one from the sum of
		// the two rounded labels.
		appMemUsedTotal = df.format(memTotalUsed) + "M";
		param.put(MyEvent.GameCrash.key_version, Build.VERSION.RELEASE);
		param.put(MyEvent.GameCrash.key_memLimit, appMemLimit);
		param.put(MyEvent.GameCrash.key_SysMem, SysFreeMem);
		param.put(MyEvent.GameCrash.key_appMemUsedVM, appMemUsedVM);
		param.put(MyEvent.GameCrash.key_appMemUsedNative, appMemUsedNative);
		param.put(MyEvent.GameCrash.key_appMemUsedTotal, appMemUsedTotal);
		param.put(MyEvent.GameCrash.key_isNewPlayer, ReportHelper.isNewPlayer);
		param.put(MyEvent.GameCrash.KEY_isFirstRace, ReportHelper.isFirstRace);
		param.put(MyEvent.GameCrash.key_whichActivity,
				ReportHelper.getCurrentActivityName());

		String playingTime;
		// Seconds are truncated before comparison, so 30.9s becomes 30 and lands in the 10-30s
		// bucket, not the 30s-1min one.
		float temp3 = (int) ReportHelper.getPlayingTime();
		if (temp3 > 1800) {
			playingTime = ">" + ToStringUtil.toGetString(R.string.report_time_30min);
		} else if (temp3 > 600) {
			playingTime = ToStringUtil.toGetString(R.string.report_time_10_30min);
		} else if (temp3 > 300) {
			playingTime = ToStringUtil.toGetString(R.string.report_time_5_10min);
		} else if (temp3 > 60) {
			playingTime = ToStringUtil.toGetString(R.string.report_time_1_5min);
		} else if (temp3 > 30) {
			playingTime = ToStringUtil.toGetString(R.string.report_time_30s_1min);
		} else if (temp3 > 10) {
			playingTime = ToStringUtil.toGetString(R.string.report_time_10_30s);
		} else {
			playingTime = "<" + ToStringUtil.toGetString(R.string.report_time_10s);
		}
		param.put(MyEvent.GameCrash.key_playingTime, playingTime);
		Report.event.onEvent(context, MyEvent.GameCrash.id, param);
	}
}
