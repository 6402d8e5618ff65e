/*
 * Declares the abstract callback through which a cash purchase is reported, plus the hot-reload
 * plumbing that routes construction and inherited calls through $change. Construction goes through
 * init$0, which does nothing extra unless $change is installed. access$super lets the replacement
 * code reach the inherited Object methods by name hash. rethrow$ lets any failure escape
 * unchanged.
 */
package com.belletra.jsbc.thridparty.report;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public abstract class Purchase {
  // Instant Run 热替换入口，非空时所有调用转交给它
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;

  public Purchase() {
    init$0();
  }

  /**
   * Used by the reload path. It skips init$0 and lets init$1 choose constructor logic from the
   * signature string in args[1].
   */
  Purchase(Object[] args, InstantReloadException reloadException) {
    init$1(args, reloadException);
  }

  // 供热替换后的代码调用父类方法
  public static Object access$super(Purchase purchase, String methodName, Object... args) {
    try {
      Object result;
      // Each case matches the hash of one Object method name and calls the matching super$ helper.
      // Primitive results are boxed as Integer or Boolean because the method returns Object, and
      // void calls yield null. An unknown hash throws InstantReloadException naming the method,
      // its hash and this class's path.
      switch (methodName.hashCode()) {
        case -2128160755:
          result = purchase.super$toString();
          break;
        case -1554832987:
          purchase.super$finalize();
          result = null;
          break;
        case -1021472056:
          purchase.super$wait(((Number) args[0]).longValue());
          result = null;
          break;
        case 201261558:
          result = purchase.super$getClass();
          break;
        case 1403628309: {
          int hashCode = purchase.super$hashCode();
          result = new Integer(hashCode);
          break;
        }
        case 1814730534: {
          boolean equals = purchase.super$equals(args[0]);
          result = new Boolean(equals);
          break;
        }
        case 2025021518:
          result = purchase.super$clone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { methodName, Integer.valueOf(methodName.hashCode()), "com/belletra/jsbc/thridparty/report/Purchase" }));
      }
      return result;
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Subclasses receive the order, item, currency and channel details plus the quantity and total
   * price. This class adds no checks or defaults.
   */
  public abstract void onRealPurchaseByCash(String order_id, String item_id, String item_name, String currency, String channel_id, int quantity, double total_price);

  private void init$0() {
    IncrementalChange change = $change;
    if (change != null) {
      // The dispatch returns an array. Element 0 holds the constructor body's arguments, and
      // element 1 holds the signature string that init$1 switches on. Slot 0 of the body arguments
      // is set to this only after init$1 has run, just before the body is dispatched.
      Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/belletra/jsbc/thridparty/report/Purchase;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, new Object[0] });
      Object[] bodyArgs = (Object[]) args[0];
      init$1(args, null);
      bodyArgs[0] = this;
      change._access$dispatch("init$body.(Lcom/belletra/jsbc/thridparty/report/Purchase;[Ljava/lang/Object;)V", bodyArgs);
    } else {
      ;

    }
  }

  /**
   * 按热替换传入的构造签名选择要执行的构造逻辑
   */
  private void init$1(Object[] args, InstantReloadException reloadException) {
    String signature = (String) args[1];
    // One known signature does nothing and the other runs init$0 again. Any other hash throws.
    switch (signature.hashCode()) {
      case -1968665286:

        break;
      case -633437581:
        init$0();
        break;
      default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { signature, Integer.valueOf(signature.hashCode()), "com/belletra/jsbc/thridparty/report/Purchase" }));
    }
  }

  // 绕过编译器的受检异常检查直接抛出
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // Because T is erased, the cast is unchecked and the original throwable is rethrown as it is.
    // The RuntimeException return type only lets callers write throw rethrow$(...) so the compiler
    // sees the path end.
    throw (T) thrown;
  }

  /**
   * These private helpers each call the Object implementation through super, giving access$super a
   * named route to each inherited method body.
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
