/*
 * Declares a module whose four operations each open a screen and return a String, reporting
 * failure as TalentException.
 */
package com.ixsatix.singlesdk.module;

import com.talentframework.commandcenter.IModule;
import com.talentframework.talentexception.TalentException;

public interface ITGCenterModule extends IModule {

	String openCenter() throws TalentException;

	String openShowGift() throws TalentException;

	String openShowInvite() throws TalentException;
	
	String openFeedback() throws TalentException;
	
}
