/*
 * Outcome of a third-party login: an error message, or the login type with the user info.
 */
package com.zalvoro.social;

import com.zalvoro.data.model.UserInfo;

public interface LoginCallback {

    public void onLoginError(String msg);

    public void onLoginSuccess(int loginType, UserInfo userInfoEntity);
}
