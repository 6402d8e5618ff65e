package com.belletra.jsbc.view2d.game;

import com.belletra.jsbc.thridparty.PayResult;

/**
 * Payment callback for buyItem, bound to one layout and one item type.
 */
final class BuyItemPayResult extends PayResult {
  public final GoldRaceLayout layout;
  
  public final int type;
  
  BuyItemPayResult(GoldRaceLayout layout, int type) {
    super();
    this.layout = layout;
    this.type = type;
  }
  
  @Override
  public void paySuccess() {
    // Stops further purchases of this item type in the current layout.
    switch (type) {
    case GoldRaceLayout.ITEM_TYPE_ATTRACE:
      layout.getonce2 = false;
      break;
    case GoldRaceLayout.ITEM_TYPE_DOUBLE:
      layout.getonce1 = false;
      break;
    case GoldRaceLayout.ITEM_TYPE_NITROGEN:
      layout.getonce3 = false;
      break;
    case GoldRaceLayout.ITEM_TYPE_OVERTIME:
      layout.getonce4 = false;
      break;
    default:
      throw new RuntimeException("error：" + type);
    }

    GoldRaceLayout.addItem(type, 1);
    // Posting to the decor view runs useItem3D on the UI thread, where it uses the item granted
    // above.
    layout.mActivity.getWindow().getDecorView().post(new Runnable() {

      @Override
      public void run() {
        layout.useItem3D(type);
      }
    });
  }
}
