/*
 * Password change form with old, new and confirm fields. When the old password field loses focus,
 * PasswordFocusListener checks it and switches between statusIcon and errorText. The save button's
 * ModifyPswdClickListener compares the two new entries and submits the change.
 */
package com.zalvoro.ui.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvoro.R;
import com.zalvoro.ui.base.BaseActivity;

public class ModifyPswdActivity extends BaseActivity
{
  /**
   * Created during field initialisation, before onCreate, and attached only to the old password
   * input.
   */
  View.OnFocusChangeListener focusListener = new PasswordFocusListener(this);
  EditText oldPasswordInput;
  EditText newPasswordInput;
  EditText confirmPasswordInput;
  private TextView submitButton;//提交按钮
  /**
   * errorText and statusIcon are package-visible so PasswordCheckCallback can switch which one is
   * shown.
   */
  TextView errorText;
  ImageView statusIcon;

  private void initContentView()
  {
    this.titleBar.setTitle(R.string.title_activity_modify_pswd);
    this.oldPasswordInput = ((EditText)findViewById(R.id.et_old_pswd));
    this.newPasswordInput = ((EditText)findViewById(R.id.et_pswd));
    this.confirmPasswordInput = ((EditText)findViewById(R.id.et_pswd_again));
    this.submitButton = ((TextView)findViewById(R.id.tv_save));
    this.statusIcon = ((ImageView)findViewById(R.id.iv_right));
    this.errorText = ((TextView)findViewById(R.id.tv_wrong));
    this.oldPasswordInput.setOnFocusChangeListener(this.focusListener);
    this.submitButton.setOnClickListener(new ModifyPswdClickListener(this));//提交按钮的监听事件
  }

  public int getLayoutId()
  {
    return R.layout.activity_modify_pswd;
  }

  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    initContentView();
  }
}
