/*
 * Ends a registration. A user result dismisses the loading dialog, shows a registration-success
 * toast, finishes the confirm screen and passes the user to CaptchaConfirmActivity.resultCallback
 * if one is set. A message dismisses the dialog and shows the message.
 */
package com.zalvoro.ui.activity.login;

import com.zalvoro.data.model.UserInfo;
import com.zalvoro.callback.ValueCallback;

class RegisterSuccessCallback implements ValueCallback<UserInfo> {

    final private CaptchaConfirmActivity activity;
    RegisterSuccessCallback(CaptchaConfirmActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResult(UserInfo result) {
        activity.loadingDialog.dismiss();
        activity.showToastOnUiThread("注册成功");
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
