/*
 * Every callback of SeekBar.OnSeekBarChangeListener has an empty body, so a subclass overriding
 * one still satisfies the interface and the other events are dropped.
 */
package com.belletra.jsbc.view2d.set;

import android.widget.SeekBar;

/**
 * A SeekBar listener that does nothing, so that the settings' bars override only what they use.
 */
public class SeekBarChangeAdapter implements SeekBar.OnSeekBarChangeListener {

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
