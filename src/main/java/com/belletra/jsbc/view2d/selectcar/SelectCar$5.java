/*
 * Dialog button listener that decides how SelectCar continues a purchase of car val$carIndex, then
 * always dismisses the dialog. When Util.hasEnoughGoldToBuy reports enough gold, it calls
 * access$800. Otherwise indexes 1, 2 and 3 get the str172 message through access$600, and any
 * other index goes to access$700. The which argument is never read, so every button of the dialog
 * takes the same path. The static $change can replace the click body, and the Object[] constructor
 * and access$super serve that replacement path.
 */
package com.belletra.jsbc.view2d.selectcar;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.zalvobex.yhsc071910035.mili73.R;
import com.belletra.jsbc.util.ToStringUtil;
import com.belletra.jsbc.view2d.util.Util;

public class SelectCar$5 implements DialogInterface.OnClickListener {
   public static final long serialVersionUID = 0L;
   public final SelectCar this$0;
   /**
    * Car index tested for gold and passed on to the chosen SelectCar step.
    */
   public final int val$carIndex;
   public static transient volatile IncrementalChange $change;

   public SelectCar$5(SelectCar selectCar, int carIndex) {
      // Read once so a concurrent replacement cannot change the branch taken midway.
      IncrementalChange change = $change;
      this.this$0 = selectCar;
      this.val$carIndex = carIndex;
      Object[] initResult;
      if(change != null) {
         // Slot 0 remains null until init$args returns the array that init$body receives.
         Object[] initArgs = new Object[]{null, selectCar, new Integer(carIndex), new Object[0]};
         initResult = (Object[])change._access$dispatch("init$args.([Lcom/belletra/jsbc/view2d/selectcar/SelectCar$5;Lcom/belletra/jsbc/view2d/selectcar/SelectCar;I[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
         Object[] bodyArgs = (Object[])initResult[0];
         bodyArgs[0] = this;
         change._access$dispatch("init$body.(Lcom/belletra/jsbc/view2d/selectcar/SelectCar$5;Lcom/belletra/jsbc/view2d/selectcar/SelectCar;I[Ljava/lang/Object;)V", bodyArgs);
      }
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      IncrementalChange change = $change;
      if(change != null) {
         // which is boxed as Integer for the dispatched signature, even though the local body
         // ignores it.
         Object[] dispatchArgs = new Object[]{this, dialog, new Integer(which)};
         change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", dispatchArgs);
      } else {
         // The gold check comes first, and only a failed check looks at which index was chosen.
         if(!Util.hasEnoughGoldToBuy(this.val$carIndex)) {
            // For example, index 2 without enough gold shows the str172 message, while index 5
            // goes to access$700 with 5.
            if(this.val$carIndex != 1 && this.val$carIndex != 2 && this.val$carIndex != 3) {
               SelectCar.access$700(this.this$0, this.val$carIndex);
            } else {
               // The text is fetched by resource id at click time through ToStringUtil.
               String message = ToStringUtil.toGetString(R.string.str172);
               SelectCar.access$600(this.this$0, message);
            }
         } else {
            SelectCar.access$800(this.this$0, this.val$carIndex);
         }

         // Dismissal happens on every local path, after whichever SelectCar step ran, so the
         // dialog never stays open after a click.
         dialog.dismiss();
      }
   }

   // Entry used by hot-swapped code to pick the constructor to run, keyed by its signature hash.
   SelectCar$5(Object[] args, InstantReloadException marker) throws InstantReloadException {
      // The hash of args[1] chooses between empty fields and values from args[2] and args[3].
      String signature = (String)args[1];
      switch(signature.hashCode()) {
         case -1968665286:
            // This setup leaves no screen, so onClick would throw when it reaches a SelectCar
            // step.
            this.this$0 = null;
            this.val$carIndex = 0;
            break;
         case -719680708:
            this.this$0 = (SelectCar)args[2];
            this.val$carIndex = ((Number)args[3]).intValue();
            break;
         default:
            // A signature that matches no case fails, naming the signature, its hash and this
            // class.
            throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                  signature, Integer.valueOf(signature.hashCode()), "com/belletra/jsbc/view2d/selectcar/SelectCar$5"));
      }
   }

   // Lets hot-swapped code call superclass methods, keyed by the method signature hash.
   public static Object access$super(SelectCar$5 target, String name, Object... args) {
      try {
         Object result;
         switch(name.hashCode()) {
            case -2128160755:
               result = target.super$toString();
               break;
            case -1554832987:
               target.super$finalize();
               result = null;
               break;
            case -1021472056:
               // The timeout is unboxed as a long from args[0].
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
                     name, Integer.valueOf(name.hashCode()), "com/belletra/jsbc/view2d/selectcar/SelectCar$5"));
         }
         return result;
      } catch(Throwable undeclared$) {
         // Wrapped checks are avoided, so the exception type seen by the caller is the original.
         throw rethrow$(undeclared$);
      }
   }

   /**
    * The cast to T makes a checked Throwable throwable without a throws clause.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T)thrown;
   }

   /**
    * These super$ helpers let access$super call Object's own versions, skipping overrides.
    */
   private String super$toString() {
      return super.toString();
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
