/*
 * Cancel-button handler that closes the ShareDialog through its dismiss, which is skipped once the
 * activity is destroyed.
 */
package com.zalvoro.ui.widget;

import android.view.View;

class ShareDismissListener implements View.OnClickListener {
    final ShareDialog shareDialog;

    ShareDismissListener(ShareDialog shareDialog) {
        this.shareDialog = shareDialog;
    }

    @Override
    public void onClick(View v) {
        shareDialog.dismiss();
    }
}
