/*
 * openDashboard returns the notice page's HTML through TGServerCall.page. getAdsDashboard returns
 * the whole ads answer, and TGSDK.afterInit waits for that result before it loads ad images.
 */
package com.ixsatix.singlesdk.module.impl;

import com.ixsatix.singlesdk.module.ITGDashboardModule;
import com.talentframework.talentexception.TalentException;

import org.json.JSONObject;

/**
 * The notice page and the promoted ads that the SDK server holds for the app.
 */
public class TGDashboardModuleImpl implements ITGDashboardModule {

	@Override
	public String openDashboard() throws TalentException {
		return TGServerCall.page("/sdk/dashboard/v3/notice");
	}

	@Override
	public JSONObject getAdsDashboard() throws TalentException {
		return TGServerCall.send("/sdk/dashboard/v3/ads", new JSONObject());
	}
}
