package com.zalvoro.ui.activity;

/**
 * Keeps the QiniuTokenCallback it was created for; receives progress as a key and a percent.
 */
class UploadProgressListener implements com.b.a.c.m {
	
	final QiniuTokenCallback owner;
	
	UploadProgressListener(QiniuTokenCallback owner) {
		this.owner = owner;
	}
	
	@Override
	public void a(String key, double percent) {// 进度
	}
}
