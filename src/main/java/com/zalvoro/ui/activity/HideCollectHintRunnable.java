/*
 * Delayed task posted by CollectCallback that hides the collect hint view on ThemeDetailActivity.
 */
package com.zalvoro.ui.activity;

import android.view.View;

class HideCollectHintRunnable implements Runnable {

    final CollectCallback callback;

    HideCollectHintRunnable(CollectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.collectHint.setVisibility(View.GONE);
    }
}
