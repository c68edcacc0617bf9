package com.zalvoro.ui.activity.login;

import com.zalvoro.callback.ValueCallback;
import com.zalvoro.data.model.UserInfo;

/**
 * Final step of registration or reset. Only success closes RegisterActivity.
 */
class CaptchaConfirmCallback implements ValueCallback<UserInfo>
{
  final RegisterCodeCallback codeCallback;

  CaptchaConfirmCallback(RegisterCodeCallback paramRegisterCodeCallback)
  {
    this.codeCallback = paramRegisterCodeCallback;
  }

  public void onResult(UserInfo paramUserInfo)
  {
      // Finishes before notifying, so the listener sees the screen already closing.
      this.codeCallback.activity.finish();
      if (RegisterActivity.resultCallback != null)
        RegisterActivity.resultCallback.onResult(paramUserInfo);
  }

  public void onMessage(String paramString)
  {
    // A failure leaves RegisterActivity open with the message shown.
    this.codeCallback.activity.showToastOnUiThread(paramString);
  }
}
