/*
 * Eases progress with the quintic 6a^5 - 15a^4 + 10a^3, which has zero slope at both ends, and
 * then clamps the result to the range 0 to 1. The static $change field steers every path. When it
 * is set, apply, construction and initArgs forward to it; when it is null, the local curve runs
 * and construction is a plain superclass call. access$super lets a replacement call superclass
 * methods through the private super$ bridges, and rethrow$ propagates their exceptions unwrapped.
 */
package com.badlogic.gdx.math;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/** Aggressively speeds up and slows down to a progress of 1. */
public final class Interpolation$2 extends Interpolation {
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0l;
	@Override
	public float apply (float a) {
                // Read once into a local, so the null test and the dispatch below use the same
                // instance.
                IncrementalChange incrementalChange = $change;
                float m;

                if (incrementalChange != null) {
                        m = ((Number) incrementalChange._access$dispatch("apply.(F)F", new Object[]{this, a})).floatValue();
                } else {
                        // Horner form of the quintic: at a = 0.5 it gives 0.125 * (0.5 * -12 + 10)
                        // = 0.5, and at a = 1 it gives 1 * (-9 + 10) = 1.
                        m = a * a * a * (a * (a * 6 - 15) + 10);
                        // Matters outside the unit range: a = 2 gives 8 * (2 * -3 + 10) = 32,
                        // clamped to 1, and a = -1 gives -31, clamped to 0.
                        m = MathUtils.clamp(m, 0, 1);
                }

                return m;
	}

	public Interpolation$2 () {
		this(initArgs(), null);
	}

	/** Checks the constructor chosen by a hot-swapped implementation and runs its body. */
	Interpolation$2 (Object[] os, InstantReloadException e) {
		super();
		if (os == null) return;
		String s = (String) os[1];
		switch (s.hashCode()) {
		// Only these two hashes are accepted; any other string from the replacement ends
		// construction with an InstantReloadException.
		case 677123552:
		case 1898721582:
			break;
		default:
			throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s,
				Integer.valueOf(s.hashCode()), "com/badlogic/gdx/math/Interpolation$2")));
		}
		Object[] os1 = (Object[]) os[0];
		os1[0] = this;
		$change._access$dispatch("init$body.(Lcom/badlogic/gdx/math/Interpolation$2;[Ljava/lang/Object;)V", os1);
	}

	/** Asks a hot-swapped implementation, if one is installed, for the constructor arguments. */
	private static Object[] initArgs () {
		IncrementalChange change = $change;
		// Without a replacement the public constructor passes null, and the two-argument
		// constructor then stops right after super().
		if (change == null) return null;
		return (Object[]) change._access$dispatch(
			"init$args.([Lcom/badlogic/gdx/math/Interpolation$2;[Ljava/lang/Object;)Ljava/lang/Object;",
			new Object[] {null, new Object[0]});
	}

	/** Lets a hot-swapped implementation call the superclass methods, selected by the hash of their signature. */
	public static Object access$super (Interpolation$2 o, String s, Object... os) {
		try {
			Object result;
			// Dispatch uses the string's hash alone. Each case unboxes its arguments from os as
			// Number and boxes any primitive result, while void methods yield null.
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
				// Thrown inside the try, so the catch below rethrows it too.
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s,
					Integer.valueOf(s.hashCode()), "com/badlogic/gdx/math/Interpolation$2"));
			}
			return result;
		} catch (Throwable undeclared$) {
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

	/**
	 * The bridges exist because the static access$super cannot use super itself; each one calls
	 * the superclass version on the given instance.
	 */
	private Class super$getClass () {
		return super.getClass();
	}

	private int super$hashCode () {
		return super.hashCode();
	}

	private float super$apply (float start, float end, float a) {
		return super.apply(start, end, a);
	}

	private boolean super$equals (Object other) {
		return super.equals(other);
	}

	/**
	 * Any CloneNotSupportedException from the superclass comes out of access$super without
	 * wrapping.
	 */
	private Object super$clone () throws CloneNotSupportedException {
		return super.clone();
	}
}
