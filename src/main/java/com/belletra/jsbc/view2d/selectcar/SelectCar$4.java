/*
 * Gold-payment callback that completes a car purchase in SelectCar. On success, it calls
 * access$400 with the captured car index and then access$500. It then refreshes the money display,
 * saves state through Init.save and shows MyDialogSuccessNotice's success dialog. hasEnoughGold
 * answers true unless forwarded. As in the sibling classes, a non-null static $change takes over
 * each method by signature string, and the Object[] constructor rebuilds the screen and index from
 * a signature hash for that path.
 */
package com.belletra.jsbc.view2d.selectcar;

import android.content.Context;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belletra.jsbc.thridparty.PayResultGold;
import com.belletra.jsbc.view2d.dialog.MyDialogSuccessNotice;
import com.belletra.jsbc.view2d.init2d.Init;

public class SelectCar$4 extends PayResultGold {
   public static final long serialVersionUID = 0L;
   /**
    * Screen that the purchase steps, the save and the dialog all act on.
    */
   public final SelectCar this$0;
   /**
    * Car index handed to access$400 on success.
    */
   public final int val$carIndex;
   public static transient volatile IncrementalChange $change;

   public SelectCar$4(SelectCar selectCar, int carIndex) {
      // Held in a local so the null check and the dispatch agree.
      IncrementalChange change = $change;
      this.this$0 = selectCar;
      this.val$carIndex = carIndex;
      Object[] initResult;
      if(change != null) {
         // The index is boxed, and slot 0 is replaced with this before init$body runs.
         Object[] initArgs = new Object[]{null, selectCar, new Integer(carIndex), new Object[0]};
         initResult = (Object[])change._access$dispatch("init$args.([Lcom/belletra/jsbc/view2d/selectcar/SelectCar$4;Lcom/belletra/jsbc/view2d/selectcar/SelectCar;I[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
         Object[] bodyArgs = (Object[])initResult[0];
         bodyArgs[0] = this;
         change._access$dispatch("init$body.(Lcom/belletra/jsbc/view2d/selectcar/SelectCar$4;Lcom/belletra/jsbc/view2d/selectcar/SelectCar;I[Ljava/lang/Object;)V", bodyArgs);
      }
   }

   public void paySuccess() {
      IncrementalChange change = $change;
      if(change != null) {
         Object[] dispatchArgs = new Object[]{this};
         change._access$dispatch("paySuccess.()V", dispatchArgs);
      } else {
         // The two SelectCar steps run before updateMoney, so the money display is refreshed only
         // after both have run.
         SelectCar.access$400(this.this$0, this.val$carIndex);
         SelectCar.access$500(this.this$0);
         this.this$0.updateMoney();
         // Saving after the state changes means the saved data includes them, and the success
         // dialog appears only after the save call returns.
         Init.save(this.this$0);
         MyDialogSuccessNotice.success_dialog(this.this$0);
      }
   }

   /**
    * Without $change this always answers true, regardless of any balance.
    */
   public boolean hasEnoughGold() {
      IncrementalChange change = $change;
      boolean enough;
      if(change != null) {
         Object[] dispatchArgs = new Object[]{this};
         // The dispatched result is unboxed from Boolean, so a null from the replacement would
         // throw NullPointerException.
         enough = ((Boolean)change._access$dispatch("hasEnoughGold.()Z", dispatchArgs)).booleanValue();
      } else {
         enough = true;
      }

      return enough;
   }

   // Entry used by hot-swapped code to pick the constructor to run, keyed by its signature hash.
   SelectCar$4(Object[] args, InstantReloadException marker) throws InstantReloadException {
      // args[1] holds the signature, and the matching case sets both final fields.
      String signature = (String)args[1];
      switch(signature.hashCode()) {
         case -1689261731:
            // The screen comes from args[2], and the index is unboxed from args[3] through Number.
            this.this$0 = (SelectCar)args[2];
            this.val$carIndex = ((Number)args[3]).intValue();
            break;
         case -797902052:
            // Both fields are left empty, so paySuccess would throw on this instance.
            this.this$0 = null;
            this.val$carIndex = 0;
            break;
         default:
            // Any other hash ends in an error that names the signature and this class.
            throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                  signature, Integer.valueOf(signature.hashCode()), "com/belletra/jsbc/view2d/selectcar/SelectCar$4"));
      }
   }

   // Lets hot-swapped code call superclass methods, keyed by the method signature hash.
   public static Object access$super(SelectCar$4 target, String name, Object... args) {
      try {
         Object result;
         switch(name.hashCode()) {
            case -2128160755:
               result = target.super$toString();
               break;
            case -1902392472:
               // The payFail branch expects a Context and a number, in that order.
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
                     name, Integer.valueOf(name.hashCode()), "com/belletra/jsbc/view2d/selectcar/SelectCar$4"));
         }
         return result;
      } catch(Throwable undeclared$) {
         // Exceptions keep their original type when rethrown.
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Inferring T as unchecked allows throwing checked exceptions without declaring them.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T)thrown;
   }

   private String super$toString() {
      return super.toString();
   }

   /**
    * Reaches PayResultGold's payFail directly, because this class does not override it.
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
