/*
 * Runs the 2D overlay of a race screen as one shared instance: createSingleton builds it from an
 * activity, and getInstance returns it until release clears it. initialize stores the activity.
 * init then finds the view_2d root and builds the animations, the pause dialog and either the
 * normal-race or the gold-race layout, chosen by PlayerInfo.MAP_ID. Later HUD updates, touch
 * toggles and animations go to whichever layout was built. showStartView begins a race through
 * showGuide, which either waits for a guide tap ($5, $6) or calls showStartViewNow directly.
 * showFinish swaps the race display for a result screen, and entryNext swaps it back. Each method
 * first forwards to a patch held in $change when one is set.
 */
package com.belletra.jsbc.view2d.game;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.zalvobex.yhsc071910035.mili73.R;
import com.belletra.f3d.audio.AudioPlayer;
import com.belletra.jsbc.play.Race;
import com.belletra.jsbc.report.ReportHelper;
import com.belletra.jsbc.thridparty.report.Report;
import com.belletra.jsbc.util.ToStringUtil;
import com.belletra.jsbc.view2d.dialog.MyDialogGamePause;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.belletra.jsbc.view2d.util.Util;
import com.ixsatix.singlesdk.ads.TGAds;
import com.ixsatix.singlesdk.api.TGSDK;

import org.mf.lb.GameLoading;

public class GameViewManager {
	private ViewGroup mRootView;
	private ViewGroup mGameView_2d;
	/**
	 * Result screen attached to mRootView, or null; while it is non-null, showPauseDialog does
	 * nothing.
	 */
	private View mFinishLayout;
	private Start mStartView;

	/**
	 * The shared instance: set once by createSingleton and cleared by release.
	 */
	private static GameViewManager mGameViewManager = null;
	private CustomAnimation mCustomAnimation;

	/**
	 * mRanking, mTime and mGoldNum keep the last values passed to updateRanking, updateTime and
	 * updateGoldNum; the finish screens are built from them.
	 */
	private int mRanking;
	private long mTime;
	private long mGoldNum;
	/**
	 * Set by updateTotalGroup; updateCurrentGroup compares against it to decide when to show the
	 * last notice.
	 */
	private int total_group;
	/**
	 * Only one of these two layouts is ever built, chosen in init. The other stays null, so a
	 * method that uses one directly must only run in the matching race type.
	 */
	private NormalRaceLayout mNormalRaceLayout;
	private GoldRaceLayout mGoldRaceLayout;

	/**
	 * These are package-private so the click listeners can read and write them directly.
	 */
	Activity mActivity;
	Dialog mPauseDialog;
	String mFirstMissionId;
	String mMissionId;

	/**
	 * Static accessors give other classes the same reach into these fields: access$102 sets
	 * mFirstMissionId and returns the new value, and access$300 runs showStartViewNow.
	 */
	public static Dialog access$000(GameViewManager manager) {
		if ($change instanceof IncrementalChange) {
			return (Dialog) $change._access$dispatch("access$000.(Lcom/belletra/jsbc/view2d/game/GameViewManager;)Landroid/app/Dialog;", new Object[]{manager});
		}
		return manager.mPauseDialog;
	}

	public static String access$100(GameViewManager manager) {
		if ($change instanceof IncrementalChange) {
			return (String) $change._access$dispatch("access$100.(Lcom/belletra/jsbc/view2d/game/GameViewManager;)Ljava/lang/String;", new Object[]{manager});
		}
		return manager.mFirstMissionId;
	}

	public static String access$102(GameViewManager manager, String missionId) {
		if ($change instanceof IncrementalChange) {
			return (String) $change._access$dispatch("access$102.(Lcom/belletra/jsbc/view2d/game/GameViewManager;Ljava/lang/String;)Ljava/lang/String;", new Object[]{manager, missionId});
		}
		manager.mFirstMissionId = missionId;
		return missionId;
	}

	public static String access$200(GameViewManager manager) {
		if ($change instanceof IncrementalChange) {
			return (String) $change._access$dispatch("access$200.(Lcom/belletra/jsbc/view2d/game/GameViewManager;)Ljava/lang/String;", new Object[]{manager});
		}
		return manager.mMissionId;
	}

