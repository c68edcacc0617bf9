/*
 * Handles the password change reply. Success shows a confirmation toast and closes the form, while
 * a failure shows the returned message and keeps the entries on screen.
 */
package com.zalvoro.ui.activity.user;

import com.zalvoro.callback.ValueCallback;
import com.zalvoro.data.model.BaseWrapper;

class ModifyPswdResultCallback implements ValueCallback<BaseWrapper> {

    final ModifyPswdClickListener clickListener;

    ModifyPswdResultCallback(ModifyPswdClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void onResult(BaseWrapper result) {
        clickListener.activity.showToastOnUiThread("修改成功");
        clickListener.activity.finish();
    }

    public void onMessage(String message) {
        clickListener.activity.showToastOnUiThread(message);
    }
}
