/*
 * Eases progress out along a quarter sine, sin(a * pi / 2), rising steeply at first and flattening
 * as it nears 1. The static $change field selects between a hot-swapped replacement and the local
 * formula in apply, and between a delegated and a plain constructor body. access$super routes a
 * replacement's calls to superclass methods by signature hash through the private super$ bridges.
 * rethrow$ rethrows failures without wrapping them or declaring them.
 */
package com.badlogic.gdx.math;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/** Quickly speeds up and slowly slows down to a progress of 1. */
public final class Interpolation$5 extends Interpolation {
	/**
	 * Stays null until a replacement is installed, and every instance reads this one shared value.
	 */
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;
	@Override
	public float apply (float a) {
                IncrementalChange incrementalChange = $change;
                float sineOut;

                if (incrementalChange != null) {
                        sineOut = ((Number) incrementalChange._access$dispatch("apply.(F)F", new Object[]{this, a})).floatValue();
                } else {
                        // At a = 0.5 this gives sin(pi / 4), about 0.707, so most of the change
                        // happens early; a = 1 gives 1. Values outside 0 to 1 are not clamped, and
                        // a = 2 gives sin(pi) = 0.
                        sineOut = MathUtils.sin(a * MathUtils.PI / 2);
                }

                return sineOut;
	}

	public Interpolation$5 () {
		// Passes null when no replacement is set, so the constructor below only runs super().
		this(initArgs(), null);
	}

	/** Checks the constructor chosen by a hot-swapped implementation and runs its body. */
	Interpolation$5 (Object[] os, InstantReloadException e) {
		super();
		if (os == null) return;
		String s = (String) os[1];
		// Only these two hashes pass; otherwise construction aborts with an InstantReloadException
		// before the replacement body runs.
		switch (s.hashCode()) {
		case 677123552:
		case 1901492145:
			break;
		default:
			throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s,
				Integer.valueOf(s.hashCode()), "com/badlogic/gdx/math/Interpolation$5")));
		}
		Object[] os1 = (Object[]) os[0];
		os1[0] = this;
		// Read again from the field, not from a local, so the replacement installed at this moment
		// handles the body.
		$change._access$dispatch("init$body.(Lcom/badlogic/gdx/math/Interpolation$5;[Ljava/lang/Object;)V", os1);
	}

	/** Asks a hot-swapped implementation, if one is installed, for the constructor arguments. */
	private static Object[] initArgs () {
		IncrementalChange change = $change;
		if (change == null) return null;
		// The dispatch result is cast to an array; slot 1 must be a String and slot 0 an Object[],
		// as the constructor above reads them.
		return (Object[]) change._access$dispatch(
			"init$args.([Lcom/badlogic/gdx/math/Interpolation$5;[Ljava/lang/Object;)Ljava/lang/Object;",
			new Object[] {null, new Object[0]});
	}

	/** Lets a hot-swapped implementation call the superclass methods, selected by the hash of their signature. */
	public static Object access$super (Interpolation$5 o, String s, Object... os) {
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
				// The three floats arrive boxed in os and are unboxed in order as start, end and
				// progress.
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
					Integer.valueOf(s.hashCode()), "com/badlogic/gdx/math/Interpolation$5"));
			}
			return result;
		} catch (Throwable undeclared$) {
			// The InstantReloadException thrown by the default case is caught here as well and
			// leaves unchanged.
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
	 * Gives access$super the superclass three-argument apply, computed on o.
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
