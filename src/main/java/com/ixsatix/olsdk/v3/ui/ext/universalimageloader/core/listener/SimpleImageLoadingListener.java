/*
 * Implements the four image-loading callbacks as methods that do nothing unless the static $change
 * hook is set, in which case each call, including construction, is forwarded to that hook's
 * _access$dispatch with a method signature string and an argument array whose first element is the
 * receiver. Construction runs initDefault, which asks the hook first for constructor arguments and
 * then for the body, with initWithArgs choosing between two names by hash. access$super gives the
 * hook a way back to Object's own methods through the private super$ wrappers, and rethrow$ lets
 * their checked exceptions escape unchanged.
 */
package com.ixsatix.olsdk.v3.ui.ext.universalimageloader.core.listener;

import android.graphics.Bitmap;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class SimpleImageLoadingListener implements ImageLoadingListener {
    /**
     * Shared by all instances and read on every callback; null makes every callback a no-op.
     * Because it is volatile, a value assigned on one thread is visible to callbacks running on
     * another.
     */
    public static transient volatile IncrementalChange $change;

    public static final long serialVersionUID = 0L;

    public SimpleImageLoadingListener() {
        this.initDefault();
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // Copies the field once so the null check and the dispatch use the same hook even if
        // another thread clears it between them; the other three callbacks follow the same
        // pattern.
        IncrementalChange change = SimpleImageLoadingListener.$change;
        if (change != null) {
            change._access$dispatch(
                    "onLoadingStarted.(Ljava/lang/String;Landroid/view/View;)V",
                    new Object[]{this, imageUri, view});
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        IncrementalChange change = SimpleImageLoadingListener.$change;
        if (change != null) {
            change._access$dispatch(
                    "onLoadingFailed.(Ljava/lang/String;Landroid/view/View;Lcom/ixsatix/olsdk/v3/ui/ext/universalimageloader/core/assist/FailReason;)V",
                    new Object[]{this, imageUri, view, failReason});
        }
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        IncrementalChange change = SimpleImageLoadingListener.$change;
        if (change != null) {
            change._access$dispatch(
                    "onLoadingComplete.(Ljava/lang/String;Landroid/view/View;Landroid/graphics/Bitmap;)V",
                    new Object[]{this, imageUri, view, loadedImage});
        }
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        IncrementalChange change = SimpleImageLoadingListener.$change;
        if (change != null) {
            change._access$dispatch(
                    "onLoadingCancelled.(Ljava/lang/String;Landroid/view/View;)V",
                    new Object[]{this, imageUri, view});
        }
    }

    /**
     * Ignores the exception argument and only runs initWithArgs, which reads args[1] as a name, so
     * args must hold at least two elements with a String second.
     */
    SimpleImageLoadingListener(Object[] args, InstantReloadException instantReloadException) {
        this.initWithArgs(args, instantReloadException);
    }

    // Routes a super-method call, identified by the hash of its name, to the matching Object method.
    public static Object access$super(SimpleImageLoadingListener listener, String name, Object... args) {
        try {
            Object result;
            // Primitive results are boxed so every branch yields an Object, and void methods yield
            // null; an unknown name ends in an InstantReloadException that reports the name and
            // its hash.
            switch (name.hashCode()) {
                case -2128160755:
                    result = listener.super$toString();
                    break;
                case -1554832987:
                    listener.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    listener.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = listener.super$getClass();
                    break;
                case 1403628309: {
                    int hashCode = listener.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = listener.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = listener.super$clone();
                    break;
                default:
                    throw new InstantReloadException(
                            String.format("String switch could not find '%s' with hashcode %s in %s", name,
                                    Integer.valueOf(name.hashCode()),
                                    "com/tigergame/olsdk/v3/ui/ext/universalimageloader/core/listener/SimpleImageLoadingListener"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private final void initDefault() {
        IncrementalChange change = SimpleImageLoadingListener.$change;
        if (change != null) {
            // The hook receives null and an empty array and returns an array whose first element
            // is itself the argument array used later for the body call; the whole returned array
            // then goes to initWithArgs.
            Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/ixsatix/olsdk/v3/ui/ext/universalimageloader/core/listener/SimpleImageLoadingListener;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, new Object[0]});
            Object[] bodyArgs = (Object[]) args[0];
            this.initWithArgs(args, (InstantReloadException) null);
            // The receiver is stored in slot zero only after initWithArgs has run, so the body
            // dispatch gets this as its first argument.
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/ixsatix/olsdk/v3/ui/ext/universalimageloader/core/listener/SimpleImageLoadingListener;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    private final void initWithArgs(Object[] args, InstantReloadException instantReloadException) {
        String name = (String) args[1];
        // One hash finishes construction with nothing more to do, the other runs initDefault
        // again, and any other name throws.
        switch (name.hashCode()) {
            case -1968665286:
                break;
            case 2009576688:
                this.initDefault();
                break;
            default:
                throw new InstantReloadException(
                        String.format("String switch could not find '%s' with hashcode %s in %s", name,
                                Integer.valueOf(name.hashCode()),
                                "com/tigergame/olsdk/v3/ui/ext/universalimageloader/core/listener/SimpleImageLoadingListener"));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Generic types are erased, so this cast performs no check and the original throwable
        // propagates as is; the RuntimeException return type only lets callers write throw
        // rethrow$(...).
        throw (T) thrown;
    }

    /**
     * These private wrappers call Object's implementations directly, so access$super reaches them
     * even when a subclass overrides the public method.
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
