/*
 * Turns the JSON reply of a bind-account call into either that reply or a TalentException, decided
 * by its "code" field; nothing is stored or cached on any path.
 */
package com.ixsatix.singlesdk.interceptors;

import com.talentframework.talentexception.TalentException;
import com.ixsatix.singlesdk.util.TGErrorUtil;
import com.ixsatix.singlesdk.util.TGStringUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class ITGAccountModuleBindToTGameInterceptor implements InvocationHandler {
  public ITGAccountModuleBindToTGameInterceptor() {
  }

  @Override
  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
    // Invokes method reflectively on proxy with the same args, and the result must be a JSONObject
    // or the cast throws ClassCastException.
    JSONObject cmdobj = (JSONObject)method.invoke(proxy, args);
    String rtnCode = TGStringUtil.getStrFromJsonObjByKey("code", cmdobj);
    // A null code and any code outside "0" and "1001" to "1005" both end in INVALID_OPERATION; for
    // example "1006" falls through to the final else.
    if (rtnCode == null){
      throw new TalentException("Sys err", TGErrorUtil.INVALID_OPERATION);
    } else if("0".equals(rtnCode)) {
      return cmdobj;
    } else if("1001".equals(rtnCode)){
      throw new TalentException("Email not correct", TGErrorUtil.EMAIL_MISMATCH);
    } else if("1002".equals(rtnCode)) {
      throw new TalentException("App not exist", TGErrorUtil.APP_DONT_EXIST);
    } else if("1003".equals(rtnCode)) {
      throw new TalentException("Username or Password mismatch", TGErrorUtil.USER_NAME_PASS_MISMATCH);
    } else if("1004".equals(rtnCode)) {
      throw new TalentException("Username aleady exist", TGErrorUtil.USER_ALREADY_EXISTS);
    } else if("1005".equals(rtnCode)) {
      throw new TalentException("User is not exist", TGErrorUtil.USER_DONT_EXIST);
    } else{
      throw new TalentException("Sys err", TGErrorUtil.INVALID_OPERATION);
    }
  }
}
