/*
 * Runs the map selection screen: a CoverFlow wheel of track images whose position is turned into
 * PlayerInfo.MAP_ID, after which update() redraws either the normal-race panel (best time, three
 * rewards, lock, ranking badge) or the gold-race panel (question mark, event state, countdown). A
 * click or next() routes through Util.checkIsHasMap and Util.checkIsSuccess to a map purchase, a
 * gold-race ticket purchase, a notice dialog or entryGame(). State is shared through static
 * PlayerInfo fields and through mNowShowView, which setOnMonitor shows or hides as the wheel is
 * touched. The UpdateGoldTimeThread started at the end of onCreate is destroyed on every exit
 * path. mHasDestroyed keeps late selection callbacks from redrawing after leaving.
 */
package com.belletra.jsbc.view2d.selectmap;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.belletra.f3d.audio.AudioPlayer;
import com.belletra.jpfc73.CmgameApplication;
import com.belletra.jsbc.R;
import com.belletra.jsbc.main.BaseActivity;
import com.belletra.jsbc.main.RaceActivity;
import com.belletra.jsbc.play.goldrace.GoldRace;
import com.belletra.jsbc.thridparty.Fee;
import com.belletra.jsbc.thridparty.report.Report;
import com.belletra.jsbc.util.ToStringUtil;
import com.belletra.jsbc.view2d.dialog.MyDialogMapGoldDisEntryNotive;
import com.belletra.jsbc.view2d.init2d.Init;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.belletra.jsbc.view2d.selectcar.SelectCar;
import com.belletra.jsbc.view2d.store.Store;
import com.belletra.jsbc.view2d.util.Util;

public class SelectMap extends BaseActivity implements OnListener {

	public static final long serialVersionUID = 0L;
	/**
	 * When this is non-null, every method passes its signature and arguments to _access$dispatch
	 * and returns at once without running its own body; when null, the body below the check runs.
	 */
	public static transient volatile IncrementalChange $change;

	/**
	 * Set to true by back(), entryGame() and onDestroy(). Once true, the item-selected listener no
	 * longer writes MAP_ID or redraws, so callbacks queued after leaving change nothing.
	 */
	boolean mHasDestroyed;
	private Dialog mBuyMapDialog;
	/**
	 * Holds the last dialog built by noticeDialogGoldDisEntryNotive. While it is showing, that
	 * method and noticeDialogGoldTimeDisEntry do nothing, so repeated taps cannot stack a second
	 * dialog or start a ticket payment behind it.
	 */
	private Dialog mDialog;
	/**更新金银岛倒计时线程*/
	UpdateGoldTimeThread mUpdateGoldTimeThread;
	/**主界面 的主要布局—轮盘*/
	private CoverFlow mCoverFlow;
	/**
	 * The view whose visibility setOnMonitor toggles. updateLock, updateGoldRace and updateRanking
	 * each overwrite it, so the last of them called in an update decides its value, and null means
	 * there is nothing to toggle.
	 */
	private View mNowShowView;
	/** 购买地图 通过金银岛得到的钱 的 数量级	 */
	private final static int GIVING_GOLD_WHEN_BUY_MAP = 1500000;

	/**
	 * @see #back()
	 */
	public void back(View v) {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("back.(Landroid/view/View;)V", new Object[]{this, v});
			return;
		}

