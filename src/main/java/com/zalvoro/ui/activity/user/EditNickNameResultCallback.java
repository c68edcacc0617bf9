/*
 * After a nickname update succeeds, broadcasts the returned user on UserEventBus so registered
 * screens such as MyUserinfoActivity redraw, then closes the edit screen; failures show the
 * message as a toast.
 */
package com.zalvoro.ui.activity.user;

import com.zalvoro.callback.ValueCallback;
import com.zalvoro.data.model.UserInfo;
import com.zalvoro.social.UserEventBus;

class EditNickNameResultCallback implements ValueCallback<UserInfo>
{
  final EditNickNameClickListener clickListener;

  EditNickNameResultCallback(EditNickNameClickListener clickListener)
  {
    this.clickListener = clickListener;
  }

  public void onResult(UserInfo result)
  {
    UserEventBus.getInstance().postUserInfo(result);//post用户
    this.clickListener.activity.finish();
  }

  public void onMessage(String message)
  {
    this.clickListener.activity.showToastOnUiThread(message);
  }
}
