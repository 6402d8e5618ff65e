/*
 * Builds the login page on create. It looks up the views, wires each button to its numbered
 * listener class, puts one text watcher on both fields, prefills the user name from the cache and
 * adds a cell for each saved account. The helper classes reach the private views through the
 * static accessors. The handler and current page are static, so the newest onCreate wins. The
 * account panel's open state lives in isMoreShow, which changes only in toggleAccounts, and it is
 * flipped before the fade runs.
 */
package com.ixsatix.olsdk.v3.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsatix.singlesdk.R;
import com.ixsatix.singlesdk.util.TGCache;
import com.ixsatix.singlesdk.util.TGLogUtil;
import com.ixsatix.singlesdk.util.TGSharedPreferencesUtil;
import com.talentframework.commandcenter.Command;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The login page: a user name and password (TGLoginActivity$4 checks and sends them), the eye that
 * shows the password ($8), the list of the accounts used on this device for a quick login ($15)
 * or removal ($16), and the ways to the forgot-password and bind pages. LoginHandler acts on the
 * page's messages.
 */
public class TGLoginActivity extends Activity {

	private static final TGLogUtil log = new TGLogUtil(TGLoginActivity.class);
	private static final long LIST_ANIMATION_MILLIS = 200;

	public static Handler mHandler;
	private static TGLoginActivity activity;

	public TGDialog.OnTGDialogListener usernameListener = new FirstFieldConfirmListener(this);
	public TGDialog.OnTGDialogListener passwordListener = new SecondFieldConfirmListener(this);
	public Command.OnCommandResultListener loginResultListener = new TGLoginActivity$12(this);
	public boolean isPwShow;

	private EditText usernameField;
	private EditText passwordField;
	private View eyeButton;
	private View loginButton;
	private View accountsPanel;
	private View accountsMask;
	private View moreButton;
	private LinearLayout accountsList;
	private boolean isMoreShow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tg_login);
		activity = this;
		mHandler = new LoginHandler();
		usernameField = (EditText) findViewById(R.id.tg_login_username);
		passwordField = (EditText) findViewById(R.id.tg_login_password);
		eyeButton = findViewById(R.id.tg_login_eye);
		loginButton = findViewById(R.id.tg_login_submit);
		accountsPanel = findViewById(R.id.tg_login_accounts_panel);
		accountsMask = findViewById(R.id.tg_login_mask);
		moreButton = findViewById(R.id.tg_login_more);
		accountsList = (LinearLayout) findViewById(R.id.tg_login_accounts);

		findViewById(R.id.tg_login_close).setOnClickListener(new TGLoginActivity$2(this));
		findViewById(R.id.tg_login_register).setOnClickListener(new TGLoginActivity$3(this));
		loginButton.setOnClickListener(new TGLoginActivity$4(this));
		moreButton.setOnClickListener(new TGLoginActivity$5(this));
		findViewById(R.id.tg_login_root).setOnClickListener(new TGLoginActivity$6(this));
		findViewById(R.id.tg_login_forgot).setOnClickListener(new TGLoginActivity$7(this));
		eyeButton.setOnClickListener(new TGLoginActivity$8(this));
		TextWatcher watcher = new TGLoginActivity$9(this);
		usernameField.addTextChangedListener(watcher);
		passwordField.addTextChangedListener(watcher);
		// Only a non-null cached name is written, so an empty cache leaves the field as the layout
		// defined it.
		if (TGCache.getInstance().getTempUsername() != null) {
			usernameField.setText(TGCache.getInstance().getTempUsername());
		}
		addAccountCells();
	}

	/** One cell for each account used on this device. */
	private void addAccountCells() {
		JSONArray accounts;
		// On a JSONException the error is logged and no cell is added at all.
		try {
			accounts = TGSharedPreferencesUtil.getAccounts();
		} catch (JSONException e) {
			log.error("getAccounts " + e).show();
			return;
		}
		LayoutInflater inflater = LayoutInflater.from(this);
		for (int i = 0; i < accounts.length(); i++) {
			JSONObject account = accounts.optJSONObject(i);
			String username = account.optString("username");
			// Inflated with the list as parent for its layout params but not attached; addView
			// attaches it after its listeners are set.
			View cell = inflater.inflate(R.layout.layout_tg_login_account, accountsList, false);
			((TextView) cell.findViewById(R.id.tg_account_name)).setText(username);
			// Each cell's listeners get that cell's own account object and name; the delete
			// listener also gets the cell view itself.
			cell.setOnClickListener(new TGLoginActivity$15(this, account));
			cell.findViewById(R.id.tg_account_delete).setOnClickListener(new TGLoginActivity$16(this, cell, username));
			accountsList.addView(cell);
		}
	}

	/** Opens or closes the account list. */
	private void toggleAccounts() {
		// The direction is chosen from the state before the flip. When the panel is closed, it
		// fades in from 0 to 1 with $14; when open, it fades out from 1 to 0 with $13.
		Animation animation = isMoreShow ? new AlphaAnimation(1f, 0f) : new AlphaAnimation(0f, 1f);
		animation.setDuration(LIST_ANIMATION_MILLIS);
		animation.setAnimationListener(isMoreShow ? new TGLoginActivity$13(this) : new TGLoginActivity$14(this));
		// The flag is flipped before the 200 ms fade starts, so isMoreShow already reports the new
		// state during the animation. A second quick tap starts the reverse fade, which replaces
		// the running one.
		isMoreShow = !isMoreShow;
		accountsPanel.startAnimation(animation);
	}

	static TGLoginActivity getActivity() {
		return activity;
	}

	static EditText getUsernameField(TGLoginActivity act) {
		return act.usernameField;
	}

	static EditText getPasswordField(TGLoginActivity act) {
		return act.passwordField;
	}

	/**
	 * Static accessors for the numbered helper classes, which can't reach the private members
	 * directly.
	 */
	static void toggleAccounts(TGLoginActivity act) {
		act.toggleAccounts();
	}

	static boolean isMoreShow(TGLoginActivity act) {
		return act.isMoreShow;
	}

	static View getEyeButton(TGLoginActivity act) {
		return act.eyeButton;
	}

	static TGLogUtil getLog() {
		return log;
	}

	static View getLoginButton(TGLoginActivity act) {
		return act.loginButton;
	}

	static View getAccountsPanel(TGLoginActivity act) {
		return act.accountsPanel;
	}

	static View getAccountsMask(TGLoginActivity act) {
		return act.accountsMask;
	}

	static View getMoreButton(TGLoginActivity act) {
		return act.moreButton;
	}

	static LinearLayout getAccountsList(TGLoginActivity act) {
		return act.accountsList;
	}
}
