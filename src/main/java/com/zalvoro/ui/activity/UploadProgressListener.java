package com.zalvoro.ui.activity;

import com.qiniu.android.storage.UpProgressHandler;

/**
 * Keeps the QiniuTokenCallback it was created for; receives progress as a key and a percent.
 */
class UploadProgressListener implements UpProgressHandler {
	
	final QiniuTokenCallback owner;
	
	UploadProgressListener(QiniuTokenCallback owner) {
		this.owner = owner;
	}
	
	@Override
	public void progress(String key, double percent) {// 进度
	}
}
