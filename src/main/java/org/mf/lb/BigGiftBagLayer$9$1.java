/*
 * Negative-button listener for the BigGiftBagLayer$9 dialog: any click, whatever its button index,
 * calls access$600 on the layer reached through this$1.this$0.
 */
package org.mf.lb;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;

public class BigGiftBagLayer$9$1 implements DialogInterface.OnClickListener {
    public static final long serialVersionUID = 0;
    public static transient volatile IncrementalChange $change = null;
    public final BigGiftBagLayer$9 this$1;

    public BigGiftBagLayer$9$1(BigGiftBagLayer$9 outer) {
        this.this$1 = outer;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        BigGiftBagLayer.access$600(this.this$1.this$0);
    }
}
