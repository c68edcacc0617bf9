/*
 * Screen for changing the nickname. The input is prefilled from AccountManager's current user, and
 * the title bar's right-hand finish action hands the edit to EditNickNameClickListener.
 */
package com.zalvoro.ui.activity.user;

import android.os.Bundle;
import android.widget.EditText;

import com.zalvoro.R;
import com.zalvoro.social.AccountManager;
import com.zalvoro.ui.base.BaseActivity;

public class EditNickNameActivity extends BaseActivity
{
	EditText nickNameInput;

	private void initContentView()
	{
		this.titleBar.setTitle(R.string.title_activity_edit_nick_name);
		this.titleBar.setRightText(R.string.lable_finish);
		this.titleBar.setRightClickListener(new EditNickNameClickListener(this));
		this.nickNameInput = ((EditText)findViewById(R.id.et_nickname));
		// The current user is dereferenced directly, so this screen expects a logged-in user.
		this.nickNameInput.setText(AccountManager.getInstance().getCurrentUser().getNickName());
	}

	public int getLayoutId()
	{
		return R.layout.activity_edit_nick_name;
	}

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		initContentView();
	}
}
