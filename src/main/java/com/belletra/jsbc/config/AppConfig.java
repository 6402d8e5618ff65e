/*
 * Holds the game's build switches as static fields: feature flags, the fee and report SDK choices,
 * and debug options. A few of them are left non-final so other code can change them at run time.
 * The rest of the class is Instant Run plumbing. The public constructor hands construction to an
 * installed IncrementalChange patch through dispatchInit and initFromArgs, and access$super routes
 * a hashed name to one of the private super* wrappers.
 */
package com.belletra.jsbc.config;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belletra.jsbc.thridparty.Fee;
import com.belletra.jsbc.thridparty.report.Report;

public class AppConfig {
    public static transient volatile IncrementalChange $change = null;
    /**
     * APP_ID and the final boolean and long fields here are compile-time constants, which javac
     * copies into every class that reads them. Changing one means rebuilding those readers, not
     * just this class.
     */
    public static final String APP_ID = "YOUR_APP_ID";
    public static final boolean DIALOG_BUY_CAR = false;
    public static final boolean DISCOUNT = false;
    public static final boolean ENABLE_CHEAT = true;
    public static final boolean ENABLE_NPC_WEAPON = true;
    public static final boolean ENABLE_SWING_CAMERA = false;
    /**
     * ENABLE_FEE, ENABLE_BIG_FEE_USE_GOLD and ENABLE_DEBUG_WINDOW are not final, so readers load
     * them at run time and other code may reassign them.
     */
    public static boolean ENABLE_FEE = true;
    public static boolean ENABLE_BIG_FEE_USE_GOLD = false;
    public static final boolean EXCHANGE_CODE = false;
    /**
     * FEE_SDK and REPORT_SDK hold enum references, which are not compile-time constants, so
     * readers fetch them from this class rather than getting a copied value.
     */
    public static final Fee.PaySdkType FEE_SDK = Fee.PaySdkType.GAME_BASE;
    public static final boolean FORCE_FEE = false;
    public static final boolean HANDLE_UNCAUGHT_EXCEPTION = true;
    public static final String MARKET_ID = "YOUR_MARKET_ID";
    public static final Report.ReportSdkType REPORT_SDK = Report.ReportSdkType.NONE;
    public static final boolean SHOW_DEBUG_SETTING = true;
    public static final boolean SHOW_PERFORMACE_PROFILING_WINDOW = false;
    public static final boolean USE_OUR_SHADER = true;
    public static final boolean USE_STRICT_MODE = false;
    public static final boolean debug = false;
    public static final long serialVersionUID = 0;

    public static boolean ENABLE_DEBUG_WINDOW = false;

    /**
     * All state is static, so construction does nothing unless an Instant Run patch is installed.
     */
    public AppConfig() {
        dispatchInit();
    }

    AppConfig(Object[] args, InstantReloadException instantReloadException) {
        initFromArgs(args, instantReloadException);
    }

    // Instant Run hook: invokes an Object method of the given instance, chosen by the hash of its signature.
    public static Object access$super(AppConfig config, String name, Object... args) {
        try {
            Object result;
            switch (name.hashCode()) {
                case -2128160755:
                    result = config.superToString();
                    break;
                case -1554832987:
                    config.superFinalize();
                    result = null;
                    break;
                case -1021472056:
                    config.superWait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = config.superGetClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = config.superHashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = config.superEquals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = config.superClone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{name, Integer.valueOf(name.hashCode()), "com/belletra/jsbc/config/AppConfig"}));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets a reloaded class supply the constructor arguments and body when a patch is active.
    private void dispatchInit() {
        // $change is read once into a local so that the null check and both dispatch calls use the
        // same patch object, even if the field is replaced meanwhile.
        IncrementalChange change = $change;
        if (change != null) {
            // The patch's init$args step gets a null placeholder and an empty argument array. It
            // returns an array whose slot 0 holds the body arguments and whose slot 1 holds the
            // signature string that initFromArgs checks.
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/belletra/jsbc/config/AppConfig;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            initFromArgs(initArgs, null);
            // Slot 0 is filled with this only after the signature check, so init$body runs against
            // the instance being built.
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/belletra/jsbc/config/AppConfig;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    private void initFromArgs(Object[] args, InstantReloadException instantReloadException) {
        // A non-String in args[1] fails with ClassCastException before the switch is reached.
        String str = (String) args[1];
        // Selects the constructor by the hash of its signature string.
        switch (str.hashCode()) {
            case -1968665286:
                break;
            // This signature hash sends construction back through dispatchInit, which does nothing
            // when no patch is installed.
            case 980178703:
                dispatchInit();
                break;
            default:
                InstantReloadException reloadException = new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "com/belletra/jsbc/config/AppConfig"}));
                throw reloadException;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets checked exceptions from the super* calls escape access$super
        // undeclared.
        throw (T) thrown;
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

    private Class superGetClass() {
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
}
