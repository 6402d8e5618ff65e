/*
 * Eases progress in along a quarter cosine, 1 - cos(a * pi / 2), starting flat and growing steeper
 * toward 1. If the static $change field holds a replacement, apply returns its result and the
 * constructor hands its body to it. If the field is null, the curve is computed locally and
 * construction ends after super(). access$super exposes the superclass methods to a replacement
 * through private super$ bridges. rethrow$ lets any exception escape without a throws clause.
 */
package com.badlogic.gdx.math;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/** Starts slowly and speeds up to a progress of 1. */
public final class Interpolation$4 extends Interpolation {
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;
	@Override
	public float apply (float a) {
                IncrementalChange incrementalChange = $change;
                float sineIn;

                if (incrementalChange != null) {
                        sineIn = ((Number) incrementalChange._access$dispatch("apply.(F)F", new Object[]{this, a})).floatValue();
                } else {
                        // At a = 0.5 this gives 1 - cos(pi / 4), about 0.293, so half the time
                        // covers under a third of the change; a = 1 gives 1. There is no clamp.
                        sineIn = 1 - MathUtils.cos(a * MathUtils.PI / 2);
                }

                return sineIn;
	}

	public Interpolation$4 () {
		this(initArgs(), null);
	}

	/** Checks the constructor chosen by a hot-swapped implementation and runs its body. */
	Interpolation$4 (Object[] os, InstantReloadException e) {
		super();
		if (os == null) return;
		// os[1] identifies the constructor the replacement chose; its hash must match one of the
		// two cases below.
		String s = (String) os[1];
		switch (s.hashCode()) {
		case 677123552:
		case 1900568624:
			break;
		default:
			throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s,
				Integer.valueOf(s.hashCode()), "com/badlogic/gdx/math/Interpolation$4")));
		}
		Object[] os1 = (Object[]) os[0];
		os1[0] = this;
		// Runs only after the hash check succeeds, so the replacement body never sees an
		// unrecognised constructor choice.
		$change._access$dispatch("init$body.(Lcom/badlogic/gdx/math/Interpolation$4;[Ljava/lang/Object;)V", os1);
	}

	/** Asks a hot-swapped implementation, if one is installed, for the constructor arguments. */
	private static Object[] initArgs () {
		IncrementalChange change = $change;
		// The field is read once; if it is null, no dispatch happens and construction stays local.
		if (change == null) return null;
		return (Object[]) change._access$dispatch(
			"init$args.([Lcom/badlogic/gdx/math/Interpolation$4;[Ljava/lang/Object;)Ljava/lang/Object;",
			new Object[] {null, new Object[0]});
	}

	/** Lets a hot-swapped implementation call the superclass methods, selected by the hash of their signature. */
	public static Object access$super (Interpolation$4 o, String s, Object... os) {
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
				// Void methods still need a value for the shared return, so null is used.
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
					Integer.valueOf(s.hashCode()), "com/badlogic/gdx/math/Interpolation$4"));
			}
			return result;
		} catch (Throwable undeclared$) {
			// Also carries InterruptedException from wait out unchanged.
			throw rethrow$(undeclared$);
		}
	}

	/** Throws any throwable without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$ (Throwable thrown) throws T {
		// Inference makes T unchecked at call sites, so no caller has to catch or declare what is
		// thrown.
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
		// Reached only through the last case of access$super.
		return super.clone();
	}
}