	public static void access$300(GameViewManager manager) {
		if ($change instanceof IncrementalChange) {
			$change._access$dispatch("access$300.(Lcom/belletra/jsbc/view2d/game/GameViewManager;)V", new Object[]{manager});
			return;
		}
		manager.showStartViewNow();
	}

	public static Activity access$400(GameViewManager manager) {
		if ($change instanceof IncrementalChange) {
			return (Activity) $change._access$dispatch("access$400.(Lcom/belletra/jsbc/view2d/game/GameViewManager;)Landroid/app/Activity;", new Object[]{manager});
		}
		return manager.mActivity;
	}

	public static void createSingleton(Activity activity) {
		if ($change instanceof IncrementalChange) {
			$change._access$dispatch("createSingleton.(Landroid/app/Activity;)V", new Object[]{activity});
			return;
		}
		// If an instance already exists, nothing happens, even for a different activity; release
		// must run first to rebuild for a new one.
		if (mGameViewManager == null) {
			mGameViewManager = new GameViewManager(activity);
		}
	}

	/**
	 * Private, so ordinary instances come only from createSingleton; the other constructor takes
	 * patch arguments.
	 */
	private GameViewManager(Activity ac) {
		initialize(ac);
	}

	public void disableTouch() {
		if ($change instanceof IncrementalChange) {
			$change._access$dispatch("disableTouch.()V", new Object[]{this});
			return;
		}
		// The branch reads PlayerInfo.MAP_ID now, so it must still give the race type that init
		// saw, or the chosen layout field is null.
		if (!Util.isGoldRace(PlayerInfo.MAP_ID)) {
			mNormalRaceLayout.disableButton();
		} else {
			mGoldRaceLayout.disableButton();
		}
	}

	public void drawAgain(Activity activity) {
		if ($change instanceof IncrementalChange) {
			$change._access$dispatch("drawAgain.(Landroid/app/Activity;)V", new Object[]{this, activity});
			return;
		}
		// Gold races do nothing here.
		if (!Util.isGoldRace(PlayerInfo.MAP_ID)) {
			mNormalRaceLayout.drawAgain(activity);
		}
	}

	public void enableTouch() {
		if ($change instanceof IncrementalChange) {
			$change._access$dispatch("enableTouch.()V", new Object[]{this});
			return;
		}
		if (!Util.isGoldRace(PlayerInfo.MAP_ID)) {
			mNormalRaceLayout.enableButton();
		} else {
			mGoldRaceLayout.enableButton();
		}
	}

	/**
	 * Removes the finish screen and puts the race display back. mFinishLayout is reset to null,
	 * so showPauseDialog works again afterwards.
	 */
	public void entryNext() {
		if ($change instanceof IncrementalChange) {
			$change._access$dispatch("entryNext.()V", new Object[]{this});
			return;
		}
		// clearResultView has to run while mFinishLayout still holds the result view it removes.
		// show then re-adds the race display that showFinish's clear2DView took off.
		clearResultView();
		mFinishLayout = null;
		show();
	}

	public static GameViewManager getInstance() {
		if ($change instanceof IncrementalChange) {
			return (GameViewManager) $change._access$dispatch("getInstance.()Lcom/belletra/jsbc/view2d/game/GameViewManager;", new Object[0]);
		}
		if (mGameViewManager == null) {
			// release sets the instance back to null, so after release this throws until
			// createSingleton is called again.
			throw new RuntimeException("should call GameViewManager.createSingleton() first!");
		}
		return mGameViewManager;
	}

	public void handleRandomItem(String what) {
		if ($change instanceof IncrementalChange) {
			$change._access$dispatch("handleRandomItem.(Ljava/lang/String;)V", new Object[]{this, what});
			return;
		}
		// Normal races only; in a gold race mNormalRaceLayout is null.
		mNormalRaceLayout.initRandomItem(what);
	}

