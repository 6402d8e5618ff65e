/*
 * Sets the enclosing layer's pay type to 1, then calls BigGiftBagLayer.access$1000 with the
 * captured activity and a resource id.
 */
package org.mf.lb;

import android.app.Activity;

public class BigGiftBagLayer$14
  implements Runnable
{
  public final BigGiftBagLayer this$0;
  public final Activity val$activity;

  public BigGiftBagLayer$14(BigGiftBagLayer this$0, Activity activity)
  {
    this.this$0 = this$0;
    this.val$activity = activity;
  }

  public void run()
  {
    this.this$0.setPayType(1);
    BigGiftBagLayer.access$1000(this.this$0, this.val$activity, 2131624425);
  }
}
