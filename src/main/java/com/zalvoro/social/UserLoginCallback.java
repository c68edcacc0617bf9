/*
 * Passes the server's user to saveLogin, which makes it the current user, then calls refreshBounds
 * with that user as both target and result. The callback therefore gets the user after its bound
 * accounts are applied and saved. Errors pass straight to the callback.
 */
package com.zalvoro.social;

import com.zalvoro.callback.ValueCallback;
import com.zalvoro.data.model.UserInfo;
import com.zalvoro.data.model.UsetNetWrapper;

/**
 * A login, register or reset answered with a user: stores it, reads its bound accounts, then
 * reports the user.
 */
class UserLoginCallback implements ValueCallback<UsetNetWrapper> {
    final ValueCallback<UserInfo> callback;

    UserLoginCallback(ValueCallback<UserInfo> callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(UsetNetWrapper result) {
        UserInfo user = AccountManager.getInstance().saveLogin(result.getData());
        AccountManager.getInstance().refreshBounds(user, user, callback);
    }

    @Override
    public void onMessage(String message) {
        callback.onMessage(message);
    }
}
