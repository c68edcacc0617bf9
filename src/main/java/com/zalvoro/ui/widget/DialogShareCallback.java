/*
 * Relays share results to the callback set on a ShareDialog. On cancel, completion or error, it
 * dismisses the loading dialog if one exists. It then posts a runnable holding this bridge, plus
 * the share type or message, to the activity's UI thread. When the dialog has no outer callback,
 * both steps are skipped.
 */
package com.zalvoro.ui.widget;

class DialogShareCallback implements com.zalvoro.social.ShareCallback {

    final ShareDialog shareDialog;

    DialogShareCallback(ShareDialog shareDialog) {
        this.shareDialog = shareDialog;
    }

    @Override
    public void onCancel() {
        if (shareDialog.shareCallback != null) {
            if (shareDialog.loadingDialog != null) {
                shareDialog.loadingDialog.dismiss();
            }
            shareDialog.activity.runOnUiThread(new CancelRunnable(this));
        }
    }

    @Override
    public void onComplete(int shareType) {
        if (shareDialog.shareCallback != null) {
            if (shareDialog.loadingDialog != null) {
                shareDialog.loadingDialog.dismiss();
            }
            shareDialog.activity.runOnUiThread(new CompleteRunnable(this, shareType));
        }
    }

    @Override
    public void onError(String message) {
        if (shareDialog.shareCallback != null) {
            if (shareDialog.loadingDialog != null) {
                shareDialog.loadingDialog.dismiss();
            }
            shareDialog.activity.runOnUiThread(new ErrorMessageRunnable(this, message));
        }
    }
}
