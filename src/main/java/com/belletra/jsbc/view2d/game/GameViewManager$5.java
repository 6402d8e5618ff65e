/*
 * Handles a tap on the gold-race guide image that showGuide reveals when PlayerInfo.mGoldGuide is
 * set. The tap builds a mission id from a string resource followed by the manager's mMissionId and
 * stores it as mFirstMissionId. It then reports the mission start, hides the image, shows the
 * start view and clears the guide flag. As in the other listeners, a patch held in $change takes
 * over the constructor and onClick.
 */
package com.belletra.jsbc.view2d.game;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.zalvobex.yhsc071910035.mili73.R;
import com.belletra.jsbc.thridparty.report.Report;
import com.belletra.jsbc.util.ToStringUtil;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;

public class GameViewManager$5 implements View.OnClickListener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final GameViewManager manager;

    public GameViewManager$5(GameViewManager gameViewManager) {
        this.manager = gameViewManager;
        if ($change instanceof IncrementalChange) {
            Object[] initArgs = (Object[]) $change._access$dispatch("init$args.([Lcom/belletra/jsbc/view2d/game/GameViewManager$5;Lcom/belletra/jsbc/view2d/game/GameViewManager;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, gameViewManager, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            $change._access$dispatch("init$body.(Lcom/belletra/jsbc/view2d/game/GameViewManager$5;Lcom/belletra/jsbc/view2d/game/GameViewManager;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    /**
     * view is the tapped guide image itself, which is why hiding it is enough to remove the guide
     * from the race screen.
     */
    public void onClick(final View view) {
        if ($change instanceof IncrementalChange) {
            $change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            return;
        }
        // The id is written back to the manager, so access$100 and later reports read the same
        // value; mMissionId was filled from Race.getCurrentRaceName when the manager was
        // initialized.
        this.manager.mFirstMissionId = ToStringUtil.toGetString(R.string.str66) + this.manager.mMissionId;
        // Report.mission is used without a null check, so it must already be set when a gold guide
        // can be tapped.
        Report.mission.onBegin(this.manager.mFirstMissionId);
        view.setVisibility(View.GONE);
        // showStartViewNow throws if the manager has been released (mActivity null) or the
        // game_start container is missing.
        this.manager.showStartViewNow();
        // The flag is cleared only after the start view is shown. With it false, the next
        // showGuide in a gold race skips the image and goes straight to the start view.
        PlayerInfo.mGoldGuide = false;
    }

    // Lets a patch call the Object methods of this class
    public static Object access$super(GameViewManager$5 listener, String name, Object... args) {
        try {
            // Each case matches the hash of one Object method name and calls the matching super$
            // helper on the given listener. An unmatched hash ends in an InstantReloadException
            // that carries the name, its hash and this class's path.
            switch (name.hashCode()) {
                case -2128160755:
                    return listener.super$toString();
                case -1554832987:
                    listener.super$finalize();
                    return null;
                case -1021472056:
                    listener.super$wait(((Number) args[0]).longValue());
                    return null;
                case 201261558:
                    return listener.super$getClass();
                case 1403628309:
                    return new Integer(listener.super$hashCode());
                case 1814730534:
                    return new Boolean(listener.super$equals(args[0]));
                case 2025021518:
                    return listener.super$clone();
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/belletra/jsbc/view2d/game/GameViewManager$5"));
            }
        } catch (Throwable undeclared) {
            // Every Throwable, including the checked ones from finalize, wait and clone, leaves
            // unchanged through rethrow$, so no throws clause is needed.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Throws its argument as the inferred unchecked type and never returns; the return type only
     * makes the call usable after throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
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
