/*
 * AccountManager changes the user before the request. On success the user is written to the
 * database, and a UserInfoEvent is posted only when postEvent is true, which AccountManager sets
 * for avatar changes. The callback then gets the user, and errors pass straight through.
 */
package com.zalvoro.social;

import com.zalvoro.callback.ValueCallback;
import com.zalvoro.data.model.BaseWrapper;
import com.zalvoro.data.model.UserInfo;

/**
 * A profile change the server accepted: the changed user is saved, and reported.
 */
class UserUpdateCallback implements ValueCallback<BaseWrapper> {
    final UserInfo user;
    final ValueCallback<UserInfo> callback;
    final boolean postEvent;

    UserUpdateCallback(UserInfo user, ValueCallback<UserInfo> callback, boolean postEvent) {
        this.user = user;
        this.callback = callback;
        this.postEvent = postEvent;
    }

    @Override
    public void onResult(BaseWrapper result) {
        AccountManager.getInstance().userInfoManager.saveUser(user);
        if (postEvent) {
            UserEventBus.getInstance().postUserInfo(user);
        }
        callback.onResult(user);
    }

    @Override
    public void onMessage(String message) {
        callback.onMessage(message);
    }
}
