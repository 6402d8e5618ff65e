/*
 * Payment callback whose success sets the static GoldRace.GIVE_BIG_GOLD flag and then calls the
 * outer SelectMap's access$300. Failure handling is inherited unchanged from PayResult.
 */
package com.belletra.jsbc.view2d.selectmap;

import com.android.tools.fd.runtime.IncrementalChange;
import com.belletra.jsbc.play.goldrace.GoldRace;
import com.belletra.jsbc.thridparty.PayResult;

public class SelectMap$3
  extends PayResult
{
  // Instant Run hook: when set, calls are redirected to the patched implementation
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;
  public final SelectMap this$0;

  public SelectMap$3(SelectMap outer)
  {
    this.this$0 = outer;
  }
  
  public void paySuccess()
  {
    IncrementalChange change = $change;
    if (change != null)
    {
      change._access$dispatch("paySuccess.()V", new Object[] { this });
      return;
    }
    // The flag is set before access$300, so whatever that call starts can already read it.
    GoldRace.GIVE_BIG_GOLD = true;
    SelectMap.access$300(this$0);
  }
}
