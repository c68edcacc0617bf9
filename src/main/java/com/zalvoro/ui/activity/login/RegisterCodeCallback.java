package com.zalvoro.ui.activity.login;

import com.zalvoro.callback.ValueCallback;
import com.zalvoro.data.model.BaseWrapper;

/**
 * Runs after the code is sent. It opens the captcha screen with the same phone and code type.
 */
class RegisterCodeCallback implements ValueCallback<BaseWrapper>
{
  final RegisterActivity activity;

  RegisterCodeCallback(RegisterActivity paramRegisterActivity)
  {
    this.activity = paramRegisterActivity;
  }

  public void onResult(BaseWrapper paramBaseWrapper)
  {
    // Chains CaptchaConfirmCallback back through this object to reach the activity.
    CaptchaConfirmActivity.start(this.activity.context, this.activity.phone, new CaptchaConfirmCallback(this), this.activity.openType);
  }

  public void onMessage(String paramString)
  {
    this.activity.showToastOnUiThread(paramString);
  }
}
