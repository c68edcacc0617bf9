/*
 * Handles the avatar update started by MyUserinfoActivity; a failure message is shown as a toast
 * on the profile screen.
 */
package com.zalvoro.ui.activity.user;

import com.zalvoro.callback.ValueCallback;
import com.zalvoro.data.model.UserInfo;

class MyUserinfoCallback
  implements ValueCallback<UserInfo>
{
  final MyUserinfoActivity activity;

  MyUserinfoCallback(MyUserinfoActivity activity)
  {
    this.activity = activity;
  }

  public void onResult(UserInfo result)
  {
  }

  public void onMessage(String message)
  {
    this.activity.showToastOnUiThread(message);
  }
}
