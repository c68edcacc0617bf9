/*
 * Turns afinal HTTP outcomes into ValueCallback calls: the body is first parsed as BaseWrapper to
 * read its code, and only code 200 is parsed again into the wrapper class the HttpProvider was
 * built with. Every other code and every transport failure reaches onMessage.
 */
package com.zalvoro.data.api;

import com.google.gson.Gson;
import com.zalvoro.R;
import com.zalvoro.callback.ValueCallback;
import com.zalvoro.data.model.BaseWrapper;
import com.zalvoro.ui.base.LoginLauncher;
import com.zalvoro.util.Logger;

import net.tsz.afinal.http.AjaxCallBack;

import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;

class ResponseHandler extends AjaxCallBack<Object> {
    final HttpProvider provider;
    final ValueCallback callback;

    ResponseHandler(HttpProvider provider, ValueCallback callback) {
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object o) {
        super.onSuccess(o);
        Logger.logError("HttpProvider", "result:" + o.toString());
        // Code 406, for instance, skips the typed parse and goes to the login branch along with
        // msg.
        BaseWrapper wrapper = new Gson().fromJson(o.toString(), BaseWrapper.class);
        if (wrapper.getCode() == 200) {
            callback.onResult(new Gson().fromJson(o.toString(), provider.wrapperClass));
        } else if (wrapper.getCode() == 405 || wrapper.getCode() == 406) {
            // Session no longer valid: ask the user to log in again
            LoginLauncher.launchLogin();
            callback.onMessage(wrapper.getMsg());
        } else {
            callback.onMessage(wrapper.getMsg());
        }
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        super.onFailure(t, errorNo, strMsg);
        Logger.logError("HttpProvider", "error:" + errorNo + " " + strMsg);
        // Timeouts and refused connections get the app's localized err_net text through the
        // provider's context; other failures pass the library's message string through.
        if (t instanceof ConnectTimeoutException || t instanceof HttpHostConnectException) {
            callback.onMessage(provider.context.getString(R.string.err_net));
        } else {
            callback.onMessage(strMsg);
        }
    }
}
