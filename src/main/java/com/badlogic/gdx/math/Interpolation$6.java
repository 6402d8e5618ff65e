/*
 * Eases progress in and out along two quarter circles that meet at 0.5, where the value is 0.5.
 * The first half uses the lower arc and the second half the mirrored upper arc. The static $change
 * field, when set, supplies both the curve and the constructor body; when null, the local branches
 * run. access$super lets a replacement reach superclass methods through private super$ bridges,
 * and rethrow$ throws checked exceptions without declaring them.
 */
package com.badlogic.gdx.math;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/** Circular ease in and out: slow, then fast, then slow again. */
public final class Interpolation$6 extends Interpolation {
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;
	@Override
	public float apply (final float a) {
                IncrementalChange incrementalChange = $change;
                float circleInOut;

                if (incrementalChange != null) {
                        // The replacement is checked first, so neither half of the local curve
                        // runs while one is installed.
                        circleInOut = ((Number) incrementalChange._access$dispatch("apply.(F)F", new Object[]{this, a})).floatValue();
                } else if (a <= 0.5f) {
                        // Doubling maps the first half to 0..1; at a = 0.25, t = 0.5 and the
                        // result is (1 - sqrt(0.75)) / 2, about 0.067.
                        float t = a * 2;
                        circleInOut = (1 - (float) Math.sqrt(1 - t * t)) / 2;
                } else {
                        // Maps the second half to -1..0; at a = 0.75, t = -0.5 and the result is
                        // (sqrt(0.75) + 1) / 2, about 0.933. At a = 0.5 the first branch gives t =
                        // 1 and the value 0.5, so the halves join.
                        float t = (a - 1) * 2;
                        // For a above 1 or below 0, 1 - t * t is negative and Math.sqrt returns
                        // NaN.
                        circleInOut = ((float) Math.sqrt(1 - t * t) + 1) / 2;
                }

                return circleInOut;
	}

	public Interpolation$6 () {
		// With no replacement, initArgs returns null and construction is only the superclass call.
		this(initArgs(), null);
	}

	/** Checks the constructor chosen by a hot-swapped implementation and runs its body. */
	Interpolation$6 (Object[] os, InstantReloadException e) {
		super();
		if (os == null) return;
		String s = (String) os[1];
		switch (s.hashCode()) {
		case 677123552:
		case 1902415666:
			break;
		default:
			throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s,
				Integer.valueOf(s.hashCode()), "com/badlogic/gdx/math/Interpolation$6")));
		}
		Object[] os1 = (Object[]) os[0];
		os1[0] = this;
		// Receives os1 with this in slot 0, so the replacement can initialise the instance being
		// built.
		$change._access$dispatch("init$body.(Lcom/badlogic/gdx/math/Interpolation$6;[Ljava/lang/Object;)V", os1);
	}

	/** Asks a hot-swapped implementation, if one is installed, for the constructor arguments. */
	private static Object[] initArgs () {
		IncrementalChange change = $change;
		if (change == null) return null;
		return (Object[]) change._access$dispatch(
			"init$args.([Lcom/badlogic/gdx/math/Interpolation$6;[Ljava/lang/Object;)Ljava/lang/Object;",
			new Object[] {null, new Object[0]});
	}

	/** Lets a hot-swapped implementation call the superclass methods, selected by the hash of their signature. */
	public static Object access$super (Interpolation$6 o, String s, Object... os) {
		try {
			Object result;
			// An unrecognised signature hash falls to default and raises an InstantReloadException
			// that names this class.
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
					Integer.valueOf(s.hashCode()), "com/badlogic/gdx/math/Interpolation$6"));
			}
			return result;
		} catch (Throwable undeclared$) {
			// Rethrown as it is, so a caller sees the same exception type the superclass method
			// threw.
			throw rethrow$(undeclared$);
		}
	}

	/** Throws any throwable without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$ (Throwable thrown) throws T {
		// Never returns normally; the RuntimeException return type only lets call sites use throw.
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

	private float super$apply (float start, float end, float a) {
		return super.apply(start, end, a);
	}

	private boolean super$equals (Object other) {
		return super.equals(other);
	}

	private Object super$clone () throws CloneNotSupportedException {
		// Calls the superclass clone on o; a CloneNotSupportedException passes up through
		// access$super.
		return super.clone();
	}
}
