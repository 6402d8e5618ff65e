/*
 * Static helpers that read device and network facts from Android system services, shell-read
 * system files and Build constants, log each result under one tag, and return it as a string.
 * Every device-query method first checks $change. When it is set, the method forwards its
 * name-and-descriptor string and arguments to it and returns that result instead of running its
 * own body. Some results can be null: an IMSI with no matching prefix, or a shell read that fails
 * or yields no line. Instances hold no state; the constructors and reload helpers only route
 * construction through $change.
 */
package com.belletra.jsbc.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belletra.f3d.debug.ZLog;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.UUID;

/**
 * 获取设备基本信息
 * 
 * 
 */
public class DeviceInfo
{
    // Instant Run 热替换入口，非空时所有调用转交给它
    public static transient volatile IncrementalChange $change;

    /**
     * Log tag shared by every ZLog.d call in this class.
     */
    private static final String TAG = "BaseInformation";

    public static final long serialVersionUID = 0L;

    /**
     * Does no work of its own unless $change is set, since all useful members are static.
     */
    public DeviceInfo()
    {
        init$0();
    }

    /**
     * [获取本机 MAC 地址]
     * 
     * @param context
     * @return
     */
    public static String getLocalMacAddress(Context context)
    {
    	IncrementalChange change = $change;
        if(change!=null)
		{
			// The forwarded call returns the dispatched String, so nothing below runs while a
			// replacement is installed.
			return ((String)change._access$dispatch("getLocalMacAddress.(Landroid/content/Context;)Ljava/lang/String;", new Object[] {context }));
        }
        // Reads the address from the current Wi-Fi connection info, calling getMacAddress twice:
        // once for the log line and once for the return value.
        WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE); 
        WifiInfo wifiInfo = wifiManager.getConnectionInfo(); 
        ZLog.d(TAG, "getLocalMacAddress Mac = " + wifiInfo.getMacAddress()); 
        return wifiInfo.getMacAddress();
    }

    /**
     * [获取 IMSI 号码]
     * 
     * @param context
     * @return
     */
    public static String getMobileIMSI(Context context)
    {
    	IncrementalChange change = $change;
        String subID = null;
        if(change!=null)
		{
			return ((String)change._access$dispatch("getMobileIMSI.(Landroid/content/Context;)Ljava/lang/String;", new Object[] {context }));
        }
        TelephonyManager mTelephonyMgr = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        // getSubscriberId can return null, and that null is logged and returned unchanged.
        subID = mTelephonyMgr.getSubscriberId();
        ZLog.d(TAG, "getMobileIMSI IMSI = " + subID);
        return subID;
    }

    /**
     * 获取本地SIM 运营商
     * 
     * @param context
     * @return
     */
    public static String getProvidersName(Context context)
    {
    	IncrementalChange change = $change;
        if (change != null) {
          return ((String)change._access$dispatch("getProvidersName.(Landroid/content/Context;)Ljava/lang/String;", new Object[] { context }));
        }
        String ProvidersName = null;
        TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A null subscriber ID becomes an empty string so the startsWith checks below cannot
        // throw. An empty string matches no prefix, so the method then returns null.
        String IMSI = mTelephonyMgr.getSubscriberId() == null ? "" : mTelephonyMgr.getSubscriberId();
        ZLog.d(TAG, "IMSI = " + IMSI);
        // Three prefixes map to the first code, and one prefix each to the second and third. For
        // example, an IMSI beginning 46001 returns the second code, while one beginning 46005
        // matches nothing and returns null.
        if ((IMSI.startsWith("46000")) || (IMSI.startsWith("46002")) || (IMSI.startsWith("46007"))) {
          ProvidersName = "CMCC";
        } else if (IMSI.startsWith("46001")) {
          ProvidersName = "CUCC";
        } else if (IMSI.startsWith("46003")) {
          ProvidersName = "CTCC";
        }

        ZLog.d(TAG, "getProvidersName ProvidersName = " + ProvidersName);
        return ProvidersName;
    }

    /**
     * 检测当前网络连接类型
     * 
     * @param context
     * @return
     */
    public static String checkNetworkInfo(Context context)
    {
    	IncrementalChange change = $change;
        if(change!=null)
		{
			return ((String)change._access$dispatch("checkNetworkInfo.(Landroid/content/Context;)Ljava/lang/String;", new Object[] {context }));
        }
        // The result is one of three strings: WIFI, MOBILE or NONE. NONE is the default when
        // neither network is up.
        String networkInfo = "NONE";
        ConnectivityManager conMan = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // wifi
        android.net.NetworkInfo wifi = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // mobile 3G Data Network
        android.net.NetworkInfo mobile = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // Wi-Fi is checked first and wins. CONNECTING counts the same as CONNECTED, so a link
        // still being set up already reports WIFI.
        if (wifi != null)
        {
            NetworkInfo.State state = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
            if (NetworkInfo.State.CONNECTED == state || NetworkInfo.State.CONNECTING == state)
            {
                networkInfo = "WIFI";
            }
        }

        // Mobile is only consulted while the result is still NONE. If Wi-Fi is DISCONNECTED and
        // mobile is CONNECTED, the result is MOBILE; if both are CONNECTED, it stays WIFI.
        if ((mobile != null && "NONE".equals(networkInfo)))
        {
            NetworkInfo.State state = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
            if (NetworkInfo.State.CONNECTED == state || NetworkInfo.State.CONNECTING == state)
            {
                networkInfo = "MOBILE";
            }
        }

        ZLog.d(TAG, "checkNetworkInfo networkInfo = " + networkInfo);
        return networkInfo;
    }

    /**
     * 生成去掉连字符的随机UUID
     * 
     * @return
     */
    public static String newRandomUUID()
    {
        String uuidRaw = null;
        
        IncrementalChange change = $change;
        if(change!=null)
		{
			return ((String)change._access$dispatch("newRandomUUID.()Ljava/lang/String;", new Object[] {}));
        }

        // Removing the four hyphens turns the 36-character UUID text into 32 hex characters.
        uuidRaw = UUID.randomUUID().toString().replaceAll("-", "");

        ZLog.d(TAG, "newRandomUUID uuidRaw = " + uuidRaw);
        return uuidRaw;
    }

    /**
     * 获取MAC地址
     * 
     * @return
     */
    public static String getMac()
    {
        String macSerial = null;
        IncrementalChange change = $change;
        if(change!=null)
		{
			return ((String)change._access$dispatch("getMac.()Ljava/lang/String;", new Object[] {}));
        }
        String str = "";
        try
        {
            // Runs a shell cat of the wlan0 address file and reads its standard output line by
            // line.
            Process pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address ");
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);
            // The loop stops at the first line read. It either stores that line trimmed and
            // breaks, or gets null at end of output, which ends the loop and leaves macSerial
            // null.
            for (; null != str;)
            {
                str = input.readLine();
                if (str != null)
                {
                    macSerial = str.trim(); // 去空格
                    break;
                }
            }
        } catch (IOException ex)
        {
            ex.printStackTrace();
        }

        ZLog.d(TAG, "getMac macSerial = " + macSerial);
        return macSerial;
    }

    /**
     * 获取CPU信息
     * 
     * @return
     */

    public static String getCpu()
    {
        String cpuSerial = null;
        IncrementalChange change = $change;
        if(change!=null)
		{
			return ((String)change._access$dispatch("getCpu.()Ljava/lang/String;", new Object[] {}));
        }
        String str = "";
        try
        {
            // Same read pattern as getMac, applied to the CPU info file. Only the first line of
            // that file is returned, trimmed, and null comes back if there is no output or an
            // IOException occurs.
            Process pp = Runtime.getRuntime().exec("cat /proc/cpuinfo");
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);
            for (; null != str;)
            {
                str = input.readLine();
                if (str != null)
                {
                    cpuSerial = str.trim(); // 去空格
                    break;
                }
            }
        } catch (IOException ex)
        {
            ex.printStackTrace();
        }

        ZLog.d(TAG, "getCpu cpuSerial = " + cpuSerial);
        return cpuSerial;
    }

    /**
     * 获取手机型号
     * 
     * @return 手机型号
     */
    public static String getModel()
    {
        // Build.MODEL is read before the $change check, but a dispatched result replaces it when a
        // replacement is installed.
        String model = Build.MODEL;
        IncrementalChange change = $change;
        if(change!=null)
		{
			return ((String)change._access$dispatch("getModel.()Ljava/lang/String;", new Object[] {}));
        }
        // Spaces become hyphens, so a model string "ABC 12 X" is returned as "ABC-12-X".
        model = model.replaceAll(" ", "-");
        ZLog.d(TAG, "getModel model = " + model);
        return model;
    }

    /**
     * 获取SDK版本号
     * 
     * @return
     */

    public static String getSDKLevel()
    {
        // Returns the API level in its string form from Build.VERSION.SDK, without parsing it to a
        // number.
        String version_sdk = Build.VERSION.SDK;
        IncrementalChange change = $change;
        if(change!=null)
		{
			return ((String)change._access$dispatch("getSDKLevel.()Ljava/lang/String;", new Object[] {}));
        }
        ZLog.d(TAG, "getSDKLevel version_sdk = " + version_sdk);
        return version_sdk;
    }

    /**
     * 系统版本号
     * 
     * @return
     */
    public static String getAndroidVersion()
    {
        // Returns the release name string from Build.VERSION.RELEASE, logged and returned
        // unchanged.
        String version_release = Build.VERSION.RELEASE;
        IncrementalChange change = $change;
        if(change!=null)
		{
			return ((String)change._access$dispatch("getAndroidVersion.()Ljava/lang/String;", new Object[] {}));
        }
        ZLog.d(TAG, "getSDKLevel version_release = " + version_release);
        return version_release;
    }

    /**
     * Used by the reload path. It bypasses init$0 and lets init$1 select construction logic from
     * the signature in args[1].
     */
    DeviceInfo(Object[] args, InstantReloadException reloadException)
    {
        init$1(args, reloadException);
    }

    // 供热替换后的代码调用父类方法
    public static Object access$super(DeviceInfo info, String methodName, Object... args)
    {
        try
        {
            Object result;
            // Each case matches the hash of one Object method name and calls the matching super$
            // helper. Results of hashCode and equals are boxed for the Object return, void calls
            // return null, and an unknown hash throws InstantReloadException with the name, hash
            // and class path.
            switch (methodName.hashCode())
            {
                case -2128160755:
                    result = info.super$toString();
                    break;
                case -1554832987:
                    info.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    info.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = info.super$getClass();
                    break;
                case 1403628309:
                {
                    int hashCode = info.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534:
                {
                    boolean equals = info.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = info.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { methodName, Integer.valueOf(methodName.hashCode()), "com/belletra/jsbc/util/DeviceInfo" }));
            }
            return result;
        } catch (Throwable undeclared)
        {
            // Every Throwable, checked or not, leaves through rethrow$ unchanged.
            throw rethrow$(undeclared);
        }
    }

    private void init$0()
    {
        IncrementalChange change = $change;
        if(change!=null)
        {
            // Element 0 of the returned array holds the body arguments, and element 1 holds the
            // signature string read by init$1. this is placed in body slot 0 only after init$1
            // runs, and then the body is dispatched.
            Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/belletra/jsbc/util/DeviceInfo;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, new Object[0] });
            Object[] bodyArgs = (Object[]) args[0];
            init$1(args, null);
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/belletra/jsbc/util/DeviceInfo;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    /**
     * 按热替换传入的构造签名选择要执行的构造逻辑
     */
    private void init$1(Object[] args, InstantReloadException reloadException)
    {
        String signature = (String) args[1];
        // One known signature does nothing and the other reruns init$0. Any other hash throws
        // InstantReloadException.
        switch (signature.hashCode())
        {
            case -1968665286:
                break;
            case -151351610:
                init$0();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { signature, Integer.valueOf(signature.hashCode()), "com/belletra/jsbc/util/DeviceInfo" }));
        }
    }

    // 绕过编译器的受检异常检查直接抛出
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // The cast to the erased T is unchecked, so the original throwable propagates as it is.
        // The return type exists only so callers can write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * These private helpers each reach Object's implementation through super, giving access$super
     * a named route to each inherited method.
     */
    private String super$toString()
    {
        return super.toString();
    }

    private void super$finalize() throws Throwable
    {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException
    {
        super.wait(timeout);
    }

    private Class super$getClass()
    {
        return super.getClass();
    }

    private int super$hashCode()
    {
        return super.hashCode();
    }

    private boolean super$equals(Object other)
    {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException
    {
        return super.clone();
    }

}
