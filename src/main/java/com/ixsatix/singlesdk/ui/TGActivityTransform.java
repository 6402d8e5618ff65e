/*
 * Static helpers that start an Activity by its class, optionally attaching a Bundle and finishing
 * the calling Activity, and that open a URL with a view intent. The shorter overloads take their
 * Context or Activity from TGSDK.getInstance() and delegate to the overloads that take them as
 * arguments, so their behaviour depends on what the SDK returns there. Each method first checks
 * $change and hands its arguments to it when set. initSuper and access$super map names, by hash
 * code, to constructor bodies and Object methods.
 */
package com.ixsatix.singlesdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.ixsatix.singlesdk.api.TGSDK;

public class TGActivityTransform {
    // Instant Run hook; set when a patched version of this class is loaded.
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    /**
     * All public operations are static, so an instance is needed only for the Object methods
     * reached through access$super.
     */
    public TGActivityTransform() {
        initInstance();
    }

    private void initInstance() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/ixsatix/singlesdk/ui/TGActivityTransform;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, new Object[0] });
            Object[] bodyArgs = (Object[])args[0];
            initSuper(args, null);
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/ixsatix/singlesdk/ui/TGActivityTransform;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    /**
     * Uses the SDK's Context and passes null for startAct, so no Activity is finished.
     */
    public static void transformActivity(Class<?> toAct)
    {
        IncrementalChange change = $change;
        if (change != null)
        {
            change._access$dispatch("transformActivity.(Ljava/lang/Class;)V", new Object[] { toAct });
            return;
        }
        transformActivity(TGSDK.getInstance().getCon(), toAct, null);
    }

    /**
     * Delegates to the Context form with the SDK's Context; startAct is finished after the launch
     * when it is non-null.
     */
    public static void transformActivity(Class<?> toAct, Activity startAct)
    {
        IncrementalChange change = $change;
        if (change != null)
        {
            change._access$dispatch("transformActivity.(Ljava/lang/Class;Landroid/app/Activity;)V", new Object[] { toAct, startAct });
            return;
        }
        transformActivity(TGSDK.getInstance().getCon(), toAct, startAct);
    }

    /**
     * Same as the two-argument form, but adds bundle to the intent through the five-argument
     * overload.
     */
    public static void transformActivity(Class<?> toAct, Activity startAct, Bundle bundle)
    {
        IncrementalChange change = $change;
        if (change != null)
        {
            change._access$dispatch("transformActivity.(Ljava/lang/Class;Landroid/app/Activity;Landroid/os/Bundle;)V", new Object[] { toAct, startAct, bundle });
            return;
        }
        transformActivity(TGSDK.getInstance().getCon(), toAct, startAct, bundle);
    }

    public static void transformActivity(Context con, Class<?> toAct, Activity startAct)
    {
        IncrementalChange change = $change;
        if (change != null)
        {
            change._access$dispatch("transformActivity.(Landroid/content/Context;Ljava/lang/Class;Landroid/app/Activity;)V", new Object[] { con, toAct, startAct });
            return;
        }
        // An explicit intent that targets toAct directly, with con giving the package.
        Intent intent = new Intent(con, toAct);
        con.startActivity(intent);
        // finish is called only after startActivity returns, so the caller closes once the new
        // Activity has been requested; a null startAct stays open.
        if (startAct != null) {
            startAct.finish();
        }
    }

    public static void transformActivity(Context con, Class<?> toAct, Activity startAct, Bundle bundle)
    {
        IncrementalChange change = $change;
        if (change != null)
        {
            change._access$dispatch("transformActivity.(Landroid/content/Context;Ljava/lang/Class;Landroid/app/Activity;Landroid/os/Bundle;)V", new Object[] { con, toAct, startAct, bundle });
            return;
        }
        Intent intent = new Intent(con, toAct);
        // The whole Bundle is stored as one extra under the key "param". The target must read it
        // with getBundleExtra("param"), not from its top-level extras.
        intent.putExtra("param", bundle);
        con.startActivity(intent);
        if (startAct != null) {
            startAct.finish();
        }
    }

    public static void openURL(String url)
    {
        IncrementalChange change = $change;
        if (change != null)
        {
            change._access$dispatch("openURL.(Ljava/lang/String;)V", new Object[] { url });
            return;
        }
        // Uses the SDK's Activity to start the view intent.
        openURL(url, TGSDK.getInstance().getAct());
    }

    public static void openURL(String url, Activity startAct)
    {
        IncrementalChange change = $change;
        if (change != null)
        {
            change._access$dispatch("openURL.(Ljava/lang/String;Landroid/app/Activity;)V", new Object[] { url, startAct });
            return;
        }
        Intent intent = new Intent();
        // The string matches Intent.ACTION_VIEW. If no installed app handles the URI,
        // startActivity throws ActivityNotFoundException.
        intent.setAction("android.intent.action.VIEW");
        // Uri.parse does not check its input. A scheme such as https in the text decides which
        // apps can handle the intent.
        Uri contentUri = Uri.parse(url);
        intent.setData(contentUri);
        // startAct must be non-null. Unlike the transformActivity overloads, there is no null
        // check here.
        startAct.startActivity(intent);
    }

    public static void main(String[] args)
    {
        // The body is empty apart from this check, so without $change set the call does nothing.
        IncrementalChange change = $change;
        if (change != null)
        {
            change._access$dispatch("main.([Ljava/lang/String;)V", new Object[] { args });
            return;
        }
    }

    TGActivityTransform(Object[] args, InstantReloadException e) {
        initSuper(args, e);
    }

    // Runs the constructor named by args[1]: the superclass one or this class's own.
    private void initSuper(Object[] args, InstantReloadException e) {
        String name = (String) args[1];
        // The first case does no further work. The second runs the no-argument initInstance. Any
        // other name throws InstantReloadException naming this class.
        switch (name.hashCode()) {
            case -1968665286:
                break;
            case 1686104479:
                initInstance();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        name, Integer.valueOf(name.hashCode()), "com/ixsatix/singlesdk/ui/TGActivityTransform"));
        }
    }

    // Lets patched code call the superclass methods of this instance.
    public static Object access$super(TGActivityTransform transform, String name, Object... args) {
        try {
            Object result;
            // Each case calls a private super$ helper, boxing int and boolean results and
            // returning null for void ones.
            switch (name.hashCode()) {
                case -2128160755:
                    result = transform.super$toString();
                    break;
                case -1554832987:
                    transform.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    transform.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = transform.super$getClass();
                    break;
                case 1403628309:
                    result = new Integer(transform.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(transform.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = transform.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/ixsatix/singlesdk/ui/TGActivityTransform"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // rethrow$ throws the original throwable unchanged, so this throw statement is never
            // reached.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast is erased, so a checked throwable leaves without being declared or
        // wrapped.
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
