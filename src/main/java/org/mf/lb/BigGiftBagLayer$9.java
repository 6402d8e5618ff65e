/*
 * Runnable that shows a confirmation dialog whose title embeds a value from the layer. Its
 * positive button goes to BigGiftBagLayer$9$2 and its negative button to BigGiftBagLayer$9$1, and
 * both act on the same layer.
 */
package org.mf.lb;

import android.app.AlertDialog;

import com.android.tools.fd.runtime.IncrementalChange;
import com.belletra.jsbc.util.ToStringUtil;

public class BigGiftBagLayer$9 implements Runnable {
    public static final long serialVersionUID = 0;
    public static transient volatile IncrementalChange $change = null;
    public String szStr;
    public final BigGiftBagLayer this$0;

    public BigGiftBagLayer$9(BigGiftBagLayer bigGiftBagLayer) {
        this.this$0 = bigGiftBagLayer;
        // The title is built once here, so if the value behind access$500 changes before run is
        // called, the dialog still shows the old one.
        this.szStr = ToStringUtil.toGetString(2131230958) + BigGiftBagLayer.access$500(this.this$0) + ToStringUtil.toGetString(2131230960);
    }

    @Override
    public void run() {
        // Each call builds a new dialog and new listeners, using the context from access$400.
        new AlertDialog.Builder(BigGiftBagLayer.access$400(this.this$0)).setTitle(this.szStr).setPositiveButton(ToStringUtil.toGetString(2131231071), new BigGiftBagLayer$9$2(this)).setNegativeButton(ToStringUtil.toGetString(2131231072), new BigGiftBagLayer$9$1(this)).show();
    }
}
