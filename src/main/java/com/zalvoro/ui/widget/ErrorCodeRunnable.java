package com.zalvoro.ui.widget;

/**
 * Delivers onComplete with the code on the UI thread. shareCallback is read when this runs, not
 * when it is posted.
 */
class ErrorCodeRunnable implements Runnable {
    final DialogShareCallback callback;
    final int errorCode;

    ErrorCodeRunnable(DialogShareCallback callback, int errorCode) {
        this.callback = callback;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        callback.shareDialog.shareCallback.onComplete(errorCode);
    }
}
