/*
 * Account reporter that does nothing: registration returns an empty string, and level and account
 * updates are ignored.
 */
package com.belletra.jsbc.thridparty.report.none;

import android.content.Context;

import com.belletra.jsbc.thridparty.report.Account;

public class Account_None extends Account{
	public static final long serialVersionUID = 0L;

	public Account_None() {
		super();
	}

	@Override
	public String doRegister(Context context) {
		return "";
	}

	@Override
	public void setLv(int lv) {
	}

	@Override
	public void setAccount(String account) {
	}
	
}
