/*
 * Holds SDK state in one shared TGCache object: game and role identifiers, login and registration
 * flags, payment settings, ad status, dashboard and page links, and product data, each reached
 * through a getter and setter pair. Every public method first reads the static $change hook. When
 * the hook is set, the call is forwarded to it as a method-signature string plus an argument
 * array, and the local field is not touched. With no hook, getters return the field and setters
 * overwrite it, with no validation or locking. initFields supplies the starting values, and
 * access$super, initFields_TGCache and the super$ helpers let forwarded code reach construction
 * and Object's own methods.
 */
package com.ixsatix.singlesdk.util;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.ixsatix.singlesdk.dataobjects.ProductInfo;
import com.ixsatix.singlesdk.dataobjects.payment.TGDateObjectPaymentFortumoPay;
import com.ixsatix.singlesdk.dataobjects.payment.TGDateObjectPaymentGooglePlay;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 缓存
 */
public class TGCache {

    /**
     * Built while the class initializes; $change has no initializer of its own and so holds null
     * at that point, which means the constructor takes the plain initFields branch and the shared
     * instance starts with the defaults set there.
     */
    private static TGCache instance = new TGCache();
    /**
     * Returns the single instance created above instead of building one; the constructor is
     * public, so objects made with new TGCache() keep separate state that callers of getInstance
     * never see.
     */
    public static TGCache getInstance() {
        IncrementalChange change = $change;
        if (change != null) {
            // getInstance is static, so the forwarded argument array is empty instead of starting
            // with this.
            return (TGCache) change._access$dispatch("getInstance.()Lcom/ixsatix/singlesdk/util/TGCache;", new Object[0]);
        } else {
            return instance;
        }
    }

    /**
     * Changes only through setPayTypeCount; nothing in this class derives it from the Google Play
     * or Fortumo payment objects.
     */
    private int _payTypeCount = 0;

    /**
     * Hook read by every public method and by initFields. It is volatile, so a hook stored on one
     * thread is seen by reads on others. Each method copies it into a local once, so the null
     * check and the dispatch use the same object.
     */
    public  transient static volatile IncrementalChange $change;

    /**
     * Field initializers run first; initFields then either writes the defaults or hands
     * construction to the hook.
     */
    public TGCache() {
        initFields();
    }

