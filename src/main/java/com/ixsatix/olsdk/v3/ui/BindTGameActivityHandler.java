/*
 * Handler that acts on three what values: 2 forwards message 98 to TGSDK's static handler, 3 opens
 * TGLoginActivity through TGActivityTransform, and 99 finishes the activity that
 * BindTGameActivity.getActivity() returns. The login and close listeners in this package send 3
 * and 99 to BindTGameActivity.mHandler. Like those listeners, the public constructor and
 * handleMessage first check the static $change patch slot and dispatch to it by signature when it
 * is set. access$super and the private super$ bridges give a patch direct access to each Handler
 * and Object implementation, keyed by the hash of the full method signature.
 */
package com.ixsatix.olsdk.v3.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Printer;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.ixsatix.singlesdk.api.TGSDK;
import com.ixsatix.singlesdk.ui.TGActivityTransform;

public final class BindTGameActivityHandler extends Handler {

    public static final long serialVersionUID = 0L;
    /**
     * When set, handleMessage and the public constructor hand their work to this patch instead of
     * running the local body; each reads it once into a local per call.
     */
    public static transient volatile IncrementalChange $change;

    // Used by Instant Run to pick the superclass constructor by signature hash.
    BindTGameActivityHandler(Object[] args, InstantReloadException unused) {
        String signature = (String) args[1];
        // All five listed signature hashes just break, because the class has no fields to
        // initialise; any other hash throws InstantReloadException, so a patch can only use the
        // signatures listed here.
        switch(signature.hashCode()) {
            case -1683340634:
                break;
            case 282580031:
                break;
            case 1085487441:
                break;
            case 1259199064:
                break;
            case 2029868037:
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()), "com/ixsatix/olsdk/v3/ui/BindTGameActivity$1"));
        }
    }

    /**
     * The implicit super() is Handler's no-argument constructor, which binds to the Looper of the
     * calling thread, so this must be created on a thread that has one, such as the main thread,
     * or Handler throws a RuntimeException.
     */
    public BindTGameActivityHandler() {
        IncrementalChange change = $change;
        if(change != null) {
            Object[] initArgs = (Object[])change._access$dispatch("init$args.([Lcom/ixsatix/olsdk/v3/ui/BindTGameActivity$1;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
            // The first element returned by init$args is reused as the init$body argument array,
            // with slot 0 set to this new handler.
            Object[] bodyArgs = (Object[])((Object[])initArgs[0]);
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/ixsatix/olsdk/v3/ui/BindTGameActivity$1;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Read once, so the null check and the dispatch use the same patch even if another thread
        // swaps the field in between.
        IncrementalChange change = $change;
        if(change != null) {
            change._access$dispatch("handleMessage.(Landroid/os/Message;)V", new Object[]{this, msg});
        } else {
            // Only 2, 3 and 99 do anything here; any other what skips the switch and reaches
            // super.handleMessage alone. For example, what 3, which BindTGameActivityLoginListener
            // posts, opens TGLoginActivity.
            switch(msg.what) {
                case 2:
                    TGSDK.getInstance();
                    // Turns the incoming 2 into a 98 sent to a different handler, TGSDK's static
                    // one; this handler does nothing more for what 2.
                    TGSDK.mHandler.sendEmptyMessage(98);
                    break;
                case 3:
                    // Opens TGLoginActivity starting from the activity that getActivity returns,
                    // with null as the third argument.
                    TGActivityTransform.transformActivity(TGLoginActivity.class, BindTGameActivity.getActivity(), null);
                    break;
                // This is the last case, so the missing break falls into nothing. A null from
                // getActivity throws NullPointerException.
                case 99:
                    BindTGameActivity.getActivity().finish();
            }

            // Runs after the switch for every message the local body handles, matched or not; when
            // a patch is installed, the patch gets the message instead and this call is skipped.
            super.handleMessage(msg);
        }
    }

    // Lets Instant Run patches call superclass methods by signature.
    public static Object access$super(BindTGameActivityHandler handler, String methodSignature, Object... args) {
        try {
            Object result;
            // The hash covers the whole signature string, so each Handler overload gets its own
            // case: obtainMessage alone has five, for zero to four arguments, and each case casts
            // args in that overload's parameter order. Numbers arrive boxed and are read through
            // Number, so an Integer or a Long both fit a long parameter.
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    result = handler.super$toString();
                    break;
                case -2100490980:
                    handler.super$removeCallbacksAndMessages(args[0]);
                    result = null;
                    break;
                case -1943593085:
                    {
                        boolean postAtTime = handler.super$postAtTime((Runnable) args[0], ((Number) args[1]).longValue());
                        // boolean and int results are boxed before returning, while the cases for
                        // void methods set result to null.
                        result = new Boolean(postAtTime);
                        break;
                    }
                case -1921215897:
                    {
                        boolean postAtTime = handler.super$postAtTime((Runnable) args[0], args[1], ((Number) args[2]).longValue());
                        result = new Boolean(postAtTime);
                        break;
                    }
                case -1829913693:
                    result = handler.super$getLooper();
                    break;
                case -1759533234:
                    {
                        boolean sendEmptyMessageAtTime = handler.super$sendEmptyMessageAtTime(((Number) args[0]).intValue(),
                                ((Number) args[1]).longValue());
                        result = new Boolean(sendEmptyMessageAtTime);
                        break;
                    }
                case -1554832987:
                    handler.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    handler.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -842766737:
                    result = handler.super$obtainMessage(((Number) args[0]).intValue());
                    break;
                case -756875587:
                    {
                        boolean sendMessage = handler.super$sendMessage((Message) args[0]);
                        result = new Boolean(sendMessage);
                        break;
                    }
                case -732574752:
                    result = handler.super$obtainMessage();
                    break;
                case -686646420:
                    handler.super$removeMessages(((Number) args[0]).intValue());
                    result = null;
                    break;
                case -580870615:
                    {
                        boolean post = handler.super$post((Runnable) args[0]);
                        result = new Boolean(post);
                        break;
                    }
                case -430052461:
                    result = handler.super$obtainMessage(((Number) args[0]).intValue(), args[1]);
                    break;
                case -99070389:
                    handler.super$removeCallbacks((Runnable) args[0], args[1]);
                    result = null;
                    break;
                case 40891567:
                    {
                        boolean sendMessageAtTime = handler.super$sendMessageAtTime((Message) args[0],
                                ((Number) args[1]).longValue());
                        result = new Boolean(sendMessageAtTime);
                        break;
                    }
                case 72182663:
                    // Handler.dispatchMessage itself calls handleMessage virtually for a message
                    // without a callback, so this path can still reach the override above rather
                    // than only the superclass body.
                    handler.super$dispatchMessage((Message) args[0]);
                    result = null;
                    break;
                case 201261558:
                    result = handler.super$getClass();
                    break;
                case 312901767:
                    handler.super$dump((Printer) args[0], (String) args[1]);
                    result = null;
                    break;
                case 417794120:
                    handler.super$removeMessages(((Number) args[0]).intValue(), args[1]);
                    result = null;
                    break;
                case 459287294:
                    {
                        boolean sendEmptyMessage = handler.super$sendEmptyMessage(((Number) args[0]).intValue());
                        result = new Boolean(sendEmptyMessage);
                        break;
                    }
                case 474783820:
                    {
                        boolean sendEmptyMessageDelayed = handler.super$sendEmptyMessageDelayed(((Number) args[0]).intValue(),
                                ((Number) args[1]).longValue());
                        result = new Boolean(sendEmptyMessageDelayed);
                        break;
                    }
                case 620931958:
                    {
                        boolean hasMessages = handler.super$hasMessages(((Number) args[0]).intValue(), args[1]);
                        result = new Boolean(hasMessages);
                        break;
                    }
                case 655322159:
                    handler.super$removeCallbacks((Runnable) args[0]);
                    result = null;
                    break;
                case 673877017:
                    // Unlike dispatchMessage, this goes straight to Handler.handleMessage and
                    // never runs the switch above.
                    handler.super$handleMessage((Message) args[0]);
                    result = null;
                    break;
                case 684780417:
                    {
                        boolean sendMessageAtFrontOfQueue = handler.super$sendMessageAtFrontOfQueue((Message) args[0]);
                        result = new Boolean(sendMessageAtFrontOfQueue);
                        break;
                    }
                case 729126170:
                    {
                        boolean hasMessages = handler.super$hasMessages(((Number) args[0]).intValue());
                        result = new Boolean(hasMessages);
                        break;
                    }
                case 739937715:
                    result = handler.super$obtainMessage(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
                            ((Number) args[2]).intValue(), args[3]);
                    break;
                case 794156929:
                    {
                        boolean postDelayed = handler.super$postDelayed((Runnable) args[0], ((Number) args[1]).longValue());
                        result = new Boolean(postDelayed);
                        break;
                    }
                case 876961291:
                    {
                        boolean sendMessageDelayed = handler.super$sendMessageDelayed((Message) args[0],
                                ((Number) args[1]).longValue());
                        result = new Boolean(sendMessageDelayed);
                        break;
                    }
                case 1115937034:
                    result = handler.super$getMessageName((Message) args[0]);
                    break;
                case 1306133805:
                    {
                        boolean postAtFrontOfQueue = handler.super$postAtFrontOfQueue((Runnable) args[0]);
                        result = new Boolean(postAtFrontOfQueue);
                        break;
                    }
                case 1403628309:
                    {
                        int hashCode = handler.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1515933839:
                    result = handler.super$obtainMessage(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
                            ((Number) args[2]).intValue());
                    break;
                case 1814730534:
                    {
                        boolean equals = handler.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = handler.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/ixsatix/olsdk/v3/ui/BindTGameActivity$1"));
            }
            return result;
        } catch (Throwable thrown) {
            // Any Throwable from a bridge, a cast or the default case leaves here unchanged;
            // checked ones such as InterruptedException from wait are not wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable is thrown;
        // the RuntimeException return type exists so callers can write throw rethrow(...), and the
        // method never returns normally.
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$removeCallbacksAndMessages(Object token) {
        // A null token removes every pending callback and message of this handler; otherwise only
        // the entries whose obj or token matches are removed.
        super.removeCallbacksAndMessages(token);
    }

    private boolean super$postAtTime(Runnable runnable, long uptimeMillis) {
        // uptimeMillis is an absolute time on the SystemClock.uptimeMillis clock, not a delay.
        return super.postAtTime(runnable, uptimeMillis);
    }

    private boolean super$postAtTime(Runnable runnable, Object token, long uptimeMillis) {
        return super.postAtTime(runnable, token, uptimeMillis);
    }

    private Looper super$getLooper() {
        return super.getLooper();
    }

    private boolean super$sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return super.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        // Object.wait requires the caller to hold this object's monitor, or it throws
        // IllegalMonitorStateException.
        super.wait(timeout);
    }

    private Message super$obtainMessage(int what) {
        return super.obtainMessage(what);
    }

    private boolean super$sendMessage(Message message) {
        return super.sendMessage(message);
    }

    private Message super$obtainMessage() {
        return super.obtainMessage();
    }

    private void super$removeMessages(int what) {
        super.removeMessages(what);
    }

    private boolean super$post(Runnable runnable) {
        return super.post(runnable);
    }

    private Message super$obtainMessage(int what, Object obj) {
        return super.obtainMessage(what, obj);
    }

    private void super$removeCallbacks(Runnable runnable, Object token) {
        super.removeCallbacks(runnable, token);
    }

    private boolean super$sendMessageAtTime(Message message, long uptimeMillis) {
        return super.sendMessageAtTime(message, uptimeMillis);
    }

    private void super$dispatchMessage(Message message) {
        super.dispatchMessage(message);
    }

    private Class super$getClass() {
        // Object.getClass is final, so this gives the same result as getClass().
        return super.getClass();
    }

    private void super$dump(Printer printer, String prefix) {
        super.dump(printer, prefix);
    }

    private void super$removeMessages(int what, Object obj) {
        super.removeMessages(what, obj);
    }

    private boolean super$sendEmptyMessage(int what) {
        return super.sendEmptyMessage(what);
    }

    private boolean super$sendEmptyMessageDelayed(int what, long delayMillis) {
        // delayMillis is relative to now, unlike the AtTime variants above.
        return super.sendEmptyMessageDelayed(what, delayMillis);
    }

    private boolean super$hasMessages(int what, Object obj) {
        return super.hasMessages(what, obj);
    }

    private void super$removeCallbacks(Runnable runnable) {
        // Removes pending posts of this exact Runnable instance only.
        super.removeCallbacks(runnable);
    }

    private void super$handleMessage(Message message) {
        super.handleMessage(message);
    }

    private boolean super$sendMessageAtFrontOfQueue(Message message) {
        // Puts the message ahead of everything already queued on this handler's looper.
        return super.sendMessageAtFrontOfQueue(message);
    }

    private boolean super$hasMessages(int what) {
        // Reports only messages still waiting in the queue, not one that is currently being
        // handled.
        return super.hasMessages(what);
    }

    private Message super$obtainMessage(int what, int arg1, int arg2, Object obj) {
        return super.obtainMessage(what, arg1, arg2, obj);
    }

    private boolean super$postDelayed(Runnable runnable, long delayMillis) {
        return super.postDelayed(runnable, delayMillis);
    }

    private boolean super$sendMessageDelayed(Message message, long delayMillis) {
        return super.sendMessageDelayed(message, delayMillis);
    }

    private String super$getMessageName(Message message) {
        return super.getMessageName(message);
    }

    private boolean super$postAtFrontOfQueue(Runnable runnable) {
        return super.postAtFrontOfQueue(runnable);
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private Message super$obtainMessage(int what, int arg1, int arg2) {
        return super.obtainMessage(what, arg1, arg2);
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
