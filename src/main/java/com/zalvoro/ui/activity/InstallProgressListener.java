/*
 * Drives ThemeDetailActivity's views from install steps through the controller. onPrepare and
 * onProgress keep status 1 with the preparing text. onError returns to status 3. onComplete fills
 * the bar and asks for a reboot through RebootClickListener. The status numbers are the activity's
 * setStatusView codes.
 */
package com.zalvoro.ui.activity;

import android.app.Dialog;

import com.zalvoro.R;
import com.zalvoro.social.InstallCallback;
import com.zalvoro.util.UiUtils;

/**
 * Reports install progress started from onApplyClick.
 */
class InstallProgressListener implements InstallCallback {

    final ThemeDetailController controller;

    InstallProgressListener(ThemeDetailController controller) {
        this.controller = controller;
    }

    @Override
    public void onPrepare() {
        // Resets the bar to 0 before the first progress tick.
        controller.activity.progressBar.setLoadingText(controller.activity.getString(R.string
                .progress_preparing));
        controller.activity.progressBar.setProgress(0);
        controller.activity.setStatusView(1);
    }

    @Override
    public void onProgress(int progress) {
        // Status 1 is set again on every tick, so a screen whose listener was swapped in
        // mid-install moves to the progress view on the next update.
        controller.activity.setStatusView(1);
        controller.activity.progressBar.setLoadingText(controller.activity.getString(R.string
                .progress_preparing));
        controller.activity.progressBar.setProgress(progress);
    }

    /**
     * Code 13 skips the toast. Every error still returns to status 3, so the theme can be applied
     * again.
     */
    @Override
    public void onError(int errorCode, String errorMsg) {
        if (errorCode != 13) {
            UiUtils.showToast(controller.activity, errorMsg);
        }
        controller.activity.setStatusView(3);
    }

    @Override
    public void onComplete() {
        // The bar is forced to 100, then a reboot prompt is shown. showDialog may return
        // null, which the null check handles.
        controller.activity.progressBar.setLoadingText(controller.activity.getString(R.string
                .project_applying));
        // InstallTask sends no progress ticks, only the outcome, so without this the bar would
        // stay at the 0 set by onPrepare.
        controller.activity.progressBar.setProgress(100);
        Dialog dialog = UiUtils.showDialog(controller.activity.
                getString(R.string.need_reboot), new RebootClickListener(this));
        if (dialog != null) {
            dialog.show();
        }
    }
}
