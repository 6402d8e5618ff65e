/*
 * Keeps one floating ball, held by the singleton. show() builds a horizontal row of the ball and a
 * hidden menu and adds it to the activity's content frame. Tapping the ball rebuilds the menu each
 * time it opens and hides the menu when it is already open. The first-entry type is plain shared
 * state that starts at log in and is changed from other pages, as logout in the user center does.
 */
package com.ixsatix.olsdk.v3.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixsatix.singlesdk.R;
import com.ixsatix.singlesdk.util.TGHelper;

/**
 * The floating ball over the game: a tap opens the drop-zone menu that TGDropzoneMenuUtil builds,
 * a tap on an entry closes it (onItemClick). The menu's first entry follows the user: bind for a
 * guest (1000), log in when no one is logged in (3000), else the user center.
 */
public class TGDropzoneView {

	public static final int FIRST_BIND = 1000;
	public static final int FIRST_USERCENTER = 2000;
	public static final int FIRST_LOGIN = 3000;

	private static final TGDropzoneView instance = new TGDropzoneView();

	private int firstOneViewType = FIRST_LOGIN;
	private LinearLayout zone;
	private RelativeLayout menuView;

	public static TGDropzoneView getInstance() {
		return instance;
	}

	public int getFirstOneViewType() {
		return firstOneViewType;
	}

	public void setFirstOneViewType(int firstOneViewType) {
		this.firstOneViewType = firstOneViewType;
	}

	/** Puts the ball at the left edge of the activity's content. */
	public void show(final Activity activity) {
		// Removing the previous row first keeps repeated show() calls from leaving a second ball
		// behind.
		if (zone != null && zone.getParent() != null) {
			((ViewGroup) zone.getParent()).removeView(zone);
		}
		zone = new LinearLayout(activity);
		ImageButton ball = new ImageButton(activity);
		ball.setBackgroundResource(R.drawable.tg_dropzone_menu_user);
		menuView = new RelativeLayout(activity);
		menuView.setVisibility(View.GONE);
		ball.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (menuView.getVisibility() == View.VISIBLE) {
					onItemClick();
					return;
				}
				// Emptying the layout first means each open starts from scratch rather than adding
				// to the last menu's entries.
				menuView.removeAllViews();
				// setDropmenu returns the menu width in dp; the width and the menu height are both
				// converted to pixels for the layout.
				int width = TGDropzoneMenuUtil.setDropmenu(activity, menuView, false);
				menuView.setLayoutParams(new LinearLayout.LayoutParams(TGHelper.dp2Px(width),
						TGHelper.dp2Px(TGDropzoneMenuUtil.TG_DROPZONE_MENU_HEIGHT_SIZE)));
				menuView.setVisibility(View.VISIBLE);
			}
		});
		// The ball is a square whose side is the menu's height, so the ball and the menu line up.
		int size = TGHelper.dp2Px(TGDropzoneMenuUtil.TG_DROPZONE_MENU_HEIGHT_SIZE);
		zone.addView(ball, new LinearLayout.LayoutParams(size, size));
		zone.addView(menuView);
		((FrameLayout) activity.findViewById(android.R.id.content)).addView(zone,
				new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	/** Closes the menu. */
	public void onItemClick() {
		if (menuView != null) {
			menuView.setVisibility(View.GONE);
		}
	}
}
