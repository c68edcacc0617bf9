/*
 * Handles the result of the update check started from settings. Statuses 0 and 1 store whether a
 * newer version exists and refresh the settings dot, and 0 also opens the update dialog. Statuses
 * 2 and 3 only show a toast, and any other status does nothing.
 */
package com.zalvoro.ui.activity;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateResponse;
import com.zalvoro.R;
import com.zalvoro.util.PreferenceUtils;

class UpdateListener implements com.umeng.update.UmengUpdateListener {
	
	final SettingActivity activity;
	
	UpdateListener(SettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) { // 更新回调
		switch (updateStatus) {
			case 0: // 有新版本
				// Stored before refreshUpdateDot, so the dot is refreshed after the flag has
				// changed.
				PreferenceUtils.putBoolean(activity.context, "hasNewVersion", true);
		
				activity.refreshUpdateDot();
					
				UmengUpdateAgent.showUpdateDialog(activity.context, updateInfo);
				
				break;
			case 1: // 已是最新版本
				activity.showToast(R.string.setting_latest_version_toast);
				PreferenceUtils.putBoolean(activity.context, "hasNewVersion", false);
				activity.refreshUpdateDot();
				break;
			case 2: // 没有wifi
				activity.showToastOnUiThread("没有wifi连接， 只在wifi下更新");
				break;
			case 3: // 超时
				activity.showToast(R.string.setting_network_error);
				break;
		}
	}	
}
