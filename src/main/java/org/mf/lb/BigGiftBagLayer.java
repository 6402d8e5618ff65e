/*
 * Runs a game's paid gift packs: it builds the gift, exit and loading dialogs, turns a gift slot
 * into a pay code, and credits gold once a purchase succeeds. One shared instance holds the state.
 * The billing callback fills the pay-code tables, and server switch values in MyMiMi pick the gift
 * model, the minimum interval between gifts and the random choice of slot. A purchase runs from a
 * dialog button through buyGift to requestPay and then buyGiftGold. On success the Fee callback
 * adds gold to PlayerInfo, saves it and records the spend in SharedPreUtil. Most exit paths end in
 * safeCocos2dxExit, which finishes the activity and kills the process.
 */
package org.mf.lb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.belletra.jsbc.thridparty.Fee;
import com.belletra.jsbc.util.ToStringUtil;
import com.belletra.jsbc.view2d.init2d.Init;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import newapplication.MyMiMi;
import newapplication.PaybackInitfinish;

/**
 * Although it extends Activity, it is used as a plain singleton created with new, and every dialog
 * is built on currActivity, the activity set by initGiftLayerPayAndUmengData or showLoadingGift.
 */
public class BigGiftBagLayer extends Activity
{
    
    public static final long serialVersionUID = 0L;
    /**
     * Shared instance, created lazily by getGiftBagLayerObj or getInstance; both return this same
     * field.
     */
    static BigGiftBagLayer giftBagLayerObj = null;
    
    /**
     * Static, so it stays true only until the first showLoadingGameGift call in the process, which
     * then forces the loading layout.
     */
    public static boolean first_begin = true;
    
    /**
     * Values 1 to 5 select giftPriceModel1 to giftPriceModel5, and any other value is turned into
     * 0 by getGiftModel; 5 also hides the price text in showGiftShowInfo and makes getType return
     * GAME_BASE.
     */
    public static int giftModelType = 0;    //0: gift layer disabled

    /**
     * Gold rewards used as values of payCodeRewardGoldMap; showGiftShowInfo compares a reward with
     * gift06GiveGold to choose gift_0_title.
     */
    public static int gift06GiveGold = 600000;
    public static int gift1GiveGold = 1000000;
    public static int gift2GiveGold = 3000000;
    public static int gift3GiveGold = 6000000;

    public static Context contexts;
    
    
    
    /**
     * Non-null while the gift dialog is open; isCanTouch reports false in that time, and
     * hideDialog resets it to null.
     */
    public AlertDialog myDialog = null;
    /**
     * Non-null while the exit dialog is open; noOpenExitLayer uses it to stop a second exit dialog
     * from opening.
     */
    private AlertDialog exitDialog = null;
    public CommonDatas CommData = CommonDatas.CommonDatasObj();
    /**
     * Pay code to reward gold; initPayMap rebuilds it, and only jiFei10, jiFei20, jiFei30 and
     * jiFei6 get entries.
     */
    private Map<String, Integer> payCodeRewardGoldMap = null;
    /**
     * Pay code to the amount passed as rmb to the payment SDK; getShowRmb divides it by 100 for
     * display.
     */
    private Map<String, Integer> payCodeNeedRmbMap = null;
    
    /**
     * Default pay codes, used until initPayMap replaces jiFei10 to jiFei50 with server values;
     * jiFei6 is never replaced.
     */
    private String jiFei10 = "005";
    private String jiFei20 = "017";
    private String jiFei30 = "004";
    String jiFei40 = "015";
    private String jiFei50 = "004";
    private String jiFei6 = "0";
    
    /**
     * Each array copies the string references at construction, so RechargeModel has to rewrite the
     * slots after initPayMap changes the jiFei fields.
     */
    private String[] giftPriceModel1 = new String[] {jiFei10, jiFei20, jiFei30, jiFei40, jiFei50};
    private String[] giftPriceModel2 = new String[] {jiFei10, jiFei20, jiFei30, jiFei40, jiFei50};
    private String[] giftPriceModel3 = new String[] {jiFei10, jiFei20, jiFei30, jiFei40, jiFei50};
    private String[] giftPriceModel4 = new String[] {jiFei10, jiFei20, jiFei30, jiFei40, jiFei50};
    /**
     * Set once the billing init callback has run, so only the first successful callback can set
     * giftModelType.
     */
    public static boolean ZXStat = false;
    /**
     * While true, the init callback leaves giftModelType alone.
     */
    public static boolean is_began_game = false;

    /**
     * Starts with jiFei10 in the second slot, but RechargeModel makes every model the same, so
     * after initPayMap its second slot is jiFei20.
     */
    private String[] giftPriceModel5 = new String[] {jiFei10, jiFei10, jiFei30, jiFei40, jiFei50};
    /**
     * Active slot table, indexed with a 1-based payType or gift index; getGiftModel switches it to
     * the array of the current model.
     */
    private String[] giftPriceModel = giftPriceModel5;
    
    /**
     * Gold to credit for the purchase in progress; requestPay sets it, and the asynchronous pay
     * callback reads it later.
     */
    int rewardGoldCount = 0;
    
    /**
     * SharedPreUtil key under which the RMB gift flag and the spend are stored.
     */
    public String paySaveKey = "payKey";
    /**
     * Pay code of the current purchase; an empty string makes requestPay do nothing and getShowRmb
     * return "".
     */
    String payCodeStr = "";
    public String jifeijiaGe = "";
    public String jifeiContont = "";

    /**
     * True when a purchase was started from a dialog button; buyGoodsMessage then skips one toast
     * and clears the flag.
     */
    boolean buyGiftFlag = false;
    /**
     * Tells hideExitDialog to exit even when no exit dialog exists, which is the route
     * noOpenExitLayer takes when it skips the dialog.
     */
    private boolean buyExitGiftFlag = false;
    /**
     * Marks a free gift purchase: it credits gold without the SDK, shows a toast instead of
     * recording the spend, and opens gift 1 when hideDialog runs.
     */
    public boolean isBuyFreeGift = false;
    /**
     * Package type 1 or 2 forces giftModelType to 0 and changes the exit path, and type 2 makes
     * every purchase free.
     */
    public int currPackageType = 6;
    private boolean isAndroidEnvironment = true;
    
