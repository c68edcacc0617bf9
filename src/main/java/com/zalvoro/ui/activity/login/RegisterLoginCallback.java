/*
 * Login callback for the register screen. Success closes the screen and forwards the user to
 * RegisterActivity's static result callback if set, while an error only shows a toast and leaves
 * the screen open.
 */
package com.zalvoro.ui.activity.login;

import com.zalvoro.data.model.UserInfo;
import com.zalvoro.social.LoginCallback;

class RegisterLoginCallback
  implements LoginCallback
{
  final RegisterActivity activity;

  RegisterLoginCallback(RegisterActivity activity)
  {
    this.activity = activity;
  }

  public void onLoginSuccess(int loginType, UserInfo userInfo)
  {
    this.activity.finish();
    if (RegisterActivity.resultCallback != null)
      RegisterActivity.resultCallback.onResult(userInfo);
  }

  public void onLoginError(String msg)
  {
    this.activity.showToastOnUiThread(msg);
  }
}
