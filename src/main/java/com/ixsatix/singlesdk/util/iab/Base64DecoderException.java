/*
 * A checked exception that carries an optional message and cause, with hooks that let replacement
 * code swap in constructor bodies and reach superclass methods at run time. Every constructor
 * calls super first and then, through dispatchInit, hands the new instance to the static $change
 * hook when one is set. The constructor that takes an Object array picks its message and cause by
 * the hash of os[1] and then may run the hook for a matching constructor. access$super maps a
 * method-signature hash to private super$ wrappers, and rethrow$ lets checked throwables escape
 * undeclared.
 */
package com.ixsatix.singlesdk.util.iab;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.PrintStream;
import java.io.PrintWriter;

public class Base64DecoderException extends Exception {
  /**
   * Static and shared by every instance; null means no replacement is installed. Each dispatch
   * reads it once into a local, so a hook cleared mid-call is not reread.
   */
  public static transient volatile IncrementalChange $change;
  private static final long serialVersionUID = 1L;

  public Base64DecoderException() {
    super();
    // The hook can only run after super(), so the plain Throwable state always exists before any
    // replacement body sees this.
    dispatchInit("init$args.([Lcom/ixsatix/singlesdk/util/iab/Base64DecoderException;[Ljava/lang/Object;)Ljava/lang/Object;",
        "init$body.(Lcom/ixsatix/singlesdk/util/iab/Base64DecoderException;[Ljava/lang/Object;)V",
        new Object[]{null, new Object[0]});
  }

  public Base64DecoderException(String s) {
    super(s);
    // The message s rides at index 1 of the argument array, after the null placeholder.
    dispatchInit("init$args.([Lcom/ixsatix/singlesdk/util/iab/Base64DecoderException;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;",
        "init$body.(Lcom/ixsatix/singlesdk/util/iab/Base64DecoderException;Ljava/lang/String;[Ljava/lang/Object;)V",
        new Object[]{null, s, new Object[0]});
  }

  // Builds the exception the way the constructor chosen by the signature hash in os[1] would.
  Base64DecoderException(Object[] os, InstantReloadException e) {
    // Java evaluates these two arguments left to right before super runs, so messageFor throws on
    // an unknown hash before causeFor is reached; no instance exists yet, which is why both
    // helpers are static.
    super(messageFor(os), causeFor(os));
    String s = (String) os[1];
    // Only two hashes re-run the hook; the other hashes messageFor accepts reach default and get
    // only the super call.
    switch (s.hashCode()) {
      case -478037548:
        // os[2] is the same slot messageFor read as the message.
        dispatchInit("init$args.([Lcom/ixsatix/singlesdk/util/iab/Base64DecoderException;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;",
            "init$body.(Lcom/ixsatix/singlesdk/util/iab/Base64DecoderException;Ljava/lang/String;[Ljava/lang/Object;)V",
            new Object[]{null, os[2], new Object[0]});
        break;
      case 79650442:
        dispatchInit("init$args.([Lcom/ixsatix/singlesdk/util/iab/Base64DecoderException;[Ljava/lang/Object;)Ljava/lang/Object;",
            "init$body.(Lcom/ixsatix/singlesdk/util/iab/Base64DecoderException;[Ljava/lang/Object;)V",
            new Object[]{null, new Object[0]});
        break;
      default:
        break;
    }
  }

  // Lets a hot-swapped class run its own version of a constructor body.
  private void dispatchInit(String argsSignature, String bodySignature, Object[] args) {
    IncrementalChange change = $change;
    if (change != null) {
      // The replacement returns an array whose element 0 is the argument array for the body step.
      Object[] os = (Object[]) change._access$dispatch(argsSignature, args);
      Object[] os1 = (Object[]) os[0];
      // Slot 0 is overwritten with this so the body runs against the instance just built.
      os1[0] = this;
      change._access$dispatch(bodySignature, os1);
    }
  }

