/*
 * Reports share results for the settings screen: success shows a fixed toast and an error shows
 * its text, each on the UI thread, and both then dismiss the share dialog.
 */
package com.zalvoro.ui.activity;

import com.zalvoro.social.ShareCallback;

class ShareResultListener implements ShareCallback {
	
	final SettingActivity activity;
	
	ShareResultListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int platformId) { // 分享成功
		activity.showToastOnUiThread("分享成功");
		
		activity.shareDialog.dismiss();
	}

	@Override
	public void onError(String errorInfo) { // 分享错误
		activity.showToastOnUiThread(errorInfo);
		
		activity.shareDialog.dismiss();
	}

	@Override
	public void onCancel() {
		
	}
}
