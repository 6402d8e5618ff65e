/*
 * Dialog button listener whose only action, unless it is redirected through $change, is to dismiss
 * the dialog that was clicked.
 */
package com.belletra.jsbc.view2d.selectmap;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;

public class SelectMap$5
  implements DialogInterface.OnClickListener
{
  // Instant Run hook: when set, calls are redirected to the patched implementation
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;
  public final SelectMap this$0;

  public SelectMap$5(SelectMap outer)
  {
    this.this$0 = outer;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    IncrementalChange change = $change;
    if (change != null) {
      change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[] { this, dialog, new Integer(which) });
      return;
    }
    // The which argument is ignored, so any button this listener is attached to simply closes the
    // dialog.
    dialog.dismiss();
  }
}
