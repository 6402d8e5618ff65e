package com.belletra.jsbc.play.goldrace;

/**
 * The gold race. So far only the flag that the map select sets before a guided first gold race;
 * the race itself comes with the gold race issue.
 */
public class GoldRace {
	/** Set from PlayerInfo.mGoldGuide each time the map select enters a gold race. */
	public static boolean GIVE_BIG_GOLD;
}
