/*
 * Handles the result of captcha confirmation started after an SMS code was sent. Success closes
 * the register screen and forwards the user to RegisterActivity's static result callback if it is
 * set; messages are shown as toasts.
 */
package com.zalvoro.ui.activity.login;

import com.zalvoro.callback.ValueCallback;
import com.zalvoro.data.model.UserInfo;

class CaptchaConfirmCallback implements ValueCallback<UserInfo>
{
  final RegisterCodeCallback codeCallback;

  CaptchaConfirmCallback(RegisterCodeCallback codeCallback)
  {
    this.codeCallback = codeCallback;
  }

  public void onResult(UserInfo result)
  {
      this.codeCallback.activity.finish();
      if (RegisterActivity.resultCallback != null)
        RegisterActivity.resultCallback.onResult(result);
  }

  public void onMessage(String message)
  {
    this.codeCallback.activity.showToastOnUiThread(message);
  }
}
