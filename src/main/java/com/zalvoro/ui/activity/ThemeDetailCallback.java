package com.zalvoro.ui.activity;

import com.zalvoro.data.model.ThemeEntityWrapper;
import com.zalvoro.callback.ValueCallback;

/**
 * Binds the loaded theme. A null result or null data leaves the old theme, skips binding and
 * dismisses the loading dialog.
 */
class ThemeDetailCallback implements ValueCallback<ThemeEntityWrapper> {

    final ThemeDetailActivity activity;

    ThemeDetailCallback(ThemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ThemeEntityWrapper result) {
        if (result != null && result.getData() != null) {
            activity.theme = result.getData();
            activity.bindTheme();
        } else {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onMessage(String msg) {
        activity.loadingDialog.dismiss();
        activity.showToastOnUiThread(msg);
    }
}
