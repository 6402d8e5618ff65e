/*
 * Each click flips the password field of TGLoginActivity between hidden and shown. The activity's
 * isPwShow flag, the eye button's background and the field's input type are kept in step. The
 * static $change hook picks the path per call: null runs the bodies below, otherwise the
 * constructor and onClick pass their arguments to the installed implementation. access$super, the
 * super$ helpers and rethrow$ let that implementation reach Object methods and throw exceptions
 * undeclared.
 */
package com.ixsatix.olsdk.v3.ui;

import android.graphics.Typeface;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.ixsatix.singlesdk.R;

/**
 * 显示密码的眼睛图标
 */
public class TGLoginActivity$8 implements View.OnClickListener {
    /**
     * Volatile and shared by all instances; null selects the bodies in this class.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    /**
     * Outer activity whose isPwShow flag, eye button and password field onClick reads and changes.
     */
    public final TGLoginActivity activity;

    /**
     * activity is set before the reload check, so the click handler below can use the activity on
     * either path.
     */
    public TGLoginActivity$8(TGLoginActivity activity) {
        IncrementalChange incrementalChange = $change;
        this.activity = activity;
        if (incrementalChange != null) {
            // The reply must carry the body arguments at index 0 and a String target key at index
            // 1.
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/ixsatix/olsdk/v3/ui/TGLoginActivity$8;Lcom/ixsatix/olsdk/v3/ui/TGLoginActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, activity, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            String target = (String) initArgs[1];
            // the reloaded constructor may only chain to Object or to this constructor
            switch (target.hashCode()) {
                // Only the hash of the key is checked; any other value throws
                // InstantReloadException through rethrow$.
                case -1968665286:
                case -1562245750:
                    break;
                default:
                    throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            target, Integer.valueOf(target.hashCode()), "com/ixsatix/olsdk/v3/ui/TGLoginActivity$8")));
            }
            // Puts the new instance into the body arguments before init$body runs.
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/ixsatix/olsdk/v3/ui/TGLoginActivity$8;Lcom/ixsatix/olsdk/v3/ui/TGLoginActivity;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }
    @Override
    public void onClick(View v) {
        IncrementalChange incrementalChange = $change;
        // The installed onClick receives this and the view; the flag and the field are then left
        // to it.
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{
                this,v
            });
        } else {
            // isPwShow is the only record of the current state. If the field's input type is
            // changed elsewhere without updating it, the next click flips the wrong way.
            if (activity.isPwShow) { //点大眼睛 切换回 小眼睛闭合状态
                TGLoginActivity.getEyeButton(activity).setBackgroundResource(R.drawable.tg_pw_close);
                TGLoginActivity.getPasswordField(activity).setInputType(129);
                // Set after the input type in both branches, so both states end with
                // Typeface.DEFAULT whatever the input type change did to the font.
                TGLoginActivity.getPasswordField(activity).setTypeface(Typeface.DEFAULT);
                // Flipped last, so the flag changes only after the button and field calls above
                // returned.
                activity.isPwShow = false;
            }else{ //显示大眼睛 睁开状态
                TGLoginActivity.getEyeButton(activity).setBackgroundResource(R.drawable.tg_pw_open);
                TGLoginActivity.getPasswordField(activity).setInputType(144);
                TGLoginActivity.getPasswordField(activity).setTypeface(Typeface.DEFAULT);
                // Mirrors the hide branch: a second click takes the first branch and hides the
                // text again.
                activity.isPwShow = true;
            }
        }
    }

    // Lets a reloaded class call the Object methods of this instance
    public static Object access$super(TGLoginActivity$8 instance, String methodKey, Object... args) {
        try {
            Object result;
            // Dispatch by methodKey's hash; an unmatched hash throws InstantReloadException.
            switch (methodKey.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The timeout is unboxed through Number, so Integer and Long both work.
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
                        // Boxed because access$super returns Object.
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodKey, Integer.valueOf(methodKey.hashCode()), "com/ixsatix/olsdk/v3/ui/TGLoginActivity$8"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Rethrows unchanged, including checked exceptions and the InstantReloadException from
            // the default case.
            throw rethrow$(undeclared$);
        }
    }

    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the Throwable is thrown as it came in.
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
        // Without Cloneable on this class, Object.clone throws CloneNotSupportedException.
        return super.clone();
    }
}
