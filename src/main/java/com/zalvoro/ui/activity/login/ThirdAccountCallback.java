package com.zalvoro.ui.activity.login;

import com.zalvoro.data.model.UserInfo;
import com.zalvoro.social.LoginCallback;

/**
 * 第三方登录回调适配器
 */
class ThirdAccountCallback
  implements LoginCallback
{
  final ThirdAccountLoginActivity activity;

  ThirdAccountCallback(ThirdAccountLoginActivity paramThirdAccountLoginActivity)
  {
    this.activity = paramThirdAccountLoginActivity;
  }

  /**
   * Both success and error close the activity.
   */
  public void onLoginSuccess(int paramInt, UserInfo paramUserInfo)
  {
    this.activity.finish();
    if (ThirdAccountLoginActivity.resultCallback != null)
    ThirdAccountLoginActivity.resultCallback.onResult(paramUserInfo);
  }

  public void onLoginError(String paramString)
  {
	  this.activity.finish();
	  // The failure text is handed to the listener rather than shown here.
	  if (ThirdAccountLoginActivity.resultCallback != null)
	    ThirdAccountLoginActivity.resultCallback.onMessage(paramString);
  }
}
