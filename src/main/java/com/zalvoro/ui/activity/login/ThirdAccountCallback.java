/*
 * Maps LoginCallback onto the third-party login screen. Whatever the outcome, the activity
 * finishes first, then the user or the error message goes to ThirdAccountLoginActivity's static
 * result callback when it is not null.
 */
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

  ThirdAccountCallback(ThirdAccountLoginActivity activity)
  {
    this.activity = activity;
  }

  public void onLoginSuccess(int loginType, UserInfo userInfo)
  {
    this.activity.finish();
    if (ThirdAccountLoginActivity.resultCallback != null)
    ThirdAccountLoginActivity.resultCallback.onResult(userInfo);
  }

  public void onLoginError(String msg)
  {
	  this.activity.finish();
	  if (ThirdAccountLoginActivity.resultCallback != null)
	    ThirdAccountLoginActivity.resultCallback.onMessage(msg);
  }
}