	public void release() {
		if ($change instanceof IncrementalChange) {
			$change._access$dispatch("release.()V", new Object[]{this});
			return;
		}
		if (mNormalRaceLayout != null) {
			mNormalRaceLayout.clearRandomItem();
		}
		// The instance is dropped first, so getInstance fails from here on. Then the race display
		// is emptied, the dialog dismissed, and view_2d emptied before mRootView itself is let go.
		if (mGameViewManager != null) {
			mGameViewManager = null;

		}
		mGameView_2d.removeAllViews();
		mGameView_2d = null;
		clearAllDiolags();
		mActivity = null;
		clear2DView();
		mRootView = null;
		mCustomAnimation = null;
	}

	public void restart() {
		if ($change instanceof IncrementalChange) {
			$change._access$dispatch("restart.()V", new Object[]{this});
			return;
		}
		// Only a normal race is reset: items and animations cleared, group, ranking, speed and
		// time set to 0, and dialogs closed. In a gold race nothing happens.
		if (!Util.isGoldRace(PlayerInfo.MAP_ID)) {
			mNormalRaceLayout.clearRandomItem();
			clearAllAnim();
			updateCurrentGroup(0);
			updateRanking(0);
			updateSpeed(0);
			updateTime(0);
			clearAllDiolags();
		}
	}

	public void show() {
		if ($change instanceof IncrementalChange) {
			$change._access$dispatch("show.()V", new Object[]{this});
			return;
		}
		// Android's addView rejects a child that already has a parent, so this only works while
		// mGameView_2d is detached, as it is after clear2DView.
		mRootView.addView(mGameView_2d);
	}

	public void showFinish() {
		if ($change instanceof IncrementalChange) {
			$change._access$dispatch("showFinish.()V", new Object[]{this});
			return;
		}

		// The ad request goes out first; both branches then call showLoadingArg with the same
		// arguments.
		TGSDK.getInstance().showPageAds(TGAds.TGAdsType.AdMob, new GameViewManager$1(this));
		if (Util.isGoldRace(PlayerInfo.MAP_ID)) {
			showFinishGold();
			GameLoading.getInstance().showLoadingArg(mActivity, 3);

		} else {
			showFinishNormal();
			GameLoading.getInstance().showLoadingArg(mActivity, 3);
		}
	}

	public void showFinishGold() {
		if ($change instanceof IncrementalChange) {
			$change._access$dispatch("showFinishGold.()V", new Object[]{this});
			return;
		}
		// Clearing the flag makes a later gold race skip the guide image in showGuide.
		if (PlayerInfo.mGoldGuide) {
			PlayerInfo.mGoldGuide = false;
		}
		// The race display is removed, then the result view is added at full width and height.
		// FinishGold gets the gold last stored by updateGoldNum and the layout's record amount.
		clear2DView();
		FinishGold finishGold = new FinishGold(mActivity,
				mGoldNum,
				mGoldRaceLayout.getRecordGoldNum());
		mFinishLayout = finishGold.showFinish();
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		mRootView.addView(mFinishLayout, lp);
	}

	public void showGuideHand() {
		if ($change instanceof IncrementalChange) {
			$change._access$dispatch("showGuideHand.()V", new Object[]{this});
			return;
		}
		mCustomAnimation.showGuideHand();
	}

	public void showMineHit() {
		if ($change instanceof IncrementalChange) {
			$change._access$dispatch("showMineHit.()V", new Object[]{this});
			return;
		}
		mCustomAnimation.showMineHit();
	}

	public void showMissileHit() {
		if ($change instanceof IncrementalChange) {
			$change._access$dispatch("showMissileHit.()V", new Object[]{this});
			return;
		}
		mCustomAnimation.showMissileHit();
	}

	public void showPauseDialog() {
		if ($change instanceof IncrementalChange) {
			$change._access$dispatch("showPauseDialog.()V", new Object[]{this});
			return;
		}
		// Audio is paused before the checks, so it stops even when no dialog appears because a
		// result screen is up or the dialog is already open.
		AudioPlayer.getSingleton().pause();
		if (mFinishLayout != null) {
			return;
		}
		if (mPauseDialog != null && mPauseDialog.isShowing()) {
			return;
		}
		mPauseDialog.show();
	}

