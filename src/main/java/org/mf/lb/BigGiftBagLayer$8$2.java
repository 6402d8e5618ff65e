/*
 * Dialog button listener that ends the whole process on any click; it keeps a reference to the
 * Runnable that built the dialog but never reads it.
 */
package org.mf.lb;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;

public class BigGiftBagLayer$8$2 implements DialogInterface.OnClickListener {
    public static final long serialVersionUID = 0L;
    public static transient volatile IncrementalChange $change = null;
    public final BigGiftBagLayer$8 this$1;

    public BigGiftBagLayer$8$2(BigGiftBagLayer$8 outer) {
        this.this$1 = outer;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // System.exit(0) stops the process here, so the dialog is never dismissed and nothing
        // after the click runs.
        System.exit(0);
    }
}
