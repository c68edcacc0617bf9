/*
 * Login callback used by ThemeDetailActivity. A returned user resumes the buy step through
 * detailController.onBuyClick, and a failed login only shows its message through
 * showToastOnUiThread.
 */
package com.zalvoro.ui.activity;

import com.zalvoro.data.model.UserInfo;
import com.zalvoro.callback.ValueCallback;

/**
 * Same behavior as DownloadLoginCallback: any result continues to onBuyClick.
 */
class FavoriteLoginCallback implements ValueCallback<UserInfo> {

    final ThemeDetailActivity activity;

    FavoriteLoginCallback(ThemeDetailActivity activity) {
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
