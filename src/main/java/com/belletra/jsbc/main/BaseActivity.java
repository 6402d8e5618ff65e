/*
 * Every menu screen extends this, so the reports and the umeng session see each resume and pause
 * in one place. The hooks run after super.onResume and before super.onPause. playBegin and
 * playPause bracket the time spent on each screen.
 */
package com.belletra.jsbc.main;

import android.app.Activity;
import android.view.View;

import com.belletra.jsbc.report.ReportHelper;
import com.belletra.jsbc.thridparty.report.Report;

import org.mf.lb.OverrideUMeng;

/**
 * Base of the menu screens: the top-bar handlers that their layouts name in onClick, and the
 * report hooks (current screen, playing time) and umeng's session hooks on resume and pause.
 */
public abstract class BaseActivity extends Activity {

	public abstract void back(View view);

	public abstract void next(View view);

	public abstract void store(View view);

	@Override
	protected void onResume() {
		super.onResume();
		ReportHelper.setActivityName(this);
		ReportHelper.playBegin();
		Report.base.onResume(this);
		OverrideUMeng.getInstance().onUMengResume();
	}

	@Override
	protected void onPause() {
		ReportHelper.playPause();
		Report.base.onPause(this);
		OverrideUMeng.getInstance().onUMengPause();
		super.onPause();
	}
}
