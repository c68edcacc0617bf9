/*
 * Shows the result of the old password check. A successful reply shows the status icon and hides
 * the error text, and a message reply does the reverse without displaying the message itself.
 */
package com.zalvoro.ui.activity.user;

import android.view.View;

import com.zalvoro.callback.ValueCallback;
import com.zalvoro.data.model.BaseWrapper;

class PasswordCheckCallback implements ValueCallback<BaseWrapper>
{
  final PasswordFocusListener focusListener;

  PasswordCheckCallback(PasswordFocusListener focusListener)
  {
    this.focusListener = focusListener;
  }

  public void onResult(BaseWrapper result)
  {
    this.focusListener.activity.statusIcon.setVisibility(View.VISIBLE);
    this.focusListener.activity.errorText.setVisibility(View.GONE);
  }

  public void onMessage(String message)
  {
    this.focusListener.activity.statusIcon.setVisibility(View.GONE);
    this.focusListener.activity.errorText.setVisibility(View.VISIBLE);
  }
}
