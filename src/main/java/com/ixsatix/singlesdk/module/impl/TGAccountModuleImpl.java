/*
 * Sends account requests for the SDK: password login, guest login, registration, password recovery
 * and binding a guest to a named account. Each method builds a JSON body, posts it to a path on
 * the host from TGHelper.getHost() through TGNetworkUtil.sendRequest, and returns the parsed
 * response. Only forgetPassword reads the response's code and turns failures into TalentException;
 * the others return the response as received, so callers must check it. The methods keep no state
 * between calls, so they can be called in any order.
 */
package com.ixsatix.singlesdk.module.impl;

import com.talentframework.talentexception.TalentException;
import com.ixsatix.singlesdk.module.ITGAccountModule;
import com.ixsatix.singlesdk.util.ContextConfigure;
import com.ixsatix.singlesdk.util.TGErrorUtil;
import com.ixsatix.singlesdk.util.TGHelper;
import com.ixsatix.singlesdk.util.TGNetworkUtil;
import com.ixsatix.singlesdk.util.TGSecurityUtil;
import com.ixsatix.singlesdk.util.TGStringUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * IxsaTix 用户鉴权相关实现
 */
public class TGAccountModuleImpl implements ITGAccountModule {

    /**
     * Builds a body of username, password (as passed in) and the TGAME platform type, then posts
     * it to the login path.
     */
    @Override
    public JSONObject loginByTGame(String name, String pwd) throws TalentException{

        JSONObject loginRtnJobj=null;

        //拼接post参数
        JSONObject postData = new JSONObject();
        try {
            postData.put("username", name);
            postData.put("password", pwd);
            postData.put("platformtype", ContextConfigure.TGLoginType.TGAME.getType());
        }
        catch (JSONException e){

            // Rethrowing here means that if the body cannot be built, no login request is sent.
            TalentException talentException = new TalentException("xxx", "");
            throw talentException;

        }

        //发起请求
        loginRtnJobj = TGNetworkUtil.sendRequest(TGHelper.getHost(), "/sdk/user/v3/login", postData);

        return loginRtnJobj;

    }

    /**
     * Guest login sends only the GUEST platform type, with no user fields, to the guest path.
     */
    @Override
    public JSONObject loginByGuest() throws TalentException {
        JSONObject loginRtnJobj=null;

        //拼接post参数
        JSONObject postData = new JSONObject();
        try {
            postData.put("platformtype", ContextConfigure.TGLoginType.GUEST.getType());
        }
        catch (JSONException e){
            // Unlike loginByTGame, a JSONException here is only printed, and the request still
            // goes out with whatever fields were set.
            e.printStackTrace();
        }

        //发起请求
        loginRtnJobj = TGNetworkUtil.sendRequest(TGHelper.getHost(), "/sdk/user/v3/guest", postData);

        return loginRtnJobj;
    }

    /**
     * Registration hashes the password with TGSecurityUtil.md5Encode before it goes into the body,
     * while username and email are sent as passed in.
     */
    @Override
    public JSONObject registerToTGame(String name, String pwd, String repetPwd, String email) throws TalentException {

        JSONObject rtnJobj=null;

        //拼接post参数
        JSONObject postData = new JSONObject();
        try {
            postData.put("username", name);
            postData.put("password", TGSecurityUtil.md5Encode(pwd));
            postData.put("email", email);
        }
        catch (JSONException e){
            e.printStackTrace();
        }

        //发起请求
        rtnJobj = TGNetworkUtil.sendRequest(TGHelper.getHost(), "/sdk/user/v3/register", postData);

        return rtnJobj;
    }

    /**
     * Posts username and email to the recovery path and, unlike the other methods, checks the
     * reply's code before returning.
     */
    @Override
    public JSONObject forgetPassword(String name, String email) throws TalentException {
        JSONObject registerRtnJobj=null;

        //拼接post参数
        JSONObject postData = new JSONObject();
        try {
            postData.put("username", name);
            postData.put("email", email);
        }
        catch (JSONException e){
            e.printStackTrace();
        }

        //发起请求
        registerRtnJobj = TGNetworkUtil.sendRequest(TGHelper.getHost(), "/sdk/user/v3/forgot", postData);

        // A null code is handled like an unknown code and ends in INVALID_OPERATION.
        String rtnCode = TGStringUtil.getStrFromJsonObjByKey("code", registerRtnJobj);

        if(rtnCode==null) {
            throw new TalentException(
                    "Sys err",
                    TGErrorUtil.INVALID_OPERATION
            );
        }

        // Any code other than "0" throws. For example, "1003" gives USER_NAME_PASS_MISMATCH, and
        // an unlisted code such as "9999" falls through to INVALID_OPERATION. The full response is
        // returned only on "0".
        if(false=="0".equals(rtnCode)) {

            if("1001".equals(rtnCode)) {//邮箱找回密码-邮箱和用户名不匹配
                throw new TalentException(
                        "Email not correct",
                        TGErrorUtil.EMAIL_MISMATCH
                );
            }
            else if("1002".equals(rtnCode)) {//APP不存在
                throw new TalentException(
                        "App not exist",
                        TGErrorUtil.APP_DONT_EXIST
                );
            }
            else if("1003".equals(rtnCode)) {//用户名+密码不对应
                throw new TalentException(
                        "Username or Password mismatch",
                        TGErrorUtil.USER_NAME_PASS_MISMATCH
                );
            }
            else if("1004".equals(rtnCode)) {//用户已存在
                throw new TalentException(
                        "Username aleady exist",
                        TGErrorUtil.USER_ALREADY_EXISTS
                );
            }
            else if("1005".equals(rtnCode)) {//用户不存在
                throw new TalentException(
                        "User is not exist",
                        TGErrorUtil.USER_DONT_EXIST
                );

            }
            else if("1006".equals(rtnCode)) {//用户没绑定邮箱
                throw new TalentException(
                        "User is not exist",
                        TGErrorUtil.USER_NOT_BIND_EMAIL
                );

            }
            else {//其他错误
                throw new TalentException(
                        "Sys err",
                        TGErrorUtil.INVALID_OPERATION
                );
            }
        }

        return registerRtnJobj;
    }

    /**
     * Makes no request and always returns null, so callers must allow for a null result.
     */
    @Override
    public JSONObject logout() throws TalentException {
        return null;
    }

    /**
     * Also makes no request and always returns null.
     */
    @Override
    public JSONObject needLogin() throws TalentException {
        return null;
    }

    /**
     * Sends the guest's id under the key userId, together with guestName, the new username, the
     * password as passed in, and email, to the bind path.
     */
    @Override
    public JSONObject bindToTGame(String guestName, String guestId, String username, String password, String confirmPassword, String email) throws TalentException {

        JSONObject rtnJobj=null;

        //拼接post参数
        JSONObject postData = new JSONObject();
        try {
            postData.put("userId", guestId);
            postData.put("guestName", guestName);
            postData.put("username", username);
            postData.put("password", password);
            postData.put("email", email);
        }
        catch (JSONException e){
            e.printStackTrace();
        }

        //发起请求
        rtnJobj = TGNetworkUtil.sendRequest(TGHelper.getHost(), "/sdk/user/v3/bindAccountWithEmail", postData);

        // The bind response is returned unchecked, so success or failure must be read from its
        // fields by the caller.
        return rtnJobj;
    }
}