	public void showStartView() {
		if ($change instanceof IncrementalChange) {
			$change._access$dispatch("showStartView.()V", new Object[]{this});
			return;
		}
		// The reported player level is set and the HUD buttons are blocked before showGuide
		// decides whether to wait for a guide tap.
		Report.account.setLv(ReportHelper.getPlayerLvWhenRacing());
		disableTouch();
		showGuide();
	}

	public void updateCurrentGroup(int num) {
		if ($change instanceof IncrementalChange) {
			$change._access$dispatch("updateCurrentGroup.(I)V", new Object[]{this, new Integer(num)});
			return;
		}
		mNormalRaceLayout.updateCurrentGroup(num);
		// Example: after updateTotalGroup(3), updateCurrentGroup(3) shows the last notice, while 1
		// or 2 do not.
		if (num == total_group) {
			mCustomAnimation.showLastNotice();
		}
	}

	public void updateGoldNum(long num) {
		if ($change instanceof IncrementalChange) {
			$change._access$dispatch("updateGoldNum.(J)V", new Object[]{this, new Long(num)});
			return;
		}
		// Gold races only; the value is kept for showFinishGold.
		mGoldNum = num;
		mGoldRaceLayout.updateGold(num);
	}

	public void updateRanking(int num) {
		if ($change instanceof IncrementalChange) {
			$change._access$dispatch("updateRanking.(I)V", new Object[]{this, new Integer(num)});
			return;
		}
		mNormalRaceLayout.updateRanking(num);
		// Kept for the normal finish screen built in addFinishLayout2RootLayout.
		mRanking = num;
	}

	public void updateSpeed(int num) {
		if ($change instanceof IncrementalChange) {
			$change._access$dispatch("updateSpeed.(I)V", new Object[]{this, new Integer(num)});
			return;
		}
		mNormalRaceLayout.updateSpeed(num);
	}

	public void updateTime(long time) {
		if ($change instanceof IncrementalChange) {
			$change._access$dispatch("updateTime.(J)V", new Object[]{this, new Long(time)});
			return;
		}
		// Stored in both race types before the branch; only the normal finish screen reads it.
		mTime = time;
		if (Util.isGoldRace(PlayerInfo.MAP_ID)) {
			mGoldRaceLayout.updateGoldTime(time);
		} else {
			mNormalRaceLayout.updateTime(time);
		}
	}

	public void updateTotalGroup(int num) {
		if ($change instanceof IncrementalChange) {
			$change._access$dispatch("updateTotalGroup.(I)V", new Object[]{this, new Integer(num)});
			return;
		}
		mNormalRaceLayout.updateTotalGroup(num);
		total_group = num;
	}

	private void addFinishLayout2RootLayout() {
		if ($change instanceof IncrementalChange) {
			$change._access$dispatch("addFinishLayout2RootLayout.()V", new Object[]{this});
			return;
		}
		// The result view is built from the last ranking and time. It is added to mRootView
		// without layout params, unlike the gold screen.
		FinishNormal finishNormal = new FinishNormal(mActivity,
				mRanking,
				mTime);
		mFinishLayout = finishNormal.showFinish();
		mRootView.addView(mFinishLayout);
	}

	private void clear2DView() {
		if ($change instanceof IncrementalChange) {
			$change._access$dispatch("clear2DView.()V", new Object[]{this});
			return;
		}
		// Every child of view_2d goes, including the race display and any result view.
		mRootView.removeAllViews();
	}

	private void clearAllAnim() {
		if ($change instanceof IncrementalChange) {
			$change._access$dispatch("clearAllAnim.()V", new Object[]{this});
			return;
		}
		mNormalRaceLayout.clearAllItemAnim();
	}

	private void clearAllDiolags() {
		if ($change instanceof IncrementalChange) {
			$change._access$dispatch("clearAllDiolags.()V", new Object[]{this});
			return;
		}
		if (mFinishLayout != null) {
			// Only the reference is dropped; the result view stays in mRootView until
			// clearResultView or clear2DView removes it.
			mFinishLayout = null;
		}
		if (mPauseDialog != null) {
			mPauseDialog.dismiss();
		}
	}

