/*
 * Constants only, with no logic. Each nested class holds one event's id and the keys and values
 * sent with it, so a change here changes what the analytics back-end receives.
 */
package com.belletra.jsbc.report;

/**
 * Ids and parameter keys of the analytics events.
 */
public class MyEvent {

	/** A crash caught by the uncaught-exception handler. */
	public static class GameCrash {
		public static final String id = "GameCrash";
		public static final String key = "type";
		/**
		 * The two values of key, which tell an out-of-memory crash from any other.
		 */
		public static final String value_OOM = "OutOfMemory";
		public static final String value_Others = "Others";
		public static final String key_version = "version";
		public static final String key_memLimit = "memLimit";
		public static final String key_SysMem = "sysMem";
		public static final String key_appMemUsedVM = "appMemUsedVM";
		public static final String key_appMemUsedNative = "appMemUsedNative";
		public static final String key_appMemUsedTotal = "appMemUsedTotal";
		public static final String key_isNewPlayer = "isNewPlayer";
		public static final String KEY_isFirstRace = "isFirstRace";
		public static final String key_whichActivity = "whichActivity";
		public static final String key_playingTime = "playingTime";
	}

	/** The frame rate of a race. */
	public static class Fps {
		/**
		 * One parameter key shared by two event ids, one for each kind of race.
		 */
		public static final String key = "fps";
		public static final String id_goldRace = "FpsGoldRace";
		public static final String id_normalRace = "FpsNormalRace";
	}
}
