/*
 * Handles the asynchronous reply to the bind command. Depending on the result type, it either
 * caches the entered username and the unhashed password and posts messages to the activity's
 * handler, or shows an error tip built from the result. In every case it then dismisses the
 * loading indicator that the click handler showed.
 */
package com.ixsatix.olsdk.v3.ui;

import com.talentframework.commandcenter.Command;
import com.talentframework.commandcenter.CommandResult;
import com.ixsatix.singlesdk.util.TGCache;
import com.ixsatix.singlesdk.util.TGErrorUtil;
import com.ixsatix.singlesdk.util.TGLoadingUtil;

public class BindTGameActivity$4$1 implements Command.OnCommandResultListener {
    public final BindTGameActivity$4 clickListener;
    public final String newPassword;

    public BindTGameActivity$4$1(BindTGameActivity$4 clickListener, String str) {
        this.clickListener = clickListener;
        this.newPassword = str;
    }

    public void onCommandResult(CommandResult result) {
        // A result type mapped to neither case only dismisses the loading indicator.
        switch (BindTGameActivityResultSwitch.RESULT_TYPE_SWITCH_MAP[result.getResultType().ordinal()]) {
            case 1:
                TGCache.getInstance().setTempUsername(BindTGameActivity.username);
                TGCache.getInstance().setTempPassword(this.newPassword);
                BindTGameActivity.mHandler.sendEmptyMessage(99);
                BindTGameActivity.mHandler.sendEmptyMessage(2);
                break;
            case 2:
                TGErrorUtil.showErrorTip(BindTGameActivity.getActivity(), result);
                break;
        }
        TGLoadingUtil.getInstance().cancel();
    }
}
