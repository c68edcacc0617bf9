package com.zalvoro.ui.activity;

/**
 * Keeps the UploadCallback it was created for; receives progress as a key and a percent.
 */
class UploadProgressListener implements com.b.a.c.m {
	
	final UploadCallback owner;
	
	UploadProgressListener(UploadCallback owner) {
		this.owner = owner;
	}
	
	@Override
	public void a(String key, double percent) {// 进度
	}
}
