/*
 * Each method asks TGServerCall.page for one center page and returns its HTML, or null when the
 * answer has none. A failed or refused call throws TalentException.
 */
package com.ixsatix.singlesdk.module.impl;

import com.ixsatix.singlesdk.module.ITGCenterModule;
import com.talentframework.talentexception.TalentException;

/**
 * The user center's pages, made by the SDK server for the user that is logged in.
 */
public class TGCenterModuleImpl implements ITGCenterModule {

	@Override
	public String openCenter() throws TalentException {
		return TGServerCall.page("/sdk/center/v3/center");
	}

	@Override
	public String openShowGift() throws TalentException {
		return TGServerCall.page("/sdk/center/v3/gift");
	}

	@Override
	public String openShowInvite() throws TalentException {
		return TGServerCall.page("/sdk/center/v3/invite");
	}

	@Override
	public String openFeedback() throws TalentException {
		return TGServerCall.page("/sdk/center/v3/feedback");
	}
}
