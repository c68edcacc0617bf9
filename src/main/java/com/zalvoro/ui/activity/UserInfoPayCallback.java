package com.zalvoro.ui.activity;

import com.zalvoro.data.model.UserInfo;
import com.zalvoro.callback.ValueCallback;

/**
 * Once user info loads, the buy flow continues from onBuyClick.
 */
class UserInfoPayCallback implements ValueCallback<UserInfo> {

    final ThemeDetailActivity activity;

    UserInfoPayCallback(ThemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(UserInfo result) {
        activity.detailController.onBuyClick();
    }

    @Override
    public void onMessage(String msg) {
        activity.showToastOnUiThread(msg);
    }
}
