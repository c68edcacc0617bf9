/*
 * Finishes the background download started by AppConfigCallback. A loaded bitmap is saved to the
 * login image path, and only then is the wrapper's update time stored under the same preference
 * key the callback reads. Started, failed and cancelled loads do nothing, so the old time stays
 * and a later config result tries again.
 */
package com.zalvoro.ui.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.zalvoro.data.model.AppConfigWrapper;
import com.zalvoro.util.PreferenceUtils;
import com.zalvoro.util.ThemeStorage;

class AppConfigImageListener implements ImageLoadingListener {
    final private AppConfigCallback callback;
    final private AppConfigWrapper wrapper;

    AppConfigImageListener(AppConfigCallback callback, AppConfigWrapper wrapper){
        this.callback = callback;
        this.wrapper = wrapper;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        try {
            ThemeStorage.saveBitmap(callback.activity.context, ThemeStorage.getLoginImagePath(), bitmap);
            // If saveBitmap throws, this line is skipped, so the time is not advanced past an
            // image that was never stored.
            PreferenceUtils.putString("PREF_NAME_LOGIN_BG_UPDATATIME", wrapper.getData().getUpdateTime(), callback.activity.context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason reason) {
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
