/*
 * Shows a loading dialog that the back key cannot close, with an image that plays a frame
 * animation restarted on each show. Its handler reacts to message codes: code 1 makes the cancel
 * button and its label visible, and code 2 cancels the dialog and then calls the registered
 * listener's cancel, so a listener must be set before code 2 arrives.
 */
package com.ixsatix.singlesdk.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsatix.singlesdk.R;
import com.ixsatix.singlesdk.util.TGLogUtil;

public class TGLoadingDialog extends Dialog {

	public static final long serialVersionUID = 0L;
	private static final TGLogUtil logUtil = new TGLogUtil(TGLoadingDialog.class);
	private ImageView _loadingView;
	private AnimationDrawable _anim;
	private Context _con;
	ImageView _cancelBtn;
	TextView _cancelTV;
	TGLoadingDialog _selfDialog;
	OnClickListener _linster;

	public TGLoadingDialog(Context context) {
		super(context, R.style.Theme_dialog);
		_selfDialog = this;
		_con = context;
		setCancelable(false);
		setContentView(R.layout.layout_tg_loading);
		_loadingView = (ImageView) findViewById(R.id.loadingEtc);

		// Setting the animation as the background lets getBackground return the AnimationDrawable
		// that show starts.
		_loadingView.setBackgroundResource(R.animator.tg_ani_loading);
		_anim = (AnimationDrawable) _loadingView.getBackground();
		
	}

	public void setClickLinstener(OnClickListener linster) {
		_linster = linster;
	}

	@SuppressLint("HandlerLeak")
	private final Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				_cancelBtn.setVisibility(View.VISIBLE);
				_cancelTV.setVisibility(View.VISIBLE);
				break;

			case 2:
				_selfDialog.cancel();
				_linster.cancel();
				break;
			}
			super.handleMessage(msg);
		};
	};

	public void show() {
		// With no context, nothing is shown.
		if (_con != null) {
			logUtil.dev("Loading Start !!").show();
			super.show();

			// Stopping first makes start replay from the first frame even if the animation is
			// still running.
			_anim.stop();
			_anim.start();
		}
	}

	public void cancel() {
		logUtil.dev("Loading Stop !!").show();
		super.cancel();
	}

	public interface OnClickListener {
		void cancel();
	}

	public static void main(String[] args) {

	}
}
