package com.zalvoro.ui.activity.user;

import android.view.View;

import com.zalvoro.social.AccountManager;

/**
 * Checks the old password with the server.
 */
class PasswordFocusListener
  implements View.OnFocusChangeListener
{
  final ModifyPswdActivity activity;

  PasswordFocusListener(ModifyPswdActivity paramModifyPswdActivity)
  {
    this.activity = paramModifyPswdActivity;
  }

  public void onFocusChange(View paramView, boolean paramBoolean)
  {
    // Acts only on focus loss. Each loss sends a new check request.
    if (!paramBoolean)
    {
      String str = this.activity.oldPasswordInput.getText().toString();
      AccountManager.getInstance().checkPassword(str, new PasswordCheckCallback(this));
    }
  }
}
