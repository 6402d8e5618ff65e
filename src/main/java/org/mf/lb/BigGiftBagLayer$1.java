/*
 * Supplies a PaybackInitfinish callback. Its onResult passes the layer from
 * BigGiftBagLayer.access$000 to access$100, asks that layer for getGiftModel, and logs every entry
 * of MyMiMi.switchtempnumbers under the tag "TAG". Each entry point first reads the static $change
 * hook and, when it is set, hands the whole call to that IncrementalChange instead of running its
 * own body. access$super lets the hook reach the Object methods this class inherits, and the init$
 * pair routes construction through the hook.
 */
package org.mf.lb;

import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import newapplication.MyMiMi;
import newapplication.PaybackInitfinish;

public final class BigGiftBagLayer$1 implements PaybackInitfinish {
    /**
     * Each method reads this volatile field once into a local, so one call sees a single value
     * even if another thread replaces it mid-call; null means the local bodies run.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;

    public BigGiftBagLayer$1() {
        // Calls init$0, which does nothing unless $change is already set when the object is built.
        init$0();
    }

    public void onResult() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onResult.()V", new Object[]{this});
            return;
        }
        // access$000 is called twice, once here and once for getGiftModel. The value getGiftModel
        // returns is discarded, so only its side effects count.
        BigGiftBagLayer.access$100(BigGiftBagLayer.access$000());
        String str = "TAG";
        BigGiftBagLayer.access$000().getGiftModel();
        // The loop runs over the array's full length, so an empty array logs nothing, while a null
        // array throws NullPointerException at .length.
        for (int i = 0; i < MyMiMi.switchtempnumbers.length; i++) {
            Log.e(str, "initinitinitMyMiMi.switchtempnumber======" + MyMiMi.switchtempnumbers[i]);
        }
    }

    /**
     * Used on the hook path; init$1 checks the signature string carried in args[1].
     */
    BigGiftBagLayer$1(Object[] args, InstantReloadException instantReloadException) {
        init$1(args, instantReloadException);
    }

    public static Object access$super(BigGiftBagLayer$1 instance, String signature, Object... args) {
        try {
            Object result;
            // Each case matches the hash of a signature string and calls the matching private
            // super$ helper. Int and boolean results are boxed so every branch yields an Object.
            // An unknown hash throws InstantReloadException naming the signature, its hash and
            // this class.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The timeout arrives boxed; casting through Number lets any numeric wrapper
                    // unbox to the long.
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    result = new Integer(instance.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(instance.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "org/mf/lb/BigGiftBagLayer$1"}));
            }
            return result;
        } catch (Throwable undeclared$) {
            // rethrow$ never returns, so this throw is never reached. The caught Throwable,
            // checked or not, leaves the method unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    private void init$0() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The hook returns the constructor arguments. initArgs[0] is the array later sent to
            // init$body, with slot 0 overwritten by this before that call.
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lorg/mf/lb/BigGiftBagLayer$1;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            init$1(initArgs, null);
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lorg/mf/lb/BigGiftBagLayer$1;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    private void init$1(Object[] args, InstantReloadException instantReloadException) {
        String str = (String) args[1];
        // One hash simply returns and the other re-enters init$0; any other signature throws
        // InstantReloadException.
        switch (str.hashCode()) {
            case -1968665286:
                break;
            case -1904217217:
                init$0();
                return;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "org/mf/lb/BigGiftBagLayer$1"}));
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable is thrown as is. The RuntimeException
     * return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The super$ helpers expose the inherited Object methods by name so access$super can invoke
     * them.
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
