/*
 * When a user-info result arrives, whatever its value, opens CollectionActivity with argument 2
 * from MineActivity's context. A message is shown as a toast instead.
 */
package com.zalvoro.ui.activity;

import com.zalvoro.data.model.UserInfo;
import com.zalvoro.callback.ValueCallback;
import com.zalvoro.ui.activity.user.CollectionActivity;

class OpenCollectionTwoCallback implements ValueCallback<UserInfo> {

    final private MineActivity activity;

    OpenCollectionTwoCallback(MineActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResult(UserInfo result) {
        CollectionActivity.start(activity.context, 2);
    }

    @Override
    public void onMessage(String message) {
        activity.showToastOnUiThread(message);
    }
}
