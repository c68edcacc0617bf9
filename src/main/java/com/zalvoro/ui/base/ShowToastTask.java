/*
 * Runnable posted by BaseActivity.showToastOnUiThread, so the toast with the given text is shown
 * on the UI thread using the activity's context.
 */
package com.zalvoro.ui.base;

import com.zalvoro.util.UiUtils;

class ShowToastTask implements Runnable {
    final BaseActivity activity;
    final String message;

    ShowToastTask(BaseActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        UiUtils.showToast(activity.context, message);
    }
}