    Activity currActivity = null;
    /**
     * 1-based gift index from openGift; it is passed to buyGift but does not change the amount
     * charged.
     */
    private int openGiftType = -1;
    /**
     * Only value 1 makes isYiDongNet true, and nothing shown here changes it.
     */
    private int netType = 1;
    private long nCurTime = 0;
    /**
     * Time of the last gift shown, in milliseconds; it starts at 0, so the first showGift always
     * passes the interval check.
     */
    private long nGiftInterval = 0;
    /**
     * Only written, in showLoadingGift position 2.
     */
    private long nGiftPageInterval = 0;
    private boolean initFlag = false;
    private boolean isShownExit = false;
    /**
     * Position type from showLoadingGift, consumed and reset to 0 by showGift; 4 means the game is
     * exiting, so a skipped gift exits instead.
     */
    private int loadingLayerType = 0;
    /**
     * 1-based slot into giftPriceModel; it must be 1 to 5 before buyGift or ShowGiftInfo runs,
     * because 0 gives index -1.
     */
    private int payType = 0;
    
    /**
     * Dialog shared by the loading, start, play, free-game and exit pop-ups; each new pop-up
     * overwrites it, and removeGiftLayer dismisses it.
     */
    private AlertDialog dialog = null;
    public String jifeiContent = "";
    public String JIangliContent = "";
    
    /**
     * Must run before anything else, because it sets currActivity, which every dialog and exit
     * path dereferences.
     */
    public static void initGiftLayerPayAndUmengData(Activity activity)
    {
        // paybackInitfinish is a static field set when the class loads, so it is already non-null
        // here; the SDK later calls it back.
        MyMiMi.InitializeSDK(activity, activity.getContentResolver(), "YOUR_APP_ID", "YOUR_CHANNEL_ID", 0, 0, activity, paybackInitfinish); 
        // Creates the singleton if needed so that currActivity can be set on it.
        BigGiftBagLayer.getGiftBagLayerObj();
        BigGiftBagLayer.giftBagLayerObj.currActivity = activity;
        
        OverrideUMeng.initUmeng(activity);

        // getSharedPreUtilObj returns this singleton, so this call must happen before the first
        // is_open_gift or spend record.
        SharedPreUtil.initSingletonSharedPreObj(activity);
    }

    /**
     * Billing SDK ready callback; InitFinish is unboxed, so a null Boolean would throw.
     */
    public static PaybackInitfinish paybackInitfinish = new PaybackInitfinish(){
        @Override
        public void InitFinish(Boolean InitFinish) {
            Log.i("SmsPurchas", "InitFinish" + " " + InitFinish);    //InitFinish is true: the billing module is ready
            if(InitFinish)
            {
                // Pay codes are set up only after the SDK reports success, since initPayMap reads
                // MyMiMi.switchtempnumbers.
                BigGiftBagLayer.getGiftBagLayerObj().initPayMap();
            }
            // Takes the server gift model only on the first successful callback, before the game
            // starts and while the RMB gift flag is false; otherwise giftModelType keeps its
            // value.
            if(InitFinish && false == ZXStat){
                if(false == is_began_game)
                {
                    SharedPreUtil sh = BigGiftBagLayer.getGiftBagLayerObj().getSharedPreUtilObj();
                    if(false == sh.isOpenRmbGift("payKey"))
                    {
                        BigGiftBagLayer.giftModelType = MyMiMi.IsOpenedNumber;
                    }
                }
            }
            // Set even after a failed init, so a later successful callback still runs initPayMap
            // but no longer sets the model type.
            ZXStat = true;
        }
    };  

    private void setNetType()
    {
    }
    
    /**
     * True only when netType is 1.
     */
    public boolean isYiDongNet()
    {
        if(1 != netType)
        {
            return false;
        }
        return true;
    }
    
    /**
     * Returns the SharedPreUtil RMB gift flag; showGift and noOpenExitLayer show nothing while it
     * is false.
     */
    public boolean is_open_gift()
    {
        return getSharedPreUtilObj().isOpenRmbGift(paySaveKey);
    }

    /**
     * Call only after the SDK is ready, because it reads server switch indices 4 to 8 and the show
     * methods need both maps filled.
     */
    final void initPayMap()
    {
        payCodeRewardGoldMap = new HashMap<String, Integer>();
        payCodeRewardGoldMap.put(jiFei10, gift1GiveGold );
        payCodeRewardGoldMap.put(jiFei20, gift2GiveGold);
        payCodeRewardGoldMap.put(jiFei30, gift3GiveGold);
        payCodeRewardGoldMap.put(jiFei6, gift06GiveGold);
        
        payCodeNeedRmbMap = new HashMap<String, Integer>();
        payCodeNeedRmbMap.put(jiFei6, 6);
        payCodeNeedRmbMap.put(jiFei10, 10);
        payCodeNeedRmbMap.put(jiFei20, 20);
        payCodeNeedRmbMap.put(jiFei30, 30);
        // The reward map is rebuilt here, so the entries under the default codes do not survive;
        // only the server codes count.
        payCodeRewardGoldMap = new HashMap<String, Integer>();
        // pay codes come from the server-side switch values
        jiFei50 = CommData.getBackstagePrice(MyMiMi.switchtempnumbers[8]);
        jiFei40 = CommData.getBackstagePrice(MyMiMi.switchtempnumbers[7]);
        jiFei30 = CommData.getBackstagePrice(MyMiMi.switchtempnumbers[6]);
        jiFei20 = CommData.getBackstagePrice(MyMiMi.switchtempnumbers[5]);
        jiFei10 = CommData.getBackstagePrice(MyMiMi.switchtempnumbers[4]);
        
        // No reward entry is made for jiFei40 or jiFei50, so showGiftShowInfo can only handle the
        // codes listed here.
        payCodeRewardGoldMap.put(jiFei10, gift1GiveGold );
        payCodeRewardGoldMap.put(jiFei20, gift2GiveGold);
        payCodeRewardGoldMap.put(jiFei30, gift3GiveGold);
        payCodeRewardGoldMap.put(jiFei6, gift06GiveGold);
        
        // If two server codes are equal, the later put overwrites the earlier one, and the pair
        // shares one amount.
        payCodeNeedRmbMap = new HashMap<String, Integer>();
        payCodeNeedRmbMap.put(jiFei6, 6);
        payCodeNeedRmbMap.put(jiFei10, CommData.getChargeMoney(jiFei10));
        payCodeNeedRmbMap.put(jiFei20, CommData.getChargeMoney(jiFei20));
        payCodeNeedRmbMap.put(jiFei30, CommData.getChargeMoney(jiFei30));
        payCodeNeedRmbMap.put(jiFei40, CommData.getChargeMoney(jiFei40));
        payCodeNeedRmbMap.put(jiFei50, CommData.getChargeMoney(jiFei50));
        
        // Rewrites the arrays in place, so giftPriceModel, which points at one of them, picks up
        // the new codes without being reassigned.
        RechargeModel(giftPriceModel1);
        RechargeModel(giftPriceModel2);
        RechargeModel(giftPriceModel3);
        RechargeModel(giftPriceModel4);
        RechargeModel(giftPriceModel5);
        
    }