		// Shares the same exit path as the hardware back key in onBackPressed.
		back();
	}

	/**
	 * 点击进入游戏
	 * @see #entryGame()
	 * */
	public void next(View v) {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("next.(Landroid/view/View;)V", new Object[]{this, v});
			return;
		}

		// A result of -1 means the map is not bought, which leads to the purchase flow. A gold
		// race is entered only when the map is passed and the result is exactly 0; any other value
		// goes to the ticket flow.
		if (Util.checkIsHasMap(PlayerInfo.MAP_ID) != -1) {
			if (Util.isGoldRace(PlayerInfo.MAP_ID)) {
				if (!Util.checkIsSuccess(PlayerInfo.MAP_ID)) {// 没有过关
					noticeDialogGoldDisEntryNotive();
				} else if (Util.checkIsHasMap(PlayerInfo.MAP_ID) != 0l){//活动没有开始或者已经结束
					noticeDialogGoldTimeDisEntry();
				} else {//活动开始
					// GIVE_BIG_GOLD is a static copy of PlayerInfo.mGoldGuide taken just before
					// the race starts, so the race reads the flag as it stood at entry.
					if (PlayerInfo.mGoldGuide) {
						GoldRace.GIVE_BIG_GOLD = true;
					} else {
						GoldRace.GIVE_BIG_GOLD = false;
					}
					entryGame();
				}
			} else {// 如果是普通的赛道
				entryGame();
			}
		} else {//地图没有购买
			noticeDialogBuyMap(PlayerInfo.MAP_ID);
		}

	}

	@Override
	public void onBackPressed() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("onBackPressed.()V", new Object[]{this});
			return;
		}

		back();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("onCreate.(Landroid/os/Bundle;)V", new Object[]{this, savedInstanceState});
			return;
		}

		super.onCreate(savedInstanceState);

		//读取地图
		Init.ReadMap(getApplicationContext());

		// If the "Map" pay item is missing, or its price is zero or less, every map is unlocked
		// before any lock view is drawn. The Util.unLockAll flag below forces the same result.
		Fee.PayItem playItem = Fee.getSingleton().getPayItem("Map");
		if (playItem== null || playItem.priceRmb <= 0) {
			// 如果获取不到地图的价格，就直接全部解锁。
			Util.unLockAllMap();
		}
		if (Util.unLockAll) {
			Util.unLockAllMap();

		}

		// 初始化界面
		screenInit();

		// 设置隐藏边界
		mCoverFlow.setFadingEdgeLength(0);
		mCoverFlow.setHorizontalFadingEdgeEnabled(false);
		mCoverFlow.setHorizontalScrollBarEnabled(false);

		// 设置 mCoverFlow mGallery的适配器,添加图片
		mCoverFlow.setAdapter(new ImageAdapter(this));
		ImageAdapter adapter = new ImageAdapter(this);
		mCoverFlow.setAdapter(adapter);

		// 设置当前选中的赛道
		mCoverFlow.setSelection(PlayerInfo.GALLERY_ID);

		// 设置动画时长
		mCoverFlow.setAnimationDuration(100);

		// Runs after the adapter and selection are set but before the listeners are attached.
		// Depending on the "state" extra it may start a payment or open a dialog for the MAP_ID
		// left in PlayerInfo from an earlier screen.
		showWinDow();

		// 设置图片选择监听器
		mCoverFlow.setOnItemSelectedListener(new OnItemSelectedListener() {
			public void onNothingSelected(AdapterView<?> parent) {
			}

			/**
			 * 根据选中位置设置地图索引，并更新锁和地图信息
			 * @see #updateLock()
			 * @see #update()
			 * */
			public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
				if (!mHasDestroyed) {
					// Positions map to MAP_ID as 0-5 → 43-48, 6 → 51, 7 → 50, 8 → 52, so 49 is
					// skipped and 50/51 are swapped. Any other position leaves MAP_ID unchanged.
					// This must match the adapter's image order and the click listener's switch
					// below. GALLERY_ID keeps the position for setSelection on the next visit and
					// for the gold race conditions in Util.checkIsSuccess.
					PlayerInfo.GALLERY_ID = position;
					switch (position) {
					case 0:
						PlayerInfo.MAP_ID = 43;
						break;
					case 1:
						PlayerInfo.MAP_ID = 44;
						break;
					case 2:
						PlayerInfo.MAP_ID = 45;
						break;
					case 3:
						PlayerInfo.MAP_ID = 46;
						break;
					case 4:
						PlayerInfo.MAP_ID = 47;
						break;
					case 5:
						PlayerInfo.MAP_ID = 48; // 49不用显示
						break;
					case 6:
						PlayerInfo.MAP_ID = 51;
						break;
					case 7:
						PlayerInfo.MAP_ID = 50;
						break;
					case 8:
						PlayerInfo.MAP_ID = 52;
						break;
					}
					// On gold maps, showGoldShouldView hides the lock shown here again, and
					// updateGoldRace replaces the mNowShowView set here.
					updateLock();
					update();
				}
			}
		});

		mCoverFlow.setOnItemClickListener(new OnItemClickListener() {
			// Uses the same position-to-MAP_ID table as the selection listener. Unlike that
			// listener, it neither updates GALLERY_ID nor checks mHasDestroyed.
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				switch (position) {
				case 0:
					PlayerInfo.MAP_ID = 43;
					break;
				case 1:
					PlayerInfo.MAP_ID = 44;
					break;
				case 2:
					PlayerInfo.MAP_ID = 45;
					break;
				case 3:
					PlayerInfo.MAP_ID = 46;
					break;
				case 4:
					PlayerInfo.MAP_ID = 47;
					break;
				case 5:
					PlayerInfo.MAP_ID = 48;
					break;
				case 6:
					PlayerInfo.MAP_ID = 51;
					break;
				case 7:
					PlayerInfo.MAP_ID = 50;
					break;
				case 8:
					PlayerInfo.MAP_ID = 52;
					break;
				}
				// The dialog or payment starts first, and update() then redraws the panel for the
				// clicked map. A payment that succeeds later triggers another redraw through
				// openMap.
				showDialogMapClick();
				update();
			}
		});

		showMoney();

		// CoverFlow reports its touch states to setOnMonitor through this activity.
		mCoverFlow.setOnTouchStateListener(this);

		// Created after the listeners are attached. updateGoldRace tells it which map to count
		// down for through updateGoldTime.
		mUpdateGoldTimeThread = new UpdateGoldTimeThread(this);
		mUpdateGoldTimeThread.start();
	}

	@Override
	public void setOnMonitor(int state) {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("setOnMonitor.(I)V", new Object[]{this, new Integer(state)});
			return;
		}

		// Only states 1 and 2 matter: 2 hides the current view and 1 shows it again; any other
		// value is ignored.
		if (mNowShowView != null) {
			if (state == 2) {//滑动结束
				mNowShowView.setVisibility(View.GONE);
			}

			if (state == 1){//滑动开始
				mNowShowView.setVisibility(View.VISIBLE);
			}
		}
	}

	/**停止倒计时线程*/
	@Override
	public void onDestroy() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("onDestroy.()V", new Object[]{this});
			return;
		}

		super.onDestroy();
		// On the back() and entryGame() paths the thread has already been destroyed, so destroy()
		// runs a second time here.
		mUpdateGoldTimeThread.destroy();
		mHasDestroyed = true;
	}

	/**
	 * music pause()
	 * */
	@Override
	public void onPause() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("onPause.()V", new Object[]{this});
			return;
		}

		super.onPause();
		// 音乐暂停
		if (!Init.Voice) {
			AudioPlayer.getSingleton().pause();
		}
		Init.Voice = false;
	}

	/**
	 * music play()
	 * */
	@Override
	public void onResume() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("onResume.()V", new Object[]{this});
			return;
		}

		// sm_bgm is started in a loop only when nothing is playing, so music carried over from the
		// previous screen keeps going without restarting.
		if (!AudioPlayer.getSingleton().isPlaying()) {
			AudioPlayer.getSingleton().play(R.raw.sm_bgm, true);
			AudioPlayer.getSingleton().start();
		}
		super.onResume();

	}

	/**
	 * @see #updateGoldRace()
	 * @see #updateNormalRace()
	 * */
	public void update() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("update.()V", new Object[]{this});
			return;
		}

		// The branch depends on the current MAP_ID, so callers must set MAP_ID before calling
		// this.
		if (Util.isGoldRace(PlayerInfo.MAP_ID)) {
			// 刷新金银岛
			updateGoldRace();
		} else {
			// 刷新普通地图
			updateNormalRace();
		}
	}

	/**
	 * 返回选车界面
	 */
	private void back() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("back.()V", new Object[]{this});
			return;
		}

		// The flag is set before the activity is replaced so that queued selection callbacks do
		// nothing.
		mHasDestroyed = true;
		mUpdateGoldTimeThread.destroy();
		Intent i;
		i = new Intent(getApplicationContext(), SelectCar.class);
		startActivity(i);
		Init.Voice = true;
		finish();
	}

	/**
	 * 购买金银岛门票
	 */
	private void buyGoldRaceTicket() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("buyGoldRaceTicket.()V", new Object[]{this});
			return;
		}

		// This isMap6Hours comes from com.belletra.jsbc.util.Util, not from the view2d Util. When
		// it returns true the ticket is paid for and the race starts on success; otherwise only a
		// buy_success toast appears and no payment starts.
		if (com.belletra.jsbc.util.Util.isMap6Hours()) {
			Fee.getSingleton().pay("GoldRaceTicket", new Fee.PayListener() {
				public void onPaySuccess() {
					entryGame();
				}
			});
		} else {
			Toast.makeText(CmgameApplication.getInstance(), ToStringUtil.toGetString(R.string.buy_success), Toast.LENGTH_LONG)
					.show();
		}

	}
	/**
	 * 买地图
	 * @param mapId 地图序号
	 * @see Fee#pay
	 * */
	private void buyMap(final int mapId) {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("buyMap.(I)V", new Object[]{this, new Integer(mapId)});
			return;
		}

		// Every map is sold through the single "Map" pay item. mapId only travels to openMap,
		// which unlocks all maps rather than this one. Report.mission.onBegin records the start
		// before the payment.
		String feeName = "Map";// 默认买正常的地图
		Report.mission.onBegin(ToStringUtil.toGetString(R.string.buy_mission));//触发点
		Fee.getSingleton().pay(feeName, new Fee.PayListener() {
			public void onPaySuccess() {
				openMap(mapId);
			}
		});
	}

	/**点击赛道时 金银岛判断*/
	private void dialogClickGoldRack() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("dialogClickGoldRack.()V", new Object[]{this});
			return;
		}

		// A passed gold map whose checkIsHasMap value is 0 or negative shows nothing on click.
		// Entering an open event is left to next().
		if (Util.checkIsSuccess(PlayerInfo.MAP_ID)) {// 如果地图过关的分支
			if (Util.checkIsHasMap(PlayerInfo.MAP_ID) > 0) {
				noticeDialogGoldTimeDisEntry();
			}
		} else {
			// 没通关地图
			noticeDialogGoldDisEntryNotive();
		}
	}
	
	/**点击赛道时 普通赛道判断 */
	private void dialogClickNromalRack() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("dialogClickNromalRack.()V", new Object[]{this});
			return;
		}

		// A click on an owned normal map does nothing; only a result of -1 starts a purchase.
		long isHasMap = Util.checkIsHasMap(PlayerInfo.MAP_ID);// 是否买了这个地图
		if (isHasMap == -1) {
			noticeDialogBuyMap(PlayerInfo.MAP_ID);
		}
	}
	
	/**
	 * 点击赛道
	 * */
	final void showDialogMapClick() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("showDialogMapClick.()V", new Object[]{this});
			return;
		}

		if (!Util.isGoldRace(PlayerInfo.MAP_ID)) {// 如果不是金银岛的地图
			dialogClickNromalRack();
		} else {// 如果是金银岛
			dialogClickGoldRack();
		}
	}

	/**
	 * 进入赛道界面
	 */
	final void entryGame() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("entryGame.()V", new Object[]{this});
			return;
		}

		mHasDestroyed = true;
		mUpdateGoldTimeThread.destroy();
		// With FLAG_ACTIVITY_CLEAR_TOP, an existing RaceActivity in the task has the activities
		// above it cleared. This screen finishes in either case.
		Intent i = new Intent(getApplicationContext(), RaceActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		finish();
	}

	/**
	 * 普通赛道和金银岛进入锁定界面
	 *            int ofMap 地图位置
	 *            @see #buyMap(int)
	 */
	private void noticeDialogBuyMap(int ofMap) {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("noticeDialogBuyMap.(I)V", new Object[]{this, new Integer(ofMap)});
			return;
		}

		// Uses the same isMap6Hours gate as the ticket purchase. ofMap is passed to buyMap
		// unchanged.
		if (com.belletra.jsbc.util.Util.isMap6Hours()) {
			buyMap(ofMap);
		} else {
			Toast.makeText(CmgameApplication.getInstance(), ToStringUtil.toGetString(R.string.buy_success), Toast.LENGTH_LONG)
					.show();
		}

	}

	/**显示金银岛没通过 */
	private void noticeDialogGoldDisEntryNotive() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("noticeDialogGoldDisEntryNotive.()V", new Object[]{this});
			return;
		}

		// A new dialog is built only when none is showing. The listener given to the button does
		// nothing itself.
		if ((null == mDialog)||!mDialog.isShowing()) {
			MyDialogMapGoldDisEntryNotive.Builder builder = new MyDialogMapGoldDisEntryNotive.Builder(this);
			builder.setNegativeButton(new MyDialogMapGoldDisEntryNotive.PositiveListener() {
				
				@Override
				public void doClick() {
				}
			});
			mDialog = builder.create();
			mDialog.show();
		}
	}

	/**
	 * 判断是点击进入还是提示时间还没有到
	 * @see #buyGoldRaceTicket() 时间
	 * */
	private void noticeDialogGoldTimeDisEntry() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("noticeDialogGoldTimeDisEntry.()V", new Object[]{this});
			return;
		}

		// Skipped while the not-passed notice is showing, so the ticket payment does not open over
		// it.
		if ((null == mDialog)||!mDialog.isShowing()) {
			buyGoldRaceTicket();
		}
	}

	/**
	 * 买地图
	 *                 int ofMap 地图名称
	 */
	final void openMap(int ofMap) {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("openMap.(I)V", new Object[]{this, new Integer(ofMap)});
			return;
		}

		// The bonus depends on the result of unLockAllMap. When it returns true, 1500000 gold is
		// added and saved; for example, 200000 becomes 1700000. The redraw is posted to the decor
		// view so update() runs on the UI thread after the payment callback returns.
		boolean isUnLock = Util.unLockAllMap();
		if (isUnLock) {
			//赠送奖励
			PlayerInfo.setMoney(PlayerInfo.getMoney() + GIVING_GOLD_WHEN_BUY_MAP);
			Init.save(getApplicationContext());

			getWindow().getDecorView().post(new Runnable() {
				@Override
				public void run() {
					update();
				}
			});
		}
	}

	/**
	 * 屏幕初始化
	 */
	private void screenInit() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("screenInit.()V", new Object[]{this});
			return;
		}

		setContentView(R.layout.map_select);

		// mCoverFlow must be assigned here because onCreate configures it right after this call.
		mCoverFlow = (CoverFlow) findViewById(R.id.coverflow);
		mCoverFlow.setSpacing(150);
	}

	/**
	 * 显示金币
	 */
	private void showMoney() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("showMoney.()V", new Object[]{this});
			return;
		}

		ViewGroup money = (ViewGroup) findViewById(R.id.mapselect_gold_num);
		Util.showNum(money, getApplicationContext(), PlayerInfo.getMoney(), 1);
	}

	/**
	 * 显示金银岛地图的内容
	 * */
	private void showGoldShouldView() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("showGoldShouldView.()V", new Object[]{this});
			return;
		}

		View goldContent = findViewById(R.id.goldRace_content);
		ViewGroup normalContent = (ViewGroup) findViewById(R.id.selectmap_other_num_content);
		View rankingView = findViewById(R.id.iv_rank);
		// Hides the ranking badge, reward numbers and lock that belong to normal maps, so nothing
		// from a previously selected map stays visible.
		rankingView.setVisibility(View.GONE);
		normalContent.setVisibility(View.GONE);
		View lockView = findViewById(R.id.lock);
		lockView.setVisibility(View.GONE);

		// An unpassed map gets the dark background and no last-gold text. A passed map first fills
		// in the last gold it earned, then gets the light background.
		if (!Util.checkIsSuccess(PlayerInfo.MAP_ID)) {
			// 没有通过
			goldContent.setBackgroundResource(R.drawable.mapselect_dark);
			findViewById(R.id.goldRace_get_gold_text).setVisibility(View.GONE);
		} else {
			// 显示最近一次得到的金币
			updateLastGetGold();
			goldContent.setBackgroundResource(R.drawable.mapselect_light);
			findViewById(R.id.goldRace_get_gold_text).setVisibility(View.VISIBLE);
		}
		goldContent.setVisibility(View.VISIBLE);
	}

	/**
	 * @see #showGoldShouldView()
	 *                 显示普通地图显示
	 */
	private void showNormalShouldView() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("showNormalShouldView.()V", new Object[]{this});
			return;
		}

		View goldContent = findViewById(R.id.goldRace_content);
		ViewGroup normalContent = (ViewGroup) findViewById(R.id.selectmap_other_num_content);
		View wenhaoView = findViewById(R.id.iv_isgoldmap);
		View allTimeView = findViewById(R.id.layout_goldmap_alltime);
		View goldGetView = findViewById(R.id.goldRace_get_gold_text);

		// Hides every gold-race view, namely the last gold, countdown layout, panel and question
		// mark, before showing the reward panel.
		goldGetView.setVisibility(View.GONE);
		allTimeView.setVisibility(View.GONE);
		goldContent.setVisibility(View.GONE);
		wenhaoView.setVisibility(View.GONE);
		normalContent.setVisibility(View.VISIBLE);
	}

	/**
	 * 根据传入的状态显示提示
	 *                     int currentState -2
	 *                     时间；-1－－－－顺序；1－－－：购买
	 */
	private void showWinDow() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("showWinDow.()V", new Object[]{this});
			return;
		}

		// No extras means no action. State 1 opens the purchase, -1 the not-passed notice and -2
		// the ticket flow. A bundle without "state" reads as 0 and falls into the throwing default
		// branch.
		Bundle bundle = getIntent().getExtras();
		if ((null == bundle)) {
			return;
		}
		int currentState = bundle.getInt("state");
		switch (currentState) {
		case 1:
			noticeDialogBuyMap(PlayerInfo.MAP_ID);
			break;
		case -1:
			noticeDialogGoldDisEntryNotive();
			break;
		case -2:
			noticeDialogGoldTimeDisEntry();
			break;
		default:
			throw new RuntimeException("编号错误====" +  currentState);
		}

	}

	/**更新最好成绩*/
	@SuppressLint("UseValueOf")
	private void updateBestResult() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("updateBestResult.()V", new Object[]{this});
			return;
		}

		// 得到最好成绩
		long bestTime = Util.checkIsHasMap(PlayerInfo.MAP_ID);

		ImageView bestResultPart1 = (ImageView) findViewById(R.id.mapselect_num_bestresulat_local10min);
		ImageView bestResultPart2 = (ImageView) findViewById(R.id.mapselect_num_bestresulat_local1min);
		ImageView bestResultPart3 = (ImageView) findViewById(R.id.mapselect_num_bestresulat_local10sec);
		ImageView bestResultPart4 = (ImageView) findViewById(R.id.mapselect_num_bestresulat_local1sec);

		if (bestTime != -1) {
			Util.showTime(bestResultPart1, bestResultPart2, bestResultPart3, bestResultPart4, bestTime, 2);
		} else {
			// 没有成绩显示0。0。0。0
			Util.showTime(bestResultPart1, bestResultPart2, bestResultPart3, bestResultPart4, 0, 2);
		}
	}

	/** 第一名的奖励 */
	private void updateFirstReward() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("updateFirstReward.()V", new Object[]{this});
			return;
		}

		ViewGroup firstReward = (ViewGroup) findViewById(R.id.mapselect_other_num_content1);
		// Rank 1's reward. A negative value throws, so every normal MAP_ID reachable from the
		// wheel needs a reward in Util.getMapReward.
		int goldNum = Util.getMapReward(PlayerInfo.MAP_ID, 1);
		if (goldNum >= 0) {
			Util.showNum(firstReward, getApplicationContext(), goldNum, 1);
		} else {
			throw new RuntimeException("地图索引错误！");
		}
	}
	
	/**刷新金银岛信息 */
	private void updateGoldRace() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("updateGoldRace.()V", new Object[]{this});
			return;
		}

		View wenhaoView = findViewById(R.id.iv_isgoldmap);
		// An unpassed map shows only the question mark, and that becomes mNowShowView. A passed
		// map shows the "on" image when checkIsHasMap returns 0 and the time image otherwise. The
		// countdown layout then becomes mNowShowView, and the thread counts down for this MAP_ID.
		if (!Util.checkIsSuccess(PlayerInfo.MAP_ID)) {
			// 显示问号
			wenhaoView.setVisibility(View.VISIBLE);
			mNowShowView = wenhaoView;
		} else {// 通过显示时间

			// 隐藏问号
			wenhaoView.setVisibility(View.GONE);

			View goalView = findViewById(R.id.iv_right);
			if (Util.checkIsHasMap(PlayerInfo.MAP_ID) == 0) {// 活动已开启
				goalView.setBackgroundResource(R.drawable.mapselect_on);
			} else {
				goalView.setBackgroundResource(R.drawable.mapselect_gold_time);
			}

			View allTimeView = findViewById(R.id.layout_goldmap_alltime);

			allTimeView.setVisibility(View.VISIBLE);
			mNowShowView = allTimeView;
			mUpdateGoldTimeThread.updateGoldTime(PlayerInfo.MAP_ID);
		}
		showGoldShouldView();
	}
	
	/**
	 * 显示最后获得了的金币
	 * @see #showGoldShouldView()
	 * */
	private void updateLastGetGold() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("updateLastGetGold.()V", new Object[]{this});
			return;
		}

		ViewGroup lastGetGoldNumber = (ViewGroup) findViewById(R.id.goldRace_get_gold_text);
		long num = 0;
		// Only maps 50, 51 and 52 have a stored last-gold amount; any other MAP_ID displays 0.
		switch (PlayerInfo.MAP_ID) {
		case 50:
			num = PlayerInfo.mLastGetGoldNumRack50;
			break;
		case 51:
			num = PlayerInfo.mLastGetGoldNumRack51;
			break;
		case 52:
			num = PlayerInfo.mLastGetGoldNumRack52;
			break;
		}
		Util.showNum(lastGetGoldNumber, getApplicationContext(), num, 1);
	}

	/**
	 * @see #update()
	 *                 设置是否加锁
	 */
	final void updateLock() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("updateLock.()V", new Object[]{this});
			return;
		}

		View lockView = findViewById(R.id.lock);
		// The lock shows only for a map not bought; an owned map clears mNowShowView.
		if (Util.checkIsHasMap(PlayerInfo.MAP_ID) == -1) {
			lockView.setVisibility(View.VISIBLE);
			mNowShowView = lockView;
		} else {
			lockView.setVisibility(View.GONE);
			mNowShowView = null;
		}
	}

	/**
	 * @see #update()
	 *                 更新普通地图信息
	 */
	private void updateNormalRace() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("updateNormalRace.()V", new Object[]{this});
			return;
		}

		// 更新最好成绩
		updateBestResult();

		// 更新第一名
		updateFirstReward();

		// 更新第二名
		updateSecondReward();

		// 更新第三名
		updateThirdReward();

		// 更新锁(图片和用户事件)
		updateLock();

		// 更新名次
		updateRanking();

		// 选择显示普通的内容
		showNormalShouldView();
	}

	/**
	 * @see #update()
	 *                 获得当前赛道排名位置
	 */
	private void updateRanking() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("updateRanking.()V", new Object[]{this});
			return;
		}

		int ranking = 0;

		// A map not bought skips returnMapRanking and keeps ranking 0. Because this runs after
		// updateLock, it overrides mNowShowView: a locked map first gets the lock view, then falls
		// into default, so mNowShowView ends as null.
		if (Util.checkIsHasMap(PlayerInfo.MAP_ID) != -1) {
			ranking = Util.returnMapRanking(PlayerInfo.MAP_ID);
		}

		// 更新名次
		View iv = findViewById(R.id.iv_rank);
		mNowShowView = iv;
		// Ranks 1 to 3 show their badge and keep it as mNowShowView; any other rank hides the
		// badge and clears mNowShowView.
		switch (ranking) {
		case 1:
			iv.setBackgroundResource(R.drawable.a_one);
			iv.setVisibility(View.VISIBLE);
			break;
		case 2:
			iv.setBackgroundResource(R.drawable.a_two);
			iv.setVisibility(View.VISIBLE);
			break;
		case 3:
			iv.setBackgroundResource(R.drawable.a_three);
			iv.setVisibility(View.VISIBLE);
			break;
		default:
			iv.setVisibility(View.GONE);
			mNowShowView = null;
			break;
		}
	}

	/**
	 * 第二名的奖励
	 */
	private void updateSecondReward() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("updateSecondReward.()V", new Object[]{this});
			return;
		}

		ViewGroup goldNumContent = (ViewGroup) findViewById(R.id.mapselect_other_num_content2);
		// Rank 2's reward, with the same throw on a negative value as rank 1.
		int goldNum = Util.getMapReward(PlayerInfo.MAP_ID, 2);
		if (goldNum >= 0) {
			Util.showNum(goldNumContent, getApplicationContext(), goldNum, 1);
		} else {
			throw new RuntimeException("地图索引错误！");
		}
	}

	/**
	 * 第三名的奖励
	 */
	private void updateThirdReward() {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("updateThirdReward.()V", new Object[]{this});
			return;
		}

		ViewGroup beansView = (ViewGroup) findViewById(R.id.mapselect_other_num_content3);
		// Rank 3's reward, with the same throw on a negative value.
		int beans = Util.getMapReward(PlayerInfo.MAP_ID, 3);
		if (beans >= 0) {
			Util.showNum(beansView, getApplicationContext(), beans, 1);
		} else {
			throw new RuntimeException("地图索引错误！");
		}
	}

	/**
	 * 打开商店
	 */
	public void store(View v) {
		IncrementalChange change = $change;
		if (change != null) {
			change._access$dispatch("store.(Landroid/view/View;)V", new Object[]{this, v});
			return;
		}

		// Store opens on top without finishing this screen. The gold count is drawn only in
		// onCreate, so it is not redrawn on return.
		Intent i = new Intent(getApplicationContext(), Store.class);
		startActivity(i);
	}
}