	private void clearResultView() {
		if ($change instanceof IncrementalChange) {
			$change._access$dispatch("clearResultView.()V", new Object[]{this});
			return;
		}
		mRootView.removeView(mFinishLayout);
	}

	private void init() {
		if ($change instanceof IncrementalChange) {
			$change._access$dispatch("init.()V", new Object[]{this});
			return;
		}
		// view_2d is cast to RelativeLayout, so the activity's layout must declare it as one.
		mRootView = (RelativeLayout) mActivity
				.findViewById(R.id.view_2d);
		mStartView = new Start(mActivity);
		// The race type read here fixes which layout field exists for the life of this instance.
		if (!Util.isGoldRace(PlayerInfo.MAP_ID)) {
			initNormalRaceLayout();
		} else {
			initGoldRaceLayout();
		}
		mCustomAnimation = new CustomAnimation(mActivity);
		// Runs after the layout is built; the dialog needs mActivity and the race type.
		initPause();
	}

	private void initGoldRaceLayout() {
		if ($change instanceof IncrementalChange) {
			$change._access$dispatch("initGoldRaceLayout.()V", new Object[]{this});
			return;
		}
		mGoldRaceLayout = new GoldRaceLayout(mActivity);
		mGameView_2d = (ViewGroup) mGoldRaceLayout.getView();
	}

	private void initNormalRaceLayout() {
		if ($change instanceof IncrementalChange) {
			$change._access$dispatch("initNormalRaceLayout.()V", new Object[]{this});
			return;
		}
		mNormalRaceLayout = new NormalRaceLayout(mActivity);
		mGameView_2d = (ViewGroup) mNormalRaceLayout.get2DView();
	}

	private void initPause() {
		if ($change instanceof IncrementalChange) {
			$change._access$dispatch("initPause.()V", new Object[]{this});
			return;
		}
		MyDialogGamePause.Builder builder = new MyDialogGamePause.Builder(mActivity);
		// Each button gets a listener holding this manager; $2 handles continue.
		builder.setContinueButton(new GameViewManager$2(this));

		builder.setAgainButton(new GameViewManager$3(this));

		builder.setExitButton(new GameViewManager$4(this));
		// The flag passed to create is true for normal races and false for gold races.
		mPauseDialog = builder.create(!Util.isGoldRace(PlayerInfo.MAP_ID));
	}

	private void showFinishNormal() {
		if ($change instanceof IncrementalChange) {
			$change._access$dispatch("showFinishNormal.()V", new Object[]{this});
			return;
		}
		// Order: the race display is removed, the dialog dismissed and mFinishLayout cleared, then
		// the new result view is attached and stored in mFinishLayout.
		clear2DView();
		clearAllDiolags();
		addFinishLayout2RootLayout();
	}

	private void showGuide() {
		if ($change instanceof IncrementalChange) {
			$change._access$dispatch("showGuide.()V", new Object[]{this});
			return;
		}
        // The start is reported under mMissionId before any branch. A tapped guide later reports
        // again through $5 or $6.
        Report.mission.onBegin(mMissionId);
        if (Util.isGoldRace(PlayerInfo.MAP_ID)) {
			if (PlayerInfo.mGoldGuide) {
				View guide_img = mGameView_2d.findViewById(R.id.gold_guide);
				guide_img.setVisibility(View.VISIBLE);
				guide_img.setOnClickListener(new GameViewManager$5(this));
			} else {
				showStartViewNow();

			}
		} else {
			if (PlayerInfo.Guide) {
				// Set before the guide is inflated so the $6 listener finds it when tapped.
				mFirstMissionId = ToStringUtil.toGetString(R.string.str66)+ mMissionId;
				ViewStub guide_img = (ViewStub) mGameView_2d.findViewById(R.id.normal_guide);
				// A ViewStub is replaced in the hierarchy once it inflates, so a later lookup can
				// return null; then the guide is skipped and the start view shown at once.
				if (guide_img == null){
					showStartViewNow();
				}else{
					View view = guide_img.inflate();
					view.setOnClickListener(new GameViewManager$6(this));
				}
			} else {
				showStartViewNow();
			}
		}
	}

