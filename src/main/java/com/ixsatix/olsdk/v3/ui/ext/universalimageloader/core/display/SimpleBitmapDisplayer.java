/*
 * Puts an already decoded bitmap straight into an ImageAware wrapper, with no animation or
 * transformation, as a BitmapDisplayer for the image loader. Each method first reads the static
 * $change field. When that field is non-null, the call is forwarded through _access$dispatch with
 * a signature string and the arguments boxed in an Object array, and the local body is skipped.
 * The constructor goes through initSelf, which uses the same hook for a two-step construction.
 * access$super lets forwarded code reach the Object versions of the inherited methods.
 */
package com.ixsatix.olsdk.v3.ui.ext.universalimageloader.core.display;

import android.graphics.Bitmap;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

/** Just displays image {@link Bitmap} in {@link ImageAware}. */
public final class SimpleBitmapDisplayer implements BitmapDisplayer {

	public SimpleBitmapDisplayer() {
		{
			this.initSelf();
		}
	}

	/**
	 * The loadedFrom value is not read, so the bitmap is set the same way whatever source it
	 * reports. With no hook set, the only work is one setImageBitmap call on the caller's thread.
	 */
	@Override
	public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
		{
			IncrementalChange change = $change;
			if (change != null) {
				change._access$dispatch(
						"display.(Landroid/graphics/Bitmap;Lcom/ixsatix/olsdk/v3/ui/ext/universalimageloader/core/imageaware/ImageAware;Lcom/ixsatix/olsdk/v3/ui/ext/universalimageloader/core/assist/LoadedFrom;)V",
						new Object[] { this, bitmap, imageAware, loadedFrom });
				// Returning here stops the bitmap from being set twice, once by the forwarded code
				// and once below.
				return;
			}
		}

		imageAware.setImageBitmap(bitmap);
	}
	/**
	 * Shared by every instance and volatile, so a hook written from one thread is seen by calls on
	 * other threads. While it is null, every method runs its own body.
	 */
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;

	private void initSelf() {
		{
			IncrementalChange change = $change;
			if (change != null) {
				// The first dispatch passes null as the receiver because the object is not built
				// yet. In the array it returns, index 0 holds the argument array for the body call
				// and index 1 holds the name that initFromArgs reads.
				Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/ixsatix/olsdk/v3/ui/ext/universalimageloader/core/display/SimpleBitmapDisplayer;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null,
						new Object[0] });
				Object[] argsClone = (Object[]) args[0];
				this.initFromArgs(args, null);
				// The receiver slot is filled with this only after initFromArgs has run, so the
				// body call gets the real instance.
				argsClone[0] = this;
				change._access$dispatch("init$body.(Lcom/ixsatix/olsdk/v3/ui/ext/universalimageloader/core/display/SimpleBitmapDisplayer;[Ljava/lang/Object;)V", argsClone);
				return;
			}
		}
	}

	private void initFromArgs(Object[] args, InstantReloadException instantReloadException) {
		{
			String methodName = (String) args[1];
			// Only the hash is compared, not the string itself. One hash re-enters initSelf, the
			// other does nothing, and any other name throws InstantReloadException with the name,
			// its hash and a class path.
			switch (methodName.hashCode()) {
				case 1715632911:
					this.initSelf();
					break;
				case -1968665286:
					break;
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, methodName.hashCode(), "com/tigergame/olsdk/v3/ui/ext/universalimageloader/core/display/SimpleBitmapDisplayer"));
			}
		}

	}

	// Calls the Object implementation of the method named by its signature, for reloaded code
	public static Object access$super(SimpleBitmapDisplayer displayer, String methodName, Object... args) {
		try {
			// Each case calls one private super helper below. Void helpers return null and
			// primitive results are boxed, so every case fits the Object return type.
			switch (methodName.hashCode()) {
				case -2128160755:
					return displayer.superToString();
				case -1554832987:
					displayer.superFinalize();
					return null;
				case -1021472056:
					displayer.superWait(((Number) args[0]).longValue());
					return null;
				case 201261558:
					return displayer.superGetClass();
				case 1403628309:
					return new Integer(displayer.superHashCode());
				case 1814730534:
					return new Boolean(displayer.superEquals(args[0]));
				case 2025021518:
					return displayer.superClone();
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, methodName.hashCode(), "com/tigergame/olsdk/v3/ui/ext/universalimageloader/core/display/SimpleBitmapDisplayer"));
			}
		} catch (Throwable throwable) {
			// Checked throwables from finalize, wait or clone leave through rethrow without being
			// wrapped.
			throw rethrow(throwable);
		}
	}

	/**
	 * The cast to T is erased at run time, so the throwable is thrown unchanged even when it is
	 * checked. The RuntimeException return type only lets callers write throw rethrow(...) so that
	 * the branch ends there.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}

	private String superToString() {
		return super.toString();
	}

	private void superFinalize() throws Throwable {
		super.finalize();
	}

	private void superWait(long timeout) throws InterruptedException {
		super.wait(timeout);
	}

	private Class<?> superGetClass() {
		return super.getClass();
	}

	private int superHashCode() {
		return super.hashCode();
	}

	private boolean superEquals(Object other) {
		return super.equals(other);
	}

	private Object superClone() throws CloneNotSupportedException {
		return super.clone();
	}

	/**
	 * Builds an instance without running initSelf and hands the given argument array straight to
	 * initFromArgs.
	 */
	SimpleBitmapDisplayer(Object args[], InstantReloadException instantReloadException) {
		this.initFromArgs(args, instantReloadException);
	}

}
