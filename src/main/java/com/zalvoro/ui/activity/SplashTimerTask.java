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
		// thread, so the loop ends after about durationSeconds seconds, or once the activity is
		// destroyed and the handler drops the messages.
		while (activity.elapsedSeconds < activity.durationSeconds && !activity.isActivityDestroyed()) {
			try {
				Thread.sleep(1000);
					
				activity.handler.sendMessage(new Message());
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
			
		// Set before calling startMainIfReady so that its two-flag check can pass. Flag and check
		// share the activity's lock with onInitFinished, so only the task ending last starts Main.
		synchronized (activity) {
			activity.timerDone = true;
			
			Logger.logError("splash end");
			
			activity.startMainIfReady();
		}
	}
}
