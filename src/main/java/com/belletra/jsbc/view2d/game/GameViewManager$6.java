/*
 * Handles a tap on the normal-race guide that showGuide inflates from a ViewStub when
 * PlayerInfo.Guide is set. The tap reports the mission start under mFirstMissionId, which
 * showGuide fills in before it installs this listener. It then hides the guide, shows the start
 * view and saves state through Init.save with the manager's activity. A patch held in $change
 * replaces the constructor and onClick.
 */
package com.belletra.jsbc.view2d.game;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belletra.jsbc.thridparty.report.Report;
import com.belletra.jsbc.view2d.init2d.Init;

public class GameViewManager$6 implements View.OnClickListener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final GameViewManager manager;

    public GameViewManager$6(GameViewManager gameViewManager) {
        this.manager = gameViewManager;
        if ($change instanceof IncrementalChange) {
            Object[] initArgs = (Object[]) $change._access$dispatch("init$args.([Lcom/belletra/jsbc/view2d/game/GameViewManager$6;Lcom/belletra/jsbc/view2d/game/GameViewManager;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, gameViewManager, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            $change._access$dispatch("init$body.(Lcom/belletra/jsbc/view2d/game/GameViewManager$6;Lcom/belletra/jsbc/view2d/game/GameViewManager;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    public void onClick(View view) {
        if ($change instanceof IncrementalChange) {
            $change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            return;
        }
        // When Report.mission is null, only the report is skipped; the rest of the click still
        // runs. showGuide has already reported under mMissionId, so this is a second report under
        // the prefixed id.
        if (Report.mission != null) {
            Report.mission.onBegin(this.manager.mFirstMissionId);
        }
        // view is the inflated guide layout; GONE also takes it out of layout passes.
        view.setVisibility(View.GONE);
        // If the manager was released, showStartViewNow throws on the null activity, and Init.save
        // below is never reached.
        this.manager.showStartViewNow();
        // The save happens only after the start view is up. PlayerInfo.Guide is not changed here.
        Init.save(this.manager.mActivity);
    }

    // Lets a patch call the Object methods of this class
    public static Object access$super(GameViewManager$6 listener, String name, Object... args) {
        try {
            // The hash of name selects which Object method of this listener is run; wait takes its
            // timeout from args[0] as a Number.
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
                            name, Integer.valueOf(name.hashCode()), "com/belletra/jsbc/view2d/game/GameViewManager$6"));
            }
        } catch (Throwable undeclared) {
            // Checked exceptions pass through rethrow$ unwrapped, so the caller sees the original
            // Throwable.
            throw rethrow$(undeclared);
        }
    }

    /**
     * The generic cast hides the checked type from the compiler, so any Throwable can be thrown
     * from a method with no throws clause.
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
