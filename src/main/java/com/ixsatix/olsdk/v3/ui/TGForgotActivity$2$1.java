/*
 * Receives the password-recovery command's result, caching the entered username and posting
 * message 2 to show the success dialog, or showing an error tip.
 */
package com.ixsatix.olsdk.v3.ui;

import com.talentframework.commandcenter.Command;
import com.talentframework.commandcenter.CommandResult;
import com.ixsatix.singlesdk.util.TGCache;
import com.ixsatix.singlesdk.util.TGErrorUtil;
import com.ixsatix.singlesdk.util.TGLoadingUtil;

public class TGForgotActivity$2$1
  implements Command.OnCommandResultListener
{
  public final TGForgotActivity$2 parent;

  public TGForgotActivity$2$1(TGForgotActivity$2 parent)
  {
    this.parent = parent;
  }

  public void onCommandResult(CommandResult commandResult)
  {
    // The switch-map array turns the result type's ordinal into the case number, so cases 1 and 2
    // depend on that mapping, not on the ordinal itself.
    switch (TGForgotResultType.$SwitchMap$com$talentframework$commandcenter$CommandResult$ResultType[commandResult.getResultType().ordinal()])
    {
    case 1:
      // Remember the username and show the success dialog
      TGCache.getInstance().setTempUsername(this.parent.activity.username);
      TGForgotActivity.mHandler.sendEmptyMessage(2);
      break;
    case 2:
      TGErrorUtil.showErrorTip(TGForgotActivity.getActivity(), commandResult);
      break;
    default:
      break;
    }
    // Runs after every case, including unmatched ones, so the loading indicator always closes.
    TGLoadingUtil.getInstance().cancel();
  }
}
