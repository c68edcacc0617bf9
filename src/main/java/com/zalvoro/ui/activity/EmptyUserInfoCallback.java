/*
 * Accepts a user-info result or a message and ignores both, for callers that need a ValueCallback
 * but no reaction.
 */
package com.zalvoro.ui.activity;

import com.zalvoro.data.model.UserInfo;
import com.zalvoro.callback.ValueCallback;

class EmptyUserInfoCallback implements ValueCallback<UserInfo> {

    final private MineActivity activity;

    EmptyUserInfoCallback(MineActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResult(UserInfo result) {
    }

    @Override
    public void onMessage(String message) {
    }
}
