/*
 * A successful resend restarts the 60-second countdown on the confirm screen. A failure only shows
 * its message, and the resend button stays visible.
 */
package com.zalvoro.ui.activity.login;

import com.zalvoro.data.model.BaseWrapper;
import com.zalvoro.callback.ValueCallback;

class ResendCallback implements ValueCallback<BaseWrapper> {
    final private CaptchaConfirmActivity activity;
    ResendCallback(CaptchaConfirmActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResult(BaseWrapper result) {
        activity.startCountdown();
    }

    @Override
    public void onMessage(String message) {
        activity.showToastOnUiThread(message);
    }
}
