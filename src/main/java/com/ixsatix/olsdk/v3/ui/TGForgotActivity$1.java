/*
 * Handles the password-recovery screen's messages: code 2 shows a success dialog whose confirm
 * posts code 1, code 1 switches to the login screen, and code 99 finishes the current activity.
 */
package com.ixsatix.olsdk.v3.ui;

import android.os.Handler;
import android.os.Message;

import com.ixsatix.singlesdk.ui.TGActivityTransform;
import com.ixsatix.singlesdk.util.TGErrorUtil;

public final class TGForgotActivity$1 extends Handler
{
  public void handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    case 1:
      // Switch to the login screen
      TGActivityTransform.transformActivity(TGLoginActivity.class, TGForgotActivity.getActivity(), null);
      break;
    case 2:
      // Password recovery succeeded: show the confirmation dialog
      new TGDialog(TGForgotActivity.getActivity(), TGForgotActivity.getActivity().getString(TGErrorUtil.GET_PASS_SUCC), TGDialog.TGDialogType.CONFIRM_TIP, new TGForgotActivity$1$1(this)).show();
      break;
    case 99:
      TGForgotActivity.getActivity().finish();
      break;
    default:
      break;
    }
    // Every code, including unknown ones, is also passed to the base Handler.
    super.handleMessage(paramMessage);
  }
}