    /**
     * Pattern used by every accessor: the instance is passed as element 0 of the argument array so
     * the forwarded code can act on this object, and the returned Object is cast back to the
     * declared type.
     */
    public String getGameName() {
        IncrementalChange change = $change;
        if (change != null) {
            return (String) change._access$dispatch("getGameName.()Ljava/lang/String;", new Object[]{this});
        } else {
            // Null until setGameName runs, since initFields leaves the game, role, server and
            // invite strings unset.
            return _gameName;
        }
    }
    public void setGameName(String gameName) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setGameName.(Ljava/lang/String;)V", new Object[]{this, gameName});
        } else {
            // Stored as given with no checks, so null or empty strings are kept as they are.
            _gameName = gameName;
        }
    }
    public String getGameRoleName() {
        IncrementalChange change = $change;
        if (change != null) {
            return (String) change._access$dispatch("getGameRoleName.()Ljava/lang/String;", new Object[]{this});
        } else {
            return _gameRoleName;
        }
    }
    public void setGameRoleName(String gameRoleName) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setGameRoleName.(Ljava/lang/String;)V", new Object[]{this, gameRoleName});
        } else {
            _gameRoleName = gameRoleName;
        }
    }
    public String getGameRoleId() {
        IncrementalChange change = $change;
        if (change != null) {
            return (String) change._access$dispatch("getGameRoleId.()Ljava/lang/String;", new Object[]{this});
        } else {
            return _gameRoleId;
        }
    }
    public void setGameRoleId(String gameRoleId) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setGameRoleId.(Ljava/lang/String;)V", new Object[]{this, gameRoleId});
        } else {
            _gameRoleId = gameRoleId;
        }
    }
    public String getGameServerName() {
        IncrementalChange change = $change;
        if (change != null) {
            return (String) change._access$dispatch("getGameServerName.()Ljava/lang/String;", new Object[]{this});
        } else {
            return _gameServerName;
        }
    }
    public void setGameServerName(String gameServerName) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setGameServerName.(Ljava/lang/String;)V", new Object[]{this, gameServerName});
        } else {
            _gameServerName = gameServerName;
        }
    }
    public String getInviteRewardInfo() {
        IncrementalChange change = $change;
        if (change != null) {
            return (String) change._access$dispatch("getInviteRewardInfo.()Ljava/lang/String;", new Object[]{this});
        } else {
            return _inviteRewardInfo;
        }
    }
    public void setInviteRewardInfo(String inviteRewardInfo) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setInviteRewardInfo.(Ljava/lang/String;)V", new Object[]{this, inviteRewardInfo});
        } else {
            _inviteRewardInfo = inviteRewardInfo;
        }
    }
    public String getGameServerId() {
        IncrementalChange change = $change;
        if (change != null) {
            return (String) change._access$dispatch("getGameServerId.()Ljava/lang/String;", new Object[]{this});
        } else {
            return _gameServerId;
        }
    }
    public void setGameServerId(String gameServerId) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setGameServerId.(Ljava/lang/String;)V", new Object[]{this, gameServerId});
        } else {
            _gameServerId = gameServerId;
        }
    }
    /**
     * The isAPIDo flags are plain booleans that only callers set and clear; no method in this
     * class reads them to change what it does.
     */
    public boolean isAPIDoPayment() {
        IncrementalChange change = $change;
        if (change != null) {
            // The forwarded result is cast to Boolean and unboxed to match the primitive return
            // type.
            return ((Boolean) change._access$dispatch("isAPIDoPayment.()Z", new Object[]{this})).booleanValue();
        } else {
            return _isAPIDoPayment;
        }
    }
    public void setAPIDoPayment(boolean isAPIDoPayment) {
        IncrementalChange change = $change;
        if (change != null) {
            // The primitive argument is boxed because the dispatch call accepts only an Object
            // array.
            change._access$dispatch("setAPIDoPayment.(Z)V", new Object[]{this, new Boolean(isAPIDoPayment)});
        } else {
            _isAPIDoPayment = isAPIDoPayment;
        }
    }

    public int getPayTypeCount() {
        IncrementalChange change = $change;
        if (change != null) {
            // Cast to Number rather than Integer, so any numeric result from the hook is narrowed
            // through intValue.
            return ((Number) change._access$dispatch("getPayTypeCount.()I", new Object[]{this})).intValue();
        } else {
            return _payTypeCount;
        }
    }
    public void setPayTypeCount(int payTypeCount) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setPayTypeCount.(I)V", new Object[]{this, new Integer(payTypeCount)});
        } else {
            _payTypeCount = payTypeCount;
        }
    }

    public Integer getPayType() {
        IncrementalChange change = $change;
        if (change != null) {
            return (Integer) change._access$dispatch("getPayType.()Ljava/lang/Integer;", new Object[]{this});
        } else {
            // Boxed field that initFields starts at 0, so it is null only after setPayType(null).
            return _payType;
        }
    }
    public void setPayType(Integer payType) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setPayType.(Ljava/lang/Integer;)V", new Object[]{this, payType});
        } else {
            _payType = payType;
        }
    }

    public boolean isAPIDoCenter() {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Boolean) change._access$dispatch("isAPIDoCenter.()Z", new Object[]{this})).booleanValue();
        } else {
            return _isAPIDoCenter;
        }
    }
    public void setAPIDoCenter(boolean isAPIDoCenter) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setAPIDoCenter.(Z)V", new Object[]{this, new Boolean(isAPIDoCenter)});
        } else {
            _isAPIDoCenter = isAPIDoCenter;
        }
    }
    public JSONObject getPayLoad() {
        IncrementalChange change = $change;
        if (change != null) {
            return (JSONObject) change._access$dispatch("getPayLoad.()Lorg/json/JSONObject;", new Object[]{this});
        } else {
            // Returns the stored JSONObject itself, so edits a caller makes to it are seen by
            // every later reader; it is null until setPayLoad runs.
            return _payLoad;
        }
    }
    public void setPayLoad(JSONObject payLoad) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setPayLoad.(Lorg/json/JSONObject;)V", new Object[]{this, payLoad});
        } else {
            _payLoad = payLoad;
        }
    }
    public TGDateObjectPaymentGooglePlay getPayTypeGooglePlay() {
        IncrementalChange change = $change;
        if (change != null) {
            return (TGDateObjectPaymentGooglePlay) change._access$dispatch("getPayTypeGooglePlay.()Lcom/ixsatix/singlesdk/dataobjects/payment/TGDateObjectPaymentGooglePlay;", new Object[]{this});
        } else {
            // Null until setPayTypeGooglePlay is called, since initFields creates neither payment
            // object.
            return _payTypeGooglePlay;
        }
    }
    public void setPayTypeGooglePlay(TGDateObjectPaymentGooglePlay payTypeGooglePlay) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setPayTypeGooglePlay.(Lcom/ixsatix/singlesdk/dataobjects/payment/TGDateObjectPaymentGooglePlay;)V", new Object[]{this, payTypeGooglePlay});
        } else {
            _payTypeGooglePlay = payTypeGooglePlay;
        }
    }
    public TGDateObjectPaymentFortumoPay getPayTypeFortumoPay() {
        IncrementalChange change = $change;
        if (change != null) {
            return (TGDateObjectPaymentFortumoPay) change._access$dispatch("getPayTypeFortumoPay.()Lcom/ixsatix/singlesdk/dataobjects/payment/TGDateObjectPaymentFortumoPay;", new Object[]{this});
        } else {
            return _payTypeFortumoPay;
        }
    }
    public void setPayTypeFortumoPay(TGDateObjectPaymentFortumoPay payTypeFortumoPay) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setPayTypeFortumoPay.(Lcom/ixsatix/singlesdk/dataobjects/payment/TGDateObjectPaymentFortumoPay;)V", new Object[]{this, payTypeFortumoPay});
        } else {
            _payTypeFortumoPay = payTypeFortumoPay;
        }
    }
    public String getAdMobBannerUnitId() {
        IncrementalChange change = $change;
        if (change != null) {
            return (String) change._access$dispatch("getAdMobBannerUnitId.()Ljava/lang/String;", new Object[]{this});
        } else {
            // A null id is turned into an empty string here, so callers always get a non-null
            // value; the setter still stores null if given null.
            return _adMobBannerUnitId != null ? _adMobBannerUnitId : "";
        }
    }
    public void setAdMobBannerUnitId(String adMobBannerUnitId) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setAdMobBannerUnitId.(Ljava/lang/String;)V", new Object[]{this, adMobBannerUnitId});
        } else {
            _adMobBannerUnitId = adMobBannerUnitId;
        }
    }
    public String getAdMobPageUnitId() {
        IncrementalChange change = $change;
        if (change != null) {
            return (String) change._access$dispatch("getAdMobPageUnitId.()Ljava/lang/String;", new Object[]{this});
        } else {
            return _adMobPageUnitId != null ? _adMobPageUnitId : "";
        }
    }
    public void setAdMobPageUnitId(String adMobPageUnitId) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setAdMobPageUnitId.(Ljava/lang/String;)V", new Object[]{this, adMobPageUnitId});
        } else {
            _adMobPageUnitId = adMobPageUnitId;
        }
    }
    public HashMap<String, Boolean> getAdsStatusMap() {
        IncrementalChange change = $change;
        if (change != null) {
            return (HashMap) change._access$dispatch("getAdsStatusMap.()Ljava/util/HashMap;", new Object[]{this});
        } else {
            // Hands out the live map, so callers record per-ad load states in it directly, and
            // isAdsLoaded reads that same map.
            return _adsStatusMap;
        }
    }
    /**
     * Returns false as soon as any entry is false, else true. Example: {a=true, b=false} stops at
     * b and gives false; an empty map gives true because the loop body never runs, so the result
     * is true before any ad is registered.
     */
    public boolean isAdsLoaded(){
        IncrementalChange change = $change;
        if (change != null) {
            return (Boolean) change._access$dispatch("isAdsLoaded.()Z", new Object[]{this});
        } else {
            boolean allLoaded = true;
            Iterator<Map.Entry<String, Boolean>> iter = _adsStatusMap.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, Boolean> entry = iter.next();
                // Each value is unboxed, so every entry must hold a non-null Boolean.
                if(!entry.getValue()){
                    allLoaded = false;
                    // One false entry settles the result, so the remaining entries are skipped.
                    break;
                }
            }

            return allLoaded;
        }
    }
    public JSONArray getAdsJArr(){
        IncrementalChange change = $change;
        if (change != null) {
            return (JSONArray) change._access$dispatch("getAdsJArr.()Lorg/json/JSONArray;", new Object[]{this});
        } else {
            // Starts as an empty JSONArray from initFields, not null, and is returned without
            // copying.
            return _adsJArr;
        }
    }
    public void setAdsJArr(JSONArray adsJArr){
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setAdsJArr.(Lorg/json/JSONArray;)V", new Object[]{this, adsJArr});
        } else {
            _adsJArr = adsJArr;
        }
    }
    public boolean isDashboardFlag() {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Boolean) change._access$dispatch("isDashboardFlag.()Z", new Object[]{this})).booleanValue();
        } else {
            return _dashboardFlag;
        }
    }
    public void setDashboardFlag(boolean dashboardFlag) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setDashboardFlag.(Z)V", new Object[]{this, new Boolean(dashboardFlag)});
        } else {
            _dashboardFlag = dashboardFlag;
        }
    }
    public String getDashboardUrl() {
        IncrementalChange change = $change;
        if (change != null) {
            return (String) change._access$dispatch("getDashboardUrl.()Ljava/lang/String;", new Object[]{this});
        } else {
            // Starts as an empty string from initFields, not null.
            return _dashboardUrl;
        }
    }
    public void setDashboardUrl(String dashboardUrl) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setDashboardUrl.(Ljava/lang/String;)V", new Object[]{this, dashboardUrl});
        } else {
            _dashboardUrl = dashboardUrl;
        }
    }
    public boolean isAPIDoDashboard() {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Boolean) change._access$dispatch("isAPIDoDashboard.()Z", new Object[]{this})).booleanValue();
        } else {
            return _isAPIDoDashboard;
        }
    }
    public void setAPIDoDashboard(boolean isAPIDoDashboard) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setAPIDoDashboard.(Z)V", new Object[]{this, new Boolean(isAPIDoDashboard)});
        } else {
            _isAPIDoDashboard = isAPIDoDashboard;
        }
    }
    public boolean isAPIDoLogin() {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Boolean) change._access$dispatch("isAPIDoLogin.()Z", new Object[]{this})).booleanValue();
        } else {
            return _isAPIDoLogin;
        }
    }
    public void setAPIDoLogin(boolean isAPIDoLogin) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setAPIDoLogin.(Z)V", new Object[]{this, new Boolean(isAPIDoLogin)});
        } else {
            this._isAPIDoLogin = isAPIDoLogin;
        }
    }
    public JSONObject getTempUser() {
        IncrementalChange change = $change;
        if (change != null) {
            return (JSONObject) change._access$dispatch("getTempUser.()Lorg/json/JSONObject;", new Object[]{this});
        } else {
            // Starts as an empty JSONObject, so callers can read keys without a null check on a
            // fresh instance.
            return _tempUser;
        }
    }
    public void setTempUser(JSONObject tempUser) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setTempUser.(Lorg/json/JSONObject;)V", new Object[]{this, tempUser});
        } else {
            _tempUser = tempUser;
        }
    }
    public JSONObject getLastLoginUser() {
        IncrementalChange change = $change;
        if (change != null) {
            return (JSONObject) change._access$dispatch("getLastLoginUser.()Lorg/json/JSONObject;", new Object[]{this});
        } else {
            // Also starts as an empty JSONObject; setLastLoginUser replaces the whole object
            // rather than merging keys.
            return _lastLoginUser;
        }
    }
    public void setLastLoginUser(JSONObject lastLoginUser) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setLastLoginUser.(Lorg/json/JSONObject;)V", new Object[]{this, lastLoginUser});
        } else {
            _lastLoginUser = lastLoginUser;
        }
    }
    public boolean isAPIDoLogout() {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Boolean) change._access$dispatch("isAPIDoLogout.()Z", new Object[]{this})).booleanValue();
        } else {
            return _isAPIDoLogout;
        }
    }
    public void setAPIDoLogout(boolean isAPIDoLogout) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setAPIDoLogout.(Z)V", new Object[]{this, new Boolean(isAPIDoLogout)});
        } else {
            _isAPIDoLogout = isAPIDoLogout;
        }
    }
    /**
     * These four display flags start false and change only through their setters.
     */
    public boolean isFeedbackFlag() {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Boolean) change._access$dispatch("isFeedbackFlag.()Z", new Object[]{this})).booleanValue();
        } else {
            return _feedbackFlag;
        }
    }
    public void setFeedbackFlag(boolean feedbackFlag) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setFeedbackFlag.(Z)V", new Object[]{this, new Boolean(feedbackFlag)});
        } else {
            _feedbackFlag = feedbackFlag;
        }
    }
    public boolean isFunpageFlag() {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Boolean) change._access$dispatch("isFunpageFlag.()Z", new Object[]{this})).booleanValue();
        } else {
            return _funpageFlag;
        }
    }
    public void setFunpageFlag(boolean funpageFlag) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setFunpageFlag.(Z)V", new Object[]{this, new Boolean(funpageFlag)});
        } else {
            _funpageFlag = funpageFlag;
        }
    }
    public boolean isBbsFlag() {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Boolean) change._access$dispatch("isBbsFlag.()Z", new Object[]{this})).booleanValue();
        } else {
            return _bbsFlag;
        }
    }
    public void setBbsFlag(boolean bbsFlag) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setBbsFlag.(Z)V", new Object[]{this, new Boolean(bbsFlag)});
        } else {
            _bbsFlag = bbsFlag;
        }
    }
    public boolean isMoregameFlag() {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Boolean) change._access$dispatch("isMoregameFlag.()Z", new Object[]{this})).booleanValue();
        } else {
            return _moregameFlag;
        }
    }
    public void setMoregameFlag(boolean moregameFlag) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setMoregameFlag.(Z)V", new Object[]{this, new Boolean(moregameFlag)});
        } else {
            _moregameFlag = moregameFlag;
        }
    }
    public void setTempUsername(String tempUsername) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setTempUsername.(Ljava/lang/String;)V", new Object[]{this, tempUsername});
        } else {
            // Stored as given; initFields starts both the temp username and the temp password as
            // empty strings.
            _tempUsername = tempUsername;
        }
    }
    public void setTempPassword(String tempPassword) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setTempPassword.(Ljava/lang/String;)V", new Object[]{this, tempPassword});
        } else {
            _tempPassword = tempPassword;
        }
    }
    public String getTempUsername() {
        IncrementalChange change = $change;
        if (change != null) {
            return (String) change._access$dispatch("getTempUsername.()Ljava/lang/String;", new Object[]{this});
        } else {
            return _tempUsername;
        }
    }
    public String getTempPassword() {
        IncrementalChange change = $change;
        if (change != null) {
            return (String) change._access$dispatch("getTempPassword.()Ljava/lang/String;", new Object[]{this});
        } else {
            return _tempPassword;
        }
    }
    public boolean isAPIDoRegister() {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Boolean) change._access$dispatch("isAPIDoRegister.()Z", new Object[]{this})).booleanValue();
        } else {
            return _isAPIDoRegister;
        }
    }
    public void setAPIDoRegister(boolean isAPIDoRegister) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setAPIDoRegister.(Z)V", new Object[]{this, new Boolean(isAPIDoRegister)});
        } else {
            _isAPIDoRegister = isAPIDoRegister;
        }
    }
    public boolean isAPIDoForgot() {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Boolean) change._access$dispatch("isAPIDoForgot.()Z", new Object[]{this})).booleanValue();
        } else {
            return _isAPIDoForgot;
        }
    }
    public void setAPIDoForgot(boolean isAPIDoForgot) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setAPIDoForgot.(Z)V", new Object[]{this, new Boolean(isAPIDoForgot)});
        } else {
            _isAPIDoForgot = isAPIDoForgot;
        }
    }

    /**
     * These game, role, server and invite strings get no value in initFields, so each stays null
     * until its setter runs.
     */
    private String _gameName;

    private String _gameRoleName;

    private String _gameRoleId;

    private String _gameServerName;

    private String _inviteRewardInfo;

    private String _gameServerId;

    /**
     * Neither payment object has a default; both stay null until set.
     */
    private TGDateObjectPaymentGooglePlay _payTypeGooglePlay;
    private TGDateObjectPaymentFortumoPay _payTypeFortumoPay;

    /**
     * Null until set; unlike the ad unit getters, this one applies no empty-string fallback.
     */
    public String getFacebookFunPage() {
        IncrementalChange change = $change;
        if (change != null) {
            return (String) change._access$dispatch("getFacebookFunPage.()Ljava/lang/String;", new Object[]{this});
        } else {
            return _facebookFunPage;
        }
    }
    public void setFacebookFunPage(String facebookFunPage) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setFacebookFunPage.(Ljava/lang/String;)V", new Object[]{this, facebookFunPage});
        } else {
            _facebookFunPage = facebookFunPage;
        }
    }

    /**
     * Boxed so it can hold null; initFields starts it at 0.
     */
    private Integer _payType;

    private boolean _isAPIDoCenter;

    private boolean _isAPIDoPayment;

    private JSONObject _payLoad;

    /**
     * Read through getAdMobBannerUnitId, which turns null into an empty string.
     */
    private String _adMobBannerUnitId;


    private String _adMobPageUnitId;

    /**
     * All boolean flags from here on start false; initFields writes them explicitly even though
     * false is already the field default.
     */
    private boolean _isAPIDoDashboard;

    private boolean _dashboardFlag;
    /**
     * 攻略网显示的URL
     */
    private String _dashboardUrl;

    /**
     * 广告列表
     */
    private JSONArray _adsJArr;

    /**
     * 广告第一次加载状态
     */
    private HashMap<String, Boolean> _adsStatusMap;

    /* 最后登录游戏的用户信息 */
    private JSONObject _lastLoginUser;

    /** 临时用户 */
    private JSONObject _tempUser;
    private boolean _isAPIDoLogin;
    private boolean _isAPIDoLogout;

    private boolean _feedbackFlag;
    private boolean _funpageFlag;
    private boolean _bbsFlag;
    private boolean _moregameFlag;

    private String _tempUsername;
    private String _tempPassword;
    private boolean _isAPIDoRegister;
    private boolean _isAPIDoForgot;

    /** FUN Page */
    private String _facebookFunPage;

    /**
     * Created as an empty HashMap in initFields; setProcutInfos swaps in the caller's map as a
     * whole instead of merging entries.
     */
    private Map<String, ProductInfo> procutInfos;
    /**
     * Public field read and written directly, bypassing the $change check; initFields does not set
     * it, so it starts null.
     */
    public String procutInfosString;

    public Map<String, ProductInfo> getProcutInfos() {
        IncrementalChange change = $change;
        if (change != null) {
            return (Map) change._access$dispatch("getProcutInfos.()Ljava/util/Map;", new Object[]{this});
        } else {
            // Returns the live map, so entries a caller adds are visible to later readers.
            return procutInfos;
        }
    }
    public void setProcutInfos(Map<String, ProductInfo> procutInfos) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setProcutInfos.(Ljava/util/Map;)V", new Object[]{this, procutInfos});
        } else {
            this.procutInfos = procutInfos;
        }
    }

    /**
     * Reads the field declared further down, which initFields starts at false.
     */
    public boolean isSetEmailWhenBinding() {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Boolean) change._access$dispatch("isSetEmailWhenBinding.()Z", new Object[]{this})).booleanValue();
        } else {
            return isSetEmailWhenBinding;
        }
    }
    public void setSetEmailWhenBinding(boolean isSetEmailWhenBinding) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setSetEmailWhenBinding.(Z)V", new Object[]{this, new Boolean(isSetEmailWhenBinding)});
        } else {
            this.isSetEmailWhenBinding = isSetEmailWhenBinding;
        }
    }

    private boolean isSetEmailWhenBinding;

    public static final long serialVersionUID = 0L;

    /**
     * Package-private constructor: the field initializers still run, then initFields_TGCache uses
     * args[1] to decide whether the initFields defaults are applied; the exception parameter is
     * not read.
     */
    TGCache(Object[] args, InstantReloadException e) {
        initFields_TGCache(args, e);
    }

    /**
     * Lets forwarded code call Object's implementations on a TGCache by signature. The signature's
     * String.hashCode selects a super$ helper, primitive results are boxed, void calls return
     * null, and args supplies any parameter. An unknown signature throws InstantReloadException
     * naming the signature, its hash and this class.
     */
    public static Object access$super(TGCache cache, String signature, Object... args) {
        try {
            Object result;
            // Cases match on the hash value only; the signature string itself is never compared.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = cache.super$toString();
                    break;
                case -1554832987:
                    cache.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // args[0] is read as a Number so any boxed numeric timeout works; Object.wait
                    // needs the caller to hold this object's monitor or it throws
                    // IllegalMonitorStateException.
                    cache.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = cache.super$getClass();
                    break;
                case 1403628309:
                    // hashCode and equals return primitives, so they are boxed to fit the Object
                    // result.
                    result = new Integer(cache.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(cache.super$equals(args[0]));
                    break;
                case 2025021518:
                    // The class header declares no Cloneable, so Object.clone throws
                    // CloneNotSupportedException here, and that exception leaves through rethrow$.
                    result = cache.super$clone();
                    break;
                default:
                    // Thrown inside the try, so it also passes through the catch below and comes
                    // out as the same exception object.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/ixsatix/singlesdk/util/TGCache"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Catches every Throwable, including checked ones from finalize, wait and clone, and
            // rethrows it unwrapped, so access$super needs no throws clause.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Reads args[1] as a String and switches on its hash. One case leaves the fields as their
     * initializers set them, the other applies the initFields defaults, and any other value throws
     * InstantReloadException. The array must have at least two elements, with a String at index 1.
     */
    private void initFields_TGCache(Object[] $__args, InstantReloadException e) {
        String type = (String) $__args[1];
        switch (type.hashCode()) {
            case -1968665286:
                break;
            case 525855794:
                initFields();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", type, Integer.valueOf(type.hashCode()), "com/ixsatix/singlesdk/util/TGCache"));
        }
    }

    /**
     * Writes the starting state. When a hook is present it instead asks the hook for init$args,
     * lets initFields_TGCache pick the init path from that result, then runs init$body with this
     * as the first argument.
     */
    private void initFields() {
        IncrementalChange change = $change;
        if (change != null) {
            // Hot-swapped constructor: run init$args, then init$body on this instance
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/ixsatix/singlesdk/util/TGCache;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
            // Element 0 of the init$args result is itself the argument array later passed to
            // init$body.
            Object[] bodyArgs = (Object[]) initArgs[0];
            initFields_TGCache(initArgs, null);
            // this must be stored before init$body runs, because that dispatch receives only
            // bodyArgs and has no other way to reach the new object.
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/ixsatix/singlesdk/util/TGCache;[Ljava/lang/Object;)V", bodyArgs);
        } else {
            // Defaults: flags false, counts 0, the dashboard URL and temp credentials empty, JSON
            // holders and maps created empty, so their getters return non-null values on a fresh
            // instance. Game, role, server, invite, payload, fan page, payment objects and ad unit
            // ids are left null.
            this._isAPIDoPayment = false;
            this._payTypeCount = 0;
            this._payType = 0;
            this.isSetEmailWhenBinding = false;
            this._dashboardFlag = false;
            this._feedbackFlag = false;
            this._funpageFlag = false;
            this._bbsFlag = false;
            this._moregameFlag = false;
            this._dashboardUrl = "";
            // Fresh containers per instance, so separately built TGCache objects never share these
            // collections.
            this._adsJArr = new JSONArray();
            this._adsStatusMap = new HashMap<String, Boolean>();
            this._lastLoginUser = new JSONObject();
            this._tempUser = new JSONObject();
            this._tempUsername = "";
            this._tempPassword = "";
            this._isAPIDoLogin = false;
            this._isAPIDoLogout = false;
            this._isAPIDoRegister = false;
            this._isAPIDoForgot = false;
            this.procutInfos = new HashMap<String, ProductInfo>();
            this._isAPIDoCenter = false;
            this._isAPIDoPayment = false;
            this._isAPIDoDashboard = false;
        }
    }

    /**
     * Throws its argument without a checked-exception declaration: the cast to T is erased, so the
     * original object is rethrown with its own type and stack trace. The RuntimeException return
     * type lets callers write throw rethrow$(x), so that statement counts as ending the method.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls Object's own method on this object, giving access$super a named
     * entry point for it.
     */
    private String super$toString() {
        return super.toString();
    }

    /**
     * Declared throws Throwable to match Object.finalize; access$super turns anything it throws
     * into an unchecked rethrow.
     */
    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    /**
     * Identity hash from Object, since this class defines no hashCode of its own.
     */
    private int super$hashCode() {
        return super.hashCode();
    }

    /**
     * Reference equality from Object: true only when other is this same instance.
     */
    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    /**
     * Declares CloneNotSupportedException because Object.clone does; access$super sends it on
     * through rethrow$.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
