/*
 * Routes messages by their what code: 2 opens the login screen, 4 opens the forgot-password screen
 * from the current login activity, 99 closes that activity, and 1 relays code 5 to TGSDK.mHandler.
 */
package com.ixsatix.olsdk.v3.ui;

import android.os.Handler;
import android.os.Message;

import com.ixsatix.singlesdk.api.TGSDK;
import com.ixsatix.singlesdk.ui.TGActivityTransform;

public final class LoginHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
                TGActivityTransform.transformActivity(TGLoginActivity.class);
                break;
            case 4:// 忘记密码
                TGActivityTransform.transformActivity(TGForgotActivity.class, TGLoginActivity.getActivity(), null);
                break;
            case 99:
                TGLoginActivity.getActivity().finish();
                break;
            case 1:
                // Relays to the SDK-wide handler rather than acting here.
                TGSDK.mHandler.sendEmptyMessage(5);
                break;
            default:
                break;
        }
        // Runs after every case, unknown codes included.
        super.handleMessage(msg);
    }
}