  /**
   * Example: for hash 570863955 with a cause in os[2], the message becomes cause.toString(), or
   * null when os[2] is null.
   */
  private static String messageFor(Object[] os) {
    String s = (String) os[1];
    switch (s.hashCode()) {
      case -478037548:
      case 1409617481:
      case 1459132716:
        return (String) os[2];
      case 570863955:
        {
          Throwable cause = (Throwable) os[2];
          return cause == null ? null : cause.toString();
        }
      case 79650442:
      case 1339810786:
        return null;
      default:
        // rethrow$ never returns; its RuntimeException type only lets this line be written as a
        // throw.
        throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
            s, Integer.valueOf(s.hashCode()), "com/tigergame/singlesdk/util/iab/Base64DecoderException")));
    }
  }

  /**
   * Example: hash 1409617481 has the message in os[2] and the cause in os[3]; every hash not
   * listed gets a null cause.
   */
  private static Throwable causeFor(Object[] os) {
    String s = (String) os[1];
    switch (s.hashCode()) {
      case 570863955:
        return (Throwable) os[2];
      case 1409617481:
        return (Throwable) os[3];
      default:
        return null;
    }
  }

  // Gives a hot-swapped class access to the superclass methods of an instance.
  public static Object access$super(Base64DecoderException e, String s, Object... os) {
    // Any throwable from a wrapper, such as InterruptedException from wait, reaches the caller
    // unchanged through rethrow$.
    try {
      Object o;
      switch (s.hashCode()) {
        case -2128160755:
          o = e.super$toString();
          break;
        case -1554832987:
          e.super$finalize();
          o = null;
          break;
        case -1021472056:
          // Reading through Number accepts any boxed numeric type before narrowing to long.
          e.super$wait(((Number) os[0]).longValue());
          o = null;
          break;
        case -947073615:
          e.super$printStackTrace();
          o = null;
          break;
        case -926732344:
          o = e.super$getMessage();
          break;
        case -900819737:
          e.super$setStackTrace((StackTraceElement[]) os[0]);
          o = null;
          break;
        case -796114471:
          e.super$addSuppressed((Throwable) os[0]);
          o = null;
          break;
        case -600859878:
          o = e.super$initCause((Throwable) os[0]);
          break;
        case -192100763:
          o = e.super$getSuppressed();
          break;
        case -98975329:
          o = e.super$getCause();
          break;
        case 201261558:
          o = e.super$getClass();
          break;
        case 485227564:
          e.super$printStackTrace((PrintWriter) os[0]);
          o = null;
          break;
        case 1083380861:
          o = e.super$getStackTrace();
          break;
        case 1403628309:
          {
            int hashCode = e.super$hashCode();
            // Primitive results are boxed because the method returns Object; void wrappers yield
            // null.
            o = new Integer(hashCode);
            break;
          }
        case 1405970615:
          o = e.super$getLocalizedMessage();
          break;
        case 1575049727:
          e.super$printStackTrace((PrintStream) os[0]);
          o = null;
          break;
        case 1814730534:
          {
            boolean equals = e.super$equals(os[0]);
            o = new Boolean(equals);
            break;
          }
        case 1821098161:
          o = e.super$fillInStackTrace();
          break;
        case 2025021518:
          o = e.super$clone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
              s, Integer.valueOf(s.hashCode()), "com/tigergame/singlesdk/util/iab/Base64DecoderException"));
      }
      return o;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is erased at run time, so any throwable passes without a checked-exception
    // declaration.
    throw (T) thrown;
  }

  private String super$toString() {
    return super.toString();
  }

  private void super$finalize() throws Throwable {
    super.finalize();
  }

  private void super$wait(long p0) throws InterruptedException {
    // As with Object.wait, the caller must hold this instance's monitor or
    // IllegalMonitorStateException is thrown.
    super.wait(p0);
  }

  private void super$printStackTrace() {
    super.printStackTrace();
  }

  private String super$getMessage() {
    return super.getMessage();
  }

  private void super$setStackTrace(StackTraceElement[] p0) {
    super.setStackTrace(p0);
  }

  private void super$addSuppressed(Throwable p0) {
    super.addSuppressed(p0);
  }

  private Throwable super$initCause(Throwable p0) {
    return super.initCause(p0);
  }

  private Throwable[] super$getSuppressed() {
    return super.getSuppressed();
  }

  private Throwable super$getCause() {
    return super.getCause();
  }

  private Class super$getClass() {
    return super.getClass();
  }

  private void super$printStackTrace(PrintWriter p0) {
    super.printStackTrace(p0);
  }

  private StackTraceElement[] super$getStackTrace() {
    return super.getStackTrace();
  }

  private int super$hashCode() {
    return super.hashCode();
  }

  private String super$getLocalizedMessage() {
    return super.getLocalizedMessage();
  }

  private void super$printStackTrace(PrintStream p0) {
    super.printStackTrace(p0);
  }

  private boolean super$equals(Object p0) {
    return super.equals(p0);
  }

  private Throwable super$fillInStackTrace() {
    return super.fillInStackTrace();
  }

  private Object super$clone() throws CloneNotSupportedException {
    // The class does not implement Cloneable, so Object.clone throws CloneNotSupportedException
    // here, which access$super passes on through rethrow$.
    return super.clone();
  }
}
