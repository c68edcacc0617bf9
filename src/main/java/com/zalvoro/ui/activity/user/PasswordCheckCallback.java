package com.zalvoro.ui.activity.user;

import android.view.View;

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
    this.focusListener.activity.statusIcon.setVisibility(View.VISIBLE);
    this.focusListener.activity.errorText.setVisibility(View.GONE);
  }

  public void onMessage(String paramString)
  {
    // The server message is not shown. Only the error label becomes visible.
    this.focusListener.activity.statusIcon.setVisibility(View.GONE);
    this.focusListener.activity.errorText.setVisibility(View.VISIBLE);
  }
}
