/*
 * Dialog click listener that ends the whole process with exit status 0, whichever button was
 * pressed. It keeps the ExceptionHandler$1 it was built with in parent. Like the other classes
 * here, each method first checks the static $change hook and hands the call to a patch when one is
 * installed, skipping its own body.
 */
package com.belletra.f3d.debug;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ExceptionHandler$1$1 implements DialogInterface.OnClickListener {

	public ExceptionHandler$1 parent;
	
	public ExceptionHandler$1$1(ExceptionHandler$1 outer) {
		// Set before init$0 so parent holds the outer object even when no patch is installed,
		// because init$0 then does nothing.
		this.parent = outer;
		init$0(outer);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[] { this, dialog, new Integer(which) });
			return;
		}
		// Stops the VM with status 0 no matter which button was pressed.
		System.exit(0);
	}

	ExceptionHandler$1$1(Object[] os, InstantReloadException e) {
		init$1(os, e);
	}

	/**
	 * Gives patched code access to the Object methods of an instance.
	 */
	public static Object access$super(ExceptionHandler$1$1 listener, String s, Object... os) {
		try {
			Object o;
			// Picks the Object method by the hash of s and boxes primitive results; an unknown s
			// throws InstantReloadException, and other throwables pass through rethrow$ as they
			// are.
			switch (s.hashCode()) {
				case -2128160755:
					o = listener.super$toString();
					break;
				case -1554832987:
					listener.super$finalize();
					o = null;
					break;
				case -1021472056:
					listener.super$wait(((Number) os[0]).longValue());
					o = null;
					break;
				case 201261558:
					o = listener.super$getClass();
					break;
				case 1403628309:
					{
						int hashCode = listener.super$hashCode();
						o = new Integer(hashCode);
						break;
					}
				case 1814730534:
					{
						boolean equals = listener.super$equals(os[0]);
						o = new Boolean(equals);
						break;
					}
				case 2025021518:
					o = listener.super$clone();
					break;
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							s, Integer.valueOf(s.hashCode()), "com/belletra/f3d/debug/ExceptionHandler$1$1"));
			}
			return o;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Without a patch this does nothing. With one, init$args returns the arguments, and init$body
	 * runs once this is in slot 0 of its array.
	 */
	private void init$0(ExceptionHandler$1 outer) {
		IncrementalChange change = $change;
		if (change != null) {
			Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/belletra/f3d/debug/ExceptionHandler$1$1;Lcom/belletra/f3d/debug/ExceptionHandler$1;[Ljava/lang/Object;)Ljava/lang/Object;",
					new Object[]{null, outer, new Object[0]});
			Object[] os1 = (Object[]) os[0];
			// init$1 picks the constructor by the hash of the descriptor in os[1]. The matching
			// case stores os[2] as parent.
			init$1(os, null);
			os1[0] = this;
			change._access$dispatch("init$body.(Lcom/belletra/f3d/debug/ExceptionHandler$1$1;Lcom/belletra/f3d/debug/ExceptionHandler$1;[Ljava/lang/Object;)V",
					os1);
		}
	}

	/**
	 * Runs the constructor selected by the patch.
	 */
	private void init$1(Object[] os, InstantReloadException e) {
		String s = (String) os[1];
		switch (s.hashCode()) {
			// This case re-enters init$0 with the parent it has just stored, so the patch path can
			// run again for it.
			case -2017941937:
				this.parent = (ExceptionHandler$1) os[2];
				init$0(this.parent);
				break;
			// This case leaves the object as it is.
			case -1968665286:
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						s, Integer.valueOf(s.hashCode()), "com/belletra/f3d/debug/ExceptionHandler$1$1"));
		}
	}

	/**
	 * T is erased, so any Throwable, checked or not, is thrown without being declared.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private String super$toString() {
		return super.toString();
	}

	private void super$finalize() throws Throwable {
		super.finalize();
	}

	private void super$wait(long p0) throws InterruptedException {
		super.wait(p0);
	}

	private Class super$getClass() {
		return super.getClass();
	}

	private int super$hashCode() {
		return super.hashCode();
	}

	private boolean super$equals(Object p0) {
		return super.equals(p0);
	}

	private Object super$clone() throws CloneNotSupportedException {
		return super.clone();
	}

	/**
	 * Static patch hook; volatile, so a patch stored by one thread is seen by all threads.
	 */
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;

}
