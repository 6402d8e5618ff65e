/*
 * Handles a click on an account entry by asking for confirmation. The listener keeps the owning
 * TGLoginActivity, the clicked account view and its username. onClick shows a CONFIRM_CANCEL_TIP
 * TGDialog whose message comes from TGErrorUtil.READY_DELETE_ACCOUNT, with a TGLoginActivity$16$1
 * built around this listener as its callback, so the callback can reach the three stored fields.
 * Every entry point first checks the static $change; when Instant Run has installed a replacement,
 * the constructor and onClick forward their arguments through _access$dispatch instead of running
 * their own bodies, and access$super lets that replacement reach the Object methods.
 */
package com.ixsatix.olsdk.v3.ui;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.ixsatix.singlesdk.util.TGErrorUtil;

public class TGLoginActivity$16 implements View.OnClickListener {
    /**
     * Null until Instant Run installs a patch; volatile so a patch set on another thread is seen
     * by the next call.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Set once by whichever constructor runs and never changed after.
     */
    public final String username;
    public final View accountCell;
    public final TGLoginActivity activity;

    public TGLoginActivity$16(TGLoginActivity activity, View accountCell, String username) {
        IncrementalChange $change = TGLoginActivity$16.$change;
        // The fields are assigned before $change is tested, so they hold the constructor arguments
        // even when the replacement constructor body also runs.
        this.activity = activity;
        this.accountCell = accountCell;
        this.username = username;
        if ($change != null) {
            // Index 0 of the argument array is null because the instance is not handed over at
            // this stage; the replacement returns an array whose first element is the argument
            // list for the body step.
            Object[] initArgs = (Object[])$change._access$dispatch("init$args.([Lcom/ixsatix/olsdk/v3/ui/TGLoginActivity$16;Lcom/ixsatix/olsdk/v3/ui/TGLoginActivity;Landroid/view/View;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, accountCell, username, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            // Slot 0 is filled with this only now, so the init$body call runs against the
            // constructed listener.
            bodyArgs[0] = this;
            $change._access$dispatch("init$body.(Lcom/ixsatix/olsdk/v3/ui/TGLoginActivity$16;Lcom/ixsatix/olsdk/v3/ui/TGLoginActivity;Landroid/view/View;Ljava/lang/String;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void onClick(View v) {
        IncrementalChange $change = TGLoginActivity$16.$change;
        if ($change != null) {
            $change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
        } else {
            // The dialog is anchored to the activity returned by the static getActivity rather
            // than the stored activity field; whatever follows the user's choice is left to the
            // TGLoginActivity$16$1 callback.
            new TGDialog(TGLoginActivity.getActivity(), TGLoginActivity.getActivity().getString(TGErrorUtil.READY_DELETE_ACCOUNT), TGDialog.TGDialogType.CONFIRM_CANCEL_TIP, new TGLoginActivity$16$1(this)).show();
        }
    }

    // Instant Run reload constructor, selected by the hash of the dispatched constructor signature
    TGLoginActivity$16(Object[] args, InstantReloadException marker) {
        // args[1] carries the constructor signature string, and args[2] to args[4] carry the
        // activity, view and username, in that order.
        String signature = (String) args[1];
        switch (signature.hashCode()) {
            case -1968665286:
                // This branch leaves all three final fields null.
                this.activity = null;
                this.accountCell = null;
                this.username = null;
                break;
            case 1266060235:
                this.activity = (TGLoginActivity) args[2];
                this.accountCell = (View) args[3];
                this.username = (String) args[4];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { signature, Integer.valueOf(signature.hashCode()), "com/ixsatix/olsdk/v3/ui/TGLoginActivity$16" }));
        }
    }

    // Instant Run bridge to the superclass methods
    public static Object access$super(TGLoginActivity$16 instance, String signature, Object... args) {
        try {
            Object result;
            // Dispatch compares only the String hashCode of the signature, so each case label must
            // equal the hash of exactly one supported signature.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The timeout arrives boxed as any Number and is narrowed with longValue, so
                    // an Integer 500 becomes 500L.
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309: {
                    int hashCode = instance.super$hashCode();
                    // Primitive results are boxed because the bridge returns Object.
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = instance.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { signature, Integer.valueOf(signature.hashCode()), "com/ixsatix/olsdk/v3/ui/TGLoginActivity$16" }));
            }
            return result;
        } catch (Throwable undeclared) {
            // rethrow$ never returns; the throw only tells the compiler this path ends.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because T is erased, this cast is unchecked, so a checked exception such as
        // InterruptedException from super$wait leaves access$super without being declared.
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
