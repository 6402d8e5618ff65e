/*
 * An activity where the player browses the cars in Init.ALL_CAR one page at a time in a scrolling
 * CustomGroupViewCar, sees each car's stats, price, lock and strengthen state, and then buys the
 * car or goes on to map selection. The static PlayerInfo.CAR_ID holds the selected index and
 * mCarIndex mirrors it. OnViewChange is the hub that stores the index and then redraws every
 * panel. Purchases start in showBuyCarDialog, which pays with gold through Fee.payWithGold or with
 * money through Fee.pay, and both success callbacks end in openCar, which records ownership, saves
 * and refreshes the views. Before starting another screen of the app the code sets Init.Voice, so
 * that onPause keeps the music playing.
 */
package com.belletra.jsbc.view2d.selectcar;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.zalvobex.yhsc071910035.mili73.R;
import com.belletra.f3d.audio.AudioPlayer;
import com.belletra.f3d.audio.SoundPlayer;
import com.belletra.jsbc.car.CarData;
import com.belletra.jsbc.config.AppConfig;
import com.belletra.jsbc.main.BaseActivity;
import com.belletra.jsbc.main.MainActivity;
import com.belletra.jsbc.report.ReportHelper;
import com.belletra.jsbc.thridparty.Fee;
import com.belletra.jsbc.thridparty.PayResult;
import com.belletra.jsbc.thridparty.PayResult.CallbackType;
import com.belletra.jsbc.thridparty.report.Report;
import com.belletra.jsbc.util.ToStringUtil;
import com.belletra.jsbc.view2d.init2d.Init;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.belletra.jsbc.view2d.selectmap.SelectMap;
import com.belletra.jsbc.view2d.store.Store;
import com.belletra.jsbc.view2d.streng.CarStreng;
import com.belletra.jsbc.view2d.util.Util;

import org.mf.lb.BigGiftBagLayer;

/**
 * @description 选择汽车界面
 * 
 */
public class SelectCar extends BaseActivity implements OnViewChangeListener, View.OnClickListener {

	/**
	 * 汽车结点
	 */
	CustomGroupViewCar mScrollLayout;

	/**
	 * 项数目
	 */
	private int mViewCount;
	/**
	 * 当前选中的项。
	 */
	private int mCurSel;

	/**
	 * Indicator dots taken from R.id.llayout, one per car page, each tagged with the car index it
	 * stands for.
	 */
	private ImageView[] mImageViews;

	/**
	 * Index of the car on screen. recordIndex keeps it equal to PlayerInfo.CAR_ID, and the arrows,
	 * next, streng and setBar read it.
	 */
	private int mCarIndex;

	public ImageView ivImageView;

	private LayoutInflater mInflater = null;
	
	private Dialog mBuyCarDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// exchangeCar returns its first argument, so CAR_ID keeps its value here.
		PlayerInfo.CAR_ID = exchangeCar(PlayerInfo.CAR_ID, 1, 2);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Must run before screenMatching and init, because it may change PlayerInfo.CAR_ID, which
		// both use as the starting page.
		showWinDow();

		screenMatching();

		// Runs before init(), which iterates over Init.ALL_CAR to build the pages.
		Init.ReadCar(this.getApplicationContext());

		init();
		
	    {
	    	// Hides the discount badge and tip once at startup; updateZheKouState can show the
	    	// badge again after a gold purchase.
	    	hideDiscountInfo();
	    }
		
