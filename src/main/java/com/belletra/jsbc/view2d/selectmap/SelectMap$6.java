/*
 * Runnable that calls SelectMap.access$500 on its stored SelectMap when run, unless an Instant Run
 * patch sits in the static $change field; then init and run hand their work to the patch's
 * _access$dispatch. access$super lets patched code reach Object's own methods by the hash code of
 * a signature string.
 */
package com.belletra.jsbc.view2d.selectmap;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class SelectMap$6 implements Runnable {

	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;
	
	/**
	 * The SelectMap passed to access$500; it is set before any patched constructor body runs.
	 */
	public SelectMap this$0;

	public SelectMap$6(SelectMap outer) {
		init(outer);
	}

	// Constructor body; when an Instant Run patch is installed, construction is redirected through it
	private void init(SelectMap outer) {
		IncrementalChange change = $change;
		this.this$0 = outer;
		if (change != null) {
			Object[] args = (Object[]) change
					._access$dispatch(
							"init$args.([Lcom/belletra/jsbc/view2d/selectmap/SelectMap$6;Lcom/belletra/jsbc/view2d/selectmap/SelectMap;[Ljava/lang/Object;)Ljava/lang/Object;",
							new Object[] { null, outer, new Object[0] });
			// args[0] is the locals array for init$body; slot 0 becomes this so the body acts on
			// the new instance.
			Object[] locals = (Object[]) args[0];
			initFromArgs(args);
			locals[0] = this;
			change._access$dispatch(
					"init$body.(Lcom/belletra/jsbc/view2d/selectmap/SelectMap$6;Lcom/belletra/jsbc/view2d/selectmap/SelectMap;[Ljava/lang/Object;)V",
					locals);
		}
	}

	SelectMap$6(Object[] os, InstantReloadException e) {
		initFromArgs(os);
	}

	// Runs the constructor selected by the patch's init$args result
	private void initFromArgs(Object[] os) {
		String s = (String) os[1];
		// The hash of the constructor name picks the branch; an unknown hash throws
		// InstantReloadException.
		switch (s.hashCode()) {
		case -1968665286:
			break;
		case 1000270056:
			init((SelectMap) os[2]);
			break;
		default:
			throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
					s, Integer.valueOf(s.hashCode()), "com/belletra/jsbc/view2d/selectmap/SelectMap$6")));
		}
	}

	public void run() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("run.()V", new Object[] { this });
		} else {
			// Without a patch, the work goes to SelectMap's static accessor.
			SelectMap.access$500(this$0);
		}
	}

	public static Object access$super(SelectMap$6 o, String s, Object... os) {
		try {
			Object result;
			// Each hash picks a super$ helper; primitive results are boxed so every branch yields
			// an Object.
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
			case 1403628309: {
				int hashCode = o.super$hashCode();
				result = new Integer(hashCode);
				break;
			}
			case 1814730534: {
				boolean equals = o.super$equals(os[0]);
				result = new Boolean(equals);
				break;
			}
			case 2025021518:
				result = o.super$clone();
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						s, Integer.valueOf(s.hashCode()), "com/belletra/jsbc/view2d/selectmap/SelectMap$6"));
			}
			return result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Each super$ helper calls Object's version of its method for access$super.
	 */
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
