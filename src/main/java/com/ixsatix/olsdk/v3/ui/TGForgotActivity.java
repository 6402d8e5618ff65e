/*
 * Builds the forgot-password form on create and wires submit, close and login to their numbered
 * listener classes, with one text watcher on both fields. The handler, the current page and the
 * log are static and the fields are private, so the helper classes reach them through the static
 * accessors. The typed values travel in the public username and email strings.
 */
package com.ixsatix.olsdk.v3.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.ixsatix.singlesdk.R;
import com.ixsatix.singlesdk.util.TGLogUtil;

/**
 * The forgot-password page: a user name and the account's e-mail, sent by TGForgotActivity$2; on
 * success the server mails the password and the page leads back to the login page
 * (TGForgotActivity$1).
 */
public class TGForgotActivity extends Activity {

	private static final TGLogUtil log = new TGLogUtil(TGForgotActivity.class);

	public static Handler mHandler;
	/**
	 * Overwritten on each onCreate, so getActivity() returns only the newest page.
	 */
	private static TGForgotActivity activity;

	/**
	 * Null until a helper class assigns them; onCreate never sets them.
	 */
	public String username;
	public String email;
	public TGDialog.OnTGDialogListener usernameListener = new TGForgotActivity$5(this);
	public TGDialog.OnTGDialogListener emailListener = new TGForgotActivity$6(this);

	private EditText usernameField;
	private EditText emailField;
	private View submitButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tg_forgot);
		activity = this;
		mHandler = new TGForgotActivity$1();
		usernameField = (EditText) findViewById(R.id.tg_forgot_username);
		emailField = (EditText) findViewById(R.id.tg_forgot_email);
		submitButton = findViewById(R.id.tg_forgot_submit);
		submitButton.setOnClickListener(new TGForgotActivity$2(this));
		findViewById(R.id.tg_forgot_close).setOnClickListener(new TGForgotActivity$3(this));
		findViewById(R.id.tg_forgot_login).setOnClickListener(new TGForgotActivity$4(this));
		// A single watcher instance hears edits in both fields.
		TextWatcher watcher = new TGForgotTextWatcher(this);
		usernameField.addTextChangedListener(watcher);
		emailField.addTextChangedListener(watcher);
	}

	static TGForgotActivity getActivity() {
		return activity;
	}

	static EditText getUsernameField(TGForgotActivity act) {
		return act.usernameField;
	}

	static EditText getEmailField(TGForgotActivity act) {
		return act.emailField;
	}

	static TGLogUtil getLog() {
		return log;
	}

	static View getSubmitButton(TGForgotActivity act) {
		return act.submitButton;
	}
}