    /**
     * Needs an array of at least 5 elements; every model gets the same order of codes, jiFei10 to
     * jiFei50.
     */
    public void RechargeModel(String[] ParamArray)
    {
        ParamArray[0] = jiFei10;
        ParamArray[1] = jiFei20;
        ParamArray[2] = jiFei30;
        ParamArray[3] = jiFei40;
        ParamArray[4] = jiFei50;
    }
    
    /**
     * For a non-empty code, payCodeStr must be a key of payCodeNeedRmbMap, or unboxing the null
     * throws NullPointerException.
     */
    final String getShowRmb()
    {
        if(payCodeStr.equals("")){

            return "";
        }else{
            // Integer division: 1000 gives "10", 2050 gives "20", and the fixed 6 stored for
            // jiFei6 gives "0".
            int goldCount = payCodeNeedRmbMap.get(payCodeStr)/100;
            return goldCount + "";
        }
    }
    
    /**
     * Returns the raw stored amount, without the division by 100, and needs payCodeStr to be a key
     * of the map.
     */
    private int getShowRmbInt()
    {

        return payCodeNeedRmbMap.get(payCodeStr);
    }
    
    /**
     * Lazy and unsynchronised, so the first call should come from one thread, normally
     * initGiftLayerPayAndUmengData.
     */
    public static BigGiftBagLayer getGiftBagLayerObj()
    {
        if(null == giftBagLayerObj)
        {
            giftBagLayerObj = new BigGiftBagLayer();
        } 
        return giftBagLayerObj;
    }
    
    /**
     * Same lazy singleton as getGiftBagLayerObj, typed as Object.
     */
    public static Object getInstance(){
        if(null == giftBagLayerObj){
            giftBagLayerObj = new BigGiftBagLayer();
        }
        return giftBagLayerObj;
    }
    /**
     * Free when package type is 2 or a free gift is being bought; buyGiftGold then credits gold
     * without calling the payment SDK.
     */
    public boolean getFreeGame()
    {
        if(2 == currPackageType)
        {
            return true;
        }
        if(true == isBuyFreeGift)
        {
            return true;
        }
        return false;
    }
    /**
     * buyGiftIndex is 1-based and must be 1 to 5; only index 4 opens anything, and the other
     * indices only set payCodeStr and openGiftType.
     */
    public void openGift(int buyGiftIndex)
    {
        getGiftModel();
        openGiftType = buyGiftIndex;
        // getGiftModel runs first so that the slot comes from the current model; if the model
        // turns out to be 0, the previous array is used.
        payCodeStr = giftPriceModel[openGiftType-1];
        isBuyFreeGift = false;
        // With model 0 or 5, gift 4 exits at once; other models show the exit gift pop-up, whose
        // button also exits.
        if(4 == buyGiftIndex)
        {
            if(0 == getGiftModelType() || 5 == getGiftModelType())
            {
                safeCocos2dxExit();
			}
            else
            {
            	payExitPropup();
            }
            return;
        }
        
    }
    
    public SharedPreUtil getSharedPreUtilObj()
    {
        return SharedPreUtil.getSingletonSharedPreUtil();
    }
    
    public int getGiftModelType()
    {
        return giftModelType;
    }
    
    /**
     * Re-reads the model on every call, so a change in MyMiMi.IsOpenedNumber takes effect on the
     * next openGift.
     */
    public void getGiftModel()
    {
		 // Package types 1 and 2 never show paid gifts, whatever the server value.
		 if(1 == currPackageType || 2== currPackageType)
	    	{
				giftModelType = 0;
	    		return;
	    	}
        // The server value replaces any value set earlier, including the one the init callback
        // set.
        giftModelType = MyMiMi.IsOpenedNumber;	
            if(1 == giftModelType){
			    giftPriceModel = giftPriceModel1;
			}else if(2 == giftModelType){
			    giftPriceModel = giftPriceModel2;
			}else if(3 == giftModelType){
			    giftPriceModel = giftPriceModel3;
			}else if(4 == giftModelType){
			    giftPriceModel = giftPriceModel4;
			}else if(5 == giftModelType){
			    giftPriceModel = giftPriceModel5;
			}
			else
			{
			    // Unknown values disable gifts and leave giftPriceModel as it was.
			    giftModelType = 0;
			}
        Log.e("TAG", "-----------"+giftModelType);
    }
    private boolean isPayModel5()
    {
        if(5 == giftModelType){
            return true;
        }else{
            return false;
        }
    }
    
    public void openGiftLayer()
    {
    }
    
    /**
     * Full-screen gift dialog: show() runs first, because AlertDialog installs its own content
     * then, and the later setContentView replaces it with the gift layout.
     */
    private void openGiftModelUI()
    {
        myDialog =  new AlertDialog.Builder(currActivity).create();   
        myDialog.show();
        Window win = myDialog.getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();   
        lp.width = WindowManager.LayoutParams.FILL_PARENT;     
        lp.height = WindowManager.LayoutParams.FILL_PARENT;   
        win.setAttributes(lp);
        // Setting the content view replaces the whole window content, so the padding and size set
        // above apply to the gift layout.
        myDialog.getWindow().setContentView(R.layout.mf_big_showgift);
        myDialog.getWindow().findViewById(R.id.ShowGiftSure).setOnClickListener(new
                View.OnClickListener() {@Override
                    public void onClick(View v) {
                            // Sets the flag before requestPay so that buyGoodsMessage does not
                            // toast; hideDialog runs after the request starts.
                            buyGiftFlag = true;
                            requestPay();
                            hideDialog();
                    }});
        myDialog.getWindow().findViewById(R.id.ShowGiftNo).setOnClickListener(new
                View.OnClickListener() {@Override
                    public void onClick(View v) {
                        hideDialog();
                    }});
        // The dialog closes only through its two buttons, so hideDialog always runs and the
        // free-gift chain can carry on.
        myDialog.setCanceledOnTouchOutside(false);
        myDialog.setCancelable(false);
        // Needs myDialog to be set and payCodeStr to have a reward entry.
        showGiftShowInfo(1);    //1 gift dialog, 2 exit dialog
    }
    
