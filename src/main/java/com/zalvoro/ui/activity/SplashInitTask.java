/*
 * Runs on a background thread and marks splash initialization as finished.
 */
package com.zalvoro.ui.activity;

class SplashInitTask implements Runnable {
	final SplashActivity activity;
	
	SplashInitTask(SplashActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.onInitFinished();
	}	
}
