package com.zalvobex.yhsc071910035.mili73;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {

  public static transient volatile IncrementalChange $change;

  public static final long serialVersionUID = 0L;
  public BuildConfig() {
    init();
  }
  BuildConfig(Object[] args, InstantReloadException reloadException) {
    init( args,  reloadException);
  }
  
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String BUILD_TYPE = "debug";
  public static final String APPLICATION_ID = "com.zalvobex.yhsc071910035.mili73";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "2.0";

  public static Object access$super(BuildConfig instance, String signature, Object... args) {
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
          throw new InstantReloadException(String.format(("String switch could not find '%s' with hashcode %s in %s"), signature, signature.hashCode(), ("com/nihuayang/yhsc071910035/mili73/BuildConfig")));
      }
      return result;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private void init() {
    final IncrementalChange change = $change;
    if (change != null) {
      Object[] init$args = (Object[]) change._access$dispatch("init$args.([Lcom/zalvobex/yhsc071910035/mili73/BuildConfig;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, new Object[] {} });
      Object[] args = (Object[]) init$args[0];
      init(init$args,  null);
      args[0] = this;
      change._access$dispatch("init$body.(Lcom/zalvobex/yhsc071910035/mili73/BuildConfig;[Ljava/lang/Object;)V", args);
      return;
    }
  }

  private void init(Object[] ctor_args, InstantReloadException ctor_instantReload) {
    String signature = (String) ctor_args[1];
    switch (signature.hashCode()) {
    case -156200182:
        init();
        break;
    case -1968665286:
        break;
    default:
        throw new InstantReloadException(String.format(("String switch could not find '%s' with hashcode %s in %s"), signature, signature.hashCode(), ("com/nihuayang/yhsc071910035/mili73/BuildConfig")));
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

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
