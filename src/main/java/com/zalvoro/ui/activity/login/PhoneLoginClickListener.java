/*
 * Handles the phone login button. It checks the phone format and that the password is not empty,
 * shows a loading dialog, then asks AccountManager to log in, with PhoneLoginResultCallback
 * receiving the reply.
 */
package com.zalvoro.ui.activity.login;

import android.view.View;

import com.zalvoro.R;
import com.zalvoro.social.AccountManager;
import com.zalvoro.util.InputValidator;
import com.zalvoro.util.UiUtils;

class PhoneLoginClickListener
  implements View.OnClickListener
{
  final PhoneLoginActivity activity;

  PhoneLoginClickListener(PhoneLoginActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
    String phone = this.activity.phoneEdit.getText().toString();
    if (!InputValidator.isPhoneNumber(phone))
      this.activity.showToast(R.string.toast_phone_error);
    else if (InputValidator.checkNotEmpty(this.activity.passwordEdit, "密码"))
    {
      // The dialog is created on the first tap and reused later, so the field is set before
      // loginByPhone runs and the result callback can dismiss it.
      if (this.activity.loadingDialog == null)
        this.activity.loadingDialog = UiUtils.showLoadingDialog();
      else
        this.activity.loadingDialog.show();
      AccountManager.getInstance().loginByPhone(phone, this.activity.passwordEdit.getText().toString(), new PhoneLoginResultCallback(this));
    }
  }
}
