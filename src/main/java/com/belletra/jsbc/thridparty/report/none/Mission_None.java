/*
 * Mission begin, completion and failure events are accepted and ignored, since every override here
 * has an empty body.
 */
package com.belletra.jsbc.thridparty.report.none;

import com.belletra.jsbc.thridparty.report.Mission;

public class Mission_None extends Mission{
	public static final long serialVersionUID = 0L;

	@Override
	public void onBegin(String missionId) {
		
	}

	@Override
	public void onCompleted(String missionId) {
		
	}

	@Override
	public void onFailed(String missionId, String cause) {
		
	}
	
}
