/*
 * Submits the trimmed nickname to AccountManager with EditNickNameResultCallback handling the
 * reply. An entry that is empty after trimming, including whitespace only, just shows a prompt
 * toast.
 */
package com.zalvoro.ui.activity.user;

import android.view.View;

import com.zalvoro.social.AccountManager;
import com.zalvoro.util.InputValidator;

class EditNickNameClickListener
  implements View.OnClickListener
{
  final EditNickNameActivity activity;

  EditNickNameClickListener(EditNickNameActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
    String nickName = this.activity.nickNameInput.getText().toString().trim();
    if (!InputValidator.isEmpty(nickName))
    {
      AccountManager.getInstance().updateNickName(nickName, new EditNickNameResultCallback(this));
      return;
    }
    this.activity.showToastOnUiThread("请输入昵称!");
  }
}
