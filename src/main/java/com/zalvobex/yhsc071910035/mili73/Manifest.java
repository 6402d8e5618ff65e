/*
 * Holds a nested permission class whose single constant is a permission name string; neither class
 * keeps instance state. Both the outer class and the nested one carry the same dispatch scaffold:
 * constructors run init(), which does nothing unless that class's own static $change is set, and
 * access$super reaches Object's methods by signature hash. Each class has its own $change, so
 * setting one has no effect on the other.
 */
package com.zalvobex.yhsc071910035.mili73;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public final class Manifest {

  /**
   * Shared by all Manifest instances and read by both init methods; permission reads its own field
   * instead.
   */
  public static transient volatile IncrementalChange $change;

  public static final long serialVersionUID = 0L;
  /**
   * While $change is null, init() returns at once and construction does nothing more.
   */
  public Manifest() {
    init();
  }
  Manifest(Object[] args, InstantReloadException reloadException) {
    init( args,  reloadException);
  }

  /**
   * Picks a super$ helper by signature.hashCode() and returns its result, boxing int and boolean
   * values.
   */
  public static Object access$super(Manifest instance, String signature, Object... args) {
    try {
      Object result;
      switch (signature.hashCode()) {
      case -2128160755:
          result = instance.super$toString();
          break;
      case -1554832987:
          instance.super$finalize();
          result = null;
          break;
      case -1021472056:
          instance.super$wait(((Number) args[0]).longValue());
          result = null;
          break;
      case 201261558:
          result = instance.super$getClass();
          break;
      case 1403628309:
          result = new Integer(instance.super$hashCode());
          break;
      case 1814730534:
          result = new Boolean(instance.super$equals(args[0]));
          break;
      case 2025021518:
          result = instance.super$clone();
          break;
      default:
          // Reached for any hash not listed; the message carries the signature and its hash.
          throw new InstantReloadException(String.format(("String switch could not find '%s' with hashcode %s in %s"), signature, signature.hashCode(), ("com/nihuayang/yhsc071910035/mili73/Manifest")));
      }
      return result;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  
  /**
   * Static nested, so it can be created without a Manifest instance, and it owns a separate
   * $change.
   */
  public static final class permission {

    public static transient volatile IncrementalChange $change;

    public static final long serialVersionUID = 0L;
    public permission() {
      init();
    }
    permission(Object[] args, InstantReloadException reloadException) {
      init( args,  reloadException);
    }
    /**
     * A static final String set from a literal is a compile-time constant, so classes that use it
     * get the text copied in when compiled and keep the old value until they are recompiled.
     */
    public static final String C2D_MESSAGE = "com.zalvobex.yhsc071910035.mili73.permission.C2D_MESSAGE";

    public static Object access$super(permission instance, String signature, Object... args) {
      try {
        Object result;
        switch (signature.hashCode()) {
        case -2128160755:
            result = instance.super$toString();
            break;
        case -1554832987:
            instance.super$finalize();
            result = null;
            break;
        case -1021472056:
            instance.super$wait(((Number) args[0]).longValue());
            result = null;
            break;
        case 201261558:
            result = instance.super$getClass();
            break;
        case 1403628309:
            result = new Integer(instance.super$hashCode());
            break;
        case 1814730534:
            result = new Boolean(instance.super$equals(args[0]));
            break;
        case 2025021518:
            result = instance.super$clone();
            break;
        default:
            throw new InstantReloadException(String.format(("String switch could not find '%s' with hashcode %s in %s"), signature, signature.hashCode(), ("com/zalvobex/yhsc071910035/mili73/Manifest$permission")));
        }
        return result;
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

    /**
     * Same sequence as Manifest.init(), but keyed on permission's own $change and its own
     * init$args and init$body signatures.
     */
    private void init() {
      final IncrementalChange change = $change;
      if (change != null) {
        Object[] init$args = (Object[]) change._access$dispatch("init$args.([Lcom/zalvobex/yhsc071910035/mili73/Manifest$permission;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, new Object[] {} });
        Object[] args = (Object[]) init$args[0];
        init(init$args,  null);
        args[0] = this;
        change._access$dispatch("init$body.(Lcom/zalvobex/yhsc071910035/mili73/Manifest$permission;[Ljava/lang/Object;)V", args);
        return;
      }
    }

    /**
     * ctor_args[1] must be a String, or the cast fails. One hash re-enters init() and the other
     * does nothing. Any other value throws before construction finishes.
     */
    private void init(Object[] ctor_args, InstantReloadException ctor_instantReload) {
      String signature = (String) ctor_args[1];
      switch (signature.hashCode()) {
      case 640987678:
          init();
          break;
      case -1968665286:
          break;
      default:
          throw new InstantReloadException(String.format(("String switch could not find '%s' with hashcode %s in %s"), signature, signature.hashCode(), ("com/zalvobex/yhsc071910035/mili73/Manifest$permission")));
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
    }

    /**
     * Reachable from the static access$super only through these instance methods, since super
     * needs an instance context.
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
  /**
   * Does nothing when $change is null; otherwise the dispatcher supplies init$args, whose slot 0
   * is the argument array later sent to init$body.
   */
  private void init() {
    final IncrementalChange change = $change;
    if (change != null) {
      Object[] init$args = (Object[]) change._access$dispatch("init$args.([Lcom/zalvobex/yhsc071910035/mili73/Manifest;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, new Object[] {} });
      Object[] args = (Object[]) init$args[0];
      // This runs before args[0] is set. So init(Object[], ...) sees init$args, and its signature in slot 1,
      // before the instance is placed in args.
      init(init$args,  null);
      args[0] = this;
      // init$body receives args with this in slot 0, after the signature check has already passed.
      change._access$dispatch("init$body.(Lcom/zalvobex/yhsc071910035/mili73/Manifest;[Ljava/lang/Object;)V", args);
      return;
    }
  }

  /**
   * Like permission's version: the String in ctor_args[1] must match one of two hashes, one of
   * which calls init() again, and anything else throws.
   */
  private void init(Object[] ctor_args, InstantReloadException ctor_instantReload) {
    String signature = (String) ctor_args[1];
    switch (signature.hashCode()) {
    case 1028521187:
        init();
        break;
    case -1968665286:
        break;
    default:
        throw new InstantReloadException(String.format(("String switch could not find '%s' with hashcode %s in %s"), signature, signature.hashCode(), ("com/nihuayang/yhsc071910035/mili73/Manifest")));
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Used only by access$super, which cannot call super from its static context.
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
