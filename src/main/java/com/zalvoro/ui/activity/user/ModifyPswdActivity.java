package com.zalvoro.ui.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvoro.ui.base.BaseActivity;

/**
 * Change password screen. The old password is checked on the server as soon as its field loses
 * focus.
 */
public class ModifyPswdActivity extends BaseActivity
{
  /**
   * Built at field initialisation, before onCreate, because it holds only the activity reference.
   */
  View.OnFocusChangeListener focusListener = new PasswordFocusListener(this);
  EditText oldPasswordInput;
  EditText newPasswordInput;
  EditText confirmPasswordInput;
  private TextView submitButton;//提交按钮
  TextView errorText;
  ImageView statusIcon;

  private void initContentView()
  {
    this.titleBar.setTitle(2131427487);
    this.oldPasswordInput = ((EditText)findViewById(2131296372));
    this.newPasswordInput = ((EditText)findViewById(2131296340));
    this.confirmPasswordInput = ((EditText)findViewById(2131296341));
    this.submitButton = ((TextView)findViewById(2131296374));
    this.statusIcon = ((ImageView)findViewById(2131296338));
    this.errorText = ((TextView)findViewById(2131296373));
    // Only the old password field is watched. The new and confirm fields are compared on submit.
    this.oldPasswordInput.setOnFocusChangeListener(this.focusListener);
    this.submitButton.setOnClickListener(new ModifyPswdClickListener(this));//提交按钮的监听事件
  }

  public int getLayoutId()
  {
    return 2130968605;
  }

  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    initContentView();
  }
}
