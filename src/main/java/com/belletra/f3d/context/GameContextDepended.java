/*
 * Single setter through which a part receives the GameContext; GameSystem, for one, stores the
 * context it is given.
 */
package com.belletra.f3d.context;

/**
 * A part of the game that is handed the shared GameContext.
 */
public interface GameContextDepended {
	void setGameContext(GameContext gameContext);
}
