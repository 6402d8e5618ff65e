/*
 * A thread that shows a non-cancelable AlertDialog built from its ExceptionHandler's values, then
 * runs its own message loop so the dialog can work here.
 */
package com.belletra.f3d.debug;

import android.app.AlertDialog;
import android.os.Looper;

/**
 * The thread that ExceptionHandler starts after an uncaught exception: it shows the trace in a
 * dialog whose button (ExceptionHandler$1$1) ends the process.
 */
public class ExceptionHandler$1 extends Thread {

	public final ExceptionHandler handler;

	public ExceptionHandler$1(ExceptionHandler outer) {
		this.handler = outer;
	}

	@Override
	public void run() {
		// A Dialog needs a Looper on the thread that creates it, and this new thread has none
		// until prepare runs.
		Looper.prepare();
		new AlertDialog.Builder(ExceptionHandler.access$100(handler))
				.setMessage(ExceptionHandler.access$000(handler))
				.setCancelable(false)
				.setPositiveButton(android.R.string.ok, new ExceptionHandler$1$1(this))
				.show();
		// Blocks while dispatching the dialog's events until this looper quits, so run returns
		// only then.
		Looper.loop();
	}
}
