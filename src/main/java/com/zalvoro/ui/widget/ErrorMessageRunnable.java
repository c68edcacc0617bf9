/*
 * Posted to the UI thread by DialogShareCallback.onError. It passes the error message to the
 * ShareDialog's outer callback, which it reaches through that bridge.
 */
package com.zalvoro.ui.widget;

class ErrorMessageRunnable implements Runnable {
    final DialogShareCallback callback;
    final String errorMessage;

    ErrorMessageRunnable(DialogShareCallback callback, String errorMessage) {
        this.callback = callback;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        callback.shareDialog.shareCallback.onError(errorMessage);
    }
}
