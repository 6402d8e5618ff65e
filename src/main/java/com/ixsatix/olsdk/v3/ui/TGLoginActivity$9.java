/*
 * Watches text changes and sets the state of TGLoginActivity's login button from the username and
 * password fields. beforeTextChanged and onTextChanged only pass their names to getLog().
 * afterTextChanged ignores the Editable it gets and reads both fields directly, so the result
 * reflects both fields whichever one changed. The static $change hook picks the path per call:
 * null runs these bodies, otherwise each callback forwards its arguments to the installed
 * implementation. access$super, the super$ helpers and rethrow$ support that path.
 */
package com.ixsatix.olsdk.v3.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.ixsatix.singlesdk.R;

/**
 * 确认按钮点击状态
 * 如果两个编辑框中都有非空格内容，则确认按钮可用。
 */
public class TGLoginActivity$9 implements TextWatcher {
    /**
     * Volatile and shared by every instance; null keeps the callbacks below in use.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    /**
     * Activity whose fields and login button afterTextChanged reads and sets.
     */
    public final TGLoginActivity activity;

    public TGLoginActivity$9(TGLoginActivity activity) {
        // Read once so that the check and the dispatch inside one call see the same hook.
        IncrementalChange incrementalChange = $change;
        this.activity = activity;
        if (incrementalChange != null) {
            // The reply has to be an array with the body arguments at index 0 and a String key at
            // index 1.
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/ixsatix/olsdk/v3/ui/TGLoginActivity$9;Lcom/ixsatix/olsdk/v3/ui/TGLoginActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, activity, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            String target = (String) initArgs[1];
            // the reloaded constructor may only chain to Object or to this constructor
            switch (target.hashCode()) {
                // Only two hash values are accepted; any other throws InstantReloadException via
                // rethrow$.
                case -1968665286:
                case -592664727:
                    break;
                default:
                    throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            target, Integer.valueOf(target.hashCode()), "com/ixsatix/olsdk/v3/ui/TGLoginActivity$9")));
            }
            // Gives init$body the instance it constructs.
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/ixsatix/olsdk/v3/ui/TGLoginActivity$9;Lcom/ixsatix/olsdk/v3/ui/TGLoginActivity;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The ints are boxed because the arguments travel in an Object array.
            incrementalChange._access$dispatch("onTextChanged.(Ljava/lang/CharSequence;III)V", new Object[]{
                this,s,new Integer(start),new Integer(before),new Integer(count)
            });
        } else {
            // Logging only; the button is not touched until afterTextChanged.
            TGLoginActivity.getLog().dev("onTextChanged").show();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("beforeTextChanged.(Ljava/lang/CharSequence;III)V", new Object[]{
                this,s,new Integer(start),new Integer(count),new Integer(after)
            });
        } else {
            TGLoginActivity.getLog().dev("beforeTextChanged").show();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The installed afterTextChanged gets this and the Editable; the button logic below is
            // then skipped.
            incrementalChange._access$dispatch("afterTextChanged.(Landroid/text/Editable;)V", new Object[]{
                this,s
            });
        } else {
            TGLoginActivity.getLog().dev("afterTextChanged").show();
            // The && binds tighter than ||, so the test is effectively blank after trim(), which
            // drops leading and trailing characters up to U+0020, tabs and newlines included. For
            // example, a username of three spaces trims to "" and takes this branch; "ab" does
            // not.
            if (null == TGLoginActivity.getUsernameField(activity).getText().toString()
                    || null != TGLoginActivity.getUsernameField(activity).getText().toString()
                    && "".equals(TGLoginActivity.getUsernameField(activity).getText().toString().trim())) {
                // Both the enabled flag and the background change together, so the button's look
                // matches whether it can be pressed.
                TGLoginActivity.getLoginButton(activity).setEnabled(false);
                TGLoginActivity.getLoginButton(activity).setBackgroundResource(R.drawable.tg_btn_1_1);
                // The username is checked first. If both fields are blank, only this branch runs
                // and the password is not read.
                return;
            } else if (null == TGLoginActivity.getPasswordField(activity).getText().toString()
                    || null != TGLoginActivity.getPasswordField(activity).getText().toString()
                    && "".equals(TGLoginActivity.getPasswordField(activity).getText().toString().trim())) {
                // The same rule is applied to getPasswordField: blank after trimming keeps the button
                // disabled and dimmed.
                TGLoginActivity.getLoginButton(activity).setEnabled(false);
                TGLoginActivity.getLoginButton(activity).setBackgroundResource(R.drawable.tg_btn_1_1);
                return;
            } else {
                // Reached only when both fields are non-blank after trimming. For example, "ab"
                // and "x1" enable the button and switch it to tg_btn_1.
                TGLoginActivity.getLoginButton(activity).setEnabled(true);
                TGLoginActivity.getLoginButton(activity).setBackgroundResource(R.drawable.tg_btn_1);
            }
        }
    }

    // Lets a reloaded class call the Object methods of this instance
    public static Object access$super(TGLoginActivity$9 instance, String methodKey, Object... args) {
        try {
            Object result;
            // Chooses the Object method by the hash of methodKey; an unmatched hash throws
            // InstantReloadException.
            switch (methodKey.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The timeout is read through Number, so an Integer or Long argument works.
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = instance.super$equals(args[0]);
                        // Boxed because the result returns as Object.
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodKey, Integer.valueOf(methodKey.hashCode()), "com/ixsatix/olsdk/v3/ui/TGLoginActivity$9"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Passes any Throwable on unwrapped, checked ones included.
            throw rethrow$(undeclared$);
        }
    }

    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast throws the original object, and the RuntimeException return type exists
        // only for the throw expression at call sites.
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
        // Object.clone throws CloneNotSupportedException here because this class does not
        // implement Cloneable.
        return super.clone();
    }
}
