/*
 * Requests upload and download tokens by signed GET, each through its own HttpProvider typed to
 * the matching wrapper.
 */
package com.zalvoro.data.api;

import android.content.Context;

import com.zalvoro.callback.ValueCallback;
import com.zalvoro.data.model.DownloadDataWrapper;
import com.zalvoro.data.model.UpdataQiniuWrapper;

import java.util.TreeMap;

public class QiniuApi {

    private Context context;

    public QiniuApi(Context context){
        this.context = context;
    }

    /**
     * This request has no parameters of its own, so the query and the signature carry only the t
     * timestamp that HttpProvider adds.
     */
    public void getUploadToken(ValueCallback<UpdataQiniuWrapper> callback){
        TreeMap<String, Object> postData = new TreeMap<>();
        HttpProvider<UpdataQiniuWrapper> http = new HttpProvider<UpdataQiniuWrapper>(context,UpdataQiniuWrapper.class);
        http.get("http://203.0.113.10:8787/v2/qiniu/getUploadToken",postData,callback);
    }

    public void getDownloadToken(String themeId,ValueCallback<DownloadDataWrapper> callback){
        TreeMap<String, Object> postData = new TreeMap<>();
        // The theme id is sent under the key fileName.
        postData.put("fileName",themeId);
        HttpProvider<DownloadDataWrapper> http = new HttpProvider<DownloadDataWrapper>(context,DownloadDataWrapper.class);
        http.get("http://203.0.113.10:8787/v2/qiniu/getDownToken",postData,callback);
    }
}
