/*
 * Declares account operations as a command-center module: credential or guest login, checking
 * whether login is needed, registering, binding, logging out and password recovery, each returning
 * JSON or throwing TalentException.
 */
package com.ixsatix.singlesdk.module;

import com.talentframework.commandcenter.IModule;
import com.talentframework.talentexception.TalentException;

import org.json.JSONObject;

public interface ITGAccountModule extends IModule {

	JSONObject loginByTGame(String username, String password)
			throws TalentException;

	JSONObject loginByGuest()
			throws TalentException;

	JSONObject needLogin() throws TalentException;

	JSONObject registerToTGame(String username, String password,
			String email, String phoneno)
					throws TalentException;

	/**
	 * Binding takes first name, last name and sex, which registration does not, but no phone
	 * number.
	 */
	JSONObject bindToTGame(String username, String password,
			String email, String firstName, String lastName, String sex) throws TalentException;

	JSONObject logout()
			throws TalentException;

	JSONObject forgetPassword(String username, String email) throws TalentException;

}
