/*
 * Builds and shows a "Warning" dialog from the Context that BigGiftBagLayer.access$400 returns,
 * handing its OK and second button clicks to BigGiftBagLayer$13$1 and BigGiftBagLayer$13$2.
 */
package org.mf.lb;

import android.app.AlertDialog;

import com.belletra.jsbc.util.ToStringUtil;

public class BigGiftBagLayer$13
  implements Runnable
{
  public final BigGiftBagLayer this$0;

  public BigGiftBagLayer$13(BigGiftBagLayer this$0)
  {
    this.this$0 = this$0;
  }

  public void run()
  {
    AlertDialog localAlertDialog = new AlertDialog.Builder(BigGiftBagLayer.access$400(this.this$0)).create();
    localAlertDialog.setTitle("Warning");
    localAlertDialog.setMessage(ToStringUtil.toGetString(2131230962));
    localAlertDialog.setButton("OK", new BigGiftBagLayer$13$1(this));
    localAlertDialog.setButton2(ToStringUtil.toGetString(2131231055), new BigGiftBagLayer$13$2(this));
    // With both settings off, back presses and outside taps cannot dismiss the dialog, so one of
    // the two buttons must be chosen.
    localAlertDialog.setCanceledOnTouchOutside(false);
    localAlertDialog.setCancelable(false);
    localAlertDialog.show();
  }
}
