package com.zalvoro.ui.activity.user;

import com.zalvoro.callback.ValueCallback;
import com.zalvoro.data.model.UserInfo;

class MyUserinfoCallback
  implements ValueCallback<UserInfo>
{
  final MyUserinfoActivity activity;

  MyUserinfoCallback(MyUserinfoActivity paramMyUserinfoActivity)
  {
    this.activity = paramMyUserinfoActivity;
  }

  /**
   * Success is ignored. The avatar view is not redrawn here.
   */
  public void onResult(UserInfo paramUserInfo)
  {
  }

  public void onMessage(String paramString)
  {
    this.activity.showToastOnUiThread(paramString);
  }
}
