/*
 * Reports a failed authorization to the listener's callback as an error with a fixed message,
 * running on the UI thread.
 */
package com.zalvoro.social;

class AuthErrorRunnable implements Runnable {

    final AuthActionListener parent;

    AuthErrorRunnable(AuthActionListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.callback.onAuthError("授权出错");
    }
}
