/*
 * Wraps one progress report for a LoadAndDisplayImageTask as a Runnable, so whoever posts it
 * decides where the report is delivered. The constructor fixes the current and total counts, and
 * run hands them to the task's progressListener together with the task's uri and wrapped view.
 * When an Instant Run patch is set in $change, the constructor and run forward to that patch, and
 * run then skips its own body.
 */
package com.ixsatix.olsdk.v3.ui.ext.universalimageloader.core;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class LoadAndDisplayImageTask$1 implements Runnable {
	/**
	 * Patch hook shared by every instance. Null means the code here runs, and volatile makes a
	 * patch set from another thread visible.
	 */
	public static transient volatile IncrementalChange $change;

public static final long serialVersionUID = 0L;

	public final LoadAndDisplayImageTask this$0;
	/**
	 * Captured when the Runnable is built, so a report keeps these counts however far the task has
	 * moved on before run executes.
	 */
	public final int val$current;
	public final int val$total;

public LoadAndDisplayImageTask$1(LoadAndDisplayImageTask this$0, int current, int total) {
			// The field is read once into a local, so one construction uses one patch even if
			// $change is replaced partway through.
			IncrementalChange localIncrementalChange = $change;
			this.this$0 = this$0;
			this.val$current = current;
			this.val$total = total;
			if (localIncrementalChange != null) {
				Object[] initArgs = (Object[]) localIncrementalChange._access$dispatch("init$args.([Lcom/ixsatix/olsdk/v3/ui/ext/universalimageloader/core/LoadAndDisplayImageTask$1;Lcom/ixsatix/olsdk/v3/ui/ext/universalimageloader/core/LoadAndDisplayImageTask;II[Ljava/lang/Object;)Ljava/lang/Object;",
						new Object[] { null, this$0, new Integer(current), new Integer(total), new Object[0] });
				// The patch's init$args answer holds the init$body arguments at index 0, with the
				// null slot left for the new object.
				Object[] initBody = (Object[]) initArgs[0];
				initBody[0] = this;
				localIncrementalChange._access$dispatch("init$body.(Lcom/ixsatix/olsdk/v3/ui/ext/universalimageloader/core/LoadAndDisplayImageTask$1;Lcom/ixsatix/olsdk/v3/ui/ext/universalimageloader/core/LoadAndDisplayImageTask;II[Ljava/lang/Object;)V",
						initBody);
			}
		}

		@Override
		public void run() {
			IncrementalChange localIncrementalChange = $change;
			// With a patch present the listener call below is not reached; the patch alone handles
			// the report.
			if (localIncrementalChange != null) {
				Object[] arrayOfObject = new Object[] { this };
				localIncrementalChange._access$dispatch("run.()V", arrayOfObject);
				return;
			}
			// The counts go through unchanged, with no check that current stays within total.
			this$0.progressListener.onProgressUpdate(this$0.uri, this$0.imageAware.getWrappedView(), val$current, val$total);
		}

	// Lets Instant Run patches call the superclass methods of this class.
	public static Object access$super(LoadAndDisplayImageTask$1 instance, String name, Object... args) {
		try {
			Object result;
			// A name is matched by its hashCode, and each case calls the Object method of the
			// helper it names. A name with no case throws InstantReloadException giving the name
			// and its hash.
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
							"com/ixsatix/olsdk/v3/ui/ext/universalimageloader/core/LoadAndDisplayImageTask$1"));
			}
			return result;
		} catch (Throwable undeclared$) {
			// rethrow$ throws before returning, so the caught throwable, checked or not,
			// propagates as it is rather than wrapped.
			throw rethrow$(undeclared$);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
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

	private boolean super$equals(Object other) {
		return super.equals(other);
	}

	private Object super$clone() throws CloneNotSupportedException {
		return super.clone();
	}
	}
