package com.zalvoro.ui.widget;

import android.view.View;

import com.zalvoro.util.UiUtils;

/**
 * Shows a loading dialog, creating it on first use and reusing it afterwards, then submits the
 * share with type 3.
 */
class ShareClickListener implements View.OnClickListener {
    final ShareDialog shareDialog;

    ShareClickListener(ShareDialog shareDialog) {
        this.shareDialog = shareDialog;
    }

    @Override
    public void onClick(View v) {
        if (shareDialog.loadingDialog == null) {
            shareDialog.loadingDialog = UiUtils.showLoadingDialog();
        } else {
            shareDialog.loadingDialog.show();
        }
        shareDialog.shareType = 3;
        shareDialog.submitShare();
    }
}
