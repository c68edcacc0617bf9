/*
 * Fetches the app configuration with a GET that carries no parameters. The reply is parsed into
 * AppConfigWrapper and handed to the caller's callback, and each call builds its own HttpProvider
 * from the stored context.
 */
package com.zalvoro.data.api;

import android.content.Context;

import com.zalvoro.callback.ValueCallback;
import com.zalvoro.data.model.AppConfigWrapper;

import java.util.TreeMap;

public class AppConfigApi {
    private Context context;

    public AppConfigApi(Context context) {
        this.context = context;
    }

    /**
     * The map stays empty but is still passed, because HttpProvider.get takes a parameter map.
     */
    public void getAppConfig(ValueCallback<AppConfigWrapper> callback){
        TreeMap<String, Object> postData = new TreeMap<>();
        HttpProvider<AppConfigWrapper> http = new HttpProvider<AppConfigWrapper>(context, AppConfigWrapper.class);
        http.get("http://203.0.113.10:8787/v2/configs/index", postData, callback);
    }
}
