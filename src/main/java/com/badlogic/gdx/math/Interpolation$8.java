/*
 * Supplies an easing curve that maps a progress value a to sqrt(1 - (a-1)^2), rising steeply near
 * 0 and flattening near 1, with runtime replacement through Instant Run. Every entry point reads
 * the static $change once. When it is set, the call is handed to _access$dispatch under a method
 * signature string and the boxed reply is unwrapped; when it is null, the local body runs.
 * Constructors validate the requested signature in checkConstructor. access$super maps hashed
 * names to the private super$ wrappers so replacement code can reach inherited behaviour.
 */
package com.badlogic.gdx.math;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

final public class Interpolation$8 extends Interpolation {

    /**
     * The shared replacement hook; a null value keeps the built-in bodies in use.
     */
    public static transient volatile IncrementalChange $change;
    final static public long serialVersionUID = 0L;

    public Interpolation$8() {
        IncrementalChange change = Interpolation$8.$change;
        if (change != null) {
            Object[] args = (Object[])change._access$dispatch("init$args.([Lcom/badlogic/gdx/math/Interpolation$8;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
            Object[] bodyArgs = (Object[])args[0];
            checkConstructor(args);
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/badlogic/gdx/math/Interpolation$8;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public float apply (float a) {
        IncrementalChange change = Interpolation$8.$change;
        // --a is evaluated before the right-hand a is read, so both factors equal a-1. For
        // example, a=0 gives sqrt(1-1)=0, a=0.4 gives sqrt(1-0.36)=0.8, and a=1 gives 1. An a
        // outside [0,2] yields NaN.
        return change != null?((Number)change._access$dispatch("apply.(F)F", new Object[]{this, new Float(a)})).floatValue():(float)Math.sqrt((double)(1.0F - --a * a));
    }

    /**
     * Only the signature check runs here; no other construction happens.
     */
    Interpolation$8(Object[] args, InstantReloadException e) {
        checkConstructor(args);
    }

    // Instant Run picks the constructor by the hash of its signature; any unknown one is rejected
    private static void checkConstructor(Object[] args) {
        String s = (String)args[1];
        switch(s.hashCode()) {
            case 677123552:
            case 1904262708:
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", new Object[]{s, Integer.valueOf(s.hashCode()), "com/badlogic/gdx/math/Interpolation$8"}));
        }
    }

    // Instant Run entry point that lets patched code call superclass methods
    public static Object access$super(Interpolation$8 o, String s, Object... args) {
        try {
            Object result;
            // Only the hash of s is compared. Primitive results are boxed, and the void cases
            // return null.
            switch (s.hashCode()) {
                case -2128160755:
                    result = o.super$toString();
                    break;
                case -1554832987:
                    o.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number)args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = o.super$getClass();
                    break;
                case 1403628309:
                    result = new Integer(o.super$hashCode());
                    break;
                case 1583885979:
                    result = new Float(o.super$apply(((Number)args[0]).floatValue(), ((Number)args[1]).floatValue(), ((Number)args[2]).floatValue()));
                    break;
                case 1814730534:
                    result = new Boolean(o.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", new Object[]{s, Integer.valueOf(s.hashCode()), "com/badlogic/gdx/math/Interpolation$8"}));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Checked exceptions from finalize, wait or clone escape here without a throws clause.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T)thrown;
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

    /**
     * Calls Interpolation's three-argument apply directly, skipping any override in this class.
     */
    private float super$apply(float start, float end, float a) {
        return super.apply(start, end, a);
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
