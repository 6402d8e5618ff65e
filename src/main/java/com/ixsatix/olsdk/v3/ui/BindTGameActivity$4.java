/*
 * Validates the bind form when its button is clicked and, if every check passes, sends an
 * asynchronous bindToTGame command to ITGAccountModule. The trimmed field values are first written
 * into state on the activity, some of it static, so the reply listener reads the same values.
 * Checks run in a fixed order, and the isTip flag lets only the first failure show a dialog, whose
 * listener belongs to the offending field. On success it shows a loading indicator that
 * BindTGameActivity$4$1 later cancels.
 */
package com.ixsatix.olsdk.v3.ui;

import android.view.View;

import com.talentframework.commandcenter.Command;
import com.talentframework.commandcenter.CommandCenter;
import com.ixsatix.singlesdk.util.TGCache;
import com.ixsatix.singlesdk.util.TGErrorUtil;
import com.ixsatix.singlesdk.util.TGLoadingUtil;
import com.ixsatix.singlesdk.util.TGSecurityUtil;
import com.ixsatix.singlesdk.util.TGStringUtil;

public class BindTGameActivity$4 implements View.OnClickListener {
    public final BindTGameActivity activity;

    public BindTGameActivity$4(BindTGameActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        boolean isTip = false;
        // All four values are trimmed, so input of only spaces counts as empty.
        BindTGameActivity.username = BindTGameActivity.getAccountField(activity).getText().toString().trim();
        activity.password = BindTGameActivity.getPasswordField(activity).getText().toString().trim();
        activity.confirm = BindTGameActivity.getPhoneField(activity).getText().toString().trim();
        BindTGameActivity.email = BindTGameActivity.getCodeField(activity).getText().toString().trim();
        // Each later check is skipped once isTip is set, so an empty username with an empty
        // password yields only the username dialog.
        if (!isTip && TGStringUtil.isStrEmpty(BindTGameActivity.username)) {
            isTip = true;
            new TGDialog(BindTGameActivity.getActivity(), activity.getString(TGErrorUtil.USER_NAME_EMPTY), TGDialog.TGDialogType.CONFIRM_TIP, activity.usernameListener).show();
        }
        if (!isTip && !TGStringUtil.isStrMatchNumRegular(BindTGameActivity.username)) {
            isTip = true;
            new TGDialog(BindTGameActivity.getActivity(), activity.getString(TGErrorUtil.USER_NAME_MISMATCH), TGDialog.TGDialogType.CONFIRM_TIP, activity.usernameListener).show();
        }
        if (!isTip && TGStringUtil.isStrEmpty(activity.password)) {
            isTip = true;
            new TGDialog(BindTGameActivity.getActivity(), activity.getString(TGErrorUtil.USER_PASS_EMPTY), TGDialog.TGDialogType.CONFIRM_TIP, activity.passwordListener).show();
        }
        if (!isTip && !TGStringUtil.isStrMatchLen(activity.password)) {
            isTip = true;
            new TGDialog(BindTGameActivity.getActivity(), activity.getString(TGErrorUtil.USER_PASS_LENGTH_MISMATCH), TGDialog.TGDialogType.CONFIRM_TIP, activity.passwordListener).show();
        }
        if (!isTip && !TGStringUtil.isStrMatchRegular(activity.password)) {
            isTip = true;
            new TGDialog(BindTGameActivity.getActivity(), activity.getString(TGErrorUtil.USER_PASS_MISMATCH), TGDialog.TGDialogType.CONFIRM_TIP, activity.passwordListener).show();
        }
        // The confirm value comes from the field returned by getPhoneField.
        if (!isTip && TGStringUtil.isStrEmpty(activity.confirm)) {
            isTip = true;
            new TGDialog(BindTGameActivity.getActivity(), activity.getString(TGErrorUtil.USER_CONFIRM_EMPTY), TGDialog.TGDialogType.CONFIRM_TIP, activity.confirmListener).show();
        }
        if (!isTip && !TGStringUtil.isStrMatchLen(activity.confirm)) {
            isTip = true;
            new TGDialog(BindTGameActivity.getActivity(), activity.getString(TGErrorUtil.USER_CONFIRM_LENGTH_MISMATCH), TGDialog.TGDialogType.CONFIRM_TIP, activity.confirmListener).show();
        }
        if (!isTip && !TGStringUtil.isStrMatchRegular(activity.confirm)) {
            isTip = true;
            new TGDialog(BindTGameActivity.getActivity(), activity.getString(TGErrorUtil.USER_CONFIRM_MISMATCH), TGDialog.TGDialogType.CONFIRM_TIP, activity.confirmListener).show();
        }
        // The email is optional: an empty value skips the format check, and only a non-empty value
        // that fails isStrMatchEmail raises a tip.
        if (!isTip && !TGStringUtil.isStrEmpty(BindTGameActivity.email) && !TGStringUtil.isStrMatchEmail(BindTGameActivity.email)) {
            isTip = true;
            new TGDialog(BindTGameActivity.getActivity(), activity.getString(TGErrorUtil.EMAIL_FORMAT_MISMATCH), TGDialog.TGDialogType.CONFIRM_TIP, activity.emailListener).show();
        } else if (BindTGameActivity.getCodeField(activity).getText().toString() != null && !"".equals(BindTGameActivity.getCodeField(activity).getText().toString().toString().trim())) {
            TGCache.getInstance().setSetEmailWhenBinding(true);
        }
        // Equality is checked last, after both values passed the length and pattern checks on
        // their own; String.equals is case-sensitive.
        if (!isTip && !activity.password.equals(activity.confirm)) {
            isTip = true;
            new TGDialog(BindTGameActivity.getActivity(), activity.getString(TGErrorUtil.PASS_CONFIRM_MISMATCH), TGDialog.TGDialogType.CONFIRM_TIP, activity.confirmListener).show();
        }
        if (!isTip) {
            TGLoadingUtil.getInstance().show(BindTGameActivity.getActivity());
            // The plain password is kept for the cache; the server receives its MD5 hash.
            String newpassword = activity.password;
            // The activity's password field is overwritten with the hash, so from here it no
            // longer holds the typed text until the next click reads the fields again.
            activity.password = TGSecurityUtil.md5Encode(activity.password);
            Command cmd = new Command("ITGAccountModule", "bindToTGame", new Object[]{BindTGameActivity.getGuestName(activity), BindTGameActivity.getGuestId(activity), BindTGameActivity.username, activity.password, activity.confirm, BindTGameActivity.email});
            cmd.addOnCommandResultListener(new BindTGameActivity$4$1(this, newpassword));
            CommandCenter.getInstance().sendCommandAsync(cmd);
        }
    }
}
