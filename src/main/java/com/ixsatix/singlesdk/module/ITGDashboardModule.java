/*
 * Declares a module that opens a dashboard, returning a String, and fetches dashboard ads as JSON.
 */
package com.ixsatix.singlesdk.module;

import com.talentframework.commandcenter.IModule;
import com.talentframework.talentexception.TalentException;

import org.json.JSONObject;

public interface ITGDashboardModule extends IModule {

	String openDashboard()
			throws TalentException;

	JSONObject getAdsDashboard() throws TalentException;
}
