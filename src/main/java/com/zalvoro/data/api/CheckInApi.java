/*
 * Sends two requests to the same server, both answered as HDStatusWrapper: a parameterless GET
 * reading the current activity, and a POST logging a share. Each call builds a fresh HttpProvider
 * from the stored context.
 */
package com.zalvoro.data.api;

import android.content.Context;

import com.zalvoro.callback.ValueCallback;
import com.zalvoro.data.model.HDStatusWrapper;

import java.util.TreeMap;

public class CheckInApi {
    private Context context;

    public CheckInApi(Context context){
        this.context = context;
    }

    public void fetchActivity(ValueCallback<HDStatusWrapper> callback){
        TreeMap<String, Object> postData = new TreeMap<>();
        HttpProvider<HDStatusWrapper> http = new HttpProvider<HDStatusWrapper>(context,HDStatusWrapper.class);
        http.get("http://203.0.113.10:8787/v2/activity/show",postData,callback);
    }

    /**
     * The three arguments go out under share_type, share_to and unique_id. TreeMap iterates its
     * keys in sorted order, so they are always handed over in the same order.
     */
    public void logShare(String shareType,String shareTo,String unique,ValueCallback<HDStatusWrapper> callback){
        TreeMap<String, Object> postData = new TreeMap<>();
        postData.put("share_type",shareType);
        postData.put("share_to",shareTo);
        postData.put("unique_id",unique);
        HttpProvider<HDStatusWrapper> http = new HttpProvider<HDStatusWrapper>(context,HDStatusWrapper.class);
        http.post("http://203.0.113.10:8787/v2/log/share",postData,callback);
    }
}