    /**
     * Same flow as openGiftModelUI, but with the payer layout and its button ids.
     */
    private void openGiftModel5()
    {
        myDialog =  new AlertDialog.Builder(currActivity).create();   
        myDialog.show();
        Window win = myDialog.getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();   
        lp.width = WindowManager.LayoutParams.FILL_PARENT;     
        lp.height = WindowManager.LayoutParams.FILL_PARENT;   
        win.setAttributes(lp);
        myDialog.getWindow().setContentView(R.layout.mf_big_payershowgift);
        myDialog.getWindow().findViewById(R.id.PayerShowGiftSure).setOnClickListener(new
                View.OnClickListener() {@Override
                    public void onClick(View v) {
                        buyGiftFlag = true;
                        requestPay();
                        hideDialog();
                    }});
        myDialog.getWindow().findViewById(R.id.PayerShowGiftNo).setOnClickListener(new
                View.OnClickListener() {@Override
                    public void onClick(View v) {
                        hideDialog();
                    }});
        myDialog.setCanceledOnTouchOutside(false);
        myDialog.setCancelable(false);
        showGiftShowInfo(1);
    }
    
    /**
     * Input is blocked while a gift dialog is open.
     */
    public boolean isCanTouch()
    {
        if(null != myDialog)
        {
            return false;
        }
        return true;
    }
    
    /**
     * Dismissing a free-gift dialog chains straight into gift 1 through freeGiftOpenRMBGift.
     */
    public void hideDialog()
    {
        if(null != myDialog)
        {
            myDialog.dismiss();
            myDialog = null;
        }
        // isBuyFreeGift is cleared inside freeGiftOpenRMBGift before openGift runs, so the chain
        // runs only once.
        if(true == isBuyFreeGift)
        {
            freeGiftOpenRMBGift();
        }
    }
    
    /**
     * Returns true when the caller must not build the exit dialog; every true branch except the
     * one for an open dialog has already exited or started exiting.
     */
    private boolean noOpenExitLayer()
    {
        if(null != exitDialog)
        {
           return true;
        }
        
        // Package 1 exits through the hook, and package 2 exits directly.
        if(1 == currPackageType)
        {
            exitGameCallLua();
            return true;
        }
        else if(2 == currPackageType)
        {
            safeCocos2dxExit();
            return true;
        }
        // Set before the gift checks, so hideExitDialog exits even though no dialog was created.
        buyExitGiftFlag = true;
        // Gifts off or no network: exit without an offer, and noOpenGiftLayer shows the no-network
        // toast.
        if(this.noOpenGiftLayer())
        {
            hideExitDialog();
            return true;
        }
        // No exit offer while the RMB gift flag is false.
        boolean isOpenRmbGift = getSharedPreUtilObj().isOpenRmbGift(paySaveKey);

        if(false == isOpenRmbGift)
        {
            hideExitDialog();
            return true;
        }
        
        
        // Reached only with a non-zero model, a network, package type 3 or more, and the gift flag
        // true.
        return false;
    }
    
    /**
     * The exit dialog stays open after a purchase; only the ExitNo button closes it, and that also
     * exits.
     */
    public void exitGame()
    {
        if(this.noOpenExitLayer())
        {
            return;
        }
        // Same full-screen AlertDialog setup as the gift dialog, with the exit layout.
        exitDialog =  new AlertDialog.Builder(currActivity).create();   
        exitDialog.show();
        Window win = exitDialog.getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();   
        lp.width = WindowManager.LayoutParams.FILL_PARENT;     
        lp.height = WindowManager.LayoutParams.FILL_PARENT;   
        win.setAttributes(lp);
        exitDialog.getWindow().setContentView(R.layout.mf_big_exitgift);
        exitDialog.getWindow().findViewById(R.id.ExitSure).setOnClickListener(new
                View.OnClickListener() {@Override
                    public void onClick(View v) {
                        // The purchase runs while the exit dialog stays up, so the player can
                        // still choose ExitNo afterwards.
                        buyGiftFlag = true;
                        requestPay();
                    }});
        exitDialog.getWindow().findViewById(R.id.ExitNo).setOnClickListener(new
                View.OnClickListener() {@Override
                    public void onClick(View v) {
                        // hideExitDialog dismisses the dialog and then exits.
                        hideExitDialog();
                    }});
        exitDialog.setCanceledOnTouchOutside(false);
        exitDialog.setCancelable(false);
        // Type 2 fills the exitDialog views rather than myDialog.
        showGiftShowInfo(2);
    }
    /**
     * Each call clears buyGiftFlag, so a purchase started from a button hides only the next
     * message.
     */
    public void buyGoodsMessage(String messageStr)
    {
        if(false == buyGiftFlag)
        {
            Toast.makeText(currActivity, messageStr, Toast.LENGTH_SHORT).show();
        }
        buyGiftFlag = false;
    }
    /**
     * isHaveNetwork also toasts when offline, so this check can show a message as a side effect.
     */
    public boolean noOpenGiftLayer()
    {
        if(0 == giftModelType)
        {
            return true;
        }
        //network check
        if(false == this.isHaveNetwork())
        {
            return true;
        }
        
        return false;
    }
    
    /**
     * With a dialog it dismisses and exits; without one it exits only when buyExitGiftFlag is set;
     * in both cases the flag is cleared.
     */
    public void hideExitDialog()
    {
        if(null != exitDialog)
        {
            exitDialog.dismiss();
            exitDialog = null;
            exitGameCallLua();
        }else{
            if(true ==buyExitGiftFlag)
            {
                exitGameCallLua();
            }
        }
        buyExitGiftFlag = false;
    }
    
    public void exitGameCallLua()
    {
        safeCocos2dxExit();
    }

    private void safeAndroidExit()
    {
        safeCocos2dxExit();
    }
    /**
     * Posted to the UI thread, so it can be called from another thread.
     */
    final void baibao_exitGame() 
    {
        // safeCocos2dxExit calls finish, which runs on the UI thread here.
        currActivity.runOnUiThread(new Runnable() {
                public void run() {
                       		safeCocos2dxExit();
                }
        });
    }
    
