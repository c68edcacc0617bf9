/*
 * When a user-info result arrives, whatever its value, opens CollectionActivity with argument 1
 * from MineActivity's context. A message is shown as a toast instead.
 */
package com.zalvoro.ui.activity;

import com.zalvoro.data.model.UserInfo;
import com.zalvoro.callback.ValueCallback;
import com.zalvoro.ui.activity.user.CollectionActivity;

class OpenCollectionOneCallback implements ValueCallback<UserInfo> {

    final private MineActivity activity;

    OpenCollectionOneCallback(MineActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResult(UserInfo result) {
        CollectionActivity.start(activity.context, 1);
    }

    @Override
    public void onMessage(String message) {
        activity.showToastOnUiThread(message);
    }
}
