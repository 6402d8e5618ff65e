/*
 * Gallery selection listener for the outer SelectMap. Unless the outer screen's access$000 check
 * is true, it plays a sound, stores the adapter position as PlayerInfo.GALLERY_ID and the
 * converted map id as PlayerInfo.MAP_ID, passes MAP_ID to the object returned by access$100, and
 * finally calls the outer update().
 */
package com.belletra.jsbc.view2d.selectmap;

import android.view.View;
import android.widget.AdapterView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.belletra.f3d.audio.SoundPlayer;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.belletra.jsbc.view2d.util.Util;

public class SelectMap$1
  implements AdapterView.OnItemSelectedListener
{
  // Instant Run hook: when set, calls are redirected to the patched implementation
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;
  public final SelectMap this$0;

  public SelectMap$1(SelectMap outer)
  {
    this.this$0 = outer;
  }
  
  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
  {
    IncrementalChange change = $change;
    if (change != null) {
      change._access$dispatch("onItemSelected.(Landroid/widget/AdapterView;Landroid/view/View;IJ)V", new Object[] { this, parent, view, new Integer(position), new Long(id) });
      return;
    }
    // When access$000 reports true, the selection is dropped before any sound or any change to the
    // static ids.
    while (SelectMap.access$000(this$0)) {
      return;
    }
    SoundPlayer.getSingleton().playSound(2131165201);
    // GALLERY_ID keeps the raw position, which SelectMap$2 compares clicks against; MAP_ID is the
    // converted value.
    PlayerInfo.GALLERY_ID = position;
    PlayerInfo.MAP_ID = Util.galleryID2MapID(position);
    SelectMap.access$100(this$0).setCurrentMapId(PlayerInfo.MAP_ID);
    // update() runs last so it sees both new static ids.
    this$0.update();
  }
  
  @Override
  public void onNothingSelected(AdapterView<?> parent)
  {
    IncrementalChange change = $change;
    if (change != null) {
      change._access$dispatch("onNothingSelected.(Landroid/widget/AdapterView;)V", new Object[] { this, parent });
    }
  }
}
