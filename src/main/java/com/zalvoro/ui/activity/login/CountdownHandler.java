/*
 * Handles each tick from CountdownRunnable on the handler's thread. Ticks are dropped once the
 * activity is destroyed or stopCountdown is set. Otherwise the count goes down and is shown, so 60
 * becomes "59s"; at 0 the resend button appears and the count becomes -1.
 */
package com.zalvoro.ui.activity.login;

import android.os.Handler;
import android.os.Message;

class CountdownHandler extends Handler {

    final private CaptchaConfirmActivity activity;

    CountdownHandler(CaptchaConfirmActivity activity){
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if(activity.isActivityDestroyed() || activity.stopCountdown)
            return;

        super.handleMessage(msg);
        if(activity.countdown > 0){
            activity.countdown--;
            activity.countdownText.setText(activity.countdown+"s");
        }else{
            activity.updateState(2);
            // lets the countdown thread end
            activity.countdown = -1;
        }
    }
}
