/*
 * Answers a need-login query from stored data alone, without invoking method: it reports code "1"
 * when a last user is stored and "0" otherwise.
 */
package com.ixsatix.singlesdk.interceptors;

import com.ixsatix.singlesdk.util.TGSharedPreferencesUtil;
import com.ixsatix.singlesdk.util.TGStringUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class ITGAccountModuleNeedLoginInterceptor implements InvocationHandler {

	@Override
	public JSONObject invoke(Object proxy, Method method, Object[] args) throws Throwable {
		//see if user has logged in previously
		JSONObject lastLoginJobj = TGSharedPreferencesUtil.getLastUser();
		if(TGStringUtil.isEmptyJson(lastLoginJobj)){
			lastLoginJobj = new JSONObject();
			lastLoginJobj.put("code", "0"); //logged out
		} else { //previously logged in
			// Code is added to the stored user object, so its fields are returned too.
			lastLoginJobj.put("code", "1"); //logged in
		}
		return lastLoginJobj;
	}

}
