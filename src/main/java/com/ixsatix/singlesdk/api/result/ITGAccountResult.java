/*
 * Declares only failure; a successful login reaches the game through initSuccess.
 */
package com.ixsatix.singlesdk.api.result;

/**
 * Told when a login fails.
 */
public interface ITGAccountResult {

	void loginFail();
}
