/*
 * Receives the new page index, from 0, only when the page differs from before.
 */
package com.belletra.jsbc.view2d.selectcar;

/**
 * Told by CustomGroupViewCar which page it has moved to.
 */
public interface OnViewChangeListener {

	void OnViewChange(int view);
}
