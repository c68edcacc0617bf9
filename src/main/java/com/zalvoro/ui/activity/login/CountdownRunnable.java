/*
 * Background loop that sleeps one second, then sends an empty message to the activity's handler,
 * and repeats while countdown is zero or more. The handler's change to -1 ends it, and an
 * interruption ends it with a stack trace.
 */
package com.zalvoro.ui.activity.login;

import android.os.Message;

class CountdownRunnable implements Runnable{
    final private CaptchaConfirmActivity activity;

    CountdownRunnable(CaptchaConfirmActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            while(activity.countdown >= 0){
                Thread.sleep(1000);
                activity.handler.sendMessage(new Message());
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
