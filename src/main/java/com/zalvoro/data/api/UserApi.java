/*
 * Wraps account and profile calls: every method fills a sorted map with its fields and hands it to
 * a fresh HttpProvider typed to the expected reply, which adds the timestamp, signs, attaches the
 * token header and routes the reply to the callback. Only getBounds uses GET and the rest use
 * POST. A null argument is simply left out of both the form and the signature.
 */
package com.zalvoro.data.api;

import android.content.Context;

import com.zalvoro.callback.ValueCallback;
import com.zalvoro.data.model.BaseWrapper;
import com.zalvoro.data.model.ThirdAccountWrapper;
import com.zalvoro.data.model.UsetNetWrapper;

import java.util.TreeMap;

public class UserApi {

    private Context context;

    public UserApi(Context context){
        this.context = context;
    }

    public void getBounds(ValueCallback<ThirdAccountWrapper> callback){
        TreeMap<String, Object> postData = new TreeMap<>();
        // With an empty map the query holds only t, so no parameter names the user; only the
        // headers that HttpProvider sets do.
        HttpProvider<ThirdAccountWrapper> http = new HttpProvider<ThirdAccountWrapper>(context,ThirdAccountWrapper.class);
        http.get("http://203.0.113.10:8787/v2/users/getBounds",postData,callback);
    }

    public void updateUserName(String userName, ValueCallback<BaseWrapper> callback){
        TreeMap<String, Object> postData = new TreeMap<>();
        // updateUserName and updateUserLogo share this endpoint and differ only in the single
        // field they send.
        postData.put("userName",userName);
        HttpProvider<BaseWrapper> http = new HttpProvider<BaseWrapper>(context,BaseWrapper.class);
        http.post("http://203.0.113.10:8787/v2/users/updateUser",postData,callback);
    }

    public void cancelAccount(String  loginType,String userSid, ValueCallback<BaseWrapper> callback){
        TreeMap<String, Object> postData = new TreeMap<>();
        // The sid argument goes out under the key sid, not userSid as in login and boundAccount.
        postData.put("sid",userSid);
        postData.put("loginType",loginType);
        HttpProvider<BaseWrapper> http = new HttpProvider<BaseWrapper>(context,BaseWrapper.class);
        http.post("http://203.0.113.10:8787/v2/users/cancelAcount",postData,callback);
    }

    /**
     * The new password goes under passwd and the SMS code under code; the reply type is
     * UsetNetWrapper, as for the other login-style calls.
     */
    public void forgetPassword(String phoneNum,String password,String code, ValueCallback<UsetNetWrapper> callback){
        TreeMap<String, Object> postData = new TreeMap<>();
        postData.put("userPhone",phoneNum);
        postData.put("passwd",password);
        postData.put("code",code);
        HttpProvider<UsetNetWrapper> http = new HttpProvider<UsetNetWrapper>(context,UsetNetWrapper.class);
        http.post("http://203.0.113.10:8787/v2/account/forgetPasswd",postData,callback);
    }
    /**
     * Sends the five fields unchanged to the login endpoint; boundAccount sends the same set to
     * boundAcount and expects only a BaseWrapper.
     */
    public void login(String userName, String userLogo, String loginType, String userSid, String usertToken,ValueCallback<UsetNetWrapper> callback){
        TreeMap<String, Object> postData = new TreeMap<>();
        postData.put("userName",userName);
        postData.put("userLogo",userLogo);
        postData.put("loginType",loginType);
        postData.put("userSid",userSid);
        postData.put("usertToken",usertToken);
        HttpProvider<UsetNetWrapper> http = new HttpProvider<UsetNetWrapper>(context,UsetNetWrapper.class);
        http.post("http://203.0.113.10:8787/v2/users/login",postData,callback);
    }

    /**
     * Uses the same endpoint as updateUserName; only userLogo is sent, so a null logo sends a
     * request that holds just t.
     */
    public void updateUserLogo(String  userLogo, ValueCallback<BaseWrapper> callback){
        TreeMap<String, Object> postData = new TreeMap<>();
        postData.put("userLogo",userLogo);
        HttpProvider<BaseWrapper> http = new HttpProvider<BaseWrapper>(context,BaseWrapper.class);
        http.post("http://203.0.113.10:8787/v2/users/updateUser",postData,callback);
    }

    /**
     * The old password is sent under oldPasswd and the new one under passwd.
     */
    public void updatePasswd(String  oldPsw,String newPsw, ValueCallback<BaseWrapper> callback){
        TreeMap<String, Object> postData = new TreeMap<>();
        postData.put("oldPasswd",oldPsw);
        postData.put("passwd",newPsw);
        HttpProvider<BaseWrapper> http = new HttpProvider<BaseWrapper>(context,BaseWrapper.class);
        http.post("http://203.0.113.10:8787/v2/account/updatePasswd",postData,callback);
    }


    /**
     * Sends the same three fields as forgetPassword, to the registerSms endpoint.
     */
    public void registerSms(String phoneNum,String code,String psw, ValueCallback<UsetNetWrapper> callback){
        TreeMap<String, Object> postData = new TreeMap<>();
        postData.put("userPhone",phoneNum);
        postData.put("code",code);
        postData.put("passwd",psw);
        HttpProvider<UsetNetWrapper> http = new HttpProvider<UsetNetWrapper>(context,UsetNetWrapper.class);
        http.post("http://203.0.113.10:8787/v2/account/registerSms",postData,callback);
    }

    public void boundAccount(String userName, String userLogo, String loginType, String userSid, String usertToken,ValueCallback<BaseWrapper> callback){
        TreeMap<String, Object> postData = new TreeMap<>();
        postData.put("userName",userName);
        postData.put("userLogo",userLogo);
        postData.put("loginType",loginType);
        postData.put("userSid",userSid);
        postData.put("usertToken",usertToken);
        HttpProvider<BaseWrapper> http = new HttpProvider<BaseWrapper>(context,BaseWrapper.class);
        http.post("http://203.0.113.10:8787/v2/users/boundAcount",postData,callback);
    }

    /**
     * Sends only passwd; the result arrives through onResult or onMessage, depending on
     * ResponseHandler's code check.
     */
    public void checkPasswd(String psw,ValueCallback<BaseWrapper> callback){
        TreeMap<String, Object> postData = new TreeMap<>();
        postData.put("passwd",psw);
        HttpProvider<BaseWrapper> http = new HttpProvider<BaseWrapper>(context,BaseWrapper.class);
        http.post("http://203.0.113.10:8787/v2/account/checkPasswd",postData,callback);
    }

    /**
     * Sends the phone and password only; no code field is included.
     */
    public void loginSms(String phone,String psw,ValueCallback<UsetNetWrapper> callback){
        TreeMap<String, Object> postData = new TreeMap<>();
        postData.put("userPhone",phone);
        postData.put("passwd",psw);
        HttpProvider<UsetNetWrapper> http = new HttpProvider<UsetNetWrapper>(context,UsetNetWrapper.class);
        http.post("http://203.0.113.10:8787/v2/account/loginSms",postData,callback);
    }
}
