/*
 * On click, logs the current account out through AccountManager and closes the settings activity.
 */
package com.zalvoro.ui.activity;

import android.view.View;

import com.zalvoro.social.AccountManager;

class SettingLogoutListener implements View.OnClickListener {
	
	final SettingActivity activity;
	
	SettingLogoutListener(SettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// 用户账号登出
		AccountManager.getInstance().logout();

		activity.finish();
	}

}
