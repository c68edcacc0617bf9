/*
 * Turns a finished platform authorisation into a server request. With loginCallback set it calls
 * UserApi.login and continues in UserLoginCallback; otherwise it calls boundAccount and continues
 * in AccountChangeCallback. Platform errors go straight to whichever callback is set.
 */
package com.zalvoro.social;

import com.zalvoro.callback.ValueCallback;
import com.zalvoro.data.api.UserApi;
import com.zalvoro.data.model.BaseWrapper;
import com.zalvoro.data.model.UserInfo;

/**
 * Platform authorisation for a third-party login (loginCallback set) or a bind (bindCallback set).
 */
class AccountAuthCallback implements AuthCallback {
    final int loginType;
    final ValueCallback<UserInfo> loginCallback;
    final ValueCallback<BaseWrapper> bindCallback;

    AccountAuthCallback(int loginType, ValueCallback<UserInfo> loginCallback, ValueCallback<BaseWrapper> bindCallback) {
        this.loginType = loginType;
        this.loginCallback = loginCallback;
        this.bindCallback = bindCallback;
    }

    @Override
    public void onAuthError(String msg) {
        // AccountManager always passes one of the two callbacks as null, so a non-null
        // loginCallback is what marks a login.
        if (loginCallback != null) {
            loginCallback.onMessage(msg);
        } else {
            bindCallback.onMessage(msg);
        }
    }

    @Override
    public void onAuthSuccess(String userId, String nickName, String userImg, String accessToken, String tokenSecret, long expTime) {
        UserApi api = new UserApi(AccountManager.getInstance().context);
        if (loginCallback != null) {
            // loginType is sent as its decimal string, for example 5 becomes "5", the same form
            // applyBounds compares against.
            api.login(nickName, userImg, String.valueOf(loginType), userId, accessToken, new UserLoginCallback(loginCallback));
        } else {
            api.boundAccount(nickName, userImg, String.valueOf(loginType), userId, accessToken, new AccountChangeCallback(bindCallback));
        }
    }
}
