/*
 * Login callback for the detail screen. Once a user is returned, detailController.onBuyClick runs
 * again, so the step that needed a login is retried. Login errors only show their message through
 * showToastOnUiThread.
 */
package com.zalvoro.ui.activity;

import com.zalvoro.data.model.UserInfo;
import com.zalvoro.callback.ValueCallback;

/**
 * Once the user has logged in, the buy flow continues from onBuyClick.
 */
class DownloadLoginCallback implements ValueCallback<UserInfo> {

    final ThemeDetailActivity activity;

    DownloadLoginCallback(ThemeDetailActivity activity) {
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