	final void showStartViewNow() {
		if ($change instanceof IncrementalChange) {
			$change._access$dispatch("showStartViewNow.()V", new Object[]{this});
			return;
		}
		// Fails fast after release, when mActivity is null, instead of failing inside
		// findViewById.
		if (mActivity == null) {
			throw new RuntimeException("GameViewManager.showStartViewNow: mActivity == null");
		}
		FrameLayout layout = (FrameLayout) mActivity
				.findViewById(R.id.game_start);
		if (layout == null) {
			throw new RuntimeException("GameViewManager.showStartViewNow: layout == null");
		}
		// Emptying the container first lets the same Start view be added again on repeated calls.
		layout.removeAllViews();
		mStartView.setVisibility(View.VISIBLE);
		layout.addView(mStartView);
		// Only normal races show the success notice; gold races show just the start view.
		if (!Util.isGoldRace(PlayerInfo.MAP_ID)) {
			mCustomAnimation.showSuccessNotice();
		}
	}

	// Instant Run hook: when set, calls are forwarded to the patched code
	public static transient volatile IncrementalChange $change;

	public static final long serialVersionUID = 0L;

	/**
	 * Used on the patch path: it does no field setup itself and leaves the choice of initializer
	 * body to dispatchInitialize.
	 */
	GameViewManager(Object[] args, InstantReloadException e) {
		dispatchInitialize(args, e);
	}

	// Lets a patch call the Object methods of this class
	public static Object access$super(GameViewManager manager, String name, Object... args) {
		try {
			// Dispatch compares only hash codes; wait takes its timeout from args[0], and hashCode
			// and equals results are boxed.
			switch (name.hashCode()) {
				case -2128160755:
					return manager.super$toString();
				case -1554832987:
					manager.super$finalize();
					return null;
				case -1021472056:
					manager.super$wait(((Number) args[0]).longValue());
					return null;
				case 201261558:
					return manager.super$getClass();
				case 1403628309:
					return new Integer(manager.super$hashCode());
				case 1814730534:
					return new Boolean(manager.super$equals(args[0]));
				case 2025021518:
					return manager.super$clone();
				default:
					throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							name, Integer.valueOf(name.hashCode()), "com/shjc/jsbc/view2d/game/GameViewManager"));
			}
		} catch (Throwable undeclared) {
			// Checked exceptions from finalize, wait or clone leave through rethrow$ unwrapped.
			throw rethrow$(undeclared);
		}
	}

	private void initialize(Activity activity) {
		// With a patch loaded, the patch supplies the initializer arguments, dispatchInitialize
		// runs the matching base body, and init$body finishes with this in slot 0.
		if (($change instanceof IncrementalChange)) {
			Object[] initArgs = (Object[]) $change._access$dispatch("init$args.([Lcom/belletra/jsbc/view2d/game/GameViewManager;Landroid/app/Activity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, new Object[0]});
			Object[] bodyArgs = (Object[]) initArgs[0];
			dispatchInitialize(initArgs, null);
			bodyArgs[0] = this;
			$change._access$dispatch("init$body.(Lcom/belletra/jsbc/view2d/game/GameViewManager;Landroid/app/Activity;[Ljava/lang/Object;)V", bodyArgs);
			return;
		}
		// mActivity must be set before init, which reads it everywhere. mMissionId is taken after
		// init from the current race.
		this.mPauseDialog = null;
		this.mFirstMissionId = null;

		this.mActivity = activity;

		init();

		this.mMissionId = Race.getCurrentRaceName();
	}

	private void dispatchInitialize(Object[] args, InstantReloadException e) {
		// args[1] names the initializer: one known name does nothing, another runs initialize with
		// args[2] as the activity, and any other name throws InstantReloadException.
		String name = (String) args[1];
		switch (name.hashCode()) {
			case -1968665286:
				break;
			case 1760972056:
				initialize((Activity) args[2]);
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						name, Integer.valueOf(name.hashCode()), "com/shjc/jsbc/view2d/game/GameViewManager"));
		}
	}

	/**
	 * Throws the given Throwable as an unchecked type without wrapping it; it never returns a
	 * value.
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
