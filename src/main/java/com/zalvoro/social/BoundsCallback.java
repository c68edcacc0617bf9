/*
 * The last step of the login and account-change chains. The bound accounts go to applyBounds,
 * which saves the user and posts its event, and only then does the callback get the result
 * captured earlier. If reading the accounts fails, the callback gets that message instead and the
 * earlier success is not reported.
 */
package com.zalvoro.social;

import com.zalvoro.callback.ValueCallback;
import com.zalvoro.data.model.ThirdAccountWrapper;
import com.zalvoro.data.model.UserInfo;

/**
 * Fills the user's platform fields from the bound accounts, then hands the earlier result on.
 */
class BoundsCallback<T> implements ValueCallback<ThirdAccountWrapper> {
    final UserInfo user;
    final T result;
    final ValueCallback<T> callback;

    BoundsCallback(UserInfo user, T result, ValueCallback<T> callback) {
        this.user = user;
        this.result = result;
        this.callback = callback;
    }

    @Override
    public void onResult(ThirdAccountWrapper accounts) {
        AccountManager.getInstance().applyBounds(user, accounts.getData());
        callback.onResult(result);
    }

    @Override
    public void onMessage(String message) {
        callback.onMessage(message);
    }
}
