package com.belletra.f3d;

public final class BuildConfig {
  public static final long serialVersionUID = 0L;
  public static final java.lang.String APPLICATION_ID = "com.belletra.f3d";
  public static final java.lang.String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 1;
  public static final java.lang.String VERSION_NAME = "1.0";
  public static final java.lang.String FLAVOR = "";
  public static transient volatile com.android.tools.fd.runtime.IncrementalChange $change;
  public BuildConfig() {
    init$0();
  }
  // Lets a hot-swapped class call the Object methods of this instance by name hash.
  public static java.lang.Object access$super(BuildConfig $this, java.lang.String methodName$, java.lang.Object... args) {
    try {
      java.lang.Object result$;
      switch (methodName$.hashCode()) {
        case -2128160755 : result$ = $this.super$toString();break;
        case -1554832987 : $this.super$finalize();result$ = null;break;
        case -1021472056 : $this.super$wait(((java.lang.Number)args[0]).longValue());result$ = null;break;
        case 201261558 : result$ = $this.super$getClass();break;
        case 1403628309 : result$ = new java.lang.Integer($this.super$hashCode());break;
        case 1814730534 : result$ = new java.lang.Boolean($this.super$equals(args[0]));break;
        case 2025021518 : result$ = $this.super$clone();break;
        default  : throw new com.android.tools.fd.runtime.InstantReloadException(java.lang.String.format("String switch could not find '%s' with hashcode %s in %s",methodName$,methodName$.hashCode(),"com/shjc/f3d/BuildConfig"));
      }
      return result$;
    } catch (java.lang.Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  private void init$0() {
    com.android.tools.fd.runtime.IncrementalChange $currentChange = $change;
    if ($currentChange==null) {
    } else {
      java.lang.Object[] initArgs$ = (java.lang.Object[])$currentChange._access$dispatch("init$args.([Lcom/belletra/f3d/BuildConfig;[Ljava/lang/Object;)Ljava/lang/Object;",new java.lang.Object[]{null, new java.lang.Object[]{}});
      java.lang.Object[] originalArgs$ = (java.lang.Object[])initArgs$[0];
      this.init$1(initArgs$,null);
      originalArgs$[0]=this;
      $currentChange._access$dispatch("init$body.(Lcom/belletra/f3d/BuildConfig;[Ljava/lang/Object;)V",originalArgs$);
      return;
    }
  }
  private void init$1(java.lang.Object[] args, com.android.tools.fd.runtime.InstantReloadException $omg) {
    java.lang.String methodName$ = (java.lang.String)args[1];
    switch (methodName$.hashCode()) {
      case -875472212 : this.init$0();return;
      case -1968665286 : return;
      default  : throw new com.android.tools.fd.runtime.InstantReloadException(java.lang.String.format("String switch could not find '%s' with hashcode %s in %s",methodName$,methodName$.hashCode(),"com/shjc/f3d/BuildConfig"));
    }
    
  }
  BuildConfig(java.lang.Object[] initArgs$, com.android.tools.fd.runtime.InstantReloadException $omg) {
    init$1(initArgs$, $omg);
  }
  // Rethrows any throwable without declaring it.
  private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow$(java.lang.Throwable thrown) throws T {
    throw (T) thrown;
  }
  private java.lang.String super$toString() {
    return super.toString();
  }
  private void super$finalize() throws java.lang.Throwable {
    super.finalize();
  }
  private void super$wait(long timeout) throws java.lang.InterruptedException {
    super.wait(timeout);
  }
  private java.lang.Class super$getClass() {
    return super.getClass();
  }
  private int super$hashCode() {
    return super.hashCode();
  }
  private boolean super$equals(java.lang.Object other) {
    return super.equals(other);
  }
  private java.lang.Object super$clone() throws java.lang.CloneNotSupportedException {
    return super.clone();
  }
}
