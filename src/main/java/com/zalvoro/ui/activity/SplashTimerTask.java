package com.zalvoro.ui.activity;

import android.os.Message;

import com.zalvoro.util.Logger;

class SplashTimerTask implements Runnable {
	
	final SplashActivity activity;
	
	SplashTimerTask(SplashActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		// Each sleep posts one message, and SplashHandler adds one to elapsedSeconds on the UI
		// thread, so the loop ends after about durationSeconds seconds.
		while (activity.elapsedSeconds < activity.durationSeconds) {
			try {
				Thread.sleep(1000);
					
				activity.handler.sendMessage(new Message());
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
			
		// Set before calling initContentView so that its two-flag check can pass.
		activity.timerDone = true;
		
		Logger.logError("splash end");
		
		activity.initContentView();
	}
}
