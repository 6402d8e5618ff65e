/*
 * Eases progress along half a cosine wave, mapping 0 to 0, 0.5 to 0.5 and 1 to 1, with flat slopes
 * at both ends. When the static $change field is non-null, it takes over apply and the constructor
 * body. Otherwise the local formula runs and construction is a plain superclass call. The static
 * access$super dispatcher, keyed by the hash of a signature string, reaches superclass methods
 * through private super$ bridges, and rethrow$ lets checked exceptions leave methods that do not
 * declare them.
 */
package com.badlogic.gdx.math;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/** Sine-based: slow, then fast, then slow again. */
public final class Interpolation$3 extends Interpolation {
	/**
	 * Replacement hook shared by all instances; while it is null, the local code runs.
	 */
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;
	@Override
	public float apply (float a) {
                IncrementalChange incrementalChange = $change;

                if (incrementalChange != null) {
                        return ((Number) incrementalChange
                            ._access$dispatch("apply.(F)F", new Object[]{this, a}))
                            .floatValue();
                } else {
                        // At a = 0 cos is 1, giving 0; at a = 0.5 cos is 0, giving 0.5; at a = 1
                        // cos is -1, giving 1. Inputs are not clamped, so a = 2 gives 0 again.
                        return (1 - MathUtils.cos(MathUtils.PI * a)) / 2;
                }
	}
	
	public Interpolation$3 () {
		// initArgs is static because its call sits in the this(...) argument list, which is
		// evaluated before any superclass constructor runs.
		this(initArgs(), null);
	}

	/** Checks the constructor chosen by a hot-swapped implementation and runs its body. */
	Interpolation$3 (Object[] os, InstantReloadException e) {
		super();
		if (os == null) return;
		String s = (String) os[1];
		switch (s.hashCode()) {
		case 677123552:
		case 1899645103:
			break;
		default:
			throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s,
				Integer.valueOf(s.hashCode()), "com/badlogic/gdx/math/Interpolation$3")));
		}
		Object[] os1 = (Object[]) os[0];
		// The replacement's init$body receives the new instance in slot 0, plus whatever else the
		// array returned from initArgs carries.
		os1[0] = this;
		$change._access$dispatch("init$body.(Lcom/badlogic/gdx/math/Interpolation$3;[Ljava/lang/Object;)V", os1);
	}

	/** Asks a hot-swapped implementation, if one is installed, for the constructor arguments. */
	private static Object[] initArgs () {
		IncrementalChange change = $change;
		if (change == null) return null;
		return (Object[]) change._access$dispatch(
			"init$args.([Lcom/badlogic/gdx/math/Interpolation$3;[Ljava/lang/Object;)Ljava/lang/Object;",
			new Object[] {null, new Object[0]});
	}

	/** Lets a hot-swapped implementation call the superclass methods, selected by the hash of their signature. */
	public static Object access$super (Interpolation$3 o, String s, Object... os) {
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
				// The timeout arrives boxed and is converted with longValue, so any Number subtype
				// is accepted.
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
					Integer.valueOf(s.hashCode()), "com/badlogic/gdx/math/Interpolation$3"));
			}
			return result;
		} catch (Throwable undeclared$) {
			// Every Throwable caught here, checked or not, is rethrown as it is rather than
			// wrapped.
			throw rethrow$(undeclared$);
		}
	}

	/** Throws any throwable without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$ (Throwable thrown) throws T {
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
	 * Bridge that access$super uses to run the superclass three-argument apply on o.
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
