/*
 * Integer message codes for controlling the player's car; each later code is derived from the one
 * before it, giving 38700, 38800, 38801 and 38802.
 */
package com.belletra.jsbc.view2d.game;

public class MessageHead {
	public static final long serialVersionUID = 0L;
	
	public static final int MSG_PAUSE_PLAYER_CAR = 38700;
	public static final int MSG_NIBIRU_CTRL_PLAYER_CAR_RIGHT = MSG_PAUSE_PLAYER_CAR + 100;
	public static final int MSG_NIBIRU_CTRL_PLAYER_CAR_LEFT = MSG_NIBIRU_CTRL_PLAYER_CAR_RIGHT + 1;
	public static final int MSG_NIBIRU_CTRL_PLAYER_CAR_RELEASE = MSG_NIBIRU_CTRL_PLAYER_CAR_LEFT + 1;
}
