/*
 * When user info returns, dismisses the loading dialog and redraws the account screen without
 * reading the UserInfo here. Errors are shown as a toast.
 */
package com.zalvoro.ui.activity;

import com.zalvoro.data.model.UserInfo;
import com.zalvoro.callback.ValueCallback;

class ThirdAccountUserCallback implements ValueCallback<UserInfo> {

    final ThirdAccountActivity activity;

    ThirdAccountUserCallback(ThirdAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(UserInfo result) {
        activity.loadingDialog.dismiss();
        activity.initContentView();
    }

    @Override
    public void onMessage(String msg) {
        activity.loadingDialog.dismiss();
        activity.showToastOnUiThread(msg);
    }
}
