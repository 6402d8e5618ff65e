/*
 * Calls showGift on the enclosing layer with the value BigGiftBagLayer.access$400 returns for it.
 */
package org.mf.lb;

public class BigGiftBagLayer$15
  implements Runnable
{
  public final BigGiftBagLayer this$0;

  public BigGiftBagLayer$15(BigGiftBagLayer this$0)
  {
    this.this$0 = this$0;
  }

  public void run()
  {
    this.this$0.showGift(BigGiftBagLayer.access$400(this.this$0));
  }
}
