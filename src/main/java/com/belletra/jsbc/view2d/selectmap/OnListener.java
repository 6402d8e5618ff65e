/*
 * Its one method gets CoverFlow's SCROLL_START or SCROLL_END, once each per scrolling gesture.
 */
package com.belletra.jsbc.view2d.selectmap;

/** Hears the cover flow's scroll state: 1 when a scroll starts, 2 when it ends. */
public interface OnListener {
	void setOnMonitor(int state);
}
