/*
 * Base reporter with empty bodies: activity pause and resume notifications and the debug toggle
 * are accepted and have no effect.
 */
package com.belletra.jsbc.thridparty.report.none;

import android.app.Activity;

import com.belletra.jsbc.thridparty.report.Base;

public class Base_None extends Base{
	public static final long serialVersionUID = 0L;
	
	public Base_None() {
		super();
	}

	@Override
	public void onPause(Activity activity) {
	}

	@Override
	public void onResume(Activity activity) {
		
	}

	@Override
	public void enableDebug(boolean enable) {
		
	}
}
