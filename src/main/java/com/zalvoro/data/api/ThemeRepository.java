/*
 * Entry point for theme data: three list kinds each keep their own PagedThemeLoader, which is
 * replaced on every first-page call so paging restarts, while the single actions (collect, buy
 * checks, details) each send one signed request through a fresh HttpProvider. The loaders read
 * this object's context, so it must be non-null for any request.
 */
package com.zalvoro.data.api;

import android.content.Context;

import com.zalvoro.callback.ValueCallback;
import com.zalvoro.data.model.BaseMsgWrapper;
import com.zalvoro.data.model.OrderInfoEntityWrapper;
import com.zalvoro.data.model.ThemeEntityWrapper;
import com.zalvoro.data.model.ThemeWrapper;

import java.util.TreeMap;

public class ThemeRepository {
    Context context;
    /**
     * Null until loadThemes runs; loadNextThemes dereferences it, so calling that first throws
     * NullPointerException.
     */
    PagedThemeLoader themeLoader;

    /**
     * The same rule as themeLoader applies: orderLoader is set by loadOrderThemes, and
     * collectLoader by loadCollectThemes.
     */
    PagedThemeLoader orderLoader;
    PagedThemeLoader collectLoader;

    public ThemeRepository(Context context){
        this.context = context;
    }

    public void loadNextCollectThemes(ValueCallback<ThemeWrapper> callback){
        collectLoader.loadNext(callback);
    }

    public void loadCollectThemes(ValueCallback<ThemeWrapper> callback){
        collectLoader = new CollectThemeLoader(this);
        collectLoader.loadFirst(callback);
    }

    public void loadNextOrderThemes(ValueCallback<ThemeWrapper> callback){
        orderLoader.loadNext(callback);
    }

    public void loadOrderThemes(ValueCallback<ThemeWrapper> callback){
        orderLoader = new OrderThemeLoader(this);
        orderLoader.loadFirst(callback);
    }

    public void loadNextThemes(ValueCallback<ThemeWrapper> callback){
        themeLoader.loadNext(callback);
    }

    public void loadThemes(String orderBy,ValueCallback<ThemeWrapper> callback){
        // A new loader discards the old page count, so a changed orderBy starts again at page 1
        // with a fresh lastTime.
        themeLoader = new OrderedThemeLoader(this,orderBy);
        themeLoader.loadFirst(callback);
    }

    public void collectTheme(String themeId,String flage,ValueCallback<BaseMsgWrapper> callback){
        TreeMap<String, Object> postData = new TreeMap<>();
        postData.put("id",themeId);
        // flage is passed verbatim as the do parameter; its value is not checked here.
        postData.put("do",flage);
        HttpProvider<BaseMsgWrapper> http = new HttpProvider<BaseMsgWrapper>(context,BaseMsgWrapper.class);
        http.post("http://203.0.113.10:8787/v2/collects/collectTheme",postData,callback);
    }

    /**
     * checkBuy, prebuyTheme and buyTheme all send POSTs; only buyTheme expects an
     * OrderInfoEntityWrapper, and the others expect a BaseMsgWrapper.
     */
    public void checkBuy(String orderNo,ValueCallback<BaseMsgWrapper> callback){
        TreeMap<String, Object> postData = new TreeMap<>();
        postData.put("orderNo",orderNo);
        HttpProvider<BaseMsgWrapper> http = new HttpProvider<BaseMsgWrapper>(context,BaseMsgWrapper.class);
        http.post("http://203.0.113.10:8787/v2/orders/checkBuy",postData,callback);
    }

    public void prebuyTheme(String themeId,ValueCallback<BaseMsgWrapper> callback){
        TreeMap<String, Object> postData = new TreeMap<>();
        postData.put("id",themeId);
        HttpProvider<BaseMsgWrapper> http = new HttpProvider<BaseMsgWrapper>(context,BaseMsgWrapper.class);
        http.post("http://203.0.113.10:8787/v2/orders/prebuyTheme",postData,callback);
    }

    public void buyTheme(String themeId,ValueCallback<OrderInfoEntityWrapper> callback){
        TreeMap<String, Object> postData = new TreeMap<>();
        postData.put("id",themeId);
        HttpProvider<OrderInfoEntityWrapper> http = new HttpProvider<OrderInfoEntityWrapper>(context,OrderInfoEntityWrapper.class);
        http.post("http://203.0.113.10:8787/v2/orders/buyTheme",postData,callback);
    }

    public void getTheme(String themeId,String pkg,String code,ValueCallback<ThemeEntityWrapper> callback){
        TreeMap<String, Object> postData = new TreeMap<>();
        postData.put("id",themeId);
        // pkg is sent as versionName and code as versionCode; a null for either one drops that key
        // from the query and the signature.
        postData.put("versionName",pkg);
        postData.put("versionCode",code);
        HttpProvider<ThemeEntityWrapper> http = new HttpProvider<ThemeEntityWrapper>(context,ThemeEntityWrapper.class);
        http.get("http://203.0.113.10:8787/v2/themes/getTheme",postData,callback);
    }
}
