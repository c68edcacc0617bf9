/*
 * Ends a password reset. A user result dismisses the loading dialog, finishes the confirm screen
 * and forwards the user to CaptchaConfirmActivity.resultCallback if one is set, with no toast. A
 * message dismisses the dialog and shows it.
 */
package com.zalvoro.ui.activity.login;

import com.zalvoro.data.model.UserInfo;
import com.zalvoro.callback.ValueCallback;

class ResetPasswordCallback implements ValueCallback<UserInfo> {

    final private CaptchaConfirmActivity activity;
    ResetPasswordCallback(CaptchaConfirmActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResult(UserInfo result) {
        activity.loadingDialog.dismiss();
        activity.finish();

        if (CaptchaConfirmActivity.resultCallback != null) {
            CaptchaConfirmActivity.resultCallback.onResult(result);
        }
    }

    @Override
    public void onMessage(String message) {
        activity.loadingDialog.dismiss();
        activity.showToastOnUiThread(message);
    }
}
