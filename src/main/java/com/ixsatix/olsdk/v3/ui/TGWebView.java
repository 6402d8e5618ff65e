/*
 * A WebView with JavaScript switched on, whose loading overlay is shown and hidden by messages to
 * its own handler. showLoading and hideLoading only post those messages, and the handler does the
 * work. The static accessors let TGWebView$1 reach the logger, this view as the container, and the
 * overlay field, which it can both read and set.
 */
package com.ixsatix.olsdk.v3.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ixsatix.singlesdk.util.TGLogUtil;

/**
 * The web view of the SDK's pages, with a loading overlay over the page while it is fetched
 * (TGWebView$1 shows it on 1 and hides it on 2).
 */
public class TGWebView extends WebView {

	private static final TGLogUtil log = new TGLogUtil(TGWebView.class);

	private final Handler handler = new TGWebView$1(this);
	private final ViewGroup container = this;
	private TGLoadingView loadingView;

	public TGWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getSettings().setJavaScriptEnabled(true);
	}

	public void showLoading() {
		handler.sendEmptyMessage(1);
	}

	public void hideLoading() {
		handler.sendEmptyMessage(2);
	}

	static TGLogUtil getLog() {
		return log;
	}

	static TGLoadingView getLoadingView(TGWebView webView) {
		return webView.loadingView;
	}

	/**
	 * Returns what it stores, so the overlay can be set and used in one expression.
	 */
	static TGLoadingView setLoadingView(TGWebView webView, TGLoadingView loadingView) {
		webView.loadingView = loadingView;
		return loadingView;
	}

	static ViewGroup getContainer(TGWebView webView) {
		return webView.container;
	}
}