		// Clears the flag that, while set, turns a tap on any car image straight into a purchase.
		if (BigGiftBagLayer.getGiftBagLayerObj().is_began_game){
			BigGiftBagLayer.getGiftBagLayerObj().is_began_game = false;
		}
	}

	/**
	 * 若界面由某辆车启动，则切换到对应的车并弹出购买。
	 */
	private void showWinDow() {
		Bundle bundle = this.getIntent().getExtras();
		// With no extras the screen opens normally, with no purchase prompt.
		if(null == bundle ){
			return;
		}
		
		// Acts only when the "from" extra equals the current CAR_ID as text; for example, CAR_ID 0
		// needs "from" to be "0".
		if(!(PlayerInfo.CAR_ID + "").equals(bundle.getString("from"))){
			return;
		}
		
		// Remaps the id (0 to 2, 1 to 3, 2 to 1) and opens the purchase for the new id; any other
		// id is left as it is and no purchase starts.
		switch(PlayerInfo.CAR_ID){
			case 0:
				PlayerInfo.CAR_ID = 2;
				showBuyCarDialog(PlayerInfo.CAR_ID);
				break;
			case 1:
				PlayerInfo.CAR_ID = 3;
				showBuyCarDialog(PlayerInfo.CAR_ID);
				break;
			case 2:
				PlayerInfo.CAR_ID = 1;
				showBuyCarDialog(PlayerInfo.CAR_ID);
				break;
			default:
				break;
		}
	}

	/**
	 * @descriotion 加载屏幕适配
	 */
	private void screenMatching() {
		setContentView(R.layout.select_car);

		// The layout starts on the page of PlayerInfo.CAR_ID.
		mScrollLayout = new CustomGroupViewCar(this.getApplicationContext(), null,
				80, PlayerInfo.CAR_ID);
		LinearLayout linearlayout = (LinearLayout) findViewById(R.id.select_car_viewGroup);

		LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linearlayout.addView(mScrollLayout, localLayoutParams);
		
		RelativeLayout streng_rl = (RelativeLayout)findViewById(R.id.streng_rl);
		streng_rl.setVisibility(View.VISIBLE);

		// Shows the small money background and hides the large one.
		ImageView money_bg = (ImageView) findViewById(R.id.money_bg);
		ImageView money_bg_big = (ImageView) findViewById(R.id.money_bg_big);
		money_bg.setVisibility(View.VISIBLE);
		money_bg_big.setVisibility(View.GONE);

	}

	/**
	 * @description 初始化
	 */
	private void init() {
		// 添加集合数据到布局
		addDate2ScrollView();
		// Must follow addDate2ScrollView, because the size of the dot array comes from the number
		// of pages added there.
		initTop();

		// 设置底部光标
		OnViewChange(PlayerInfo.CAR_ID);
	}

	/**
	 * @description 初始化
	 */
	private void initTop() {
		// 初始化光标
		LinearLayout pointLLayout = (LinearLayout) findViewById(R.id.llayout);

		// Dots are picked from pointLLayout by position, so that layout needs at least as many
		// ImageView children as there are car pages.
		mViewCount = mScrollLayout.getChildCount();
		mImageViews = new ImageView[mViewCount];

		for (int i = 0; i < mViewCount; i++) {
			this.mImageViews[i] = ((ImageView) pointLLayout.getChildAt(i));
			this.mImageViews[i].setEnabled(true);
			this.mImageViews[i].setOnClickListener(this);
			// onClick and updateCarLabels read this tag to learn which car a dot stands for.
			this.mImageViews[i].setTag(i);
		}

		mCurSel = PlayerInfo.CAR_ID;

		// The disabled dot marks the selection; setCurPoint relies on mCurSel pointing at the
		// disabled dot.
		mImageViews[PlayerInfo.CAR_ID].setEnabled(false);
		mScrollLayout.SetOnViewChangeListener(this);
	}
	
	/**
	 * @description 更新汽车属性条
	 */
	private void updateAttribute() {
		ViewGroup mImg_View1 = (ViewGroup) findViewById(R.id.select_car_bar1);
		ViewGroup mImg_View2 = (ViewGroup) findViewById(R.id.select_car_bar2);
		ViewGroup mImg_View3 = (ViewGroup) findViewById(R.id.select_car_bar3);

		// Each setBar call redraws one bar, using the car's max speed, acceleration or control as
		// the number of filled cells.
		setBar(mImg_View1, Init.ALL_CAR.get(PlayerInfo.CAR_ID).getMax_speed());
		setBar(mImg_View2, Init.ALL_CAR.get(PlayerInfo.CAR_ID).getAcceleration());
		setBar(mImg_View3, Init.ALL_CAR.get(PlayerInfo.CAR_ID).getControl());
	}
	
	/**
	 * 车辆索引映射，目前原样返回输入的索引。
	 */
	final int exchangeCar(int inputCar, int originalCar, int afterCar) {
		// originalCar and afterCar are not read, so every caller gets its index back as it was,
		// e.g. exchangeCar(2, 1, 2) is 2.
		return inputCar;
	}

	/**
	 * @description 添加集合数据到UI布局
	 */
	private void addDate2ScrollView() {

		// Creates one page per entry of Init.ALL_CAR, so the page order matches the car indices.
		mInflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		for (int i = 0; i < Init.ALL_CAR.size(); i++) {
			View item = mInflater.inflate(R.layout.select_car_item, null);

			// 设置车的图片
			if (BigGiftBagLayer.getGiftBagLayerObj().getType() == Fee.PaySdkType.PAY) {
				int imgInt = R.drawable.select_car_car2_gift;
				if (i == 0) {
					imgInt = R.drawable.select_car_car1;
				} else if (1 == i) {
					imgInt = R.drawable.select_car_car2_gift;
				} else if (2 == i) {
					imgInt = R.drawable.select_car_car3_gift;
				} else if (3 == i) {
					imgInt = R.drawable.select_car_car4_gift;
				}

				item.findViewById(R.id.select_car_car_img)
						.setBackgroundResource(imgInt);

			} else {
				item.findViewById(R.id.select_car_car_img)
						.setBackgroundResource(Init.ALL_CAR
								.get(exchangeCar(i, 1, 2)).getImg());
			}
			// Captured as final so the click listener below can check ownership at tap time; the
			// lock shown here reflects ownership when the page is built.
			final int carId = Init.ALL_CAR.get(exchangeCar(i, 1, 2)).getId();

			// 根据车的状态设置锁头
			if (Util.hasCar(carId)) {
				item.findViewById(R.id.select_car_car_lock).setVisibility(
						View.GONE);
			} else {
				item.findViewById(R.id.select_car_car_lock).setVisibility(
						View.VISIBLE);
			}

			final int iRet = exchangeCar(i, 1, 2);
			
			item.findViewById(R.id.select_car_car_img)
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							
							// While is_began_game is set, a tap sets 0.1 on the gift layer and
							// starts the purchase for PlayerInfo.CAR_ID instead of doing anything
							// else.
							if(BigGiftBagLayer.getGiftBagLayerObj().is_began_game){
								BigGiftBagLayer.getGiftBagLayerObj().setChangeWin2WalInt((float) 0.1);
								SelectCar.this.showBuyCarDialog(PlayerInfo.CAR_ID);
								return;
							}
							
							// An owned car goes on to map selection; setting Init.Voice first
							// keeps onPause from pausing the music.
							boolean flag = Util.hasCar(carId);
							if (flag) {
								Intent intent = new Intent(getApplicationContext(), SelectMap.class);
								startActivity(intent);
								Init.Voice = true;
								finish();
							} else {
								SelectCar.this.showBuyCarDialog(PlayerInfo.CAR_ID);
							}
						}
					});
			mScrollLayout.addView(item);
		}
	}
	
	/**
	 * 更新所有汽车的锁状态图片。
	 */
	final void updateAllCarLockImgState() {
		// Matches each owned id against the ids in ALL_CAR and hides that page's lock. Locks are
		// only ever hidden here, never shown again.
		for(int i = 0; i < Init.ALL_CAR.size(); i++){
			for(int j = 0; j < PlayerInfo.car.size(); j++){
				int id = PlayerInfo.car.get(j);
				if(Init.ALL_CAR.get(i).getId() == id){
					mScrollLayout.getChildAt(exchangeCar(i, 1, 2))
					.findViewById(R.id.select_car_car_lock)
					.setVisibility(View.GONE);
				}
			}
		}
	}
	
	/**
	 * @description 更新金钱的UI
	 */
	public void updateMoney() {
		
		// The balance is drawn into money2 with display mode 1, and the other money layout is
		// hidden.
		LinearLayout layout_money = (LinearLayout) findViewById(R.id.money);
		LinearLayout layout_money2 = (LinearLayout) findViewById(R.id.money2);

		layout_money.setVisibility(View.GONE);
		layout_money2.setVisibility(View.VISIBLE);

		
		Util.showNum(layout_money2, getApplicationContext(), PlayerInfo.getMoney(), 1);
	}

	/**
	 * @description 打开车, 表示玩家已经购买新的汽车。
	 * @param carIndex
	 */
	final void openCar(int carIndex) {

		// Adds the index with no check for duplicates, then saves so the new car survives a
		// restart.
		PlayerInfo.car.add(carIndex);
		Init.save(SelectCar.this);
		
		// Queues the view refresh on the decor view so it runs on the UI thread after the current
		// work finishes.
		getWindow().getDecorView().post(new Runnable() {
			
			@Override
			public void run() {
				updateAllCarLockImgState();
				updateNextButton();
				updateEnchanceState();
			}
		});
		
		// Updates the report account's level, since it may change with the cars owned.
		Report.account.setLv(ReportHelper.getPlayerLv());
	}
	
	/**
	 * 用人民币购买第n辆车.
	 */
	final void buyCarWithRmb(int carIndex){
		// On success this opens PlayerInfo.CAR_ID as it is when the callback runs, not the
		// carIndex argument; failure and cancel only show a toast.
		PayResult pr = new PayResult(){

			@Override
			public void payResult(CallbackType type, String msg) {
				if(type == CallbackType.SUCCESS){
					openCar(PlayerInfo.CAR_ID);
				}else if(type == CallbackType.FAILED){
					Toast.makeText(SelectCar.this, ToStringUtil.toGetString(R.string.money_fail), Toast.LENGTH_SHORT).show();
				}
				else if (type == CallbackType.CANCEL){
					Toast.makeText(SelectCar.this, ToStringUtil.toGetString(R.string.money_cancel), Toast.LENGTH_SHORT).show();
				}
			}
		};
		
		// Indices 1, 2 and 3 map to the products Car_2, Car_3 and Car_4; index 0 or any other
		// index throws a RuntimeException before any payment starts.
		switch(carIndex){
		case 1 : 
			Fee.getSingleton().pay("Car_2", pr);
			break;
		case 2 :
			Fee.getSingleton().pay("Car_3", pr);
			break;
		case 3 : 
			String name = getCar4Name(0);
			Fee.getSingleton().pay(name, pr);
			break;
		default : 
			throw new RuntimeException("购买车的索引错误!");
		}
	}
	
	/**
	 * Always returns "Car_4"; priceIndex is not read.
	 */
	private String getCar4Name(int priceIndex){
		return "Car_4";
	}

	/**
	 * @description 商城
	 */
	final void goToStore() {
		// Setting Init.Voice keeps the music playing while the store opens.
		Init.Voice = true;
		Intent intent = new Intent(getApplicationContext(), Store.class);
		startActivity(intent);
	}

	/**
	 * @description 计算人物的金币值
	 */
	final void addMoney() {
		int price = Init.ALL_CAR.get(PlayerInfo.CAR_ID).getPrice();
		// Prices are stored in units of 10000 coins; for example, price 5 takes 50000 from the
		// balance.
		price = price * 1 * 10000;
		
		PlayerInfo.setMoney(PlayerInfo.getMoney() - price);
	}

	/**
	 * @param v
	 * @description 返回
	 */
	public void back(View v) {
		// Click handler for the back button in the layout; it does the same as the system back
		// key.
		back();
	}

	/**
	 * @description 返回
	 */
	private void back() {
		// Returns to MainActivity and closes this screen, with Init.Voice set so the music keeps
		// playing.
		Intent intent = new Intent(this.getApplicationContext(),
				MainActivity.class);
		startActivity(intent);
		Init.Voice = true;
		finish();
	}

	/**
	 * @description 点击左键
	 */
	public void clickLeft(View v) {
		// Because exchangeCar is the identity, this is a plain step to the left, e.g. 2 becomes 1.
		// OnViewChange runs setCurPoint first, which sets mCurSel to the new index, so
		// updateCarLabels then returns early.
		if (mCarIndex > 0) {
			mCarIndex = exchangeCar(mCarIndex, 1, 2);
			mCarIndex--;
			mCarIndex = exchangeCar(mCarIndex, 1, 2);
			OnViewChange(mCarIndex);
			updateCarLabels(mCarIndex);
			mScrollLayout.snapToScreen(mCarIndex);
		}
	}

	/**
	 * @description 点击右键
	 */
	public void clickRight(View v) {
		// Upper bound is the last car index; for example, with 4 cars, index 3 does not move.
		if (mCarIndex < Init.ALL_CAR.size() - 1) {
			mCarIndex = exchangeCar(mCarIndex, 1, 2);
			mCarIndex++;
			mCarIndex = exchangeCar(mCarIndex, 1, 2);
			OnViewChange(mCarIndex);
			updateCarLabels(mCarIndex);
			mScrollLayout.snapToScreen(mCarIndex);
		}
	}

	/**
	 * @param v
	 * @description 下一步
	 */
	public void next(View v) {
		// The button is disabled while the tap is handled and enabled again on both paths.
		v.setEnabled(false);
		
		// Records a strengthened state in CarData for a car that Util.checkStreng reports as
		// strengthened.
		if(Util.checkStreng(mCarIndex)){
			CarData.setEnchanced(mCarIndex);
		}
		
		boolean isIntent = false;

		// An owned car leads to map selection; if the car is not owned, the purchase flow starts
		// instead.
		for (int i = 0; i < PlayerInfo.car.size(); i++) {
			if (PlayerInfo.car.get(i) == mCarIndex) {
				isIntent = true;

				Intent intent = new Intent(getApplicationContext(), SelectMap.class);
				startActivity(intent);
				Init.Voice = true;
				finish();
			}
		}

		if (!isIntent) {
			showBuyCarDialog(PlayerInfo.CAR_ID);
			v.setEnabled(true);
		}
		v.setEnabled(true);
	}

	/**
	 * @description 强化事件
	 */
	public void streng(View v) {
		Intent intent = new Intent(this.getApplicationContext(),
				CarStreng.class);
		// CarStreng receives the car index in the "index" extra. Init.Voice is not set here, so
		// onPause pauses the music unless the flag is already true.
		intent.putExtra("index", mCarIndex);
		startActivity(intent);
		finish();
	}

	/**
	 * @description 商城按钮
	 */
	public void store(View v) {
		// Unlike goToStore, this does not set Init.Voice, so the music pauses on leaving.
		Intent intent = new Intent(getApplicationContext(), Store.class);
		startActivity(intent);
	}

	/**
	 * @description 返回键
	 */
	@Override
	public void onBackPressed() {
		back();
	}

	/**
	 * @description 停止时
	 */
	@Override
	public void onPause() {
		// Init.Voice is true only while moving to another screen of the app; it is reset after
		// every pause so the next pause pauses the music by default.
		if (Init.Voice == false) {
			AudioPlayer.getSingleton().pause();
		}

		Init.Voice = false;
		super.onPause();
	}

	/**
	 * @description 继续
	 */
	@Override
	public void onResume() {
		super.onResume();
		Log.e("---------------------- select car %s ", "s");
		
		// Redraws the balance on every resume, e.g. after coming back from the store.
		updateMoney();
	}

	/**
	 * @description 关闭界面
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();

		// Removes the car pages and drops the references to them and to the dots.
		if (mScrollLayout != null) {
			mScrollLayout.removeAllViews();
			mScrollLayout = null;
		}

		mImageViews = null;
	}

	/**
	 * @description 改变焦点
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		if (hasFocus) {
			// Restarts the music when the window gains focus and resets the Init.Voice flag.
			if (!AudioPlayer.getSingleton().isPlaying()) {
				AudioPlayer.getSingleton().start();
			}

			Init.Voice = false;
		}
		super.onWindowFocusChanged(hasFocus);
	}

	/**
	 * @param v
	 * @description 打折的点击事件
	 */
	public void zheKou(View v) {
		// The discount badge starts the purchase of the current car.
		showBuyCarDialog(PlayerInfo.CAR_ID);
	}

	/**
	 * @description 刷新光标
	 * @param position
	 */
	private void setCurPoint(int position) {
		// Ignores indices out of range and the current selection; for example, with 4 pages,
		// position 4 or -1 changes nothing.
		if (position < 0 || position > mViewCount - 1 || mCurSel == position) {
			return;
		}

		mImageViews[mCurSel].setEnabled(true);
		mImageViews[position].setEnabled(false);

		mCurSel = position;
	}

	/**
	 * @description 改变视图
	 */
	@Override
	public void OnViewChange(int view) {
		// 执行声音
		SoundPlayer.getSingleton().playSound(R.raw.scroller_2d);

		// Must run first: every update after it reads PlayerInfo.CAR_ID or mCarIndex, which this
		// call sets. updatePrice and updateCarName fail for an index outside what they support,
		// e.g. updateCarName throws for any index above 3.
		recordIndex(view);
		updateEnchanceState();
		updatePrice(PlayerInfo.CAR_ID);
		updateScrollGuide();
		setCurPoint(view);
		updateAttribute();
		updateCarName();
		updateNextButton();
	}

	/**
	 * @description 点击光标，滚动到对应的车
	 */
	@Override
	public void onClick(View v) {
		// The tag holds the car index set in initTop or updateCarLabels.
		int pos = (Integer) v.getTag();
		setCurPoint(pos);
		mScrollLayout.snapToScreen(pos);
	}
	
	private void updateAttributeTS() {
		View view = findViewById(R.id.select_car_ts);
		// The tip view is shown only while car 1 is selected.
		if (PlayerInfo.CAR_ID == 1) {
			view.setVisibility(View.VISIBLE);
		} else {
			view.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 更新下一步按钮的状态（购买、下一步）
	 */
	private void updateNextButton() {
		View next = findViewById(R.id.next);
		// An owned car shows the next graphic; a car not owned shows the buy graphic.
		if(Util.hasCar(PlayerInfo.CAR_ID)){
			next.setBackgroundResource(R.drawable.selecter_page_next);
		}else{
			next.setBackgroundResource(R.drawable.selecter_buy);
		}
	}
	
	private void updateCarName() {
		int cat_id = PlayerInfo.CAR_ID;
		// Only indices 0 to 3 have a name image; any other index throws a RuntimeException.
		switch (cat_id) {
		case 0:
			findViewById(R.id.select_car_name2).setBackgroundResource(R.drawable.select_car_car1_name);
			break;
		case 1:
			findViewById(R.id.select_car_name2).setBackgroundResource(R.drawable.select_car_car2_name);
			break;
		case 2:
			findViewById(R.id.select_car_name2).setBackgroundResource(R.drawable.select_car_car3_name);
			break;
		case 3:
			findViewById(R.id.select_car_name2).setBackgroundResource(R.drawable.select_car_car4_name);
			break;
		default:
			throw new RuntimeException("车的索引错误！");
		}
	}
	
	/**
	 * 记录当前车的索引。
	 * @param view
	 */
	private void recordIndex(int view){
		mCarIndex = view;
		// exchangeCar is the identity, so PlayerInfo.CAR_ID ends up equal to the page index.
		mCarIndex = exchangeCar(mCarIndex, 1, 2);
		PlayerInfo.CAR_ID = mCarIndex;
	}
	
	/**
	 * 更新强化状态。
	 */
	private void updateEnchanceState() {
		
		ImageView streng_button = (ImageView) findViewById(R.id.select_car_streng);
		ImageView streng_light = (ImageView) findViewById(R.id.select_streng_light);
		
		// Three states: not owned hides the button and the light; strengthened shows a fixed,
		// unclickable button and stops the light's animation; otherwise the button is clickable
		// and the light fades from 0 to 1 every 1000 ms, without end.
		if(!Util.hasCar(PlayerInfo.CAR_ID)){
			streng_button.setVisibility(View.GONE);
			streng_light.setVisibility(View.GONE);
		}else if(Util.checkStreng(PlayerInfo.CAR_ID)){
			streng_button.setBackgroundResource(R.drawable.select_car_strenged);
			streng_button.setClickable(false);
			streng_button.setVisibility(View.VISIBLE);
			// 更换状态，需停止灯随即的动画。
			streng_light.clearAnimation();
			streng_light.setVisibility(View.GONE);
		} else {
			streng_button.setClickable(true);
			Animation anim = new AlphaAnimation(0.0f, 1.0f);
			anim.setDuration(1000);
			anim.setRepeatCount(Animation.INFINITE);
			anim.setRepeatMode(Animation.RESTART);

			streng_button.setBackgroundResource(R.drawable.selecter_car_streng);
			streng_button.setEnabled(true);

			streng_button.setVisibility(View.VISIBLE);
			streng_light.setVisibility(View.VISIBLE);
			streng_light.startAnimation(anim);
		}
	}
	
	/**
	 * 更新左右车子索引图片。
	 */
	private void updateScrollGuide() {
		
		// For example, with 4 cars, index 0 hides the left arrow, index 3 hides the right arrow
		// and indices 1 and 2 show both. With a single car, index 0 takes the first branch, so the
		// right arrow stays visible.
		if(mCarIndex == 0){
			View leftView = findViewById(R.id.select_car_left);
			leftView.setVisibility(View.INVISIBLE);
			View rightView = findViewById(R.id.select_car_right);
			rightView.setVisibility(View.VISIBLE);
		}else if(mCarIndex == Init.ALL_CAR.size() - 1){
			View leftView = findViewById(R.id.select_car_left);
			leftView.setVisibility(View.VISIBLE);
			View rightView = findViewById(R.id.select_car_right);
			rightView.setVisibility(View.INVISIBLE);
		}else{
			View leftView = findViewById(R.id.select_car_left);
			leftView.setVisibility(View.VISIBLE);
			View rightView = findViewById(R.id.select_car_right);
			rightView.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * 更新折扣状态.
	 */
	private void updateZheKouState() {
		View zhekouView = findViewById(R.id.select_car_zhekou);
		// The badge shows only for cars not owned with index 1, 2 or 3. Other indices hide it, but
		// zheKouAnim still runs after the switch.
		if (Util.hasCar(PlayerInfo.CAR_ID)) {
			zhekouView.setVisibility(View.GONE);
		} else {
			zhekouView.setVisibility(View.VISIBLE);
			switch (mCarIndex) {
			case 1:
				((View) findViewById(R.id.select_car_zk)).setBackgroundResource(R.drawable.select_car_zhekou1);
				break;
			case 2:
				((View) findViewById(R.id.select_car_zk)).setBackgroundResource(R.drawable.select_car_zhekou2);
				break;
				
			case 3:
				((View) findViewById(R.id.select_car_zk)).setBackgroundResource(R.drawable.select_car_zhekou3);
				break;
			default:
				zhekouView.setVisibility(View.GONE);
				break;
			}
			
			zheKouAnim();
		}
	}
	
	/**
	 * 播放打折动画
	 */
	private void zheKouAnim() {
		View light = findViewById(R.id.select_car_zhekou_light);
		// The light pulses from alpha 0.3 to full over one second and repeats without end.
		Animation anim = new AlphaAnimation(0.3f, 1.0f);
		anim.setDuration(1000);
		anim.setRepeatCount(Animation.INFINITE);
		anim.setRepeatMode(Animation.RESTART);
		light.startAnimation(anim);
	}
	
	private void updatePrice(int num) {
		LinearLayout ll = (LinearLayout) findViewById(R.id.select_car_price);
		int iRet = Init.ALL_CAR.get(num).getPrice();
		// Shown price is the stored price times 10000, drawn with display mode 2; for example,
		// price 3 shows 30000.
		iRet = iRet * 10000;

		Util.showNum(ll, this.getApplicationContext(), iRet, 2);
	}

	/**
	 * @param layout 属性条的布局
	 * @param iret 属性值
	 * @description 设置bar面板
	 */
	private void setBar(ViewGroup layout, int iret) {
		// Clears the target bar and all three background rows. The three setBar calls each rebuild
		// the same backgrounds, so the last call sets what remains.
		layout.removeAllViews();

		int streng = 0;
		boolean isStreng = false;
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// A negative right margin of 4 dip makes the cells overlap; the last cell is added without
		// it.
		lp.rightMargin = convertdipTopx(this.getApplicationContext(), -4);

		LinearLayout ll1 = (LinearLayout) findViewById(R.id.select_car_bar_bg1);
		LinearLayout ll2 = (LinearLayout) findViewById(R.id.select_car_bar_bg2);
		LinearLayout ll3 = (LinearLayout) findViewById(R.id.select_car_bar_bg3);

		ll1.removeAllViews();
		ll2.removeAllViews();
		ll3.removeAllViews();

		// 设置强化
		if (Util.checkStreng(mCarIndex)) {
			streng = 2;
			isStreng = true;
		}

		// Each background row gets ten empty cells, whatever the value.
		for (int j = 0; j < 10; j++) {
			ImageView iv1 = new ImageView(this.getApplicationContext());
			iv1.setBackgroundResource(R.drawable.custom_progress_bottom);

			ImageView iv2 = new ImageView(this.getApplicationContext());
			iv2.setBackgroundResource(R.drawable.custom_progress_bottom);

			ImageView iv3 = new ImageView(this.getApplicationContext());
			iv3.setBackgroundResource(R.drawable.custom_progress_bottom);

			if (j == 9) {
				ll1.addView(iv1);
				ll2.addView(iv2);
				ll3.addView(iv3);
			} else {
				ll1.addView(iv1, lp);
				ll2.addView(iv2, lp);
				ll3.addView(iv3, lp);
			}
		}

		// Fills iret cells, or iret + 2 when strengthened. For example, iret 5 strengthened draws
		// cells 0 to 4 as top1 and cells 5 and 6 as top2, with cell 6 last and without the margin;
		// iret 5 plain draws cells 0 to 4, with cell 4 last.
		for (int i = 0; i < iret + streng; i++) {
			ImageView iv = new ImageView(this.getApplicationContext());
			iv.setBackgroundResource(R.drawable.custom_progress_top1);

			if (isStreng == true) {
				if (i == iret + 1) {
					ImageView iv2 = new ImageView(this.getApplicationContext());
					iv2.setBackgroundResource(R.drawable.custom_progress_top2);

					layout.addView(iv2);
				} else if (i == iret) {
					ImageView iv2 = new ImageView(this.getApplicationContext());
					iv2.setBackgroundResource(R.drawable.custom_progress_top2);

					layout.addView(iv2, lp);
				} else {
					layout.addView(iv, lp);
				}
			} else {
				if (i == iret + streng - 1) {
					layout.addView(iv);
				}else{
					layout.addView(iv, lp);
				}
			}
		}
	}

	public static int convertdipTopx(Context context, int dipvalue) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adds 0.5 in the direction of the sign before the cast truncates toward zero: -4 dip at
		// density 1.5 gives -6.5, which becomes -6; 3 dip gives 4.5 + 0.5, which is 5.
		int sign = dipvalue < 0 ? -1 : 1;
		return (int) (dipvalue * scale + 0.5f * sign);
	}

	/**
	 * @description 判断是否有第二辆车
	 */
	public static boolean checkHasCar2() {
		
		// True as soon as car id 1 is found in the owned list; an empty list gives false.
		for(int i = 0; i < PlayerInfo.car.size(); i++){
			if(PlayerInfo.car.get(i) == 1){
				return true;
			}
		}
		
		return false;
	}

	/**
	 * 用金币购买车。
	 */
	final void buyCarWithGold(int carIndex){
		// The stored price is scaled to coins, for example 8 becomes 80000, before it goes to the
		// gold payment.
		int price = Init.ALL_CAR.get(carIndex).getPrice();
		price = price * 10000;
		
		PayResult pr = new PayResult(){
			@Override
			public void payResult(CallbackType type, String msg) {
				if(type == CallbackType.SUCCESS){
					// Deducts the price in coins (price × 10000) before openCar unlocks the car and
					// saves, so that the save holds both. The views are then refreshed, and if the
					// car is now owned the screen moves on to map selection.
					PlayerInfo.setMoney(PlayerInfo.getMoney() - Init.ALL_CAR.get(PlayerInfo.CAR_ID).getPrice()*10000);
					openCar(PlayerInfo.CAR_ID);
					updateMoney();
					updateEnchanceState();
					updatePrice(PlayerInfo.CAR_ID);
					updateZheKouState();
					updateAllCarLockImgState();

					updateAttribute();
					updateScrollGuide();

					boolean flag = Util.hasCar(PlayerInfo.CAR_ID);
					if (flag) {
						Intent intent = new Intent(getApplicationContext(), SelectMap.class);
						startActivity(intent);
						Init.Voice = true;
						finish();
					} 
				}
			}
		};
		// getCarName throws for index 0 or above 3, so no payment starts for those indices.
		Fee.getSingleton().payWithGold(getCarName(carIndex), 1, price, pr);
	}
	
	private String getCarName(int carIndex){
		String retVal = "";
		// Same mapping as buyCarWithRmb: 1, 2 and 3 give Car_2, Car_3 and Car_4; any other index
		// throws with the index in the message.
		switch(carIndex){
		case 1 : 
			retVal = "Car_2";
			break;
		case 2 :
			retVal = "Car_3";
			break;
		case 3 : 
			retVal = "Car_4";
			break;
		default : 
			throw new RuntimeException("错误的车辆索引：" + carIndex);
		}
		
		return retVal;
	}
	
	/**
	 * 车没有打折，显示车的全价。
	 */
	private void hideDiscountInfo(){
		// Hides the discount badge and the tip together, so the full price is shown.
		View discountView = findViewById(R.id.select_car_zhekou);
		discountView.setVisibility(View.GONE);
		
		View tipView = findViewById(R.id.select_car_ts);
		tipView.setVisibility(View.GONE);
	}
	
	
	/**
	 * 这里只对这一辆车进行判断
	 * @param carIndex
	 */
	final void showBuyCarDialog(int carIndex){
		// Pays with gold when Util.hasEnoughGoldToBuy allows. Otherwise, with
		// AppConfig.ENABLE_BIG_FEE_USE_GOLD set, cars 1 to 3 get the not-enough-gold dialog and
		// other indices go to buyCarWithRmb, which accepts only 1 to 3. With the flag off,
		// buyCarWithRmb is called for every index.
		if(Util.hasEnoughGoldToBuy(carIndex)){
			buyCarWithGold(carIndex);
		}else if (AppConfig.ENABLE_BIG_FEE_USE_GOLD) {
			if (carIndex == 1 || carIndex == 2 || carIndex == 3) {
				showGoldNotEnoughDialog(ToStringUtil.toGetString(R.string.str172));
			} else {
				buyCarWithRmb(carIndex);
			}
		} else {
			buyCarWithRmb(carIndex);
		} 
	}
	
	/**
	 * 金币不足时的对话框。
	 * @param msg
	 */
	final void showGoldNotEnoughDialog(String msg){
		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		adb.setMessage(msg);

		// The positive button closes the dialog and opens the store through goToStore, which keeps
		// the music playing; the negative button only closes it.
		adb.setPositiveButton(ToStringUtil.toGetString(R.string.str57), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int i) {
				dialog.dismiss();
				goToStore();
			}
		});

		adb.setNegativeButton(ToStringUtil.toGetString(R.string.str53), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int i) {
				dialog.dismiss();
			}
		});

		adb.create().show();
	}

	/**
	 * 更新顶部车辆标签的选中状态，选中的车不在标签列表中时滚动标签。
	 * @param index
	 */
	private void updateCarLabels(int index) {
		int numCars = Init.ALL_CAR.size();
		// Returns early for indices out of range or already selected, which is the case right
		// after setCurPoint has stored the same index.
		if (index < 0 || index > numCars - 1 || mCurSel == index) {
			return;
		}

		boolean alreadyInList = false;
		// When a dot already carries the index, only the enabled states change: the dot for the
		// index is disabled and every other dot is enabled.
		for (int i = 0; i < mImageViews.length; i++) {
			int tag = (Integer) mImageViews[i].getTag();
			if (tag == index) {
				mImageViews[i].setEnabled(false);
				alreadyInList = true;
			} else {
				mImageViews[i].setEnabled(true);
			}
		}

		if (!alreadyInList) {
			int startIdx = (Integer) mImageViews[0].getTag();
			if (index > startIdx) {
				// Moves the window of dots so it ends at the index without going past the last
				// car. For example, with 4 cars and 3 dots, index 3 gives max(0, min(1, 1)) = 1,
				// so the tags become 1, 2 and 3; going back to index 0 sets the start to 0.
				startIdx = Math.max(0, Math.min(numCars - mImageViews.length, index - mImageViews.length + 1));
			} else {
				startIdx = index;
			}

			for (int i = 0; i < mImageViews.length; i++) {
				// Each shifted dot gets the label image and the tag of its new car.
				mImageViews[i].setBackgroundResource(carIdToLabelResource(startIdx + i));
				mImageViews[i].setTag(startIdx + i);
				if (index == startIdx + i) {
					mImageViews[i].setEnabled(false);
				} else {
					mImageViews[i].setEnabled(true);
				}
			}
		}

		mCurSel = index;
	}

	private int carIdToLabelResource(int carId) {
		// Label images exist only for indices 0 to 3; any other index throws an
		// ArrayIndexOutOfBoundsException.
		return new int[] { R.drawable.car1, R.drawable.car2, R.drawable.car3, R.drawable.car4 }[carId];
	}
}
