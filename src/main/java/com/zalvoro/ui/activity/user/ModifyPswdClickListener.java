package com.zalvoro.ui.activity.user;

import android.view.View;

import com.zalvoro.social.AccountManager;

/**
 * Submits the password change.
 */
class ModifyPswdClickListener
  implements View.OnClickListener
{
  final ModifyPswdActivity activity;

  ModifyPswdClickListener(ModifyPswdActivity paramModifyPswdActivity)
  {
    this.activity = paramModifyPswdActivity;
  }

  public void onClick(View paramView)
  {
    String str1 = this.activity.oldPasswordInput.getText().toString();
    String str2 = this.activity.newPasswordInput.getText().toString();
    // Only new and confirm are compared here. Two empty fields match and are sent as is.
    if (!str2.equals(this.activity.confirmPasswordInput.getText().toString()))
      this.activity.showToastOnUiThread("两次输入的密码不一致!");
    else
      AccountManager.getInstance().modifyPassword(str1, str2, new ModifyPswdResultCallback(this));
  }
}
