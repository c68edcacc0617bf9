/*
 * Central client for every API call here: callers pass a sorted TreeMap, and get or post adds a
 * millisecond t timestamp, signs the non-null pairs into the HFSIGN header next to device,
 * version, token and device-id headers, then sends the request through afinal's FinalHttp. A saved
 * preference can swap the fixed origin of the URI, and replies go to a ResponseHandler that parses
 * them into wrapperClass. TreeMap ordering keeps the key order of the signed string the same on
 * every request.
 */
package com.zalvoro.data.api;

import android.content.Context;

import com.zalvoro.callback.ValueCallback;
import com.zalvoro.data.model.BaseWrapper;
import com.zalvoro.social.AccountManager;
import com.zalvoro.util.AppInfo;
import com.zalvoro.util.DeviceUtils;
import com.zalvoro.util.InputValidator;
import com.zalvoro.util.Logger;
import com.zalvoro.util.PreferenceUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.TreeMap;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.Header;
import org.apache.http.client.methods.HttpPost;

public class HttpProvider<T extends BaseWrapper> {

    /**
     * Used for the version code, device id, the server preference and, in ResponseHandler, the
     * error text; the constructor rejects null.
     */
    Context context;
    /**
     * The type that ResponseHandler parses a code-200 body into.
     */
    Class<T> wrapperClass;

    public HttpProvider(Context context, Class<T> wrapperClass) {
        if (context == null) {
            throw new NullPointerException("context == null");
        }
        this.context = context;
        this.wrapperClass = wrapperClass;
    }

    private String getToken() {
        String token = null;
        if (AccountManager.getInstance().isLoggedIn()) {
            token = AccountManager.getInstance().getCurrentUser().getToken();
        }
        return token;
    }

    /**
     * Returns 32 lowercase hex characters, or null if hashing fails; the input bytes come from the
     * platform default charset. Example: a digest byte 0xAB becomes 'A','B', then "ab" after
     * lowercasing.
     */
    private String md5(String str) {
        String s = null;
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        try {
            byte[] strTemp = str.getBytes();
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(strTemp);
            byte[] md = mdTemp.digest();
            int j = md.length;
            char buf[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte b = md[i];
                buf[k++] = hexDigits[b >>> 4 & 0xf];
                buf[k++] = hexDigits[b & 0xf];
            }
            s = new String(buf).toLowerCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    private AjaxCallBack createHandler(final ValueCallback<T> callback) {
        return new ResponseHandler(this,callback);
    }

    private Header[] buildHeaders(TreeMap<String, Object> data) {
        // The HttpPost is never sent; it only gathers the headers into the returned Header array.
        HttpPost getHttpHeader = new HttpPost("");

        String sign = sign(data);
        String device = DeviceUtils.getDeviceModel();
        String version = AppInfo.getVersionCode(context) + "";
        String token = getToken();
        String unique = DeviceUtils.getDeviceId(context);

        getHttpHeader.setHeader("HFSIGN", sign);
        getHttpHeader.setHeader("HFDEVICE", device);
        getHttpHeader.setHeader("HFV", version);
        getHttpHeader.setHeader("HFTOKEN", token);
        getHttpHeader.setHeader("HFUNIQUE", unique);

        // The token is masked as *** in the log, while the other header values are written as they
        // are.
        Logger.logError("HttpProvider", "header[HFSIGN:" + sign + ",HFDEVICE:" + device + ",HFV:" + version + ",HFTOKEN:" + (token != null ? "***" : null)+",HFUNIQUE:"+unique + "]");

        return getHttpHeader.getAllHeaders();
    }

    // Signature: md5 of the sorted non-null "key=value" pairs, salted, hashed again and cut to 12 chars.
    private String sign(TreeMap<String, Object> data) {
        StringBuilder sb = new StringBuilder();
        for (Object o : data.keySet()) {
            if (data.get(o) == null) {
                continue;
            }
            // A separator is added only once something has been written, so the first pair has no
            // leading ampersand.
            if (!InputValidator.isEmpty(sb.toString())) {
                sb.append("&");
            }
            sb.append(o.toString()).append("=").append(data.get(o).toString());
        }
        String signStr = sb.toString();
        String md5 = new StringBuilder(md5(signStr)).append("YOUR_SIGN_SALT").toString();
        // Of the 32 hex characters, indexes 2 to 13 are kept; for example a hash starting
        // "0123456789abcdef" yields "23456789abcd".
        signStr = md5(md5).substring(2, 14);
        return signStr;
    }

    // The "server" preference points every request at another origin; unset, the given address stays.
    private String resolve(String uri) {
        String server = PreferenceUtils.getString("server", context);
        return InputValidator.isEmpty(server) ? uri : uri.replace("http://203.0.113.10:8787", server);
    }

    public void get(String uri, TreeMap<String, Object> data, ValueCallback<T> callback) {
        // Added before signing, so t is part of both the query and HFSIGN; it also changes the
        // caller's map.
        data.put("t", System.currentTimeMillis());

        if (uri == null) {
            throw new NullPointerException("uri == null");
        }
        uri = resolve(uri);

        StringBuilder builder = new StringBuilder(uri);
        // Because t was just added, the map is never empty here, so a ? is always appended.
        if (data != null && data.size() > 0) {
            builder.append("?");
            for (String k : data.keySet()) {
                if (data.get(k) == null) {
                    continue;
                }
                // The length equals uri plus one only right after the ?; for a 20-character uri
                // the first pair starts at 21 and gets no ampersand.
                if (builder.length() != uri.length() + 1) {
                    builder.append("&");
                }
                try {
                    builder.append(k).append("=").append(URLEncoder.encode(data.get(k).toString(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    // An encoding failure is reported through onMessage, and no request is sent.
                    callback.onMessage(e.toString());
                    e.printStackTrace();
                    return;
                }
            }
        }
        FinalHttp fhHttp = new FinalHttp();
        Header[] headers = buildHeaders(data);
        Logger.logError("HttpProvider", "httpget:" + builder.toString());
        fhHttp.get(builder.toString(), headers, null, createHandler(callback));
    }

    public void post(String uri, TreeMap<String, Object> data, ValueCallback<T> callback) {
        if (uri == null) {
            throw new NullPointerException("uri == null");
        }
        uri = resolve(uri);
        // Here t is added after resolving but still before buildHeaders, so the signature covers
        // it.
        data.put("t", System.currentTimeMillis());
        FinalHttp fhHttp = new FinalHttp();
        Header[] headers = buildHeaders(data);
        AjaxParams params = new AjaxParams();
        if (data != null && data.size() > 0) {
            for (String k : data.keySet()) {
                // Null values stay out of the form body just as they stay out of the signature,
                // but every key name is still logged.
                if(data.get(k)!=null)
                    params.put(k, data.get(k).toString());
                Logger.logError("HttpProvider", "postPara:" + k);
            }
        }
        Logger.logError("HttpProvider", "httppost:" + uri);
        fhHttp.post(uri, headers, params, null, createHandler(callback));
    }
}
