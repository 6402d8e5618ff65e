/*
 * Payment callback for the "Gold" item: on success it adds 20000 to the player's money and saves
 * it, then queues a money refresh on the store's view and shows a long toast.
 */
package com.belletra.jsbc.view2d.store;

import android.widget.Toast;

import com.belletra.jsbc.thridparty.Fee;
import com.belletra.jsbc.thridparty.PayResult;
import com.belletra.jsbc.util.ToStringUtil;
import com.belletra.jsbc.view2d.init2d.Init;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;

public class Store$5 extends PayResult {
   public final Store store;

   public Store$5(final Store store) {
      this.store = store;
   }

   public void paySuccess() {
      final Fee.PayItem item = Fee.getSingleton().getPayItem("Gold");
      // If the item is missing, the credit and save are skipped, but the refresh and toast below
      // still run.
      if(item != null) {
         PlayerInfo.setMoney(PlayerInfo.getMoney() + 20000);
         Init.save(this.store.getApplicationContext());
      }

      this.store.getWindow().getDecorView().post(new Runnable() {
          @Override
          public void run() {
              Store$5.this.store.updateMoney();
          }
      });
      Toast.makeText(this.store, ToStringUtil.toGetString(2131231017), 1).show();
   }
}
