/*
 * Event reporter that discards every event; onEvent ignores the context, event id and attribute
 * map it is given.
 */
package com.belletra.jsbc.thridparty.report.none;

import android.content.Context;

import com.belletra.jsbc.thridparty.report.Event;

import java.util.Map;

public class Event_None extends Event{

	public static final long serialVersionUID = 0L;

	public Event_None() {
		super();
	}

	@Override
	public void onEvent(Context context, String eventId,
			Map<String, Object> attributes) {
	}
}
