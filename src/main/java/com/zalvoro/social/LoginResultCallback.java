package com.zalvoro.social;

import com.zalvoro.data.model.UserInfo;
import com.zalvoro.callback.ValueCallback;

/**
 * Dismisses the loading dialog before reporting either outcome; a null LoginCallback only skips
 * the report.
 */
class LoginResultCallback implements ValueCallback<UserInfo> {
    final LoginDialog dialog;


    LoginResultCallback(LoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(UserInfo userInfoEntity) {
        dialog.loadingDialog.dismiss();
        if (dialog.callback != null) {
            dialog.callback.onLoginSuccess(dialog.loginType, userInfoEntity);
        }
    }

    @Override
    public void onMessage(String s) {
        dialog.loadingDialog.dismiss();
        if (dialog.callback != null) {
            dialog.callback.onLoginError(s);
        }
    }
}
