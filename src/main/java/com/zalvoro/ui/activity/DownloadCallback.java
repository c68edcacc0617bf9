/*
 * Maps theme download events onto ThemeDetailActivity status views: 4 on start, 1 while in
 * progress, 3 on success, and 2 on failure after a toast.
 */
package com.zalvoro.ui.activity;

import com.zalvoro.social.DownloadListener;
import com.zalvoro.util.UiUtils;

import java.io.File;

class DownloadCallback implements DownloadListener {

    final ThemeDetailController controller;

    DownloadCallback(ThemeDetailController controller) {
        this.controller = controller;
    }

    @Override
    public void onStart() {
        controller.activity.setStatusView(4);
    }

    @Override
    public void onProgress(long total, long current) {
        controller.activity.setStatusView(1);
        // Percentage from the byte counts: current 250 of total 1000 gives 0.25 * 100 = 25. The
        // status view is reset to 1 on every tick.
        controller.activity.progressBar.setProgress((int) (((double) current / (double) total) * 100));
    }

    @Override
    public void onSuccess(File file, String fileName) {
        controller.activity.setStatusView(3);
    }

    @Override
    public void onFailure(Throwable error, int statusCode, String msg) {
        UiUtils.showToast(controller.activity, msg);
        controller.activity.setStatusView(2);
    }
}
