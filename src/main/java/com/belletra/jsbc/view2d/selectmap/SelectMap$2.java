/*
 * Click listener that acts only on the item that is already selected. A click at a position other
 * than the stored GALLERY_ID is ignored; otherwise the outer screen's access$200 is called.
 */
package com.belletra.jsbc.view2d.selectmap;

import android.view.View;
import android.widget.AdapterView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;

public class SelectMap$2
  implements AdapterView.OnItemClickListener
{
  // Instant Run hook: when set, calls are redirected to the patched implementation
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;
  public final SelectMap this$0;

  public SelectMap$2(SelectMap outer)
  {
    this.this$0 = outer;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    IncrementalChange change = $change;
    if (change != null) {
      change._access$dispatch("onItemClick.(Landroid/widget/AdapterView;Landroid/view/View;IJ)V", new Object[] { this, parent, view, new Integer(position), new Long(id) });
      return;
    }
    // SelectMap$1 writes GALLERY_ID on selection; for example, with GALLERY_ID 2, a click at
    // position 3 returns without effect.
    if (PlayerInfo.GALLERY_ID != position) {
      return;
    }
    SelectMap.access$200(this$0);
  }
}
