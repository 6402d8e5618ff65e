/*
 * Positive-button listener for the BigGiftBagLayer$9 dialog that updates state on the enclosing
 * layer, reached through this$1.this$0, and then calls access$300 on it.
 */
package org.mf.lb;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;

public class BigGiftBagLayer$9$2 implements DialogInterface.OnClickListener {
    public static final long serialVersionUID = 0;
    public static transient volatile IncrementalChange $change = null;
    public final BigGiftBagLayer$9 this$1;

    public BigGiftBagLayer$9$2(BigGiftBagLayer$9 outer) {
        this.this$1 = outer;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Updates the outer layer's state through its synthetic accessors
        BigGiftBagLayer.access$202(this.this$1.this$0, true);
        // Stores the value from access$800 through access$702 after the flag is set to true, so
        // both writes are done before access$300 runs.
        BigGiftBagLayer.access$702(this.this$1.this$0, BigGiftBagLayer.access$800(this.this$1.this$0));
        BigGiftBagLayer.access$300(this.this$1.this$0);
    }
}
