/*
 * Handles a logout call by reflection: it first wipes stored preferences, the SDK user id, name
 * and token, and the cached dashboard, ads, temp user and last login user.
 */
package com.ixsatix.singlesdk.interceptors;

import com.ixsatix.singlesdk.api.TGSDK;
import com.ixsatix.singlesdk.util.TGCache;
import com.ixsatix.singlesdk.util.TGSharedPreferencesUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ITGAccountModuleLogoutInterceptor implements InvocationHandler {

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		
		//remove shared preferences
		TGSharedPreferencesUtil.clearSharedPreferences();

		//userId, username, token
		TGSDK.getInstance().setTGUserId(null);
		TGSDK.getInstance().setTGUserName(null);
		TGSDK.getInstance().setTGUserToken(null);

		//ixsatix cache
		TGCache.getInstance().setDashboardFlag(false);
		// ads
		TGCache.getInstance().setAdsJArr(null);
		// dashboard
		TGCache.getInstance().setDashboardUrl(null);

		// temp user
		TGCache.getInstance().setTempUser(null);
		// last login user
		TGCache.getInstance().setLastLoginUser(null);

		// Runs after all clearing, so local state stays cleared even if this reflective call
		// throws; its result is returned unchanged.
		Object cmdobj = method.invoke(proxy, args);
		return cmdobj;
	}

}
