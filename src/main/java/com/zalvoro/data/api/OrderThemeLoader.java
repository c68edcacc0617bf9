/*
 * Supplies pages to PagedThemeLoader from the orders theme list: each call puts lastTime, listNum
 * and page in a sorted map and sends them as a signed GET through a fresh HttpProvider bound to
 * the repository's context.
 */
package com.zalvoro.data.api;

import com.zalvoro.callback.ValueCallback;
import com.zalvoro.data.model.ThemeWrapper;

import java.util.TreeMap;

class OrderThemeLoader extends PagedThemeLoader {
    final ThemeRepository repository;

    OrderThemeLoader(ThemeRepository repository) {
        this.repository = repository;
    }

    @Override
    protected void fetchPage(int page, int size, String lastTime, ValueCallback<ThemeWrapper> callback) {
        TreeMap<String, Object> postData = new TreeMap<>();
        postData.put("lastTime", lastTime);
        postData.put("listNum", size);
        postData.put("page", page);
        HttpProvider<ThemeWrapper> http = new HttpProvider<ThemeWrapper>(repository.context, ThemeWrapper.class);
        http.get("http://203.0.113.10:8787/v2/orders/getOrderThemes", postData, callback);
    }
}
