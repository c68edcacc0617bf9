/*
 * Holds the share type fixed at construction and passes it unchanged to onComplete, finding the
 * receiver through DialogShareCallback's shareDialog.
 */
package com.zalvoro.ui.widget;

/**
 * Delivers onComplete with the share type on the UI thread. shareCallback is read when this runs,
 * not when it is posted.
 */
class CompleteRunnable implements Runnable {
    final DialogShareCallback callback;
    final int shareType;

    CompleteRunnable(DialogShareCallback callback, int shareType) {
        this.callback = callback;
        this.shareType = shareType;
    }

    @Override
    public void run() {
        callback.shareDialog.shareCallback.onComplete(shareType);
    }
}
