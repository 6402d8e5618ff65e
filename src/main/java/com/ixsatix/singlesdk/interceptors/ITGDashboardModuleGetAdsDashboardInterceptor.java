/*
 * Wraps a dashboard fetch by reflection: it invokes method on proxy and, from the JSON it returns,
 * caches the promotion array and the notice URL in TGCache, setting the dashboard flag for either;
 * the result itself passes through unchanged, null included.
 */
package com.ixsatix.singlesdk.interceptors;

import com.ixsatix.singlesdk.util.TGCache;
import com.ixsatix.singlesdk.util.TGLogUtil;
import com.ixsatix.singlesdk.util.TGStringUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONObject;

public class ITGDashboardModuleGetAdsDashboardInterceptor implements InvocationHandler {

	private TGLogUtil logUtil = new TGLogUtil(ITGDashboardModuleGetAdsDashboardInterceptor.class);

	@Override
	public JSONObject invoke(Object proxy, Method method, Object[] args) throws Throwable {
		logUtil.dev("invoke").show();
		JSONObject cmdobj = (JSONObject) method.invoke(proxy, args);
		if(cmdobj == null){
			logUtil.dev("is nothing").show();
			cmdobj = null;
		} else {
			logUtil.dev("cmdobj : ").append(cmdobj.toString()).show();

			String promotionStr = TGStringUtil.getStrFromJsonObjByKey("promotion", cmdobj);
			if (promotionStr != null && !"".equals(promotionStr.trim())){
				JSONArray promotionArr = cmdobj.optJSONArray("promotion");
				// The array must also be non-empty, so a promotion of [] or a non-array value
				// leaves the ads cache as it was.
				if(promotionArr != null && promotionArr.length() > 0){
					logUtil.dev("promotionStr : " + promotionStr).show();
					// ads flag
					TGCache.getInstance().setDashboardFlag(true);
					TGCache.getInstance().setAdsJArr(promotionArr);
				}
			}

			String dashboardUrl = TGStringUtil.getStrFromJsonObjByKey("notice", cmdobj);
			// A blank or missing notice changes no cached value.
			if (dashboardUrl != null && !"".equals(dashboardUrl.trim())) {
				logUtil.dev("dashboardUrl : " + dashboardUrl).show();
				// ads flag
				TGCache.getInstance().setDashboardFlag(true);
				// url
				TGCache.getInstance().setDashboardUrl(dashboardUrl);
			}
		}
		return cmdobj;
	}

}
