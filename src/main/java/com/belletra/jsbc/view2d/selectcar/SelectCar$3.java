/*
 * Payment callback for SelectCar that, on success, adds 20000 to the player's money, refreshes the
 * screen's money display and shows a long toast with text str231. Failure is left to PayResult's
 * own payFail, which access$super can still reach through super$payFail. Each method first checks
 * the static $change and forwards the call there by signature when it is set. Otherwise the local
 * body runs. The constructor taking Object[] rebuilds the single screen field from a signature
 * hash for that forwarding path.
 */
package com.belletra.jsbc.view2d.selectcar;

import android.content.Context;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.zalvobex.yhsc071910035.mili73.R;
import com.belletra.jsbc.thridparty.PayResult;
import com.belletra.jsbc.util.ToStringUtil;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;

public class SelectCar$3 extends PayResult {
   public static final long serialVersionUID = 0L;
   /**
    * Activity that receives the money update and serves as the toast's Context.
    */
   public final SelectCar this$0;
   public static transient volatile IncrementalChange $change;

   public SelectCar$3(SelectCar selectCar) {
      // Captured once, so a concurrent change to $change cannot split the check from the dispatch.
      IncrementalChange change = $change;
      this.this$0 = selectCar;
      Object[] initResult;
      if(change != null) {
         // Only the screen is passed besides the placeholder slot and the trailing empty array.
         Object[] initArgs = new Object[]{null, selectCar, new Object[0]};
         initResult = (Object[])change._access$dispatch("init$args.([Lcom/belletra/jsbc/view2d/selectcar/SelectCar$3;Lcom/belletra/jsbc/view2d/selectcar/SelectCar;[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
         Object[] bodyArgs = (Object[])initResult[0];
         bodyArgs[0] = this;
         change._access$dispatch("init$body.(Lcom/belletra/jsbc/view2d/selectcar/SelectCar$3;Lcom/belletra/jsbc/view2d/selectcar/SelectCar;[Ljava/lang/Object;)V", bodyArgs);
      }
   }

   /**
    * Both the dispatched and the local paths return nothing, so success has no result for the
    * caller to check.
    */
   public void paySuccess() {
      IncrementalChange change = $change;
      if(change != null) {
         Object[] dispatchArgs = new Object[]{this};
         change._access$dispatch("paySuccess.()V", dispatchArgs);
      } else {
         // Read, add, write with no bound checked. For example, a balance of 5000 becomes 25000,
         // and a second success call adds another 20000.
         PlayerInfo.setMoney(PlayerInfo.getMoney() + 20000);
         // Called after setMoney so the display reads the new balance, not the old one.
         this.this$0.updateMoney();
         // Duration 1 is Toast.LENGTH_LONG. Toast.makeText needs a thread with a Looper, so this
         // body must run on the main thread or another Looper thread.
         Toast.makeText(this.this$0, ToStringUtil.toGetString(R.string.str231), 1).show();
      }
   }

   // Entry used by hot-swapped code to pick the constructor to run, keyed by its signature hash.
   SelectCar$3(Object[] args, InstantReloadException marker) throws InstantReloadException {
      // The signature string in args[1] decides whether the screen comes from args[2] or is left
      // null.
      String signature = (String)args[1];
      switch(signature.hashCode()) {
         case -2142004964:
            // A null screen here means paySuccess would throw at updateMoney.
            this.this$0 = null;
            break;
         case -224317403:
            this.this$0 = (SelectCar)args[2];
            break;
         default:
            // Unmatched signatures fail with the string, its hash and this class named.
            throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                  signature, Integer.valueOf(signature.hashCode()), "com/belletra/jsbc/view2d/selectcar/SelectCar$3"));
      }
   }

   // Lets hot-swapped code call superclass methods, keyed by the method signature hash.
   public static Object access$super(SelectCar$3 target, String name, Object... args) {
      try {
         Object result;
         switch(name.hashCode()) {
            case -2128160755:
               result = target.super$toString();
               break;
            case -1902392472:
               // args[0] must be a Context and args[1] a number, or the casts throw
               // ClassCastException.
               target.super$payFail((Context)args[0], ((Number)args[1]).intValue());
               result = null;
               break;
            case -1554832987:
               target.super$finalize();
               result = null;
               break;
            case -1021472056:
               target.super$wait(((Number)args[0]).longValue());
               result = null;
               break;
            case 201261558:
               result = target.super$getClass();
               break;
            case 1403628309: {
               int hashCode = target.super$hashCode();
               result = new Integer(hashCode);
               break;
            }
            case 1814730534: {
               boolean equals = target.super$equals(args[0]);
               result = new Boolean(equals);
               break;
            }
            case 2025021518:
               result = target.super$clone();
               break;
            default:
               throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                     name, Integer.valueOf(name.hashCode()), "com/belletra/jsbc/view2d/selectcar/SelectCar$3"));
         }
         return result;
      } catch(Throwable undeclared$) {
         // All throwables leave through rethrow$, so callers see the original exception type.
         throw rethrow$(undeclared$);
      }
   }

   /**
    * The unchecked cast to T lets a checked exception escape without being declared.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T)thrown;
   }

   private String super$toString() {
      return super.toString();
   }

   /**
    * Goes straight to PayResult's payFail, since this class does not override it.
    */
   private void super$payFail(Context context, int code) {
      super.payFail(context, code);
   }

   private void super$finalize() throws Throwable {
      super.finalize();
   }

   private void super$wait(long timeout) throws InterruptedException {
      super.wait(timeout);
   }

   private Class super$getClass() {
      return super.getClass();
   }

   private int super$hashCode() {
      return super.hashCode();
   }

   private boolean super$equals(Object other) {
      return super.equals(other);
   }

   private Object super$clone() throws CloneNotSupportedException {
      return super.clone();
   }
}