    /**
     * Runs on the UI thread and uses the shared dialog field, so it replaces any pop-up already
     * held there.
     */
    private void payExitPropup()
    {
    	currActivity.runOnUiThread(new Runnable() {
    		public void run() {
    		
    			// Built on the singleton's currActivity, which is the same object as this
    			// instance's field.
    			dialog = new AlertDialog.Builder(BigGiftBagLayer.getGiftBagLayerObj().currActivity).create();
                dialog.show();
                
                dialog.setContentView(R.layout.mf_gift_show);
                // ShowGiftInfo reads payType, not the openGift index, to choose the price text.
                ShowGiftInfo();
                dialog.findViewById(R.id.giftbtn_go).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    	// The only button both dismisses the pop-up and exits.
                    	dialog.dismiss();                  	
            		        safeCocos2dxExit();
                    }
                });
   		}
    	});
    }
    
    /**
     * System.exit(0) ends the process, so nothing after a call to this method runs.
     */
    private void safeCocos2dxExit()
    {
    	currActivity.finish();
    	// finish comes first so the activity's own finish call happens before the process is
    	// killed.
    	System.exit(0);
    }
    
    public void bdgamePause()
    {
        currActivity.runOnUiThread(new Runnable() {
                public void run() {
                }
            });
    }
    
    /**
     * Input is blocked while the exit dialog is open.
     */
    public boolean isCanTouch_Exit()
    {
        if(null != exitDialog)
        {
            return false;
        }
        return true;
    }
    
    public void tagLog(final int t) 
    {
        Log.d("TAG", "-------------------------t = "+ t);
    }
    
    /**
     * Buys any code the caller gives; buyGiftFlag is false here, so buyGoodsMessage toasts the
     * result.
     */
    public void cocos_pay(final String payCodeStrArg)
    {
        payCodeStr = payCodeStrArg;
        buyGiftFlag = false;
        requestPay();
    }

    /**
     * An empty payCodeStr makes this do nothing; otherwise the code must be a key of
     * payCodeNeedRmbMap, because getShowRmbInt unboxes its value.
     */
    final void requestPay()
    {

         if(false == "".equals(payCodeStr))  //--only pay when a pay code is set
         {
        	 // Stored in a field because buyGiftGold and its asynchronous callback credit
        	 // rewardGoldCount, not the argument.
        	 rewardGoldCount = this.GetGoldBypayCodeStr(this.payCodeStr);

			 // The amount passed is the raw stored value, for example 1000, not the divided value
			 // that getShowRmb shows.
			 buyGift(payCodeStr, getShowRmbInt(), rewardGoldCount, openGiftType);
           
         }
    }
    
    /**
     * Depends only on the literal code, not on payCodeRewardGoldMap or the server codes.
     */
    public int GetGoldBypayCodeStr(String paramString)
    {
        // "004" gives 6000000, "017" gives 3000000, and any other code, such as "005" or a server
        // code, gives 600000.
        return  paramString.equals("004") ? 6000000 : (paramString.equals("017")) ? 3000000 : 600000;
    }
    
    /**
     * openGiftType is passed in but does not change what is charged.
     */
    public void buyGift(String payCodeStr, int rmb, int giveGoldArg, int openGiftType)
    {

			Log.e("tag", "butGIFT*********"+rmb);
			Log.e("tag", "butGIFT*********"+rmb);
			Log.e("tag", "butGIFT*********"+rmb);
			buyGiftGold(payCodeStr,rmb,giveGoldArg);

    }
    
    
    /**
     * Free purchases credit gold at once; paid ones credit gold only from the Fee callback.
     */
    public void buyGiftGold(String payCodeStr,int rmb, int giveGoldArg)
    {
        // In the free path the gold is not recorded through saveGiftBuyCount.
        if(true == getFreeGame())
        {
            // Gold is credited only when Fee has a "Gold" item; otherwise nothing is credited.
            Fee.PayItem item = Fee.getSingleton().getPayItem("Gold");
            if(item !=null)
            {
				PlayerInfo.setMoney(PlayerInfo.getMoney() + rewardGoldCount);
                 Init.save(currActivity);//--save
            }

            currActivity.getWindow().getDecorView().post(new Runnable() {
            	public void run() {
				}
            });
        }
        else
        {
            // Fee reports the result later through IShjcBackInfo; the charge is made with the raw
            // rmb amount and giveGoldArg.
            Fee.getSingleton().payGift("Gift", payCodeStr,rmb, giveGoldArg, new IShjcBackInfo()
            {

				 
				public void onReprotGiftPayResult(String luaFunc, String result) {
					// Any non-empty luaFunc counts as success and result is not read; a null
					// luaFunc would throw.
					if (!luaFunc.isEmpty()){
						currActivity.getWindow().getDecorView().post(new Runnable()
						 {
							 public void run() {
								 PlayerInfo.setMoney(PlayerInfo.getMoney() + rewardGoldCount);
								 Init.save(currActivity);//--save
								 // Runs after the credit, on the UI thread; it reads payCodeStr at
								 // that moment, so a call that changed it in the meantime changes
								 // what is recorded.
								 saveGiftBuyCount();
							 }
						 });
						
					}
				
				}  	            
            });
        }
    }
    
    /**
     * Passes the result to native code; this also toasts when offline.
     */
    public void cocos_call_java_isHaveNet()
    {
        boolean flag = isHaveNetwork();
        isHaveNet(flag);
        
    }
    /**
     * Native method that the app's native library must provide; its return value is not used.
     */
    private static native boolean isHaveNet(boolean haveNet);
    /**
     * Also shows the no-network toast when offline.
     */
    public boolean isHaveNetwork()
    {
        boolean isNetWorkFlag = isNetworkAvailable(currActivity);
        noNetWorkAlert(isNetWorkFlag);
        return isNetWorkFlag;
    }
    
    /**
     * Posted to the UI thread so it can be called from other threads.
     */
    private void noNetWorkAlert(boolean isNetWorkFlag)
    {
        if(isNetWorkFlag)
        {
            return;
        }
        currActivity.runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(currActivity,ToStringUtil.toGetString(2131230970),Toast.LENGTH_SHORT).show();

                }
            });
    }
    
    /**
     * Uses the application context and looks at every network the ConnectivityManager reports.
     */
    private boolean isNetworkAvailable(Activity activity)
    {
        // currActivity must already be set, or this dereferences null.
        Context context = activity.getApplicationContext();
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null)
        {
            // connected if any network reports CONNECTED
            NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
            if (info != null)
            {
                // Returns true on the first CONNECTED entry; no service or an empty array gives
                // false.
                for (int i = 0; i < info.length; i++)
                {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED)
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    
    /**
     * Free gifts only toast; paid ones store the charge amount of the current pay code under
     * paySaveKey.
     */
    public void saveGiftBuyCount()
    {
    	
        if(isBuyFreeGift)
        {
            Toast.makeText(currActivity, ToStringUtil.toGetString(2131230963), Toast.LENGTH_SHORT).show();
            return;
        }

        // payCodeStr must be one of the codes getChargeMoney knows when the callback runs.
        getSharedPreUtilObj().saveBuyGiftInfo(paySaveKey, CommData.getChargeMoney(payCodeStr));
    }
    
    /**
     * Clears the flag before openGift, so that openGift's hideDialog path cannot loop.
     */
    private void freeGiftOpenRMBGift()
    {
        if(isBuyFreeGift)
        {
            isBuyFreeGift = false;
            this.openGift(1);
        }
    }
    
    /**
     * giftType 1 writes into myDialog and 2 into exitDialog; the matching dialog must be open.
     */
    private void showGiftShowInfo(int giftType)
    {
        // Unboxing needs a reward entry, so payCodeStr must be jiFei10, jiFei20, jiFei30 or
        // jiFei6.
        int goldCount = payCodeRewardGoldMap.get(payCodeStr);
        String rmbStr = this.getShowRmb();

        if(1 == giftType)
        {
            if(true == isBuyFreeGift)
            {
                ((TextView)myDialog.getWindow().findViewById(R.id.ShowGiftText)).setText("");
                
                ((TextView)myDialog.getWindow().findViewById(R.id.ShowGiftTitle)).setText(R.string.gift_base_title);
            }
            else
            {
                // Price text appears only outside model 5; the inner isBuyFreeGift check is always
                // true in this branch.
                if((5 != giftModelType) && (false == isBuyFreeGift))
                {
                    ((TextView)myDialog.getWindow().findViewById(R.id.ShowGiftTitle)).setText(R.string.gift_payrmb_title);
                    ((TextView)myDialog.getWindow().findViewById(R.id.ShowGiftText)).setText(rmbStr + ToStringUtil.toGetString(2131230964));
                }
                else
                {
                    ((TextView)myDialog.getWindow().findViewById(R.id.ShowGiftText)).setText("");
                }
                  
                // The 600000 reward, the jiFei6 pack, swaps in gift_0_title even when the price
                // title was set above.
                if(gift06GiveGold == goldCount){
                    ((TextView)myDialog.getWindow().findViewById(R.id.ShowGiftTitle)).setText(R.string.gift_0_title);
                }
            }
            ((TextView)myDialog.getWindow().findViewById(R.id.ShowGiftShuoMin)).setText(ToStringUtil.toGetString(2131230965) + goldCount + ToStringUtil.toGetString(2131230964));
            
        }
        else
        {
            // Model 5 blanks the exit price text and keeps the layout's own title.
            if(5 == giftModelType)
            {
                ((TextView)exitDialog.getWindow().findViewById(R.id.ShowGiftText)).setText("");
            }
            else
            {
                ((TextView)exitDialog.getWindow().findViewById(R.id.ShowGiftTitle)).setText(R.string.gift_payrmb_title);
                ((TextView)exitDialog.getWindow().findViewById(R.id.ShowGiftText)).setText(rmbStr + ToStringUtil.toGetString(2131230964));
            }
            // Same 600000 title swap as in the gift dialog.
            if(gift06GiveGold == goldCount){
                ((TextView)exitDialog.getWindow().findViewById(R.id.ShowGiftTitle)).setText(R.string.gift_0_title);
            }
            ((TextView)exitDialog.getWindow().findViewById(R.id.ShowGiftShuoMin)).setText(ToStringUtil.toGetString(2131230966) + goldCount + ToStringUtil.toGetString(2131230964));
        }
    }
    
    /**
     * Stored as a 1-based slot index, which buyGift and ShowGiftInfo use after subtracting 1.
     */
    public void setPayType(int payTypeArg)
    {
        payType = payTypeArg;
    }
    /**
     * Stores currActivity and the position type, which a later showGift consumes.
     */
    public void showLoadingGift(final Activity activity,final int positionType)
    {
        currActivity = activity;
        loadingLayerType = positionType;
        // Position 1 passes layer 3, which showLoadingGameGift treats as the loading layout.
        if(1 == positionType)
        {
            currActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        showLoadingGameGift(activity, 3);
                    }
                });
        }
        else if(2 == positionType)
        {
            // Position 2 only takes a timestamp, and only when gifts are on.
            if(giftModelType != 0)
            {
                currActivity.runOnUiThread(new Runnable() {
                        public void run() {
                            nGiftPageInterval = System.currentTimeMillis();
                        }
                    });
            }
        }
        else if (3 == positionType)
        {   
            currActivity.runOnUiThread(new Runnable() {
                    public void run() {
                     	    	// nextInt(99) gives 0 to 98, so x is 1 to 99.
                     	    	int x =1+new Random().nextInt(99);

                     	    	// Works as a percentage: with a switch value of 30, the 30 values
                     	    	// 1 to 30 pick slot 2 and the other 69 pick slot 3.
                     	    	if(x<=MyMiMi.switchtempnumbers[1])
                    				setPayType(2);
                    			else
                    				setPayType(3);
                     	    	
                    	        // Unlike showGift, position 3 here shows the start gift without
                    	        // the model, flag or interval checks.
                    	        BigGiftBagLayer.getGiftBagLayerObj().showStartGameGift(currActivity, 2131624509);
                    }
                });
        }
        else if(4 == positionType)
        {
        	currActivity.runOnUiThread(new Runnable() {
                public void run() {
                	// Exits only if no exit dialog is open, so an open exit offer keeps the game
                	// running.
                	if(null == exitDialog){
                        BigGiftBagLayer.getGiftBagLayerObj().safeCocos2dxExit();
                   	}
                }
            });
         
        }

    }

    /**
     * Checks run in this order: model, gift flag, server interval; each skip exits when the
     * position type is 4.
     */
    public void showGift(Activity activity)
    {
        // A skip leaves loadingLayerType as it was; only the full path resets it.
        if(getGiftModelType() == 0)
        {
            if(4 == loadingLayerType)
            {
                safeCocos2dxExit();
            }
            return;
        }
        
        // No gift while the RMB gift flag is false.
        if(false == is_open_gift())
        {
            if(4 == loadingLayerType)
            {
                safeCocos2dxExit();
            }
            return;

        }

        
        // With switch 0 at 60 and the last gift 45000 ms ago, 45 < 60, so the gift is skipped.
        nCurTime = System.currentTimeMillis();
        
        // the server controls the minimum interval between gifts, in seconds
        if((nCurTime - nGiftInterval)/1000 < MyMiMi.switchtempnumbers[0])
        {
            Log.e("TAG", "sever is Control Gift time" + MyMiMi.switchtempnumbers[0]);
            Log.e("TAG", "sever is Control Gift time" + MyMiMi.switchtempnumbers[0]);
            
            if(4 == loadingLayerType)
            {
                safeCocos2dxExit();
            }
            return;
        }

        // Model 2 does not move the timer, so with model 2 the interval counts from the last gift
        // shown under another model.
        if(2 == getGiftModelType())
        {
            Log.e("TAG", "use second set of pattems");
          
        }else{
            // Starts the interval from the time this gift is shown.
            nGiftInterval = System.currentTimeMillis();
        }
    	// Position 1 shows the free-game pop-up, 2 and 3 a random paid slot, and 4 only sets slot
    	// 4 without showing anything.
    	if(1 == loadingLayerType)
        {
	    	showfreeGameGift(activity);
        }
        else if(2 == loadingLayerType)
        {
        	
        	// x is 1 to 99; switch 9 is the percentage for slot 1, and the rest get slot 5.
        	int x =1+new Random().nextInt(99);

        	if(x<=MyMiMi.switchtempnumbers[9])
				setPayType(1);
			else
				setPayType(5);
        	
	        showPlayGameGift(activity, 2131624509);
	        
	    }
	    else if (3 == loadingLayerType)
	    {	    	
	    	int x =1+new Random().nextInt(99);

	    	if(x<=MyMiMi.switchtempnumbers[1])
				setPayType(2);
			else
				setPayType(3);
	    	
	        showPlayGameGift(activity, 2131624509);
	    }
	    else if(4 == loadingLayerType)
	    {
	        // Slot 4 is jiFei40, for which ShowGiftInfo writes no text.
	        setPayType(4);
	    }
        // Cleared so that a second showGift without a new showLoadingGift matches no branch.
        loadingLayerType = 0;
    }
    
    /**
     * Only the shared dialog field is dismissed; myDialog and exitDialog are left open.
     */
    public void removeGiftLayer()
    {
        if(null != dialog)
        {
            dialog.dismiss(); 
            dialog = null;
        }
    }
    /**
     * Sizes the dialog to the display from the activity window's attributes, after show(), and
     * picks the layout from the layer id.
     */
    final void showLoadingGameGift(Activity activity,int layerId)
    {
        dialog = new AlertDialog.Builder(activity).create(); 
        dialog.show();
        int layerid = layerId; 
        // On the first call in the process, the loading layout is used whatever id is passed.
        if(first_begin){
			layerid = 3;
		}
	    first_begin = false;
        // Width and height are taken from the default display, so the dialog covers the full
        // screen.
        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay(); 
                
        WindowManager.LayoutParams p = activity.getWindow().getAttributes();
        
        p.height = (int) (d.getHeight());
        p.width = (int) (d.getWidth());

                    
        dialog.getWindow().setAttributes(p);
        
       // Layer 3 shows the plain loading layout; other layers show the pay layout and fill in its
       // price.
       if(layerid == 3){
    	   dialog.setContentView(R.layout.mf_gift_loading);
		}else{
	        dialog.setContentView(R.layout.mf_gift_bigout_loading);
	        ShowGiftInfo();
		}
        
       final int layerID=layerid;
        // GiftLayerLoading must exist in both layouts, or findViewById returns null here.
        dialog.findViewById(R.id.GiftLayerLoading).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	dialog.dismiss();
            	// Only the loading layout starts a purchase on tap, using the current payType;
            	// other layers just close.
            	if(layerID == 3){
            		buyGift();
            	}
            }
        });
    }
    /**
     * Free-game pop-up: its ShowGiftNo button grants free gold instead of closing the pop-up.
     */
    private void showfreeGameGift(final Activity activity)
    {
    	dialog = new AlertDialog.Builder(activity).create(); 
        dialog.show();
        
        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay(); 
                
        WindowManager.LayoutParams p = activity.getWindow().getAttributes();
        
        p.height = (int) (d.getHeight());
        p.width = (int) (d.getWidth());

                    
        dialog.getWindow().setAttributes(p);
        
        dialog.setContentView(R.layout.mf_gift_freegame);
        // GetFreeGift with 1 credits 100000 gold and removes the pop-up.
        dialog.findViewById(R.id.ShowGiftNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetFreeGift(activity, 1);
            }
        });
    }
    
    /**
     * Same sizing as the loading gift, then the show-gift layout with buy and close buttons.
     */
    final void showStartGameGift(Activity activity,int layerId)
    {

        dialog = new AlertDialog.Builder(activity).create(); 
        dialog.show();
                
        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay(); 
                
        WindowManager.LayoutParams p = activity.getWindow().getAttributes();
        
        p.height = (int) (d.getHeight());
        p.width = (int) (d.getWidth());

                    
        dialog.getWindow().setAttributes(p);
        
        // Content is set after show(), the same ordering the other dialogs use.
        dialog.setContentView(R.layout.mf_big_showgift);
        dialog.findViewById(R.id.ShowGiftSure).setOnClickListener(new
                View.OnClickListener() {@Override
                    public void onClick(View v) {
						// The flag suppresses the result toast; buyGift reads payType, which the
						// caller set just before.
						buyGiftFlag = true;
						buyGift();
						removeGiftLayer();
                    }});
        // Only dismisses; the dialog field still points at the closed dialog until another pop-up
        // or removeGiftLayer replaces it.
        dialog.findViewById(R.id.ShowGiftNo).setOnClickListener(new
                View.OnClickListener() {@Override
                    public void onClick(View v) {  	
						 dialog.dismiss();
                    }});

        ShowGiftInfo();
    }
    
    /**
     * Paid gift pop-up for showGift positions 2 and 3; it reads payType through buyGift and
     * ShowGiftInfo.
     */
    private void showPlayGameGift(Activity activity,int layerId)
    {

        dialog = new AlertDialog.Builder(activity).create(); 
        dialog.show();
                
        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay(); 
                
        WindowManager.LayoutParams p = activity.getWindow().getAttributes();
        
        p.height = (int) (d.getHeight());
        p.width = (int) (d.getWidth());

                    
        dialog.getWindow().setAttributes(p);
        

        // Model 3 replaces this layout below; the buttons are looked up afterwards, so that layout
        // must have the same button ids.
        dialog.setContentView(R.layout.mf_big_showgift);
      
		  
		  // Reads the static model type when the dialog is built, not at click time.
		  if(3 == giftModelType)
          {
			  dialog.getWindow().setContentView(2130903132);
          }

        // Dismisses first, then buys, then removeGiftLayer clears the dialog field.
        dialog.findViewById(R.id.ShowGiftSure).setOnClickListener(new
                View.OnClickListener() {@Override
                    public void onClick(View v) {
				dialog.dismiss();
				buyGiftFlag = true;
				buyGift();
				removeGiftLayer();
                    }});
        dialog.findViewById(R.id.ShowGiftNo).setOnClickListener(new
                View.OnClickListener() {@Override
                    public void onClick(View v) {
                        dialog.dismiss();

                    }});

        ShowGiftInfo();
    }

    /**
     * Returns the code currently held in jiFei20, the server value after initPayMap.
     */
    public String BgiftPayId()
    {
    	return jiFei20;
    }
    
    public int BgiftPayIdRmb()
    {
    	return CommData.getChargeMoney(jiFei20);
    }
    
    /**
     * Changes the code the next requestPay uses, without checking that it is in the maps.
     */
    public void ChargePayCodeStr(String paramString)
    {
        payCodeStr = paramString;
    }
    
    /**
     * Restarts the interval, so showGift skips gifts for the next switch 0 seconds.
     */
    public void ChargeGiftInterval()
    {
        nGiftInterval = System.currentTimeMillis();
    }
    
    /**
     * paramInt 1 grants gold and closes the pop-up; any other value only shows a toast.
     */
    public void GetFreeGift(Activity paramActivity, int paramInt)
    {
        if(paramInt == 1)
        {
            Fee.PayItem item = Fee.getSingleton().getPayItem("Gold");
            if(item !=null)
            {
                // The 100000 free gold is credited only when Fee has a "Gold" item, but the
                // success toast shows either way.
                PlayerInfo.setMoney(PlayerInfo.getMoney() + 100000);
                Init.save(currActivity);//--save
            }
            removeGiftLayer();
            Toast.makeText(paramActivity, ToStringUtil.toGetString(2131230967), Toast.LENGTH_LONG).show();
        }
        else
        {
            Toast.makeText(paramActivity, ToStringUtil.toGetString(2131230968), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Returns the 1-based slot last set by setPayType, 0 before any call.
     */
    public int GetGiftPosData()
    {
        return payType;
    }
    
    /**
     * Uses the current payType as slot; with model 0 nothing happens.
     */
    public void buyGift()
    {
        Log.e("Tag", "-----buyGift--------------------- payType = " + payType);
        if(getGiftModelType() == 0)
        {
            return;
        }
        
        Log.e("Tag", "-----buyGift--------------------- getGiftModelType() = " + getGiftModelType());
        
        buyGiftFlag = true;
        // Repeats the model check after buyGiftFlag is set, so with model 0 the flag stays set and
        // hides the next buyGoodsMessage toast.
        if(getGiftModelType() == 0)
        {
            return;
        }
        // payType 1 to 5 maps to slots 0 to 4; for example, payType 2 picks jiFei20.
        payCodeStr = giftPriceModel[payType-1];
        requestPay();
    }


	/** Set by the car select screen when a car is tapped while is_began_game is on. */
	private float changeWin2WalInt;

	public void setChangeWin2WalInt(float value) {
		changeWin2WalInt = value;
	}

	/**
	 * Models 1 to 4 give PAY; model 0 or 5 gives GAME_BASE.
	 */
	public Fee.PaySdkType getType(){
		return getGiftModelType() != 0 && 5 != getGiftModelType() ? Fee.PaySdkType.PAY :  Fee.PaySdkType.GAME_BASE;
	}

    /**
     * Stores into the private "local_history" preferences (mode 0) through this instance's
     * Context.
     */
    private void setRecord(String key,String value) {
        // This Context call works only on a context that is attached, such as an activity the
        // system created.
        SharedPreferences sp = getSharedPreferences("local_history", 0);
        sp.edit().putString(key, value).apply();    
        sp.edit().commit();
    }
    
    /**
     * Returns null when the key has never been stored.
     */
    private String getRecord(String key) {
        SharedPreferences sp = getSharedPreferences("local_history", 0);
        // The null default is returned for missing keys.
        return sp.getString(key, null);
    }
    
    /**
     * Fills the price text of the shared dialog from payType, which must be 1 to 5, and sets
     * payCodeStr to that slot as a side effect.
     */
    public void ShowGiftInfo()
    {
    	jifeiContent = "";
    	JIangliContent = "";
    	Log.e("TGAAAA", "asdddddddddddddddddddddddd"+payType);
    	Log.e("TGAAAA", "asdddddddddddddddddddddddd"+payType);
    	Log.e("TGAAAA", "asdddddddddddddddddddddddd"+payType);
    	Log.e("TGAAAA", "asdddddddddddddddddddddddd"+payType);
    	Log.e("TGAAAA", "asdddddddddddddddddddddddd"+payType);
    	Log.e("TGAAAA", "asdddddddddddddddddddddddd"+payType);
    	Log.e("TGAAAA", "asdddddddddddddddddddddddd"+payType);
        // Only the jiFei10, jiFei20 and jiFei30 slots produce a non-empty strRMB; slots 4 and 5
        // (jiFei40, jiFei50) leave it empty.
        String strRMB = "";
        // the price models share the jiFei string instances, so reference comparison is used
        if(giftPriceModel[payType-1] == jiFei10){
           strRMB = "\u62fe";
           jifeiContent = "10";
        } else if(giftPriceModel[payType-1] == jiFei20){
            strRMB = "\u8d30\u62fe";
            jifeiContent = "20";
         } else if(giftPriceModel[payType-1] == jiFei30){
             strRMB = "\u53c3\u62fe";
             jifeiContent = "30";
          }else{
              strRMB = "";
              jifeiContent = "";
              JIangliContent = "";
        }
        // Pay code updated from the slot, so a later requestPay charges what this dialog shows.
        payCodeStr = giftPriceModel[payType-1];
        // Replaces the literal set above with the divided stored amount, for example 2000 gives
        // "20".
        jifeiContent = getShowRmb();
        
        // For an empty strRMB no view is touched, so the layout's own text stays.
        if( strRMB.equals(""))
        {
            
        }else
        {

            // Model 3 puts the price in one view, model 4 in another, and all other models in a
            // third, clearing the rest.
            if(3 == getGiftModelType() || 4 == getGiftModelType())
            {
            	((TextView) dialog.getWindow().findViewById(2131624346)).setText("");
            	((TextView) dialog.getWindow().findViewById(2131624347)).setText("");
                if(3 == getGiftModelType())
                {
                    ((TextView) dialog.getWindow().findViewById(2131624347)).setText("" + jifeiContent);
                }
                else
                {
                	((TextView) dialog.getWindow().findViewById(2131624346)).setText("" + jifeiContent);
                }
                ((TextView) dialog.getWindow().findViewById(2131624345)).setText("");
            }
            else
            {
            	((TextView) dialog.getWindow().findViewById(2131624347)).setText("");
            	((TextView) dialog.getWindow().findViewById(2131624346)).setText("");
            	((TextView) dialog.getWindow().findViewById(2131624345)).setText(""+jifeiContent);
            }
          
        }

    }
    
    
}
