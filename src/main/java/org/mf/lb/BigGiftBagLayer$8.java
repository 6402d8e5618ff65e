/*
 * Runnable that builds and shows a two-button alert dialog, using the context that the outer layer
 * returns through access$400. Its positive button exits the process through BigGiftBagLayer$8$2,
 * and its negative button is handled by BigGiftBagLayer$8$1.
 */
package org.mf.lb;

import android.app.AlertDialog;

import com.android.tools.fd.runtime.IncrementalChange;
import com.belletra.jsbc.util.ToStringUtil;

public class BigGiftBagLayer$8 implements Runnable {
    public static final long serialVersionUID = 0L;
    public static transient volatile IncrementalChange $change = null;
    public final BigGiftBagLayer this$0;

    public BigGiftBagLayer$8(BigGiftBagLayer bigGiftBagLayer) {
        this.this$0 = bigGiftBagLayer;
    }

    @Override
    public void run() {
        // Each call looks up the title and labels by resource ID through ToStringUtil and builds a
        // new dialog and listeners before showing it.
        new AlertDialog.Builder(BigGiftBagLayer.access$400(this.this$0)).setTitle(ToStringUtil.toGetString(2131230955)).setPositiveButton(ToStringUtil.toGetString(2131230956), new BigGiftBagLayer$8$2(this)).setNegativeButton(ToStringUtil.toGetString(2131230957), new BigGiftBagLayer$8$1(this)).show();
    }
}
