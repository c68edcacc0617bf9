/*
 * Reports the server's code check. Either outcome stops the countdown and hides the countdown text
 * and resend button; a success shows the success icon and a message shows the fail icon.
 */
package com.zalvoro.ui.activity.login;

import com.zalvoro.data.model.BaseWrapper;
import com.zalvoro.callback.ValueCallback;

class VerifyCodeCallback implements ValueCallback<BaseWrapper> {
    final private CodeFocusListener listener;

    VerifyCodeCallback(CodeFocusListener listener){
        this.listener = listener;
    }

    @Override
    public void onResult(BaseWrapper result) {
        listener.activity.stopCountdown = true;
        listener.activity.updateState(3);
    }

    @Override
    public void onMessage(String message) {
        listener.activity.stopCountdown = true;
        listener.activity.updateState(4);
    }
}
