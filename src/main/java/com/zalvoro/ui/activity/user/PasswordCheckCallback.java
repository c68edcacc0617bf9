package com.zalvoro.ui.activity.user;

import com.zalvoro.callback.ValueCallback;
import com.zalvoro.data.model.BaseWrapper;

/**
 * Toggles the icon and error text from the old password check result.
 */
class PasswordCheckCallback implements ValueCallback<BaseWrapper>
{
  final PasswordFocusListener focusListener;

  PasswordCheckCallback(PasswordFocusListener paramPasswordFocusListener)
  {
    this.focusListener = paramPasswordFocusListener;
  }

  public void onResult(BaseWrapper paramBaseWrapper)
  {
    this.focusListener.activity.statusIcon.setVisibility(0);
    this.focusListener.activity.errorText.setVisibility(8);
  }

  public void onMessage(String paramString)
  {
    // The server message is not shown. Only the error label becomes visible.
    this.focusListener.activity.statusIcon.setVisibility(8);
    this.focusListener.activity.errorText.setVisibility(0);
  }
}
