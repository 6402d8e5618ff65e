/*
 * Acts as a reflective invocation handler that runs the called method, then reads configuration
 * out of the JSON it returns and hands that JSON back unchanged. Each recognized key that holds a
 * non-blank value overwrites a static field of ContextConfigure or a TGCache setting. Settings
 * absent from a response therefore keep their earlier values. The whole response is also cached as
 * text, and a productInfo object, if present, replaces the cached product map.
 */
package com.ixsatix.singlesdk.interceptors;

import com.ixsatix.singlesdk.dataobjects.ProductInfo;
import com.ixsatix.singlesdk.util.ContextConfigure;
import com.ixsatix.singlesdk.util.TGCache;
import com.ixsatix.singlesdk.util.TGLogUtil;
import com.ixsatix.singlesdk.util.TGStringUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class ITGPaymentModuleGetAppDetailsInterceptor implements InvocationHandler {

    public static final long serialVersionUID = 0;
    private static final TGLogUtil logUtil = new TGLogUtil(ITGPaymentModuleGetAppDetailsInterceptor.class);


    @Override
    public JSONObject invoke(Object proxy, Method method, Object[] args)
            throws Throwable {
        logUtil.dev("invoke").show();
        // The result comes from invoking the same method with the proxy and the caller's
        // arguments; a null result is still returned, but the text cache is not updated.
        JSONObject cmdobj = (JSONObject) method.invoke(proxy, args);

        if (cmdobj != null){
            TGCache.getInstance().procutInfosString = cmdobj.toString();
        }


        String google_play_iab_key = TGStringUtil.getStrFromJsonObjByKey("kbaipg", cmdobj);
        // Values are trimmed before storing, so a value of only spaces counts as missing; each key
        // below follows the same pattern.
        if (google_play_iab_key != null && !"".equals(google_play_iab_key.trim())) {
            ContextConfigure.GOOGLE_IAB_KEY = google_play_iab_key.trim();
        }

        String google_play_iab_items = TGStringUtil.getStrFromJsonObjByKey("ibaipg", cmdobj);
        if (google_play_iab_items != null && !"".equals(google_play_iab_items.trim())) {
            ContextConfigure.GOOGLE_IAB_INFO = google_play_iab_items.trim();
        }

        String paypal_config_client_id = TGStringUtil.getStrFromJsonObjByKey("iccpp", cmdobj);
        if (paypal_config_client_id != null && !"".equals(paypal_config_client_id.trim())) {
            ContextConfigure.PAYPAL_CONFIG_CLIENT_ID = paypal_config_client_id.trim();
        }

        String paypal_config_sandbox_id = TGStringUtil.getStrFromJsonObjByKey("iscpp", cmdobj);
        if (paypal_config_sandbox_id != null && !"".equals(paypal_config_sandbox_id.trim())) {
            ContextConfigure.PAYPAL_CONFIG_SANDBOX_ID = paypal_config_sandbox_id.trim();
        }

        String paypal_config_status = TGStringUtil.getStrFromJsonObjByKey("stcpp", cmdobj);
        if (paypal_config_status != null && !"".equals(paypal_config_status.trim())) {
            ContextConfigure.PAYPAL_CONFIG_STATUS = paypal_config_status.trim();
        }

        //fortumo begin

        String fortumo_sdk_service_id = TGStringUtil.getStrFromJsonObjByKey("isstf", cmdobj);
        if (fortumo_sdk_service_id != null && !"".equals(fortumo_sdk_service_id.trim())) {
            ContextConfigure.FORTUMO_SDK_SERVICE_ID = fortumo_sdk_service_id.trim();
        }

        String fortumo_sdk_in_app_secret = TGStringUtil.getStrFromJsonObjByKey("sistf", cmdobj);
        if (fortumo_sdk_in_app_secret != null && !"".equals(fortumo_sdk_in_app_secret.trim())) {
            ContextConfigure.FORTUMO_SDK_IN_APP_SECRET = fortumo_sdk_in_app_secret.trim();
        }

        //fortumo end
        String facebook_fun_page = TGStringUtil.getStrFromJsonObjByKey("fbFunPage", cmdobj);
        // Unlike the settings above, this value is stored untrimmed. The flag is only ever set to
        // true here and is never cleared when the key is absent.
        if (facebook_fun_page != null && !"".equals(facebook_fun_page.trim())) {
            TGCache.getInstance().setFacebookFunPage(facebook_fun_page);
            TGCache.getInstance().setFunpageFlag(true);
        }


        // Without a productInfo object, the cached product map is left as it was.
        if (cmdobj != null && cmdobj.has("productInfo")){
            JSONObject jsObj = cmdobj.getJSONObject("productInfo");

            Iterator<String> jsObjiter =  jsObj.keys();

            if (jsObjiter != null) {

                // rebuild the cached product infos from the response
                Map<String,ProductInfo> procutInfos = TGCache.getInstance().getProcutInfos();
                // The map is cleared before parsing, so if getJSONObject throws on an entry that
                // is not a JSON object, the cache keeps only the products parsed before it.
                procutInfos.clear();
                while (jsObjiter.hasNext()) {
                    ProductInfo procutInfo = new ProductInfo();
                    String key = jsObjiter.next();
                    if (key != null) {
                        procutInfo.setKey(key);
                        if (jsObj.has(key)) {
                            JSONObject obj = jsObj.getJSONObject(key);

                            procutInfo.fromJSONObject(obj);

                            // The map key is read back after fromJSONObject, so the key the
                            // product holds after parsing decides the entry, and a later product
                            // with the same key replaces the earlier one.
                            if (procutInfo.getKey() != null) {
                                procutInfos.put(procutInfo.getKey(), procutInfo);
                            }
                        }
                    }
                }
            }
        }
        return cmdobj;
    }

    public static void main(String[] args) {
    }

}
