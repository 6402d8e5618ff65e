/*
 * Reads this process's heap limit and the device's free memory through ActivityManager and keeps
 * them in two public float fields for callers to read. Construction fetches the ActivityManager
 * from the given Context, and updateMemState refreshes both fields. The limit is queried once and
 * then cached, while free memory is re-read on every call. The constructor body and the update
 * methods first check the static $change hook; when a replacement is set, they forward their
 * arguments to it and skip their own body. access$super, constructFromArgs and the super* helpers
 * let that replacement reach Object's methods and this class's constructor logic.
 */
package com.belletra.jsbc.debug;

import android.app.ActivityManager;
import android.content.Context;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MemoryHelper {
    /**
     * Obtained once in constructBody and reused by both update methods.
     */
    private ActivityManager mActivityManager;
    /**
     * Megabytes as returned by getMemoryClass; stays 0 until the first updateMemState call.
     */
    public float memProcessLimit;//dalvik内存上限
    /**
     * Whole mebibytes of available system memory, overwritten on each updateMemState.
     */
    public float memSystemAvail;//手机可用内存

    /**
     * When non-null, each guarded method hands its call to this object instead of running its own
     * body; volatile so a newly installed value is seen by every thread.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    public MemoryHelper(Context context) {
        constructBody(context);
    }

    private void constructBody(Context context) {
        // Reading the field once into a local keeps the null check and the dispatch on the same
        // object even if $change is replaced meanwhile.
        com.android.tools.fd.runtime.IncrementalChange change = $change;
        if (change != null) {
            // The replacement returns constructor data: initArgs[0] is the array later passed to
            // init$body, and initArgs[1] is the signature string that constructFromArgs switches
            // on.
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/belletra/jsbc/debug/MemoryHelper;Landroid/content/Context;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, context, new Object[0] });
            Object[] bodyArgs = (Object[]) initArgs[0];
            constructFromArgs(initArgs, (InstantReloadException) null);
            // Slot 0 is filled with this only now, because null stood in for the receiver when
            // init$args was called.
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/belletra/jsbc/debug/MemoryHelper;Landroid/content/Context;[Ljava/lang/Object;)V", bodyArgs);
            return;
        }
        mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    public void updateMemState() {
        com.android.tools.fd.runtime.IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("updateMemState.()V", new Object[] { this });
            return;
        }
        updateMemProcessLimit();
        updateMemSystemAvail();
    }

    /**
     * 获取进程的内存大小
     */
    private void updateMemProcessLimit() {
        com.android.tools.fd.runtime.IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("updateMemProcessLimit.()V", new Object[] { this });
            return;
        }
        // Zero means not yet read, so only the first call queries; a device reporting 256 keeps
        // 256.0 on later calls.
        if (memProcessLimit == 0) {
            memProcessLimit = mActivityManager.getMemoryClass();
        }
    }

    private void updateMemSystemAvail() {
        com.android.tools.fd.runtime.IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("updateMemSystemAvail.()V", new Object[] { this });
            return;
        }
        ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
        mActivityManager.getMemoryInfo(outInfo);
        // Shifting right by 20 divides by 1,048,576 and truncates, so 3,221,225,472 bytes becomes
        // 3072.
        memSystemAvail = outInfo.availMem >> 20;
    }

    /**
     * Lets the replacement build an instance by passing its argument array straight to
     * constructFromArgs.
     */
    MemoryHelper(Object[] args, InstantReloadException exception) {
        constructFromArgs(args, exception);
    }

    // 供热替换后的类调用父类方法
    public static Object access$super(MemoryHelper helper, String methodName, Object... args) {
        try {
            Object result;
            // Each case matches the hashCode of a method-name string and calls the corresponding
            // Object method on helper; wait reads its timeout from args[0] as any Number, and
            // unknown names throw InstantReloadException naming the method and class.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = helper.superToString();
                    break;
                case -1554832987:
                    helper.superFinalize();
                    result = null;
                    break;
                case -1021472056:
                    helper.superWait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = helper.superGetClass();
                    break;
                case 1403628309:
                    result = Integer.valueOf(helper.superHashCode());
                    break;
                case 1814730534:
                    result = Boolean.valueOf(helper.superEquals(args[0]));
                    break;
                case 2025021518:
                    result = helper.superClone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, Integer.valueOf(methodName.hashCode()), "com/belletra/jsbc/debug/MemoryHelper"));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 按热替换参数中的构造方法签名执行对应的构造逻辑
    private void constructFromArgs(Object[] args, InstantReloadException exception) {
        String signature = (String) args[1];
        // The signature comes from args[1]; one case does nothing, and the other reruns
        // constructBody with args[2] cast to Context.
        switch (signature.hashCode()) {
            case -1968665286:
                break;
            case 834763748:
                constructBody((Context) args[2]);
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/belletra/jsbc/debug/MemoryHelper"));
        }
    }

    // 不声明受检异常而直接抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the original throwable leaves
        // unwrapped; the RuntimeException return type only lets callers write throw rethrow(...).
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
