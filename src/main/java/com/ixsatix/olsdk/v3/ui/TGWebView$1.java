/*
 * Shows and hides a loading overlay in a TGWebView's container in response to handler messages,
 * reaching the web view's loading view and container through static accessors on TGWebView.
 */
package com.ixsatix.olsdk.v3.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

public class TGWebView$1 extends Handler {
   public static final long serialVersionUID = 0L;
   /**
    * The web view whose loading view and container every message acts on.
    */
   public final TGWebView webView;

   public TGWebView$1(TGWebView webView) {
      this.webView = webView;
   }

   // what == 1 shows the loading view (creating it on first use), what == 2 hides it
   @Override
   public void handleMessage(Message msg) {
      switch(msg.what) {
      case 1:
         TGWebView.getLog().dev("handleMessage 1").show();
         // The loading view is created once, sized to the web view's layout width and height, and
         // added hidden so the steps below alone decide when it shows.
         if(TGWebView.getLoadingView(this.webView) == null) {
            TGWebView.setLoadingView(this.webView, new TGLoadingView(this.webView.getContext(), new RelativeLayout.LayoutParams(this.webView.getLayoutParams().width, this.webView.getLayoutParams().height)));
            TGWebView.getContainer(this.webView).addView(TGWebView.getLoadingView(this.webView));
            TGWebView.getLoadingView(this.webView).setVisibility(View.GONE);
         }

         // Resets the container's scroll to the top before the overlay is made visible.
         TGWebView.getContainer(this.webView).scrollTo(0, 0);
         if(TGWebView.getLoadingView(this.webView) != null) {
            TGWebView.getLoadingView(this.webView).setVisibility(View.VISIBLE);
         }
         break;
      case 2:
         // A hide message that arrives before any show message does nothing, since no loading view
         // exists yet.
         if(TGWebView.getLoadingView(this.webView) != null) {
            TGWebView.getLog().dev("hideLoading1").show();
            TGWebView.getLoadingView(this.webView).setVisibility(View.GONE);
         }
      }

      // Messages with other what values are only passed to the base handler.
      super.handleMessage(msg);
   }
}
