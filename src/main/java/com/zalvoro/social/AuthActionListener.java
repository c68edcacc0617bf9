/*
 * Receives ShareSDK authorization outcomes and passes each one to an AuthCallback on the
 * activity's UI thread. Each of the three SDK callbacks wraps its outcome in a small Runnable that
 * reads this listener's callback field. As a result, the callback is only ever invoked through
 * runOnUiThread.
 */
package com.zalvoro.social;

import android.app.Activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

class AuthActionListener implements PlatformActionListener {
    final ShareManager manager;
    final Activity activity;

    final AuthCallback callback;


    AuthActionListener(ShareManager shareManager, final Activity activity, final AuthCallback callback) {
        manager = shareManager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onCancel(Platform plat, int action) {
        activity.runOnUiThread(new AuthCancelRunnable(this));
    }

    @Override
    public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
        activity.runOnUiThread(new AuthSuccessRunnable(this, plat));
    }

    @Override
    public void onError(Platform plat, int action, Throwable throwable) {
        activity.runOnUiThread(new AuthErrorRunnable(this));
    }
}
