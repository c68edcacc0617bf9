/*
 * Wraps the callback of a bind or unbind. Server errors pass straight through. A success first
 * refreshes the current user's bound accounts through AccountManager, and only then is the
 * server's BaseWrapper reported.
 */
package com.zalvoro.social;

import com.zalvoro.callback.ValueCallback;
import com.zalvoro.data.model.BaseWrapper;

/**
 * A bind or unbind the server accepted: the bound accounts are read again before reporting.
 */
class AccountChangeCallback implements ValueCallback<BaseWrapper> {
    final ValueCallback<BaseWrapper> callback;

    AccountChangeCallback(ValueCallback<BaseWrapper> callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(BaseWrapper result) {
        AccountManager.getInstance().refreshBounds(AccountManager.getInstance().getCurrentUser(), result, callback);
    }

    @Override
    public void onMessage(String message) {
        callback.onMessage(message);
    }
}
