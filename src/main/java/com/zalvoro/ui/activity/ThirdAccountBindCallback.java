/*
 * After a bind request, dismisses the loading dialog and rebuilds the account screen whatever the
 * result holds. A failure message is shown as a toast instead.
 */
package com.zalvoro.ui.activity;

import com.zalvoro.data.model.BaseWrapper;
import com.zalvoro.callback.ValueCallback;

class ThirdAccountBindCallback implements ValueCallback<BaseWrapper> {

    final ThirdAccountActivity activity;

    ThirdAccountBindCallback(ThirdAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseWrapper result) {
        activity.loadingDialog.dismiss();
        activity.initContentView();
    }

    @Override
    public void onMessage(String msg) {
        activity.loadingDialog.dismiss();
        activity.showToastOnUiThread(msg);
    }
}
