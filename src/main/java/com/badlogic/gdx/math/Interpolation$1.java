/*
 * Maps progress to itself, so the eased value equals the input and is not clamped. A hot-swapped
 * implementation can replace both the curve and construction. The static $change field decides
 * each path: apply, the constructors and initArgs forward to it when it is set, and otherwise run
 * the local code. access$super and the private super$ bridges let a replacement reach the
 * superclass methods, and rethrow$ carries their exceptions out unwrapped.
 */
package com.badlogic.gdx.math;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/** Linear interpolation: returns the progress unchanged. */
public final class Interpolation$1 extends Interpolation {
	/**
	 * Null until a replacement is installed; volatile, so every thread's read sees the latest
	 * installed instance.
	 */
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0l;
	@Override
	public float apply (float a) {
                IncrementalChange incrementalChange = $change;
                if (incrementalChange != null) {
                        // The replacement receives this and the boxed progress and must return a
                        // Number, which is unboxed to float.
                        return ((Number) incrementalChange
                                ._access$dispatch("apply.(F)F", new Object[]{this, a}))
                                .floatValue();
                } else {
                        // No clamp here: 1.5 yields 1.5 and -0.2 yields -0.2.
                        return a;
                }
	}
	
	public Interpolation$1 () {
		this(initArgs(), null);
	}

	/** Checks the constructor chosen by a hot-swapped implementation and runs its body. */
	Interpolation$1 (Object[] os, InstantReloadException e) {
		super();
		// A null array means no replacement existed when initArgs ran, so only the superclass
		// constructor takes effect.
		if (os == null) return;
		String s = (String) os[1];
		switch (s.hashCode()) {
		case 677123552:
		case 1897798061:
			break;
		default:
			// Wrapping in rethrow$ lets this exception leave a constructor that declares none.
			throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s,
				Integer.valueOf(s.hashCode()), "com/badlogic/gdx/math/Interpolation$1")));
		}
		// os[0] holds the arguments for the replacement body; slot 0 is overwritten with the new
		// instance so init$body can act on it.
		Object[] os1 = (Object[]) os[0];
		os1[0] = this;
		$change._access$dispatch("init$body.(Lcom/badlogic/gdx/math/Interpolation$1;[Ljava/lang/Object;)V", os1);
	}

	/** Asks a hot-swapped implementation, if one is installed, for the constructor arguments. */
	private static Object[] initArgs () {
		IncrementalChange change = $change;
		if (change == null) return null;
		return (Object[]) change._access$dispatch(
			"init$args.([Lcom/badlogic/gdx/math/Interpolation$1;[Ljava/lang/Object;)Ljava/lang/Object;",
			new Object[] {null, new Object[0]});
	}

	/** Lets a hot-swapped implementation call the superclass methods, selected by the hash of their signature. */
	public static Object access$super (Interpolation$1 o, String s, Object... os) {
		try {
			Object result;
			switch (s.hashCode()) {
			case -2128160755:
				result = o.super$toString();
				break;
			case -1554832987:
				o.super$finalize();
				result = null;
				break;
			case -1021472056:
				o.super$wait(((Number) os[0]).longValue());
				result = null;
				break;
			case 201261558:
				result = o.super$getClass();
				break;
			case 1403628309:
				result = new Integer(o.super$hashCode());
				break;
			case 1583885979:
				result = new Float(o.super$apply(((Number) os[0]).floatValue(), ((Number) os[1]).floatValue(),
					((Number) os[2]).floatValue()));
				break;
			case 1814730534:
				result = new Boolean(o.super$equals(os[0]));
				break;
			case 2025021518:
				result = o.super$clone();
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s,
					Integer.valueOf(s.hashCode()), "com/badlogic/gdx/math/Interpolation$1"));
			}
			return result;
		} catch (Throwable undeclared$) {
			// Checked exceptions from finalize, wait or clone, and the exception from the default
			// case, pass through here unchanged.
			throw rethrow$(undeclared$);
		}
	}

	/** Throws any throwable without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$ (Throwable thrown) throws T {
		// T is inferred as an unchecked type at each call, so callers need no throws clause; the
		// return type only lets them write throw rethrow$(...), because this never returns.
		throw (T) thrown;
	}

	private String super$toString () {
		return super.toString();
	}

	private void super$finalize () throws Throwable {
		super.finalize();
	}

	private void super$wait (long timeout) throws InterruptedException {
		super.wait(timeout);
	}

	private Class super$getClass () {
		return super.getClass();
	}

	private int super$hashCode () {
		return super.hashCode();
	}

	/**
	 * Used by access$super to reach the superclass three-argument apply on the given instance.
	 */
	private float super$apply (float start, float end, float a) {
		return super.apply(start, end, a);
	}

	private boolean super$equals (Object other) {
		return super.equals(other);
	}

	private Object super$clone () throws CloneNotSupportedException {
		return super.clone();
	}
}
