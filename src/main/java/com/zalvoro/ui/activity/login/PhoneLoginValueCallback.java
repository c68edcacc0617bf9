/*
 * Closes the phone-login screen when a user arrives from registration or reset, then forwards that
 * user to PhoneLoginActivity.resultCallback if one is set. A message is shown as a toast.
 */
package com.zalvoro.ui.activity.login;

import com.zalvoro.data.model.UserInfo;
import com.zalvoro.callback.ValueCallback;

class PhoneLoginValueCallback implements ValueCallback<UserInfo> {
    final private PhoneLoginActivity activity;

    PhoneLoginValueCallback(PhoneLoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResult(UserInfo result) {
        activity.finish();

        if (PhoneLoginActivity.resultCallback != null)
            PhoneLoginActivity.resultCallback.onResult(result);
    }

    @Override
    public void onMessage(String message) {
        activity.showToastOnUiThread(message);
    }
}
