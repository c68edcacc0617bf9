/*
 * Checks that the new password and its confirmation match exactly before asking AccountManager to
 * change it. A mismatch only shows a toast, and the old password is sent regardless of what the
 * focus check showed.
 */
package com.zalvoro.ui.activity.user;

import android.view.View;

import com.zalvoro.social.AccountManager;

class ModifyPswdClickListener
  implements View.OnClickListener
{
  final ModifyPswdActivity activity;

  ModifyPswdClickListener(ModifyPswdActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
    String oldPassword = this.activity.oldPasswordInput.getText().toString();
    String newPassword = this.activity.newPasswordInput.getText().toString();
    if (!newPassword.equals(this.activity.confirmPasswordInput.getText().toString()))
      this.activity.showToastOnUiThread("两次输入的密码不一致!");
    else
      AccountManager.getInstance().modifyPassword(oldPassword, newPassword, new ModifyPswdResultCallback(this));
  }
}
