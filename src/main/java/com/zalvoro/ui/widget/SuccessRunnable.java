package com.zalvoro.ui.widget;

/**
 * Delivers onCancel to the dialog's shareCallback on the UI thread.
 */
class SuccessRunnable implements Runnable {
    final DialogShareCallback callback;

    SuccessRunnable(DialogShareCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.shareDialog.shareCallback.onCancel();
    }
}
