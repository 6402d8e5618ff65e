/*
 * Wraps order creation by reflection: it invokes method on proxy, logs the JSON result, and on
 * code "0" copies data.orderId into the pay load cached in TGCache, returning the result
 * unchanged.
 */
package com.ixsatix.singlesdk.interceptors;

import com.ixsatix.singlesdk.util.TGCache;
import com.ixsatix.singlesdk.util.TGLogUtil;
import com.ixsatix.singlesdk.util.TGStringUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class ITGPaymentModuleCreateOrderInterceptor implements InvocationHandler {

	private static final TGLogUtil logUtil = new TGLogUtil(ITGPaymentModuleCreateOrderInterceptor.class);

	@Override
	public JSONObject invoke(Object proxy, Method method, Object[] args) throws Throwable {

		logUtil.dev("invoke").show();
		JSONObject cmdobj = (JSONObject) method.invoke(proxy, args);
		if (cmdobj != null) {
			logUtil.dev(" return obj").show();
			logUtil.dev(cmdobj.toString()).show();

			String codeStr = TGStringUtil.getStrFromJsonObjByKey("code", cmdobj);
			// Any other code, a missing data object, or a null result leaves the cached pay load
			// untouched.
			if("0".equals(codeStr)){
				// keep the created order id in the cached pay load
				JSONObject dataObj = cmdobj.optJSONObject("data");
				if (dataObj != null) {
					JSONObject payLoad = TGCache.getInstance().getPayLoad();
					// Assumes getPayLoad returns a non-null object; keys already in it are kept.
					payLoad.put("orderId", TGStringUtil.getStrFromJsonObjByKey("orderId", dataObj));
					TGCache.getInstance().setPayLoad(payLoad);
				}
			}

		}

		return cmdobj;
	}

}
