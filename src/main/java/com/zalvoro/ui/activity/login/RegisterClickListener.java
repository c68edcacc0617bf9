/*
 * Requests an SMS code for the number typed on the register screen. The number is stored in
 * activity.phone so RegisterCodeCallback can pass it on to captcha confirmation.
 */
package com.zalvoro.ui.activity.login;

import android.view.View;

import com.zalvoro.R;
import com.zalvoro.util.InputValidator;

class RegisterClickListener
  implements View.OnClickListener
{
  final RegisterActivity activity;

  RegisterClickListener(RegisterActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
    this.activity.phone = this.activity.phoneEdit.getText().toString();
    if (InputValidator.isPhoneNumber(this.activity.phone))
    {
      // openType 1 requests the registration code; any other value requests the forgotten-password
      // code.
      if (this.activity.openType == 1)
        this.activity.api.sendSmsCode(this.activity.phone, this.activity.codeCallback);
      else
        this.activity.api.sendForgetSmsCode(this.activity.phone, this.activity.codeCallback);
    }
    else
      this.activity.showToast(R.string.toast_phone_error);
  }
}
