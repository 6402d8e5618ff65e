/*
 * Handles the result of a command run from the login screen. A mapped type of 1 posts two empty
 * messages to the login activity's shared handler, and 2 shows an error tip built from the result.
 * Any other value posts nothing.
 */
package com.ixsatix.olsdk.v3.ui;

import com.talentframework.commandcenter.Command;
import com.talentframework.commandcenter.CommandResult;
import com.ixsatix.singlesdk.util.TGErrorUtil;
import com.ixsatix.singlesdk.util.TGLoadingUtil;

public class TGLoginActivity$12 implements Command.OnCommandResultListener {
    public static final long serialVersionUID = 0;
    public final TGLoginActivity activity;
    public TGLoginActivity$12(final TGLoginActivity activity) {
        
        this.activity = activity;
    }
    
    
    @Override
    public void onCommandResult(CommandResult result) {
        // The ordinal is looked up in a switch map held by TGLoginActivity$17, so the case labels
        // are that map's values, not the enum ordinals themselves.
        switch (TGLoginActivity$17.RESULT_TYPE_SWITCH_MAP[result.getResultType().ordinal()]) {
            case 1:
                // Message 99 is queued before message 1, so the handler receives them in that
                // order.
                TGLoginActivity.mHandler.sendEmptyMessage(99);
                TGLoginActivity.mHandler.sendEmptyMessage(1);
                break;
            case 2: {
                TGErrorUtil.showErrorTip(TGLoginActivity.getActivity(), result);
                break;
            }
            default:
                break;
        }
        
        // The loading indicator is cancelled for every result type, including Success, Failed and any
        // other.
        TGLoadingUtil.getInstance().cancel();
    }
}
