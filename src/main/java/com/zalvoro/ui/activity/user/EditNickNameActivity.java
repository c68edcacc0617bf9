package com.zalvoro.ui.activity.user;

import android.os.Bundle;
import android.widget.EditText;

import com.zalvoro.social.AccountManager;
import com.zalvoro.ui.base.BaseActivity;

/**
 * Edits the nickname through the title bar's right button.
 */
public class EditNickNameActivity extends BaseActivity
{
	EditText nickNameInput;

	private void initContentView()
	{
		this.titleBar.setTitle(2131427484);
		this.titleBar.setRightText(2131427399);
		this.titleBar.setRightClickListener(new EditNickNameClickListener(this));
		this.nickNameInput = ((EditText)findViewById(2131296344));
		// Prefilled with the stored nickname, so an untouched save resends the same value.
		this.nickNameInput.setText(AccountManager.getInstance().getCurrentUser().getNickName());
	}

	public int getLayoutId()
	{
		return 2130968600;
	}

	protected void onCreate(Bundle paramBundle)
	{
		super.onCreate(paramBundle);
		initContentView();
	}
}
