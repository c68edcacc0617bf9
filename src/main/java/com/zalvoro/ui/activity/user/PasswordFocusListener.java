/*
 * Each time the old password field loses focus, sends its text, even if empty, to AccountManager
 * for checking, with PasswordCheckCallback updating the indicators; gaining focus does nothing.
 */
package com.zalvoro.ui.activity.user;

import android.view.View;

import com.zalvoro.social.AccountManager;

class PasswordFocusListener
  implements View.OnFocusChangeListener
{
  final ModifyPswdActivity activity;

  PasswordFocusListener(ModifyPswdActivity activity)
  {
    this.activity = activity;
  }

  public void onFocusChange(View view, boolean hasFocus)
  {
    if (!hasFocus)
    {
      String oldPassword = this.activity.oldPasswordInput.getText().toString();
      AccountManager.getInstance().checkPassword(oldPassword, new PasswordCheckCallback(this));
    }
  }
}
