/*
 * Handles the Again button of the pause dialog built by GameViewManager.initPause. On click it
 * queues message 3402 on WooUtils.mainThreadHandler and dismisses the dialog. It then reports a
 * failure for the guide mission id when one is set and for the current mission id, and clears the
 * guide id on the shared manager. Because the message is only queued, a handler on the same thread
 * as this click runs after the whole method, clearing included. As in the sibling classes, a
 * static $change hook can take over the constructor and onClick.
 */
package com.belletra.jsbc.view2d.game;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.zalvobex.yhsc071910035.mili73.R;
import com.belletra.f3d.util.WooUtils;
import com.belletra.jsbc.thridparty.report.Report;
import com.belletra.jsbc.util.ToStringUtil;

/**
 * Again button of the pause dialog. It records the abandoned attempt as failed and asks the main
 * thread to restart via message 3402.
 */
public class GameViewManager$3 implements View.OnClickListener {
    /**
     * Static and shared by every instance; when it is set, the constructor and onClick forward to
     * it and skip their own bodies.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The click body reads and writes the pause dialog and both mission ids through this
     * reference.
     */
    public final GameViewManager manager;

    public GameViewManager$3(GameViewManager gameViewManager) {
        this.manager = gameViewManager;
        if ($change instanceof IncrementalChange) {
            // The returned array's element 0 becomes the body call's arguments, with slot 0 set to
            // this.
            Object[] initArgs = (Object[]) $change._access$dispatch("init$args.([Lcom/belletra/jsbc/view2d/game/GameViewManager$3;Lcom/belletra/jsbc/view2d/game/GameViewManager;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, gameViewManager, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            $change._access$dispatch("init$body.(Lcom/belletra/jsbc/view2d/game/GameViewManager$3;Lcom/belletra/jsbc/view2d/game/GameViewManager;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    public void onClick(View view) {
        if ($change instanceof IncrementalChange) {
            $change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            return;
        }
        WooUtils.mainThreadHandler.sendEmptyMessage(3402);
        // mPauseDialog is assigned in initPause right after this listener is built, so it is set
        // before any click can arrive.
        this.manager.mPauseDialog.dismiss();
        // The first-mission id exists only when a guide set it. Both ids fail with the same reason
        // string.
        if (this.manager.mFirstMissionId != null) {
            Report.mission.onFailed(this.manager.mFirstMissionId, ToStringUtil.toGetString(R.string.str167));
        }
        // mMissionId is assigned only in GameViewManager.initialize, so every Again click reports
        // the same id.
        Report.mission.onFailed(this.manager.mMissionId, ToStringUtil.toGetString(R.string.str167));
        // Clearing the id means a later retry or exit reports only mMissionId, not the guide
        // mission a second time.
        this.manager.mFirstMissionId = null;
    }

    // Lets a patch call the Object methods of this class
    public static Object access$super(GameViewManager$3 listener, String name, Object... args) {
        try {
            // An unknown name falls to the default case and throws InstantReloadException.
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
                            name, Integer.valueOf(name.hashCode()), "com/belletra/jsbc/view2d/game/GameViewManager$3"));
            }
        } catch (Throwable undeclared) {
            // rethrow$ rethrows the caught throwable as it is, checked exceptions included.
            throw rethrow$(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Unchecked cast to the erased T, so no checked exception needs declaring.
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
