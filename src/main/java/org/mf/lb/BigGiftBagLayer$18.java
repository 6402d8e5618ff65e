package org.mf.lb;

import android.view.View;

public class BigGiftBagLayer$18
  implements View.OnClickListener
{
  public final BigGiftBagLayer this$0;
  public final int val$layerid;

  public BigGiftBagLayer$18(BigGiftBagLayer this$0, int layerid)
  {
    this.this$0 = this$0;
    this.val$layerid = layerid;
  }

  /**
   * val$layerid is fixed when the listener is built, so each layer needs its own listener.
   */
  public void onClick(View v)
  {
    // Layer 3 ignores clicks; every other layer starts a purchase
    if (this.val$layerid != 3)
      this.this$0.buyGift();
  }
}
