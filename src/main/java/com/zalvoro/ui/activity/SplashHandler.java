/*
 * Counts splash seconds on the UI thread: each message adds one to elapsedSeconds, and messages
 * for a destroyed activity are dropped.
 */
package com.zalvoro.ui.activity;

import android.os.Handler;
import android.os.Message;

class SplashHandler extends Handler {
	final SplashActivity activity;
	
	SplashHandler(SplashActivity activity) {
		this.activity = activity;
	}
	
	@Override
	// 该方法是在主程序的UI线程里面执行的
	public void handleMessage(Message msg) {
		if (activity.isActivityDestroyed()) {
			return;
		}
		
		super.handleMessage(msg);		
		activity.elapsedSeconds++;
	}
}
