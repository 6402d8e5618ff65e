/*
 * Handles the click that submits a forgot-password request. onClick copies the trimmed text of the
 * activity's two input fields into the activity's username and email fields, then runs five checks
 * in turn. The first check that fails shows a confirm-tip TGDialog with a TGErrorUtil message and
 * stops the rest. When every check passes, a loading indicator is shown and a forgetPassword
 * command carrying both values is sent asynchronously through CommandCenter, with
 * TGForgotActivity$2$1 attached for the result. While $change is set, the constructor and onClick
 * hand their work to it instead.
 */
package com.ixsatix.olsdk.v3.ui;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.talentframework.commandcenter.Command;
import com.talentframework.commandcenter.CommandCenter;
import com.ixsatix.singlesdk.util.TGErrorUtil;
import com.ixsatix.singlesdk.util.TGLoadingUtil;
import com.ixsatix.singlesdk.util.TGStringUtil;

public class TGForgotActivity$2 implements View.OnClickListener {
    /**
     * Shared by all instances and volatile, so a value set on another thread is seen by the next
     * call. While it is null the bodies below run. Each method reads it once into a local, so the
     * null check and the dispatch use the same object.
     */
    public static transient volatile IncrementalChange $change;
    public final static long serialVersionUID = 0L;
    /**
     * The activity whose input fields, username and email fields, and dialog listeners onClick
     * reads and writes.
     */
    public final TGForgotActivity activity;

    public TGForgotActivity$2(TGForgotActivity initParams) {
        final IncrementalChange localChange = $change;
        final TGForgotActivity activityLocal = initParams;
        // activity is assigned before the $change check, so it is set even when a patched
        // constructor body takes over.
        this.activity = activityLocal;
        if (localChange != null) {
            // The result of the init$args dispatch holds, as its first element, the argument array
            // that is then passed to init$body.
            final Object[] initialDataLocal = (Object[]) localChange._access$dispatch("init$args.([Lcom/ixsatix/olsdk/v3/ui/TGForgotActivity$2;Lcom/ixsatix/olsdk/v3/ui/TGForgotActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activityLocal, new Object[0]});
            // The patched constructor body gets this instance as its first argument
            final Object[] bodyArgsLocal = (Object[]) initialDataLocal[0];
            bodyArgsLocal[0] = this;
            localChange._access$dispatch("init$body.(Lcom/ixsatix/olsdk/v3/ui/TGForgotActivity$2;Lcom/ixsatix/olsdk/v3/ui/TGForgotActivity;[Ljava/lang/Object;)V", bodyArgsLocal);
            return;
        }
    }

    @Override
    public void onClick(View v) {
        IncrementalChange localChange = $change;
        if (localChange != null) {
            // The patch receives this and the clicked view, and none of the validation below runs.
            localChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
            return;
        }
        TGForgotActivity activityLocal = this.activity;
        // trim() strips leading and trailing whitespace, so " bob " is both checked and sent as
        // "bob". The value is stored on the activity rather than kept in a local.
        activityLocal.username = TGForgotActivity.getUsernameField(activityLocal).getText().toString().trim();
        TGForgotActivity activityLocal2 = this.activity;
        activityLocal2.email = TGForgotActivity.getEmailField(activityLocal2).getText().toString().trim();
        // Every later check tests errorFlag first, so at most one dialog appears per click. For
        // example, a username that fails the length check never reaches the pattern check or the
        // email checks.
        boolean errorFlag = false;
        if (!errorFlag && TGStringUtil.isStrEmpty(this.activity.username)) {
            errorFlag = true;
            // Username failures pass usernameListener and email failures pass emailListener, so
            // the action taken on confirm depends on which field failed.
            new TGDialog(TGForgotActivity.getActivity(), this.activity.getString(TGErrorUtil.USER_NAME_EMPTY), TGDialog.TGDialogType.CONFIRM_TIP, this.activity.usernameListener).show();
        }
        // This check is reached only with a non-empty username. The allowed length is whatever
        // TGStringUtil.isStrMatchLen accepts.
        if (!errorFlag && !TGStringUtil.isStrMatchLen(this.activity.username)) {
            errorFlag = true;
            new TGDialog(TGForgotActivity.getActivity(), this.activity.getString(TGErrorUtil.USER_NAME_LENGTH_MISMATCH), TGDialog.TGDialogType.CONFIRM_TIP, this.activity.usernameListener).show();
        }

        if (!errorFlag && !TGStringUtil.isStrMatchRegular(this.activity.username)) {
            errorFlag = true;
            new TGDialog(TGForgotActivity.getActivity(), this.activity.getString(TGErrorUtil.USER_NAME_MISMATCH), TGDialog.TGDialogType.CONFIRM_TIP, this.activity.usernameListener).show();
        }

        if (!errorFlag && TGStringUtil.isStrEmpty(this.activity.email)) {
            errorFlag = true;
            new TGDialog(TGForgotActivity.getActivity(), this.activity.getString(TGErrorUtil.USER_MISS_EMAIL), TGDialog.TGDialogType.CONFIRM_TIP, this.activity.emailListener).show();
        }

        if (!errorFlag && !TGStringUtil.isStrEmpty(this.activity.email) && !TGStringUtil.isStrMatchEmail(this.activity.email)) {
            errorFlag = true;
            new TGDialog(TGForgotActivity.getActivity(), this.activity.getString(TGErrorUtil.EMAIL_FORMAT_MISMATCH), TGDialog.TGDialogType.CONFIRM_TIP, this.activity.emailListener).show();
        }

        // This block is reached only if errorFlag is still false, meaning all five checks passed.
        if (!errorFlag) {
            // The loading indicator is shown before the command is sent, and this method does not
            // hide it.
            TGLoadingUtil.getInstance().show(TGForgotActivity.getActivity());
            Command cmd = new Command("ITGAccountModule", "forgetPassword", new Object[]{this.activity.username, this.activity.email});
            // The listener is attached before sendCommandAsync, so it is in place whenever the
            // result arrives. It is given this instance, which holds the activity.
            cmd.addOnCommandResultListener(new TGForgotActivity$2$1(this));
            CommandCenter.getInstance().sendCommandAsync(cmd);
        }
    }

    // Lets hot-swapped code call the Object implementations inherited by this class
    public static Object access$super(TGForgotActivity$2 instance, String methodSignature, Object... args) {
        try {
            // The signature is matched by its hashCode against seven Object methods. An unmatched
            // hash throws InstantReloadException naming the signature and this class.
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    return instance.super$toString();
                case -1554832987:
                    instance.super$finalize();
                    return null;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    return null;
                case 201261558:
                    return instance.super$getClass();
                case 1403628309:
                    return Integer.valueOf(instance.super$hashCode());
                case 1814730534:
                    return Boolean.valueOf(instance.super$equals(args[0]));
                case 2025021518:
                    return instance.super$clone();
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/ixsatix/olsdk/v3/ui/TGForgotActivity$2"));
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or unchecked, leaves unchanged through rethrow$. Writing
            // throw lets the compiler accept the method without a return after the catch.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // method never returns normally.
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
