/*
 * An AsyncTask that keeps its listener and executes itself with the given Context. By default
 * doInBackground returns true without loading anything, and onProgressUpdate does nothing.
 */
package com.belletra.f3d.defaultimpl;

import android.content.Context;
import android.os.AsyncTask;

import com.belletra.f3d.components.Preloader;

/**
 * Preloads in the background: showLoadingView on the main thread, doInBackground off it, then the
 * listener on the main thread. Games override doInBackground to load their resources; this one
 * loads nothing.
 */
public class DefaultPreloader extends AsyncTask<Context, String, Boolean> implements Preloader {
	private PreloadListener mListener;

	@Override
	public void preload(Context context, PreloadListener listener) {
		mListener = listener;
		// An AsyncTask runs only once, so a second preload on the same instance throws
		// IllegalStateException. onPreExecute, and so showLoadingView, runs on the thread that
		// calls execute.
		execute(context);
	}

	public void showLoadingView() {
	}

	@Override
	public Boolean doInBackground(Context... params) {
		return true;
	}

	@Override
	public void onProgressUpdate(String... values) {
	}

	@Override
	protected void onPreExecute() {
		showLoadingView();
	}

	@Override
	protected void onPostExecute(Boolean result) {
		// The Boolean from doInBackground is not read, and a null listener skips the callback.
		if (mListener != null) {
			mListener.onFinished();
		}
	}
}
