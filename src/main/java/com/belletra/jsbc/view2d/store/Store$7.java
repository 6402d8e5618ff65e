/*
 * Click listener that passes each tap to Store.access$300 with the captured layout, the fixed
 * argument 0 and the captured price.
 */
package com.belletra.jsbc.view2d.store;

import android.view.View;
import android.view.ViewGroup;

public class Store$7 implements View.OnClickListener {
   public final Store store;
   public final ViewGroup layout;
   public final int price;

   public Store$7(Store store, ViewGroup layout, int price) {
      this.store = store;
      this.layout = layout;
      this.price = price;
   }

   @Override
   public void onClick(View v) {
      Store.access$300(store, this.layout, 0, this.price);
   }
}
