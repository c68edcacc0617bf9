package com.zalvoro.ui.activity.user;

import com.zalvoro.callback.ValueCallback;
import com.zalvoro.data.model.UserInfo;
import com.zalvoro.social.UserEventBus;

/**
 * Result of the nickname update.
 */
class EditNickNameResultCallback implements ValueCallback<UserInfo>
{
  final EditNickNameClickListener clickListener;

  EditNickNameResultCallback(EditNickNameClickListener paramEditNickNameClickListener)
  {
    this.clickListener = paramEditNickNameClickListener;
  }

  public void onResult(UserInfo paramUserInfo)
  {
    // Posted before finishing so the profile screen redraws with the new name.
    UserEventBus.getInstance().postUserInfo(paramUserInfo);//post用户
    this.clickListener.activity.finish();
  }

  public void onMessage(String paramString)
  {
    this.clickListener.activity.showToastOnUiThread(paramString);
  }
}
