package com.zalvoro.ui.widget;

import android.view.View;

import com.zalvoro.util.UiUtils;

/**
 * Shows a loading dialog, creating it on first use and reusing it afterwards, then submits the
 * share with its type, 3 unless a subclass gives another.
 */
class ShareClickListener implements View.OnClickListener {
    final ShareDialog shareDialog;
    final int shareType;

    ShareClickListener(ShareDialog shareDialog) {
        this(shareDialog, 3);
    }

    ShareClickListener(ShareDialog shareDialog, int shareType) {
        this.shareDialog = shareDialog;
        this.shareType = shareType;
    }

    @Override
    public void onClick(View v) {
        if (shareDialog.loadingDialog == null) {
            shareDialog.loadingDialog = UiUtils.showLoadingDialog();
        } else {
            shareDialog.loadingDialog.show();
        }
        shareDialog.shareType = shareType;
        shareDialog.submitShare();
    }
}
