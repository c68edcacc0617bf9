/*
 * Posted as a Runnable; when it runs, it reaches the receiver through DialogShareCallback's
 * shareDialog and calls only onCancel.
 */
package com.zalvoro.ui.widget;

/**
 * Delivers onCancel to the dialog's shareCallback on the UI thread.
 */
class CancelRunnable implements Runnable {
    final DialogShareCallback callback;

    CancelRunnable(DialogShareCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.shareDialog.shareCallback.onCancel();
    }
}
