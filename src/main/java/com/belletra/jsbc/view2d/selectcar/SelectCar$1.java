/*
 * Click listener that, on a click, asks Util.hasCar whether the car val$carId is already owned,
 * and only if it is not, passes val$iRet to SelectCar through access$000. Every entry point first
 * reads the static $change. When $change is non-null, the call is forwarded to it by a signature
 * string and the local body is skipped. The Object[] constructor and access$super exist for that
 * replacement code. The first chooses how to fill the fields from the hash of a constructor
 * signature. The second reaches the Object methods this class inherits.
 */
package com.belletra.jsbc.view2d.selectcar;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belletra.jsbc.view2d.util.Util;

public class SelectCar$1 implements View.OnClickListener {
   public static final long serialVersionUID = 0L;
   /**
    * Enclosing SelectCar screen that access$000 is called on, fixed for the listener's lifetime.
    */
   public final SelectCar this$0;
   public final int val$carId;
   public final int val$iRet;
   /**
    * When non-null, every method below hands its work to this object instead of running its own
    * body. It is volatile so a value set on another thread is seen by the next read.
    */
   public static transient volatile IncrementalChange $change;

   public SelectCar$1(SelectCar selectCar, int carId, int iRet) {
      // Read once into a local, so the null check and the dispatch use the same object even if the
      // field is replaced in between.
      IncrementalChange change = $change;
      // The final fields are assigned before any dispatch, so they hold the caller's values
      // whether or not $change is set.
      this.this$0 = selectCar;
      this.val$carId = carId;
      this.val$iRet = iRet;
      Object[] initResult;
      if(change != null) {
         // Slot 0 stays null because the instance is supplied later, ints are boxed, and the
         // trailing empty array is an extra argument slot.
         Object[] initArgs = new Object[]{null, selectCar, new Integer(carId), new Integer(iRet), new Object[0]};
         initResult = (Object[])change._access$dispatch("init$args.([Lcom/belletra/jsbc/view2d/selectcar/SelectCar$1;Lcom/belletra/jsbc/view2d/selectcar/SelectCar;II[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
         // init$args returns an array whose element 0 is the argument array for init$body. Its
         // slot 0 is set to this so the body runs against the object under construction.
         Object[] bodyArgs = (Object[])initResult[0];
         bodyArgs[0] = this;
         change._access$dispatch("init$body.(Lcom/belletra/jsbc/view2d/selectcar/SelectCar$1;Lcom/belletra/jsbc/view2d/selectcar/SelectCar;II[Ljava/lang/Object;)V", bodyArgs);
      }
   }

   @Override
   public void onClick(View view) {
      IncrementalChange change = $change;
      if(change != null) {
         Object[] dispatchArgs = new Object[]{this, view};
         change._access$dispatch("onClick.(Landroid/view/View;)V", dispatchArgs);
      } else if(!Util.hasCar(this.val$carId)) {
         SelectCar.access$000(this.this$0, this.val$iRet);
      }
   }

   // Entry used by hot-swapped code to pick the constructor to run, keyed by its signature hash.
   SelectCar$1(Object[] args, InstantReloadException marker) throws InstantReloadException {
      // args[1] carries the constructor signature string, and args[2] onward carry that
      // constructor's own arguments.
      String signature = (String)args[1];
      switch(signature.hashCode()) {
         case -1968665286:
            this.this$0 = null;
            this.val$carId = 0;
            this.val$iRet = 0;
            break;
         case -804198589:
            // Numbers are unboxed through Number, so any numeric box type is accepted.
            this.this$0 = (SelectCar)args[2];
            this.val$carId = ((Number)args[3]).intValue();
            this.val$iRet = ((Number)args[4]).intValue();
            break;
         default:
            // An unmatched signature is reported with the string, its hash and this class, instead
            // of leaving the final fields unassigned.
            throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                  signature, Integer.valueOf(signature.hashCode()), "com/belletra/jsbc/view2d/selectcar/SelectCar$1"));
      }
   }

   // Lets hot-swapped code call superclass methods, keyed by the method signature hash.
   public static Object access$super(SelectCar$1 target, String name, Object... args) {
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
               // args[0] is read as the wait timeout in milliseconds.
               target.super$wait(((Number)args[0]).longValue());
               result = null;
               break;
            case 201261558:
               result = target.super$getClass();
               break;
            case 1403628309: {
               int hashCode = target.super$hashCode();
               // Primitive results are boxed because the method returns Object.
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
                     name, Integer.valueOf(name.hashCode()), "com/belletra/jsbc/view2d/selectcar/SelectCar$1"));
         }
         return result;
      } catch(Throwable undeclared$) {
         // Any Throwable from the branches, checked ones included, leaves unchanged instead of
         // being wrapped.
         throw rethrow$(undeclared$);
      }
   }

   /**
    * T is inferred as RuntimeException at the call site, which lets a checked exception be thrown
    * without a throws clause. The return type only lets the caller write throw, and the method
    * never returns.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T)thrown;
   }

   /**
    * Each super$ helper calls Object's implementation directly, so access$super reaches the
    * inherited version rather than any override.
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
