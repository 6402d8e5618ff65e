/*
 * Wraps a cancellation notice for a LoadAndDisplayImageTask as a Runnable. It holds only the
 * owning task, and run tells the task's listener that loading of the task's uri was cancelled,
 * passing the wrapped view and leaving the image unchanged. When an Instant Run patch is set in
 * $change, the constructor and run forward to that patch, and run then returns without notifying
 * the listener.
 */
package com.ixsatix.olsdk.v3.ui.ext.universalimageloader.core;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class LoadAndDisplayImageTask$3 implements Runnable {
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;
	/**
	 * The only state here. Uri, view and listener are read from the task when run executes, not
	 * when the Runnable is built.
	 */
	public final LoadAndDisplayImageTask this$0;

public LoadAndDisplayImageTask$3(LoadAndDisplayImageTask this$0) {
		// A single read keeps the patch check and both init dispatches consistent.
		IncrementalChange localIncrementalChange = $change;
		this.this$0 = this$0;
		if (localIncrementalChange != null) {
			Object[] initArgs = (Object[]) localIncrementalChange._access$dispatch("init$args.([Lcom/ixsatix/olsdk/v3/ui/ext/universalimageloader/core/LoadAndDisplayImageTask$3;Lcom/ixsatix/olsdk/v3/ui/ext/universalimageloader/core/LoadAndDisplayImageTask;[Ljava/lang/Object;)Ljava/lang/Object;",
					new Object[] { null, this$0, new Object[0] });
			// The arguments for init$body sit at index 0 of the patch's answer, and the null slot
			// becomes this.
			Object[] initBody = (Object[]) initArgs[0];
			initBody[0] = this;
			localIncrementalChange._access$dispatch("init$body.(Lcom/ixsatix/olsdk/v3/ui/ext/universalimageloader/core/LoadAndDisplayImageTask$3;Lcom/ixsatix/olsdk/v3/ui/ext/universalimageloader/core/LoadAndDisplayImageTask;[Ljava/lang/Object;)V",
					initBody);
		}
	}

		@Override
		public void run() {
			IncrementalChange localIncrementalChange = $change;
			// With a patch present, the patch decides whether the listener hears of the
			// cancellation.
			if (localIncrementalChange != null) {
				Object[] arrayOfObject = new Object[] { this };
				localIncrementalChange._access$dispatch("run.()V", arrayOfObject);
				return;
			}
			this$0.listener.onLoadingCancelled(this$0.uri, this$0.imageAware.getWrappedView());
		}

	// Lets Instant Run patches call the superclass methods of this class.
	public static Object access$super(LoadAndDisplayImageTask$3 instance, String name, Object... args) {
		try {
			Object result;
			// A name is matched by its hashCode, so only names with a case below reach a helper.
			// Any other name throws InstantReloadException naming the class.
			switch (name.hashCode()) {
				case -2128160755:
					result = instance.super$toString();
					break;
				case -1554832987:
					instance.super$finalize();
					result = null;
					break;
				case -1021472056:
					instance.super$wait(((Number) args[0]).longValue());
					result = null;
					break;
				case 201261558:
					result = instance.super$getClass();
					break;
				case 1403628309: {
					int hashCode = instance.super$hashCode();
					// Boxed because access$super returns Object.
					result = new Integer(hashCode);
					break;
				}
				case 1814730534: {
					boolean equals = instance.super$equals(args[0]);
					result = new Boolean(equals);
					break;
				}
				case 2025021518:
					result = instance.super$clone();
					break;
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							name, Integer.valueOf(name.hashCode()),
							"com/ixsatix/olsdk/v3/ui/ext/universalimageloader/core/LoadAndDisplayImageTask$3"));
			}
			return result;
		} catch (Throwable undeclared$) {
			// The original throwable propagates unwrapped, since rethrow$ throws before it could
			// return.
			throw rethrow$(undeclared$);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * The super$ helpers let the static access$super reach Object's own implementations on a given
	 * instance.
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
