/*
 * Completes a phone login started by PhoneLoginClickListener and reaches the activity through that
 * listener. Both outcomes dismiss the loading dialog. Success also closes the screen and passes
 * the user to the static result callback, while a failure keeps the screen open and shows a toast.
 */
package com.zalvoro.ui.activity.login;

import com.zalvoro.callback.ValueCallback;
import com.zalvoro.data.model.UserInfo;

class PhoneLoginResultCallback implements ValueCallback<UserInfo> {
    final PhoneLoginClickListener clickListener;

    PhoneLoginResultCallback(PhoneLoginClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void onResult(UserInfo result) {
        clickListener.activity.loadingDialog.dismiss();
        clickListener.activity.finish();
        if (PhoneLoginActivity.resultCallback != null) {
            PhoneLoginActivity.resultCallback.onResult(result);
        }
    }

    public void onMessage(String message) {
        clickListener.activity.loadingDialog.dismiss();
        clickListener.activity.showToastOnUiThread(message);
    }
}
