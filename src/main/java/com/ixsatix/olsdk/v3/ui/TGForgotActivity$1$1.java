package com.ixsatix.olsdk.v3.ui;

/**
 * Listener for the success dialog; confirming routes through the shared handler instead of
 * switching screens itself.
 */
public class TGForgotActivity$1$1
  implements TGDialog.OnTGDialogListener
{
  public final TGForgotActivity$1 handler;

  public TGForgotActivity$1$1(TGForgotActivity$1 handler)
  {
    this.handler = handler;
  }

  public void confirm()
  {
    // Go back to the login screen once the success dialog is confirmed
    TGForgotActivity.mHandler.sendEmptyMessage(1);
  }
}
