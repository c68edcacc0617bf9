package com.zalvoro.ui.activity.login;

import com.zalvoro.data.model.UserInfo;
import com.zalvoro.social.LoginCallback;

/**
 * Unlike the phone login adapter, an error here keeps the activity open.
 */
class RegisterLoginCallback
  implements LoginCallback
{
  final RegisterActivity activity;

  RegisterLoginCallback(RegisterActivity paramRegisterActivity)
  {
    this.activity = paramRegisterActivity;
  }

  public void onLoginSuccess(int paramInt, UserInfo paramUserInfo)
  {
    this.activity.finish();
    // The static listener may be null. The activity still finishes.
    if (RegisterActivity.resultCallback != null)
      RegisterActivity.resultCallback.onResult(paramUserInfo);
  }

  public void onLoginError(String paramString)
  {
    this.activity.showToastOnUiThread(paramString);
  }
}
