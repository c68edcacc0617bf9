/*
 * Sends the phone-verification requests as signed POSTs through a BaseWrapper-typed HttpProvider,
 * so callers get only the shared code and message handling; the phone number always travels under
 * userPhone.
 */
package com.zalvoro.data.api;

import android.content.Context;

import com.zalvoro.callback.ValueCallback;
import com.zalvoro.data.model.BaseWrapper;

import java.util.TreeMap;

public class SmsApi {

    private Context context;

    public SmsApi(Context context){
        this.context = context;
    }

    public void sendSmsCode(String phone, ValueCallback<BaseWrapper> callback){
        TreeMap<String, Object> postData = new TreeMap<>();
        postData.put("userPhone",phone);
        HttpProvider<BaseWrapper> http = new HttpProvider<BaseWrapper>(context,BaseWrapper.class);
        http.post("http://203.0.113.10:8787/v2/account/sendSmsCode",postData,callback);
    }

    public void checkSmsCode(String phone,String smsCode,ValueCallback<BaseWrapper> callback){
        TreeMap<String, Object> postData = new TreeMap<>();
        postData.put("userPhone",phone);
        // The code being checked is sent under the key code next to the phone, and the signature
        // covers both.
        postData.put("code",smsCode);
        HttpProvider<BaseWrapper> http = new HttpProvider<BaseWrapper>(context,BaseWrapper.class);
        http.post("http://203.0.113.10:8787/v2/account/checkSmsCode",postData,callback);
    }

    public void sendForgetSmsCode(String phone, ValueCallback<BaseWrapper> callback){
        TreeMap<String, Object> postData = new TreeMap<>();
        postData.put("userPhone",phone);
        // This uses the same endpoint as sendSmsCode; only the extra sendType value forget tells
        // the two requests apart.
        postData.put("sendType","forget");
        HttpProvider<BaseWrapper> http = new HttpProvider<BaseWrapper>(context,BaseWrapper.class);
        http.post("http://203.0.113.10:8787/v2/account/sendSmsCode",postData,callback);
    }
}
