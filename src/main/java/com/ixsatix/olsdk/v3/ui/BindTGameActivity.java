/*
 * Builds the bind page on create. It wires the submit, close and login buttons to their listener
 * classes and puts one shared text watcher on three fields. The page's state is held in static
 * fields so the numbered helper classes and the handler can reach it: the newest activity, its
 * handler, and the user name and e-mail. The helpers read the private fields through the static
 * accessors below. The guest's name and id come from TGSDK at the moment they are asked for.
 */
package com.ixsatix.olsdk.v3.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.ixsatix.singlesdk.R;
import com.ixsatix.singlesdk.api.TGSDK;
import com.ixsatix.singlesdk.util.TGLogUtil;

/**
 * The page that makes the guest who is playing an account of his own: a new user name, the
 * password twice and an e-mail if he likes, sent by BindTGameActivity$4 with the guest's name and
 * id. After the bind, the SDK logs the account in (BindTGameActivityHandler, code 2).
 */
public class BindTGameActivity extends Activity {

	public static TGLogUtil log = new TGLogUtil(BindTGameActivity.class);
	/**
	 * Replaced on every onCreate, so messages always go to the handler of the newest page.
	 */
	public static Handler mHandler;
	public static String username;
	public static String email;
	/**
	 * Held statically so getActivity() can hand it out; each new page overwrites it.
	 */
	private static BindTGameActivity activity;

	public String password;
	public String confirm;
	public TGDialog.OnTGDialogListener usernameListener = new BindTGameActivity$5(this);
	public TGDialog.OnTGDialogListener passwordListener = new BindTGameActivity$6(this);
	public TGDialog.OnTGDialogListener confirmListener = new FocusFirstFieldListener(this);
	public TGDialog.OnTGDialogListener emailListener = new FocusSecondFieldListener(this);

	/** The user name, password, repeated password and e-mail fields, and the bind button. */
	EditText taskAccountField;
	EditText taskPasswordField;
	EditText taskPhoneField;
	EditText taskCodeField;
	View taskSubmitButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tg_bind);
		activity = this;
		mHandler = new BindTGameActivityHandler();
		taskAccountField = (EditText) findViewById(R.id.tg_bind_username);
		taskPasswordField = (EditText) findViewById(R.id.tg_bind_password);
		taskPhoneField = (EditText) findViewById(R.id.tg_bind_confirm);
		taskCodeField = (EditText) findViewById(R.id.tg_bind_email);
		taskSubmitButton = findViewById(R.id.tg_bind_submit);
		taskSubmitButton.setOnClickListener(new BindTGameActivity$4(this));
		findViewById(R.id.tg_bind_close).setOnClickListener(new BindTGameActivityCloseListener(this));
		findViewById(R.id.tg_bind_login).setOnClickListener(new BindTGameActivityLoginListener(this));
		// One watcher serves the user name, password and repeated password fields; the e-mail
		// field gets none, so typing there never reaches it.
		TextWatcher watcher = new InputWatcher(this);
		taskAccountField.addTextChangedListener(watcher);
		taskPasswordField.addTextChangedListener(watcher);
		taskPhoneField.addTextChangedListener(watcher);
	}

	static Activity getActivity() {
		return activity;
	}

	static EditText getAccountField(BindTGameActivity act) {
		return act.taskAccountField;
	}

	static EditText getPasswordField(BindTGameActivity act) {
		return act.taskPasswordField;
	}

	static EditText getPhoneField(BindTGameActivity act) {
		return act.taskPhoneField;
	}

	static EditText getCodeField(BindTGameActivity act) {
		return act.taskCodeField;
	}

	/** The guest's name and id, the account that the bind turns into this one. */
	static String getGuestName(BindTGameActivity act) {
		// Read from the SDK singleton at each call, not cached in the page.
		return TGSDK.getInstance().getTGUserName();
	}

	static String getGuestId(BindTGameActivity act) {
		return TGSDK.getInstance().getTGUserId();
	}
}
