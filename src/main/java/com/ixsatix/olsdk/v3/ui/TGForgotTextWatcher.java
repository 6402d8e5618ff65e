/*
 * Listens to text edits on fields of TGForgotActivity and logs each callback's current text
 * through the activity's dev log. After each edit it also sets the submit button's enabled state
 * and background. Every callback first reads $change: if it is set, the call and its boxed
 * arguments go to that IncrementalChange and the callback returns without running its own body.
 * The second constructor and access$super let that runtime create instances and reach Object's
 * methods.
 */
package com.ixsatix.olsdk.v3.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.ixsatix.singlesdk.R;

/**
 * Enables the submit button of {@link TGForgotActivity} only while both input fields hold non-blank text.
 */
public class TGForgotTextWatcher
    implements TextWatcher
{
    /**
     * The activity whose username field, email field and submit button are reached through
     * TGForgotActivity's static accessors; it is set once, at construction.
     */
    public final TGForgotActivity activity;
    public transient static volatile IncrementalChange $change = null;
    public static final long serialVersionUID = 0L;

    public TGForgotTextWatcher(TGForgotActivity ForgotActivity)
    {
        super();
        // $change is volatile, so it is read once into a local; the null check and the dispatch
        // then use the same value even if the field changes in between.
        IncrementalChange localIncrementalChange = $change;
        activity = ForgotActivity;
        if (localIncrementalChange != null) {
            // init$args returns an array whose first element holds the constructor arguments.
            // Element 0 is replaced with this before init$body runs, so the replacement body acts
            // on this instance.
            Object[] initArgs = (Object[]) localIncrementalChange._access$dispatch("init$args.([Lcom/ixsatix/olsdk/v3/ui/TGForgotActivity$7;Lcom/ixsatix/olsdk/v3/ui/TGForgotActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, ForgotActivity, new Object[0]});
            Object[] arrayOfObject = (Object[]) initArgs[0];
            arrayOfObject[0] = this;
            localIncrementalChange._access$dispatch("init$body.(Lcom/ixsatix/olsdk/v3/ui/TGForgotActivity$7;Lcom/ixsatix/olsdk/v3/ui/TGForgotActivity;[Ljava/lang/Object;)V", arrayOfObject);
        }
    }

    public void onTextChanged(CharSequence charSequence, int start,int before, int count)
    {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("onTextChanged.(Ljava/lang/CharSequence;III)V", new Object[]{this, charSequence, new Integer(start), new Integer(before), new Integer(count)});
            return;
        }
        // Logging is the only work done here when no replacement is installed; the enable logic
        // runs only after the text has changed.
        TGForgotActivity.getLog().dev((new StringBuilder()).append("onTextChanged :").append(charSequence).toString()).show();
    }

    public void beforeTextChanged(CharSequence charSequence, int start,int count, int after)
    {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("beforeTextChanged.(Ljava/lang/CharSequence;III)V", new Object[]{this, charSequence, new Integer(start), new Integer(count), new Integer(after)});
            return;
        }
        TGForgotActivity.getLog().dev((new StringBuilder()).append("beforeTextChanged :").append(charSequence).toString()).show();
    }

    public void afterTextChanged(Editable editable)
    {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("afterTextChanged.(Landroid/text/Editable;)V", new Object[]{this, editable});
            return;
        }
        TGForgotActivity.getLog().dev((new StringBuilder()).append("afterTextChanged :").append(editable.toString()).toString()).show();
        // The flag starts true, and each field check can only clear it, so the button is enabled
        // only when neither check fails.
        boolean flag = true;
        // The text is trimmed before the check, so whitespace-only input counts as empty: a
        // username of "bob" with an email of three spaces clears the flag and disables the button.
        if( TGForgotActivity.getUsernameField(activity).getText().toString() == null || "".equals(TGForgotActivity.getUsernameField(activity).getText().toString().toString().trim()) )
            flag = false;
        if( TGForgotActivity.getEmailField(activity).getText().toString() == null || "".equals(TGForgotActivity.getEmailField(activity).getText().toString().toString().trim()) )
            flag = false;
        if(flag){
            // Both branches set the enabled state and the background together, so the button
            // always looks the way it behaves: tg_btn_1 when clickable, tg_btn_1_1 when not.
            TGForgotActivity.getSubmitButton(activity).setEnabled(true);
            TGForgotActivity.getSubmitButton(activity).setBackgroundResource(R.drawable.tg_btn_1);
            return;
        }else{
            TGForgotActivity.getSubmitButton(activity).setEnabled(false);
            TGForgotActivity.getSubmitButton(activity).setBackgroundResource(R.drawable.tg_btn_1_1);
            return;
        }
    }

    // Instant Run entry point used when a reloaded class constructs this one
    TGForgotTextWatcher(Object[] objects, InstantReloadException e)
    {
        // One recognized hash leaves activity null, another takes it from objects[2], and any
        // other key throws InstantReloadException. activity is final, so every path that returns
        // normally has to assign it once.
        String methodKey = (String) objects[1];
        switch (methodKey.hashCode()) {
            case -1968665286:
                activity = null;
                break;
            case -1553842615:
                activity = (TGForgotActivity) objects[2];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        methodKey, Integer.valueOf(methodKey.hashCode()), "com/ixsatix/olsdk/v3/ui/TGForgotActivity$7"));
        }
    }

    public static Object access$super(TGForgotTextWatcher target, String methodKey, Object... args)
    {
        try {
            Object result;
            // The same hash-based routing as the constructor: each known hash calls one super$
            // wrapper, primitive results are boxed, void ones give null, and unknown keys throw
            // InstantReloadException.
            switch (methodKey.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = target.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = target.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodKey, Integer.valueOf(methodKey.hashCode()), "com/ixsatix/olsdk/v3/ui/TGForgotActivity$7"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // The caught throwable, checked or not, leaves unchanged through rethrow$, which makes
            // the signature-free throw possible.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // The erased cast performs no check at runtime, so the original exception type reaches the
        // caller.
        throw (T) thrown;
    }

    /**
     * These wrappers call Object's versions directly, which gives access$super a route to the base
     * methods that skips any override.
     */
    private String super$toString()
    {
        return super.toString();
    }

    private void super$finalize() throws Throwable
    {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException
    {
        super.wait(timeout);
    }

    private Class super$getClass()
    {
        return super.getClass();
    }

    private int super$hashCode()
    {
        return super.hashCode();
    }

    private boolean super$equals(Object other)
    {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException
    {
        return super.clone();
    }
}
