/*
 * Holds flags only; reset clears all four, and nothing here shows an effect. CarFactory gives
 * every car one, so any car may be marked.
 */
package com.belletra.jsbc.play;

import com.belletra.f3d.entity.Component;

/**
 * Effects a car should show; the race's effect step reads and clears the one-shot flags.
 */
public class ComEffect extends Component {
	public boolean showHittedEffect;
	public boolean showAimEffect;
	public boolean showSkidMarkEffect;
	public boolean showSpeedUpEffect;

	@Override
	public void reset() {
		showHittedEffect = false;
		showAimEffect = false;
		showSkidMarkEffect = false;
		showSpeedUpEffect = false;
	}

	@Override
	public ComponentType getType() {
		return ComponentType.EFFECT;
	}
}
