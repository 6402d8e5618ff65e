/*
 * Receives the result callbacks of the page ad that GameViewManager.showFinish requests. A closed
 * ad gives coins and a message, and an unloaded ad gives only a message. Every callback and the
 * constructor first test the static $change hook. When it holds an IncrementalChange, the call is
 * forwarded through _access$dispatch with a method signature string, and the local body is
 * skipped. access$super, rethrow$ and the super$ helpers let forwarded code reach the Object
 * methods of an instance and pass on any throwable unchanged.
 */
package com.belletra.jsbc.view2d.game;

import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.zalvobex.yhsc071910035.mili73.R;
import com.belletra.jpfc73.CmgameApplication;
import com.belletra.jsbc.thridparty.Fee;
import com.belletra.jsbc.util.ToStringUtil;
import com.belletra.jsbc.view2d.init2d.Init;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.ixsatix.olsdk.v3.api.result.ITGAdvertResult;

/**
 * Callback for the page ad requested in showFinish. Without $change, only onAdClosed and
 * onAdUnloaded do anything; the others are empty.
 */
public class GameViewManager$1 implements ITGAdvertResult {
    /**
     * Static, so one hook redirects the constructor and all five callbacks of every instance at
     * once. Being volatile, a newly installed hook is visible to other threads.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * None of the local method bodies read this reference.
     */
    public final GameViewManager manager;

    public GameViewManager$1(GameViewManager gameViewManager) {
        // manager is assigned before any forwarding so that a patched body can read it.
        this.manager = gameViewManager;
        if ($change instanceof IncrementalChange) {
            // The first dispatch returns an array whose element 0 is the argument array for the
            // body call. Slot 0 of that array receives this before the second dispatch runs the
            // replacement constructor body.
            Object[] initArgs = (Object[]) $change._access$dispatch("init$args.([Lcom/belletra/jsbc/view2d/game/GameViewManager$1;Lcom/belletra/jsbc/view2d/game/GameViewManager;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, gameViewManager, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            $change._access$dispatch("init$body.(Lcom/belletra/jsbc/view2d/game/GameViewManager$1;Lcom/belletra/jsbc/view2d/game/GameViewManager;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    public void onAdLoaded() {
        if ($change instanceof IncrementalChange) {
            $change._access$dispatch("onAdLoaded.()V", new Object[]{this});
        }
    }

    public void onAdFailedToLoad(int errorCode) {
        if ($change instanceof IncrementalChange) {
            // The error code is boxed because dispatch takes an Object array; without a hook it is
            // ignored.
            $change._access$dispatch("onAdFailedToLoad.(I)V", new Object[]{this, new Integer(errorCode)});
        }
    }

    public void onAdOpened() {
        if ($change instanceof IncrementalChange) {
            $change._access$dispatch("onAdOpened.()V", new Object[]{this});
        }
    }

    public void onAdLeftApplication() {
        if ($change instanceof IncrementalChange) {
            $change._access$dispatch("onAdLeftApplication.()V", new Object[]{this});
            return;
        }
    }

    public void onAdClosed() {
        if ($change instanceof IncrementalChange) {
            $change._access$dispatch("onAdClosed.()V", new Object[]{this});
            return;
        }
        // The 30000-coin reward and the save happen only when a "Gold" pay item exists. The toast
        // appears either way.
        Fee.PayItem payItem = Fee.getSingleton().getPayItem("Gold");
        if (payItem != null) {
            // Example: a balance of 12000 becomes 42000.
            PlayerInfo.setMoney(PlayerInfo.getMoney() + 30000);
            // Saving uses the application context, like the toast below, rather than the game
            // Activity.
            Init.save(CmgameApplication.getInstance());
        }
        // A duration of 1 is Toast.LENGTH_LONG. The application context is used, so this callback
        // does not depend on the game Activity still being set.
        Toast.makeText(CmgameApplication.getInstance(), ToStringUtil.toGetString(R.string.str234), Toast.LENGTH_LONG).show();
    }

    public void onAdUnloaded() {
        if ($change instanceof IncrementalChange) {
            $change._access$dispatch("onAdUnloaded.()V", new Object[]{this});
            return;
        }
        // No reward is given on this path; only a message is shown.
        Toast.makeText(CmgameApplication.getInstance(), ToStringUtil.toGetString(R.string.str229), Toast.LENGTH_LONG).show();
    }

    // Lets a patch call the Object methods of this class
    public static Object access$super(GameViewManager$1 result, String name, Object... args) {
        try {
            // The hash of the requested name selects the case; a name with no matching case throws
            // InstantReloadException naming this class.
            switch (name.hashCode()) {
                case -2128160755:
                    return result.super$toString();
                case -1554832987:
                    result.super$finalize();
                    return null;
                case -1021472056:
                    // The timeout arrives as a boxed Number and is narrowed to long, so either an
                    // Integer or a Long works.
                    result.super$wait(((Number) args[0]).longValue());
                    return null;
                case 201261558:
                    return result.super$getClass();
                case 1403628309:
                    // Primitive results are boxed because this method returns Object; void methods
                    // return null.
                    return new Integer(result.super$hashCode());
                case 1814730534:
                    return new Boolean(result.super$equals(args[0]));
                case 2025021518:
                    return result.super$clone();
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/belletra/jsbc/view2d/game/GameViewManager$1"));
            }
        } catch (Throwable undeclared) {
            // rethrow$ never returns normally, so this throw only satisfies Java's reachability
            // rules while the original throwable, checked or not, propagates.
            throw rethrow$(undeclared);
        }
    }

    /**
     * T is erased, so the cast is unchecked and the throwable leaves without a declared checked
     * exception.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the Object implementation directly, bypassing any override.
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
