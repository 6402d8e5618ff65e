/*
 * Subclasses choose how to hear an outcome: override payResult to see every type, or override
 * paySuccess and payFail for the split. The default payFail shows a toast, so a subclass that
 * overrides only paySuccess still tells the player about a failure.
 */
package com.belletra.jsbc.thridparty;

import android.content.Context;
import android.widget.Toast;

import com.belletra.jpfc73.CmgameApplication;
import com.belletra.jsbc.R;
import com.belletra.jsbc.util.ToStringUtil;

/**
 * The answer of a payment through Fee. Callers override either payResult or paySuccess and
 * payFail: by default payResult hands a success to paySuccess, and a failure or a cancel to
 * payFail with the type's ordinal as the code.
 */
public class PayResult {

	public enum CallbackType {
		SUCCESS, FAILED, CANCEL
	}

	public void payResult(CallbackType type, String msg) {
		if (type == CallbackType.SUCCESS) {
			paySuccess();
		} else {
			// Every non-success becomes payFail with the application instance as context: FAILED
			// gives code 1 and CANCEL gives 2.
			payFail(CmgameApplication.getInstance(), type.ordinal());
		}
	}

	public void paySuccess() {
	}

	/** Tells the player that the purchase failed. */
	public void payFail(Context context, int code) {
		Toast.makeText(context, ToStringUtil.toGetString(R.string.vs_notice_fail_text), Toast.LENGTH_SHORT).show();
	}
}
