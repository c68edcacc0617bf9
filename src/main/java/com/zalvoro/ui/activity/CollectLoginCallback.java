/*
 * Used by ThemeDetailActivity around a login. When a user comes back, the activity's toggleCollect
 * runs. A login error only shows its message through showToastOnUiThread.
 */
package com.zalvoro.ui.activity;

import com.zalvoro.data.model.UserInfo;
import com.zalvoro.callback.ValueCallback;

/**
 * Any loaded user info, even null, toggles the collect state.
 */
class CollectLoginCallback implements ValueCallback<UserInfo> {

    final ThemeDetailActivity activity;

    CollectLoginCallback(ThemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(UserInfo result) {
        activity.toggleCollect();

    }

    @Override
    public void onMessage(String msg) {
        activity.showToastOnUiThread(msg);
    }
}
