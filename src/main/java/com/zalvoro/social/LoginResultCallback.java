/*
 * Finishes a third-party login request. On either outcome it first dismisses ThirdPartyLogin's
 * loading dialog. It then hands the callback, if one is set, either the user info with the stored
 * login type or the message as a login error.
 */
package com.zalvoro.social;

import com.zalvoro.data.model.UserInfo;
import com.zalvoro.callback.ValueCallback;

class LoginResultCallback implements ValueCallback<UserInfo> {
    final ThirdPartyLogin thirdPartyLogin;


    LoginResultCallback(ThirdPartyLogin thirdPartyLogin) {
        this.thirdPartyLogin = thirdPartyLogin;
    }

    @Override
    public void onResult(UserInfo userInfoEntity) {
        thirdPartyLogin.loadingDialog.dismiss();
        if (thirdPartyLogin.callback != null) {
            // The reported type is the value LoginClickListener stored when the button was tapped.
            thirdPartyLogin.callback.onLoginSuccess(thirdPartyLogin.loginType, userInfoEntity);
        }
    }

    @Override
    public void onMessage(String s) {
        thirdPartyLogin.loadingDialog.dismiss();
        if (thirdPartyLogin.callback != null) {
            thirdPartyLogin.callback.onLoginError(s);
        }
    }
}
