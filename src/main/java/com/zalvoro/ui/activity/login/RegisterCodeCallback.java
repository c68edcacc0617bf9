/*
 * Reacts to the SMS code request. On success it opens CaptchaConfirmActivity with the stored phone
 * and openType, chaining CaptchaConfirmCallback back to this register screen; failures show a
 * toast.
 */
package com.zalvoro.ui.activity.login;

import com.zalvoro.callback.ValueCallback;
import com.zalvoro.data.model.BaseWrapper;

class RegisterCodeCallback implements ValueCallback<BaseWrapper>
{
  final RegisterActivity activity;

  RegisterCodeCallback(RegisterActivity activity)
  {
    this.activity = activity;
  }

  public void onResult(BaseWrapper result)
  {
    CaptchaConfirmActivity.start(this.activity.context, this.activity.phone, new CaptchaConfirmCallback(this), this.activity.openType);
  }

  public void onMessage(String message)
  {
    this.activity.showToastOnUiThread(message);
  }
}
