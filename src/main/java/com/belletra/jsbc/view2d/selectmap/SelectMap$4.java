/*
 * Payment callback tied to one map index. Success reports the mission as completed, hands the
 * captured index to the outer SelectMap's access$400, then reports a reward of 1500000. Failure
 * first runs PayResult.payFail and then reports the mission as failed with one of two reason
 * strings.
 */
package com.belletra.jsbc.view2d.selectmap;

import android.content.Context;

import com.android.tools.fd.runtime.IncrementalChange;
import com.belletra.jsbc.thridparty.PayResult;
import com.belletra.jsbc.thridparty.report.Report;
import com.belletra.jsbc.util.ToStringUtil;

public class SelectMap$4
  extends PayResult
{
  // Instant Run hook: when set, calls are redirected to the patched implementation
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;
  public final SelectMap this$0;
  /**
   * Map index captured at construction; it is the only per-purchase data these callbacks carry.
   */
  public final int val$mapIndex;

  public SelectMap$4(SelectMap outer, int mapIndex)
  {
    this.this$0 = outer;
    this.val$mapIndex = mapIndex;
  }
  
  @Override
  public void payFail(Context context, int result)
  {
    IncrementalChange change = $change;
    if (change != null)
    {
      change._access$dispatch("payFail.(Landroid/content/Context;I)V", new Object[] { this, context, new Integer(result) });
      return;
    }
    super.payFail(context, result);
    // Result code 4 gets its own failure reason string, and every other code shares the second
    // one. Both use the same mission-name string as the success report.
    if (result == 4) {
      Report.mission.onFailed(ToStringUtil.toGetString(2131230952), ToStringUtil.toGetString(2131230940));
    } else {
      Report.mission.onFailed(ToStringUtil.toGetString(2131230952), ToStringUtil.toGetString(2131230930));
    }
  }
  
  public void paySuccess()
  {
    IncrementalChange change = $change;
    if (change != null)
    {
      change._access$dispatch("paySuccess.()V", new Object[] { this });
      return;
    }
    Report.mission.onCompleted(ToStringUtil.toGetString(2131230952));
    // The reward report comes after access$400, so it is sent only if that call returns normally.
    SelectMap.access$400(this$0, this.val$mapIndex);
    Report.pay.onReward(1500000.0D, ToStringUtil.toGetString(2131230953));
  }
}
