/*
 * Reports a cancelled authorization to the listener's callback as an error with a fixed message,
 * running on the UI thread.
 */
package com.zalvoro.social;

class AuthCancelRunnable implements Runnable {
    final AuthActionListener parent;

    AuthCancelRunnable(AuthActionListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.callback.onAuthError("取消授权");
    }
}
